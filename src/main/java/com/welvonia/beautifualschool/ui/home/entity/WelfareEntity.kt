/*
 * Describes one welfare entry for a multi-item list, where welfareType doubles as the item's view
 * type and is reported through getItemType.
 */
package com.welvonia.beautifualschool.ui.home.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class WelfareEntity : MultiItemEntity {
    var collegeId: String? = null
    var iconPath: String? = null
    var ruleId: String? = null
    var subTitleName: String? = null
    var titleName: String? = null
    var typeId: String? = null
    var typeName: String? = null
    /**
     * Defaults to 0, which equals WELFARE_TYPE_ONE when it is never set.
     */
    var welfareType = 0
    override fun getItemType(): Int {
        return welfareType
    }

    companion object {
        const val WELFARE_TYPE_ONE = 0
        const val WELFARE_TYPE_TWO = 1
        const val WELFARE_TYPE_MULTI = 2
    }
}
