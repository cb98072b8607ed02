package com.welvonia.beautifualschool.eventbus

/**
 * The rider went on ("上班") or off ("下班") duty.
 */
class GoOffWorkEvent(val msg: String)
