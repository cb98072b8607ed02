/*
 * Holds one product label's name, position, icon path and its label and goods ids.
 */
package com.welvonia.beautifualschool.ui.home.entity

class WelfareProductLabelEntity {
    var labelName: String? = null
    var labelPosition: String? = null
    var goodLabelId: String? = null
    var iconPath: String? = null
    var goodsId: String? = null
}
