/*
 * tag and icon are Ints defaulting to 0; only name is nullable.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * An entry of the "mine" page grids; tag picks its badge, icon is a drawable resource.
 */
class MineClassificationEntity {
    var tag: Int = 0
    var name: String? = null
    var icon: Int = 0
}
