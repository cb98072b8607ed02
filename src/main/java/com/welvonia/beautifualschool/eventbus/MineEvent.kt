package com.welvonia.beautifualschool.eventbus

/**
 * Asks the mine page to reload the user info.
 */
class MineEvent(val msg: String)
