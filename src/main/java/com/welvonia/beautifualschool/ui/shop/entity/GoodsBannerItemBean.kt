package com.welvonia.beautifualschool.ui.shop.entity

/**
 * One picture of the goods detail banner.
 */
class GoodsBannerItemBean(var imageUrl: String?)
