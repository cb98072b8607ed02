/*
 * Gives the HTTP library's simple callback its reply type from a TypeToken, which keeps full
 * generic arguments such as a list's element type that erasure would drop.
 */
package com.welvonia.beautifualschool.http

import com.google.gson.reflect.TypeToken
import com.zhouyou.http.callback.SimpleCallBack
import java.lang.reflect.Type

/**
 * A callback whose reply is read as the TypeToken's type, and whose onAfter runs once the request
 * has ended, after onSuccess or onError.
 */
abstract class SimpleCallBackV2<T>(private val typeToken: TypeToken<T>) : SimpleCallBack<T>() {

    override fun getType(): Type = typeToken.type

    override fun onCompleted() {
        onAfter()
    }

    open fun onAfter() {}
}
