/*
 * Decides whether a request URL needs signing by matching it against a fixed list of path
 * fragments, and builds signing headers and an MD5 signature string. The list is filled once in
 * the constructor, and addSignUrl can only append to it. getSignHeaders(path) turns the map from
 * getSignMap into HttpHeaders, and buildSign combines EasyHttp's common URL parameters with a path
 * and a timestamp. The one instance comes from getInstance and is created on first use.
 */
package com.welvonia.beautifualschool.utils

import android.text.TextUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders
import java.util.TreeMap

class SignUtil private constructor() {
    /**
     * Order matters, because getSignUrl returns the first entry contained in the URL. For example,
     * "app/v2/orders/my/payed" matches "app/v2/orders/my" first, so that shorter entry is the one
     * returned.
     */
    private val signUrlList = ArrayList<String>()

    init {
        signUrlList.add("app/v1/member/")
        signUrlList.add("app/v1/jiguang/sendSMSCode/")
        signUrlList.add("app/v2/goods/recommendIndexGetList")
        signUrlList.add("app/v1/school/")
        signUrlList.add("app/v2/orders/my")
        signUrlList.add("app/v2/orders/my/payed")
        signUrlList.add("app/v2/orders/refundOrders/user")
        signUrlList.add("app/v1/merchant/")
        signUrlList.add("app/v2/goodsType/list")
        signUrlList.add("app/v2/goods/")
        signUrlList.add("app/v2/orders/applyRefund")
        signUrlList.add("app/v2/goodsType/search")


    }

    private fun addSignUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        // Duplicates are ignored, so each fragment appears at most once.
        if (!signUrlList.contains(url)) {
            signUrlList.add(url)
        }
    }

    fun isNeedSign(url: String?): Boolean {
        // True exactly when getSignUrl finds a fragment, so a null or empty URL gives false.
        return !TextUtils.isEmpty(getSignUrl(url))
    }

    fun getSignUrl(url: String?): String {
        if (url.isNullOrEmpty()) {
            return ""
        }
        for (surl in signUrlList) {
            // This is a substring test anywhere in the URL, not a prefix test, so a host or query
            // string that contains a fragment also matches.
            if (url.contains(surl)) return surl
        }
        return ""
    }

    fun getSignHeaders(path: String): HttpHeaders {
        // getSignMap returns an empty HashMap, so the headers returned here have no entries.
        return getSignHeaders(getSignMap(path))
    }

    private fun getSignMap(path: String): Map<String, String> {
        return HashMap()
    }
    
    private fun getSignHeaders(signMap: Map<String, String>?): HttpHeaders {
        val headers = HttpHeaders()
        if (signMap != null) {
            for ((key, value) in signMap) {
                headers.put(key, value)
            }
        }
        return headers
    }
    
    private fun buildSign(path: String, time: String): String {
        val commonParams = EasyHttp.getInstance().commonParams
        val sb = StringBuilder()
        // Builds "k1=v1&k2=v2#" from the sorted common parameters, then appends the path, the
        // secret segment and the timestamp. For example, params {b=2, a=1}, path "p" and time "t"
        // give "a=1&b=2#p#accessKeySecret=…#timestamp=t".
        if (commonParams.urlParamsMap != null && !commonParams.urlParamsMap.isEmpty()) {
            // The TreeMap sorts keys, so the string does not depend on the order in which
            // parameters were added.
            val map = TreeMap<String,String>()
            map.putAll(commonParams.urlParamsMap)
            val size = commonParams.urlParamsMap.size
            var i = 0
            for ((key, value) in map) {
                i++
                sb.append(key).append("=").append(value)
                // Every pair but the last is followed by "&", and the last by "#", which separates
                // the parameters from the path.
                if (i < size) {
                    sb.append("&")
                } else {
                    sb.append("#")
                }
            }
        }
        sb.append(path)
        sb.append("#accessKeySecret=YOUR_ACCESS_KEY_SECRET")
        sb.append("#timestamp=").append(time)
        // A null MD5 result becomes an empty string.
        return MD5.stringToMD5(sb.toString()) ?: ""
    }

    companion object {
        private var sharedInstance: SignUtil? = null
        @JvmStatic
        fun getInstance(): SignUtil {
                if (sharedInstance == null) {
                    sharedInstance = SignUtil()
                }
                return checkNotNull(sharedInstance)
            }
    }
}
