/*
 * Wraps one nullable URL, and toString prints it quoted, showing null as the text null.
 */
package com.welvonia.beautifualschool.ui.login.entity

class OssFilePathEntity {
    var originalDrawingUrl: String? = null
    override fun toString(): String {
        return "OssFilePathEntity{" +
                "originalDrawingUrl='" + originalDrawingUrl + '\'' +
                '}'
    }
}
