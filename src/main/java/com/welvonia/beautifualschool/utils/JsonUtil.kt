/*
 * Each getter parses the text afresh through parse and falls back to an empty string, 0 or 0.0, so
 * callers never see an exception.
 */
package com.welvonia.beautifualschool.utils

import org.json.JSONObject

/**
 * Reads one top-level value out of a JSON object string. Text that is not a JSON object, or a
 * missing key, gives the empty default.
 */
object JsonUtil {

    /**
     * Nested objects and arrays come back as their JSON text; a JSON null comes back as "null".
     */
    @JvmStatic
    fun getJsonValuesString(json: String?, key: String): String {
        return parse(json)?.optString(key, "") ?: ""
    }

    @JvmStatic
    fun getJsonValuesInt(json: String?, key: String): Int {
        // A value that is neither a number nor a numeric string gives 0; a fraction is truncated
        // toward zero.
        return parse(json)?.optInt(key, 0) ?: 0
    }

    @JvmStatic
    fun getJsonValuesDouble(json: String?, key: String): Double {
        return parse(json)?.optDouble(key, 0.0) ?: 0.0
    }

    private fun parse(json: String?): JSONObject? {
        if (json.isNullOrEmpty()) return null
        return try {
            JSONObject(json)
        } catch (e: Exception) {
            null
        }
    }
}
