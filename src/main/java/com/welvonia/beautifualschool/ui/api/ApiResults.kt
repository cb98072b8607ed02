/*
 * Maps a response whose status is in a nested result object and whose message is in a nested data
 * object onto the library's ApiResult checks.
 */
package com.welvonia.beautifualschool.ui.api

import com.google.gson.annotations.SerializedName
import com.zhouyou.http.model.ApiResult

open class ApiResults<T> : ApiResult<T>() {
    @SerializedName("data")
    var dataX: DataBean? = null
    var result: ResultBean? = null
    override fun getCode(): Int {
        return super.getCode()
    }

    override fun getMsg(): String? {
        return if (dataX == null) null else dataX!!.result
    }

    override fun getData(): T? {
        return super.getData()
    }

    override fun isOk(): Boolean {
        // A missing result counts as failure; only status 200 passes.
        return result != null && result!!.status == 200
    }

    class DataBean {
        var result: String? = null
    }

    class ResultBean {
        var status = 0
    }
}
