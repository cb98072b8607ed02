/*
 * Shows a success toast only when checkResponseFlag returns non-null. A null result ends the call
 * silently.
 */
package com.welvonia.beautifualschool.ui.shop

import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.utils.AppUtil

class UserGetCouponsApiCallback(activity: ShopDetailActivity2): CustomCallBack<String>(activity) {
    override fun onPostSuccess(res: String) {
        checkResponseFlag(res) ?: return
        AppUtil.showToastMessage("领取成功")
    }
}
