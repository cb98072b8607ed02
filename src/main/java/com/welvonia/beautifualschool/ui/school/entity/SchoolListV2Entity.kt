/*
 * Nearby schools as id-and-name pairs; the list starts empty rather than null.
 */
package com.welvonia.beautifualschool.ui.school.entity

/**
 * Schools near the located position.
 */
class SchoolListV2Entity {
    var collegeList: MutableList<CollegeListBean> = ArrayList()

    class CollegeListBean {
        var collageId: String? = null
        var name: String? = null
    }
}
