/*
 * Shows the gift dialog when the server asks for it: the gift is parsed, and BigRedPackageDialog
 * opens only if the gift exists and isShowFlag is set.
 */
package com.welvonia.beautifualschool.ui.home

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.home.entity.GiftEntity
import com.welvonia.beautifualschool.utils.BigRedPackageDialog

class NewsGiftCallBack(private val homeFragment: HomeFragment2, activity: FragmentActivity) :
    CustomCallBack<String>(activity, false) {

    override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s) ?: return
        val entity = Gson().fromJson<GiftEntity>(result, GiftEntityTypeToken().type)

        if (entity == null || !entity.isShowFlag) {
            return
        }

        BigRedPackageDialog.Builder(homeFragment.requireActivity(), entity)
            .setOpenRedPackageListener { dialog, _ ->
                if (!homeFragment.checkLoginState()) {
                    return@setOpenRedPackageListener
                }
                // The dialog and couponId go to getGiftApi; this listener itself does not dismiss
                // the dialog.
                homeFragment.getGiftApi(dialog, entity.couponId)
            }.setCloseListener { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.create().show()
    }
}
