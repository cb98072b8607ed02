/*
 * Describes one integral task as ten nullable String fields, each defaulting to null, so an
 * instance can be built with no arguments.
 */
package com.welvonia.beautifualschool.ui.shrimpshell.entity

data class IntegralTaskEntity(
    val id: String? = null,
    val image: String? = null,
    val integral: String? = null,
    val receiveFlag: String? = null,
    val receiveIntegral: String? = null,
    val taskButtonTip: String? = null,
    val taskCode: String? = null,
    val taskDesc: String? = null,
    val taskName: String? = null,
    val taskType: String? = null
)
