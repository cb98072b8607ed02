/*
 * Declares one Retrofit POST endpoint that puts the mobile number and type into the URL path and
 * emits the response as an Observable of String.
 */
package com.welvonia.beautifualschool.ui.api

import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiService {

    /**
     * description:获取验证码
     * param:mobile 手机号 type 类型
     */
    @POST("jiguang/sendSMSCode/{mobile}/{type}")
    fun smsCodeApi(
        @Path("mobile") mobile: String,
        @Path("type") type: String
    ): Observable<String>
}
