/*
 * Immutable holder for one demand option: a name, description and numeric code.
 */
package com.welvonia.beautifualschool.ui.center.runandbuy.entity

data class AdditionalDemandEntity (
    val name:String?,
    val desc:String?,
    val code:Double
)
