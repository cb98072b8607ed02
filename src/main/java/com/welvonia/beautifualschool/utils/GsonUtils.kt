/*
 * Wraps one Gson instance for turning objects into JSON and parsing it back, with lenient variants
 * that return null instead of throwing.
 */
package com.welvonia.beautifualschool.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One shared Gson for turning objects into JSON and back.
 */
object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun GsonToString(obj: Any?): String {
        // A null object becomes the text "null".
        return gson.toJson(obj)
    }

    /**
     * Null for empty or malformed text instead of throwing.
     */
    @JvmStatic
    fun <T> getBean(json: String?, cls: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, cls)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T {
        // Unlike getBean, malformed JSON throws Gson's exception to the caller.
        return gson.fromJson(json, cls)
    }

    /**
     * A JSON array of cls items; null for empty or malformed text.
     */
    @JvmStatic
    fun <T> fromJsonList(json: String?, cls: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            // TypeToken.getParameterized builds the type List<cls>, so items are parsed as cls
            // rather than as generic maps.
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, cls).type)
        } catch (e: Exception) {
            null
        }
    }
}
