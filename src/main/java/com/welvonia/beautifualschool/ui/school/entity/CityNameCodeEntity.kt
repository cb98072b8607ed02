package com.welvonia.beautifualschool.ui.school.entity

/**
 * City or district of the area picker: its name and code.
 */
class CityNameCodeEntity(var name: String, var code: String)
