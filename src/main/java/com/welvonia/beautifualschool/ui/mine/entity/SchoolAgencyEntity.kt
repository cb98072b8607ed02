/*
 * Thirteen nullable strings, all null until set, much like the rider application's fields. It is
 * Serializable, so the whole application, id-card fields included, can be put into a Bundle.
 */
package com.welvonia.beautifualschool.ui.mine.entity

import java.io.Serializable

/**
 * The member's school agency application; checkState is its review state.
 */
class SchoolAgencyEntity : Serializable {
    var agencyId: String? = null
    var name: String? = null
    var sex: String? = null
    var mobile: String? = null
    var collegeId: String? = null
    var schoolName: String? = null
    var address: String? = null
    var icard: String? = null
    var icardFront: String? = null
    var icardBack: String? = null
    var studentCard: String? = null
    var certificate: String? = null
    var checkState: String? = null
}
