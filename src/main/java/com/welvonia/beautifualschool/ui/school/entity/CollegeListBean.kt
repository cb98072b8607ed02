/*
 * Holds a college's id, name and logo; being Serializable, it can go into Intent extras.
 */
package com.welvonia.beautifualschool.ui.school.entity

import java.io.Serializable

data class CollegeListBean(
    var collageId: String,
    var name     : String,
    var logo     : String
) : Serializable
