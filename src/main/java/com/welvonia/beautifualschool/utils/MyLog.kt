/*
 * Logging wrapper that splits long messages into pieces of logMaxLength characters and writes each
 * piece with the tag plus its index. All output is skipped unless isPrintLog is true, and it
 * starts false. The v, d, i, w and e methods split text the same way; the one-argument overloads
 * use the tag "LogUtil".
 */
package com.welvonia.beautifualschool.utils

import android.util.Log

object MyLog {
    /**
     * The piece size keeps each Log call below the logcat line limit.
     */
    private var logMaxLength = 2000
    private var isPrintLog = false
    @JvmStatic
    fun v(msg: String) {
        v("LogUtil", msg)
    }

    @JvmStatic
    fun v(tagName: String, msg: String) {
        if (isPrintLog) {
            val strLength = msg.length
            var start = 0
            var end = logMaxLength
            // At most 100 pieces are written, so with 2000-character pieces anything past 200000
            // characters is dropped.
            for (i in 0..99) {
                // Example: a 4500-character message is written as tag0 [0,2000), tag1 [2000,4000)
                // and tag2 [4000,4500). An empty message is written as one empty entry under tag0.
                if (strLength > end) {
                    Log.v(tagName + i, msg.substring(start, end))
                    start = end
                    end = end + logMaxLength
                } else {
                    Log.v(tagName + i, msg.substring(start, strLength))
                    break
                }
            }
        }
    }

    @JvmStatic
    fun d(msg: String) {
        d("LogUtil", msg)
    }

    @JvmStatic
    fun d(tagName: String, msg: String) {
        if (isPrintLog) {
            val strLength = msg.length
            var start = 0
            var end = logMaxLength
            // Splits the message the same way as v but logs at debug level.
            for (i in 0..99) {
                if (strLength > end) {
                    Log.d(tagName + i, msg.substring(start, end))
                    start = end
                    end = end + logMaxLength
                } else {
                    Log.d(tagName + i, msg.substring(start, strLength))
                    break
                }
            }
        }
    }

    @JvmStatic
    fun i(msg: String) {
        i("LogUtil", msg)
    }

    @JvmStatic
    fun i(tagName: String, msg: String) {
        if (isPrintLog) {
            val strLength = msg.length
            var start = 0
            var end = logMaxLength
            // Splits the message the same way as v but logs at info level.
            for (i in 0..99) {
                if (strLength > end) {
                    Log.i(tagName + i, msg.substring(start, end))
                    start = end
                    end = end + logMaxLength
                } else {
                    Log.i(tagName + i, msg.substring(start, strLength))
                    break
                }
            }
        }
    }

    @JvmStatic
    fun w(msg: String) {
        w("LogUtil", msg)
    }

    @JvmStatic
    fun w(tagName: String, msg: String) {
        if (isPrintLog) {
            val strLength = msg.length
            var start = 0
            var end = logMaxLength
            // Splits the message the same way as v but logs at warning level.
            for (i in 0..99) {
                if (strLength > end) {
                    Log.w(tagName + i, msg.substring(start, end))
                    start = end
                    end = end + logMaxLength
                } else {
                    Log.w(tagName + i, msg.substring(start, strLength))
                    break
                }
            }
        }
    }

    @JvmStatic
    fun e(msg: String) {
        e("LogUtil", msg)
    }

    @JvmStatic
    fun e(tagName: String, msg: String) {
        if (isPrintLog) {
            val strLength = msg.length
            var start = 0
            var end = logMaxLength
            // Splits the message the same way as v but logs at error level.
            for (i in 0..99) {
                if (strLength > end) {
                    Log.e(tagName + i, msg.substring(start, end))
                    start = end
                    end = end + logMaxLength
                } else {
                    Log.e(tagName + i, msg.substring(start, strLength))
                    break
                }
            }
        }
    }
}
