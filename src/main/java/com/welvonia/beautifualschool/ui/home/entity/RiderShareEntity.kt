package com.welvonia.beautifualschool.ui.home.entity

/**
 * Text and picture of a rider recruiting share.
 */
class RiderShareEntity(var title: String, var img: String)
