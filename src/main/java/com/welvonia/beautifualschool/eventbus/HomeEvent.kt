package com.welvonia.beautifualschool.eventbus

/**
 * Asks the main screen to go back to the home tab.
 */
class HomeEvent(val msg: String)
