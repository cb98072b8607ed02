/*
 * One city from the region list, with its schools. Both fields stay null until filled.
 */
package com.welvonia.beautifualschool.ui.school.entity

/**
 * City with its schools, as the region list returns it.
 */
class RegionEntity {
    var name: String? = null
    var schoolList: List<SchoolListBean>? = null

    /**
     * districtName and name come from the constructor; the other fields are set afterwards.
     */
    class SchoolListBean(var districtName: String?, var name: String?) {
        var collageId: String? = null
        var district: String? = null
        /**
         * Local: index of the city the school belongs to, set when the list is flattened.
         */
        var id: Int = 0
    }
}
