/*
 * Six nullable text fields, each null until set, so a page showing them must check each one.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * Contact channels shown on the about page.
 */
class AboutUsEntity {
    var webSite: String? = null
    var email: String? = null
    var weibo: String? = null
    var douyin: String? = null
    var weixin: String? = null
    var qq: String? = null
}
