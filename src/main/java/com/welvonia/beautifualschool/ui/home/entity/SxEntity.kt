package com.welvonia.beautifualschool.ui.home.entity

/**
 * Filter option of the shop list (a hall of the school).
 */
data class SxEntity(
    var hallId: String? = null,
    var name: String? = null
)
