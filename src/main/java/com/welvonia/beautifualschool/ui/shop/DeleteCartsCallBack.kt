/*
 * After the delete request, only the response check runs; no views or activity state change here.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import com.welvonia.beautifualschool.api.CustomCallBack

class DeleteCartsCallBack(activity: ShopDetailActivity2) :
    CustomCallBack<String>(activity as Context) {
    override fun onPostSuccess(s: String) {
        checkResponseFlag(s)
    }
}
