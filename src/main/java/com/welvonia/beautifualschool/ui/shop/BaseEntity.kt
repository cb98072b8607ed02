package com.welvonia.beautifualschool.ui.shop

import com.google.gson.annotations.SerializedName

/**
 * A whole reply parsed in one go: code and msg come from its result (status, message), entity
 * from its data. A reply without a result object has code RESULT_NO_ADAPTER.
 */
class BaseEntity<T> {
    @SerializedName("result")
    private val result: Result? = null

    @SerializedName("data")
    val entity: T? = null

    val code: Int
        get() = result?.status ?: RESULT_NO_ADAPTER

    val msg: String?
        get() = result?.message

    private class Result {
        val status: Int = RESULT_NO_ADAPTER
        val message: String? = null
    }

    companion object {
        const val RESULT_OK = 200
        const val RESULT_ERROR = 500
        const val RESULT_NO_ADAPTER = 0
    }
}
