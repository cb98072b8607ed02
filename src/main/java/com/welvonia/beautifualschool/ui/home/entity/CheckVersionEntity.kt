/*
 * Holds the Android update check result, with every field a nullable String that callers must
 * parse themselves.
 */
package com.welvonia.beautifualschool.ui.home.entity

class CheckVersionEntity {

    var androidAppContent: String? = null // 更新的文案
    var androidAppIsForce: String? = null //  是否强制更新 1是强制更新,0不是
    var androidAppSize: String? = null // 包的大小
    var androidAppUrl: String? = null // url
    var androidAppVersion: String? = null // 版本号
}
