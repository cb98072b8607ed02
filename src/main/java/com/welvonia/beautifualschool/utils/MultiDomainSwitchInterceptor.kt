/*
 * Routes each app request to one working host from an ordered domain list and reuses that host for
 * up to maxDifSecond seconds. Requests whose host starts with "oss" pass through untouched. When
 * no host is cached or the cache has expired, the interceptor tries each list entry in turn and
 * caches the first that does not throw. If every entry throws, getBackupDomainList asynchronously
 * fetches an encrypted list of more domains, merges and persists it, and rebuilds the list for
 * later requests, while the current request goes out unchanged. The fields useDomain and
 * useDomainStartMil are shared by every call through the singleton.
 */
package com.welvonia.beautifualschool.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.orhanobut.hawk.Hawk
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.application.WelvoNiaApplication
import com.welvonia.beautifualschool.ui.center.CommonSortEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhouyou.http.EasyHttp
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 多域名切换拦截器，每次或复用上次，成功的域名
 * 或按照列表顺序，走一次请求试探可用域名,如果全部都请求失败，则走动态再次获取
 */
class MultiDomainSwitchInterceptor private constructor(ctx: Context): Interceptor {
    /**
     * Time of the last host choice or failure; starting at 0 makes the first difSecond huge, so
     * the first request always probes the list.
     */
    private var useDomainStartMil = 0L

    /**
     * Cached host without a scheme; empty means no host is cached and the next request must probe.
     */
    private var useDomain = ""

    /**
     * Application context is kept so the singleton does not hold on to an Activity.
     */
    private val mCtx: Context = ctx.applicationContext
    private lateinit var mPrimaryDomain: String
    private lateinit var mBackMainDomain: String
    private var mBackupDomains: MutableList<String> = ArrayList()
    /**
     * Bare hosts in priority order, with no scheme and no trailing slash, rebuilt by
     * dealDomainList.
     */
    private val mDomainList: MutableList<String> = ArrayList()
    /**
     * Cache lifetime in seconds; buildDomainList sets it again to 10*60.
     */
    private var maxDifSecond = 600
    /**
     * Rotating selector sent to the backup-domain endpoint; it also picks the decryption key
     * prefix.
     */
    internal var typeSort = 0

    init {
        buildDomainList()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()
        val originalUrl = req.url
        var request: Request
        Log.d(TAG,"originalUrl: $originalUrl")

        val host = originalUrl.host
        // Object-storage hosts keep their own address and are never rewritten.
        if(host.startsWith("oss")){
            return chain.proceed(req)
        }

        // Example: a host cached 700 s ago gives difSecond 700, which is above 600, so the list is
        // probed again.
        val difSecond = (System.currentTimeMillis() - useDomainStartMil)/1000
        Log.d(TAG,"useDomain: $useDomain difSecond:$difSecond")
        if (TextUtils.isEmpty(useDomain) || difSecond> maxDifSecond){
            var domainIndex = -1 // 每次访问完重置下标
            // The pre-increment starts at index 0 and stops after the last entry.
            while (++domainIndex < mDomainList.size) {
                //当前基础地址，从集合中取
                var newBaseUrl = mDomainList[domainIndex]

                // Example: "api.example/v1" becomes "api.example", because only a bare host can be
                // passed to HttpUrl.Builder.host.
                if (newBaseUrl.contains("/")) {
                    //如果新的基础地址包含子路径，则截取出来
                    newBaseUrl = newBaseUrl.substring(0, newBaseUrl.indexOf("/"))
                }

                try {
                    request = buildNewRequest(req, originalUrl, newBaseUrl)
                    Log.d(TAG,"Trying domain newUrl: ${request.url}")
                    // The host and time are recorded before proceed, so a thrown error is caught
                    // below and the cache is cleared again.
                    useDomain = newBaseUrl   //记录当前使用的域名
                    useDomainStartMil = System.currentTimeMillis()
                    return chain.proceed(request)
                } catch (e: SocketTimeoutException) {
                    Log.e(TAG,"$newBaseUrl timed out: ${e.message}")
                    useDomain = ""
                    useDomainStartMil = System.currentTimeMillis()
                } catch (e: ConnectException) {
                    Log.e(TAG,"$newBaseUrl connect out: ${e.message}")
                    useDomain = ""
                    useDomainStartMil = System.currentTimeMillis()
                } catch (e: Exception) {
                    Log.e(TAG,"$newBaseUrl io out: ${e.message}")
                    useDomain = ""
                    useDomainStartMil = System.currentTimeMillis()
                }
            }
        } else {
            // Only the else branch reaches here, so useDomain is non-empty and let always runs; it
            // either returns or rethrows. A cached host that fails is not retried against other
            // entries, but the next request probes the list.
            val newBaseUrl: String? = if (!TextUtils.isEmpty(useDomain)) useDomain else null
            newBaseUrl?.let {
                request = buildNewRequest(req, originalUrl, it)
                Log.d(TAG, "Trying useDomain: ${request.url}")
                try {
                    return chain.proceed(request)
                } catch (e: Exception) {
                    Log.e(TAG,"$it io out: ${e.message}")
                    useDomain = ""
                    throw e
                }
            }
        }
        // Reached only after every list entry threw, or when the list is empty.
        useDomain = ""
        Log.e(TAG,"all domain is retry also fail!")
        getBackupDomainList()
        // The request goes out with its original URL, because the backup fetch is asynchronous and
        // its result only affects later requests.
        request = req
        return chain.proceed(request)
    }

    internal fun dealDomainList(): List<String>{
        mDomainList.clear()
        val list: MutableList<String?> = ArrayList()

        list.add(mPrimaryDomain)  //第一位是主域名
        list.add(mBackMainDomain)  //第二位是备用主域名
        list.addAll(mBackupDomains) //后面是备用域名

        for (item in list) {
            if (item != null) {
                val baseUrl = if (item.endsWith("/"))
                    item.substring(0, item.length - 1)
                else
                    item
                val itemNew = baseUrl.replace("https://","").replace("http://","")
                if (!mDomainList.contains(itemNew)) {
                    mDomainList.add(itemNew)
                }
            }
        }
        Log.e(TAG,"all domain:$mDomainList")
        return mDomainList
    }

    //重建请求
    private fun buildNewRequest(request: Request, originalUrl: HttpUrl, useDomain: String): Request {
        // The scheme is forced to https whatever the original URL used.
        val builder = originalUrl.newBuilder().scheme("https").host(useDomain)
        val segments = originalUrl.pathSegments
        var pathSegment = 0
        val size = segments.size
        if (size > 0) {
            // These two hosts serve without the "member" prefix, so a leading "member" segment is
            // removed. Every other host needs it, so "/api/x" becomes "/member/api/x".
            if (useDomain == "main.campus-service.example" || useDomain == "test.campus-service.example") {
                if(segments[0]=="member"){
                    //去掉路径
                    builder.removePathSegment(pathSegment)
                }
            } else if (segments[0] != "member") {
                //补上member路径
                builder.encodedPath("/member${originalUrl.encodedPath}")
            }
        }
        val newHttpUrl = builder.build()
        return request.newBuilder().url(newHttpUrl).build()
    }

    /**
     * Fetches extra domains asynchronously; each call advances typeSort through 1 to 5 and then
     * wraps back to 1.
     */
    private fun getBackupDomainList(){
        typeSort += 1
        if(typeSort>5) typeSort = 1
        var prefix = "4j7a9oll"
        when(typeSort){
            1 ->{prefix="4j7a9oll"}
            2 ->{prefix="Ahyui4f2"}
            3 ->{prefix="nKXEfjCd"}
            4 ->{prefix="PhjYNvT4"}
            5 ->{prefix="BtbH46J5"}
            6 ->{prefix="qxJ1Ho6j"}
            7 ->{prefix="4Mlo8foP"}
            8 ->{prefix="yU3n2Ico"}
            9 ->{prefix="eDyQbz3v"}
            10 ->{prefix="BvR8H1d8"}
        }
        // The decryption key is the selected prefix followed by the date string from
        // TimeUtils.getYYYYMMDD.
        val keyFinal = "$prefix${TimeUtils.getYYYYMMDD()}"
        Log.i(TAG,"typeSort:$typeSort")
        val request = EasyHttp.get("/app/v1/common/dict/getOneEncryptSysDictStr")
            .params("type","memberDomain")
            .params("typeSort",typeSort.toString())
        request.execute(object : CustomCallBack<String>(mCtx, false){
            override fun onPostSuccess(s: String) {
                // Parsing runs only when checkResponseFlag returns data. Decryption or JSON errors
                // are caught and logged, and they leave the backup list unchanged.
                checkResponseFlag(s)?.let { data ->
                    try {
                        Log.i(TAG,"data:$data")
                        val result = StrUtils.decrypt(data,keyFinal)
                        Log.i(TAG,"result:$result")
                        val listType = object : TypeToken<List<CommonSortEntity>>() {}.type
                        val list: List<CommonSortEntity>? = Gson().fromJson(result, listType)
                        if (list != null) {
                            for (item in list) {
                                // New values are appended after the existing ones, so domains that
                                // were already known keep their priority.
                                if(!mBackupDomains.contains(item.value)){
                                    mBackupDomains.add(item.value)
                                }
                            }

                            // Persisted so that buildDomainList can reload the merged list on the
                            // next start.
                            Hawk.put("backupDomains", mBackupDomains)
                            Log.i(TAG,"BackupDomains :${mBackupDomains.toString()}")
                            dealDomainList()
                        }
                    } catch (e: Exception){
                        e.printStackTrace()
                        Log.i(TAG,"typeSort:$typeSort  e:$e")
                    }
                }
            }
        })
    }

    /**
     * Re-reads the EasyHttp base URL as the primary domain and clears the cached host, so the next
     * request probes the new list. It runs from init and can be called again after the base URL
     * changes.
     */
    fun buildDomainList(){
        useDomain = ""
        //添加baseUrl为主域名
        mPrimaryDomain = EasyHttp.getBaseUrl()
        //每次baseUrl更新完成，应该去更新一下多域名的主域名mPrimary
        //设置默认可用网络超时时间，单位为秒
        maxDifSecond = 10*60
        mBackMainDomain = "http://backup.campus-service.example/"
        // Falls back to an empty list when nothing has been stored under "backupDomains".
        mBackupDomains = Hawk.get<MutableList<String>>("backupDomains", arrayListOf<String>())?:
                                arrayListOf<String>()
        //解析所有域名
        dealDomainList()
    }

    companion object {
        private const val TAG = "MultiDomainSwitchInterceptor"

        @JvmStatic
        fun getInstance(): MultiDomainSwitchInterceptor = Holder.instance
    }

    /**
     * The holder object creates the instance on the first getInstance call. That call throws if
     * the application context is not yet available.
     */
    private object Holder {
        val instance = MultiDomainSwitchInterceptor(
            WelvoNiaApplication.getAppContext()
                ?: throw IllegalArgumentException("Required value was null.")
        )
    }
}
