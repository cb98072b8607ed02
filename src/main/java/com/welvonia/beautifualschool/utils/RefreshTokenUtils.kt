/*
 * Requests a refresh token by POSTing app credentials to the OAuth refresh endpoint through
 * EasyHttp, then passes the token to a listener. The listener is read only inside the success
 * callback, so it must be set before the response arrives.
 */
package com.welvonia.beautifualschool.utils

import android.content.Context
import com.welvonia.beautifualschool.api.CustomCallBack
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

class RefreshTokenUtils {
    private var resultListener: OnResultListener? = null
    interface OnResultListener{
         fun onResult(refreshToken: String)
    }

    fun setOnResultListener(listener: OnResultListener?) {
        resultListener = listener
    }

    /**
     * 获取token
     */
    fun refreshTokenApi(mContext: Context) {
        val params = HttpParams()
        params.put("appKey", "YOUR_APP_KEY")
        params.put("appSecret", "YOUR_APP_SECRET")
        EasyHttp.post("app/v1/common/oauth/refresh_token")
            .params(params)
            .execute(object : CustomCallBack<String>(mContext) {
                override fun onPostSuccess(s: String) {
                    // When checkResponseFlag returns null, no token is read and the listener is
                    // not called.
                    val data = checkResponseFlag(s)
                    if (data != null) {
                        val token = JsonUtil.getJsonValuesString(data, "refresh_token")
                        MyLog.e("yang",  "获取token")
                        resultListener?.onResult(token)
                    }
                }
            })
    }
}
