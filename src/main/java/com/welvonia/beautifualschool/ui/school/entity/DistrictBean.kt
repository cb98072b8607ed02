/*
 * Groups CollegeListBean entries under a district value and name; it is Serializable together with
 * its colleges.
 */
package com.welvonia.beautifualschool.ui.school.entity

import java.io.Serializable

data class DistrictBean(
    var district   : String,
    var name       : String,
    var collegeList: List<CollegeListBean>
) : Serializable
