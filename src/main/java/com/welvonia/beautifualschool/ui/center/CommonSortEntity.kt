/*
 * Defines a picker entry holding a dictionary type, value, label and checked state, and the picker
 * shows its label.
 */
package com.welvonia.beautifualschool.ui.center

import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

class CommonSortEntity : IPickerViewData, Serializable {
    var type =""
    var value = ""
    var label = ""
    var isChecked = false
    var dictId = ""

    constructor(){}
    constructor(type: String?) {
        this.type = type?:""
        // Only the write type gets a preset label; any other type, including null stored as empty,
        // leaves the label empty.
        if (WRITE_TYPE == this.type) {
            label = "写评价"
        }
    }

    override fun getPickerViewText(): String {
         return label

    }

    companion object {
        const val DICT_NAME_MY = "OrdCmtGood"
        const val DICT_NAME_HKY = "OrdCmtNormal"
        const val DICT_NAME_BMY = "OrdCmtBad"
        const val WRITE_TYPE = "write"
    }
}
