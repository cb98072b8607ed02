/*
 * Generic reply wrapper: code holds the outcome, msg the text and entity the typed payload.
 */
package com.welvonia.beautifualschool.ui.shop

/**
 * Reply of the form {code, msg, entity} read by the goods detail page's own callbacks.
 */
class BaseEntity<T> {
    /**
     * Defaults to 0, which matches none of the constants.
     */
    var code: Int = 0
    var msg: String? = null
    var entity: T? = null

    companion object {
        const val RESULT_OK = 200
        const val RESULT_ERROR = 500
        /** No handler for this reply: nothing to do. */
        const val RESULT_NO_ADAPTER = 404
    }
}
