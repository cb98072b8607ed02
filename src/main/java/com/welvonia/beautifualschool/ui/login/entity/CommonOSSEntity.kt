/*
 * Holds a set of string settings that Gson fills from one JSON object, with each property bound to
 * the JSON key of the same spelling. Every field is nullable and starts as null, so a key missing
 * from the JSON leaves its property null, and readers must check before use.
 */
package com.welvonia.beautifualschool.ui.login.entity

import com.google.gson.annotations.SerializedName

class CommonOSSEntity {
    @SerializedName("commentImg")
    var commentImg: String? = null

    @SerializedName("agencyImg")
    var agencyImg: String? = null

    @SerializedName("riderImg")
    var riderImg: String? = null

    @SerializedName("reportImg")
    var reportImg: String? = null

    @SerializedName("goodsImg")
    var goodsImg: String? = null

    /**
     * This key and the two access_key ones use snake_case, unlike the camelCase image keys, so the
     * property names keep that spelling to match.
     */
    @SerializedName("backet_name")
    var backet_name: String? = null

    @SerializedName("memberImg")
    var memberImg: String? = null

    @SerializedName("endpoint")
    var endpoint: String? = null

    @SerializedName("needImg")
    var needImg: String? = null

    @SerializedName("complaintImg")
    var complaintImg: String? = null

    @SerializedName("deliveryImg")
    var deliveryImg: String? = null

    @SerializedName("merchantsImg")
    var merchantsImg: String? = null

    @SerializedName("access_key_secret")
    var access_key_secret: String? = null

    @SerializedName("basedirUrl")
    var basedirUrl: String? = null

    @SerializedName("access_key_id")
    var access_key_id: String? = null

    @SerializedName("agencyFile")
    var agencyFile: String? = null

}
