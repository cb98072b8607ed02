/*
 * One school search hit: its id and name, both nullable.
 */
package com.welvonia.beautifualschool.ui.school.entity

/**
 * School found by name.
 */
class SearchSchoolEntity {
    var collageId: String? = null
    var name: String? = null
}
