/*
 * Nine nullable strings, all null until set; Serializable, so the whole application can be put
 * into a Bundle.
 */
package com.welvonia.beautifualschool.ui.mine.entity

import java.io.Serializable

/**
 * The member's city agency application; checkState is its review state.
 */
class CityAgenctEntity : Serializable {
    var name: String? = null
    var sex: String? = null
    var mobile: String? = null
    var address: String? = null
    var icard: String? = null
    var icardFront: String? = null
    var icardBack: String? = null
    var certificate: String? = null
    var checkState: String? = null
}
