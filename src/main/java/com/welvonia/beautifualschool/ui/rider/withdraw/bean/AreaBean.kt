/*
 * A province-to-city tree node for the area picker: cityList nests child nodes, and a null name
 * shows as an empty string in the picker.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * A province with its cities (or a city) of the bank card's area picker.
 */
class AreaBean : IPickerViewData {
    var code: String? = null
    var name: String? = null
    var cityList: MutableList<AreaBean>? = null

    /**
     * The picker shows the name.
     */
    override fun getPickerViewText(): String = name ?: ""
}
