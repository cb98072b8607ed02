package com.welvonia.beautifualschool.ui.find.entity

/**
 * 城市的天气信息
 */
data class CityWeatherEntity(val city: String?,
                             val icon: String?,
                             val iconUrl: String?,
                             val temp: String?,
                             val tempMax: String?,
                             val tempMin: String?,
                             val text: String?
)
