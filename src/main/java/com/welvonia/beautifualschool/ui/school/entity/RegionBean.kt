/*
 * A region with its code, name and initials. districtList is declared in the body, so equals,
 * hashCode, toString and copy leave it out, and it starts as null.
 */
package com.welvonia.beautifualschool.ui.school.entity

import java.io.Serializable

data class RegionBean(
    var code    : String,
    var name    : String,
    var initials: String
) : Serializable {
    var districtList: List<DistrictBean>? = null
}
