package com.welvonia.beautifualschool.eventbus

/**
 * A rider grabbed an errand order.
 */
class RunAndBuyRobbingEvent(val msg: String)
