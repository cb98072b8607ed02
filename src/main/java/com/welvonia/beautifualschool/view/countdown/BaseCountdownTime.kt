/*
 * Base for countdown texts whose subclasses format the shared hour, minute and second fields.
 */
package com.welvonia.beautifualschool.view.countdown

abstract class BaseCountdownTime {
    protected var hour = 0
    protected var minute = 0
    protected var second = 0

    abstract fun getTimeText(): String?
}
