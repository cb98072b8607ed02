/*
 * Converts the update endpoint's JSON into XUpdate's UpdateEntity. Gson maps the text to
 * CheckVersionEntity, and the version string is reduced to an integer code that
 * AppUtil.compareVersion checks against the installed app. The size in megabytes is scaled by
 * 1024. Any failure results in null, and parsing is synchronous.
 */
package com.welvonia.beautifualschool.utils.appupdate

import android.content.Context
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.ui.home.entity.CheckVersionEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser

class CustomUpdateParser(mCtx: Context) : IUpdateParser {
    private val mCtx: Context = mCtx

    override fun parseJson(json: String): UpdateEntity? {
        return getParseResult(json)
    }

    override fun parseJson(json: String, callback: IUpdateParseCallback) {
        callback.onParseResult(getParseResult(json))
    }

    private fun getParseResult(json: String): UpdateEntity? {
        var updateEntity: UpdateEntity? = null
        try {
            val gson = GsonBuilder().create()
            val entityResult: CheckVersionEntity = gson.fromJson(json, CheckVersionEntity::class.java)
            // 比较版本
            var versionCode = 0
            // app的大小(M单位)
            var appSixe: Long
            try {
                val version = entityResult.androidAppVersion ?: ""

                versionCode = version.replace(".", "")
                        .replace("v", "").replace("V", "").toInt()
                // The megabyte string is multiplied by 1024, so "12.5" becomes 12800. A missing
                // size counts as "0".
                appSixe = ((entityResult.androidAppSize ?: "0").toFloat() * 1024).toLong()
            } catch (nfEx: NumberFormatException) {
                nfEx.printStackTrace()
                appSixe = 0
            }
            // 构建数据返回
            updateEntity = UpdateEntity()
                    .setHasUpdate(AppUtil.compareVersion(mCtx, versionCode))
                    .setForce("1" == entityResult.androidAppIsForce) // androidAppIsForce: 0为不强制更新,1为强制更新
                    .setVersionCode(versionCode)
                    .setVersionName(entityResult.androidAppVersion ?: "")
                    .setUpdateContent(entityResult.androidAppContent ?: "")
                    // 设置新安装包的Url
                    .setDownloadUrl(entityResult.androidAppUrl ?: "")
                    // 设置apk文件大小(可以展示在对话框下载提示信息内)
                    .setSize(appSixe)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return updateEntity
    }

    /**
     * Returning false makes XUpdate use the synchronous parseJson(json).
     */
    override fun isAsyncParser(): Boolean {
        return false
    }
}
