package com.welvonia.beautifualschool.ui.rider.pages.entity

/**
 * Posted when the rider searches the grab-order lists; search is the typed text.
 */
class AgencyFilterGrabOrderEvent(val search: String)
