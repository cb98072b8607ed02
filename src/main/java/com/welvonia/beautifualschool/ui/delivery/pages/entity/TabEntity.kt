/*
 * Mutable state of one tab: selection, arrow visibility, name and nullable count text.
 */
package com.welvonia.beautifualschool.ui.delivery.pages.entity

class TabEntity(var isSelect: Boolean, var isShowArrow: Boolean,
                var tabName: String?, var tabNum: String?) {
}
