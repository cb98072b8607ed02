/*
 * Holds one tab's selection, arrow flag, title and count text.
 */
package com.welvonia.beautifualschool.ui.rider.pages.entity

class TabEntity(var isSelect: Boolean, var isShowArrow: Boolean, var tabName: String, var tabNum: String)
