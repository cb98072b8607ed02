/*
 * An OkHttp interceptor that adds signing headers to requests that SignUtil reports as needing a
 * signature. It builds a string from the sorted query or form parameters (or else a JSON body),
 * then the numeric and "user" path segments, the access key secret and the current timestamp. It
 * hashes that string with MD5.stringToMD5 and sends the result in the accessKeyId, timestamp and
 * sign headers.
 */
package com.welvonia.beautifualschool.utils

import android.content.Context
import android.text.TextUtils

import java.io.IOException
import java.util.TreeMap

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

/**
 * 请求接口签名拦截器
 */
class SignInterceptor @JvmOverloads constructor(context: Context) : Interceptor {

    companion object {
        private const val TAG = "SignInterceptor"
    }
    /**
     * Holds the application context rather than the passed-in one, so an Activity is not kept
     * alive by the client.
     */
    private val context : Context
    init {
        this.context = context.applicationContext
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val signUtil = SignUtil.getInstance()

        val request = chain.request()
        val builder = request.newBuilder()
        val body = request.body
        val url = request.url
        val urlStr = url.toString()
        MyLog.d(TAG, urlStr + "  method:" + request.method)

        if (signUtil!!.isNeedSign(urlStr)) {
            // The TreeMap sorts keys, so the signed string does not depend on the order of
            // parameters in the request.
            val treeMap = TreeMap<String, String>()
            val pathSegmentList: MutableList<String> = ArrayList()
            var bodyJson = ""     // post请求，如果body不是表单结构，是json的话，存在bodyJson变量里
            if ("GET" == request.method) {
                // 获取请求参数的key
                val queryKeys: Set<String> = url.queryParameterNames
                var v: String?
                for (key in queryKeys) {
                    // For a repeated key, OkHttp returns the first value. A key with no value is
                    // signed as an empty string.
                    v = url!!.queryParameter(key)
                    if(v==null){
                        v = ""
                    }
                    // 存入treeMap
                    treeMap[key] = v
                }
            } else if ("POST" == request.method) {
                if (body is FormBody) {
                    var name: String?
                    var value: String?
                    for (i in 0 until body.size) {
                        // Form fields are signed in percent-encoded form. A repeated name keeps
                        // only its last value.
                        name = body.encodedName(i)
                        value = body.encodedValue(i)
                        treeMap[name] = value
                    }
                } else if(body!=null && body.contentType() != null && body.contentType().toString().contains("application/json")){
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    bodyJson = buffer.readUtf8()
                }
            }

            val signBefore = StringBuilder()
            // 排序后sign加param
            if (treeMap.isNotEmpty()){
                var i = 0
                val size = treeMap.size
                for ((key, value) in treeMap) {
                    i++
                    signBefore.append(key).append("=").append(value)
                    if (i < size) {
                        signBefore.append("&")
                    } else {
                        signBefore.append("#")
                    }
                }
            } else if(!TextUtils.isEmpty(bodyJson)){
                // body不是表单，格式为json时，直接将json拼接到验签字符串
                signBefore.append(bodyJson).append("#")
            }

            // For example, the path /api/user/12/orders contributes "user,12#", because other
            // segments are skipped.
            val urlPathSegments = url.pathSegments
            for (pathSegment in urlPathSegments) {
                // 数字路径段和 "user" 路径段参与签名
                if (StrUtils.isNumeric(pathSegment)){
                    pathSegmentList.add(pathSegment)
                } else {
                    if ("user" == pathSegment){
                        pathSegmentList.add(pathSegment)
                    }
                    MyLog.d(TAG, "path segment：'$pathSegment' not int val.")
                }
            }
            MyLog.d(TAG, "pathSegmentList：$pathSegmentList")
            // 添加相应的pathSegment
            if (pathSegmentList.isNotEmpty()){
                var i = 0
                val size = pathSegmentList.size
                for (pathSegment in pathSegmentList) {
                    i++
                    signBefore.append(pathSegment)
                    if (i < size) {
                        signBefore.append(",")
                    } else {
                        signBefore.append("#")
                    }
                }
            }

            // The string ends with "accessKeySecret=<secret>#timestamp=<millis>", and the same
            // timestamp is sent as a header.
            signBefore.append("accessKeySecret=").append("YOUR_ACCESS_KEY_SECRET").append("#")
            val timestamp = System.currentTimeMillis().toString()
            signBefore.append("timestamp=").append(timestamp)

            // md5加密
            val sign = MD5.stringToMD5(signBefore.toString())

            // If hashing yields null or an empty string, the request goes out with no signing
            // headers.
            if (sign != null && !TextUtils.isEmpty(sign)) {
                builder.header("accessKeyId","appAccessKeyId")
                builder.header("timestamp", timestamp)
                builder.header("sign", sign)
            }
        } else {
            MyLog.d(TAG, "this url do not need sign.")
        }

        // Only headers may have changed. The URL and body are sent as they were.
        return chain.proceed(builder.build())
    }
}
