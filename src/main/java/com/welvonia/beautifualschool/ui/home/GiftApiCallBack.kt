/*
 * Completes a gift claim: when checkResponseFlag returns a value, it dismisses the dialog it was
 * given and toasts the server's message; otherwise the dialog stays open.
 */
package com.welvonia.beautifualschool.ui.home

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.welvonia.beautifualschool.api.CustomCallBackV2
import com.welvonia.beautifualschool.utils.AppUtil

class GiftApiCallBack(private val dialog: DialogInterface, activity: FragmentActivity) :
    CustomCallBackV2<String>(activity, false) {

    override fun onPostSuccess(s: String, message: String) {
        checkResponseFlag(s) ?: return
        dialog.dismiss()
        AppUtil.showToastMessage(message)
    }
}
