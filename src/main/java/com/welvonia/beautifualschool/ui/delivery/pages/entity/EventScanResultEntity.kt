/*
 * Wraps a scanned text and extracts its order id once, at construction.
 */
package com.welvonia.beautifualschool.ui.delivery.pages.entity

import org.json.JSONObject

/**
 * Posted when the delivery staff scanned an order's code. orderId is read from the scanned text:
 * a link or query with an orderId parameter, or a JSON object with an orderId key; null otherwise.
 */
class EventScanResultEntity(val originalValue: String?) {
    val orderId: String? = parseOrderId(originalValue)

    private companion object {
        fun parseOrderId(text: String?): String? {
            val value = text?.trim() ?: return null
            if (value.startsWith("{")) {
                return try {
                    // optString gives an empty string for a missing key, which is turned into
                    // null. Malformed JSON also gives null.
                    JSONObject(value).optString("orderId").ifEmpty { null }
                } catch (e: Exception) {
                    null
                }
            }
            // Without a ? the whole text is the query. So a?orderId=12&x=1 gives 12, orderId=12 on
            // its own also gives 12, and orderId= gives null.
            val query = value.substringAfter('?', value)
            return query.split('&')
                .firstOrNull { it.startsWith("orderId=") }
                ?.substringAfter('=')
                ?.ifEmpty { null }
        }
    }
}
