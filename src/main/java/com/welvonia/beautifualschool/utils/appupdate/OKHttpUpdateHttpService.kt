/*
 * Adapts XUpdate's IUpdateHttpService to EasyHttp. GET and POST calls convert the parameter values
 * to strings and pass the checkResponseFlag result of the response to XUpdate, which hands it to
 * CustomUpdateParser. Errors first go through CustomCallBack's own handling and then to XUpdate.
 * download forwards EasyHttp's start, progress, completion and error events to XUpdate's download
 * callback.
 */
package com.welvonia.beautifualschool.utils.appupdate

import android.content.Context
import com.welvonia.beautifualschool.api.CustomCallBack
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.DownloadProgressCallBack
import com.zhouyou.http.exception.ApiException
import java.io.File
import java.util.TreeMap

class OKHttpUpdateHttpService(mCtx: Context) : IUpdateHttpService {
    private val mCtx: Context = mCtx
    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        EasyHttp.get(url)
                .params(transform(params))
                .execute(object : CustomCallBack<String>(mCtx, false) {
                    override fun onPostSuccess(s: String) {
                        // 检验接口是否正常
                        val json = checkResponseFlag(s)
                        callBack.onSuccess(json)
                    }

                    override fun onError(e: ApiException) {
                        // Base-class error handling runs first, and then XUpdate is told that the
                        // request failed.
                        super.onError(e)
                        callBack.onError(e)
                    }
                })
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        EasyHttp.post(url)
                .params(transform(params))
                .execute(object : CustomCallBack<String>(mCtx, false) {
                    override fun onPostSuccess(s: String) {
                        // 检验接口是否正常
                        val json = checkResponseFlag(s)
                        callBack.onSuccess(json)
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        callBack.onError(e)
                    }
                })
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        // The file location comes from EasyHttp's download settings. XUpdate receives the actual
        // path reported in onComplete.
        EasyHttp.downLoad(url)
                .execute(object : DownloadProgressCallBack<File>() {
                    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                        // Progress is a fraction from 0 to 1. For example, 512 of 2048 bytes gives
                        // 0.25. When contentLength is 0, the float division gives NaN or Infinity
                        // instead of throwing.
                        callback.onProgress(bytesRead.toFloat() / contentLength, contentLength)
                    }

                    override fun onComplete(path: String) {
                        // Wraps the completed download's path in a File for XUpdate.
                        callback.onSuccess(File(path))
                    }

                    override fun onStart() {
                        callback.onStart()
                    }

                    override fun onError(e: ApiException) {
                        callback.onError(e)
                    }
                })
    }

    private fun transform(params: Map<String, Any>): Map<String, String> {
        // The TreeMap keeps the keys sorted, and each value becomes its toString form, so Int 3
        // becomes "3".
        val map: MutableMap<String, String> = TreeMap()
        val entrySet = params.entries
        val iterator = entrySet.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            map[entry.key] = entry.value.toString()
        }
        return map
    }

    override fun cancelDownload(url: String) {
    }

}
