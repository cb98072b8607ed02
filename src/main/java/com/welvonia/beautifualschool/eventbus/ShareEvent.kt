package com.welvonia.beautifualschool.eventbus

/**
 * Result of a share: code 1 done, 2 cancelled, 3 failed; msg names the platform.
 */
class ShareEvent(val code: Int, val msg: String)
