package com.welvonia.beautifualschool.eventbus

/**
 * Carries the reason the shop cannot take orders right now.
 */
class CommitWarnEvent(val msg: String)
