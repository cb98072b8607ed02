package com.welvonia.beautifualschool.ui.mine.entity

/**
 * A row of the cooperation page: icon resource, title and text.
 */
class JoinInCooperationEntity(var icon: Int, var title: String, var content: String)
