/*
 * Binds saved bank account entries to item_account_list rows, loading each logo over the network
 * and showing the bank name, the holder name and the tail of the account number. Each row's delete
 * button passes its entity and current position to a listener set through setOnItemDeleteListener.
 * Until a listener is set, taps on delete do nothing.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.mine.balance.entity.AccountEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class AccountListAdapter(data: List<AccountEntity>) :
    BaseQuickAdapter<AccountEntity, BaseViewHolder>(R.layout.item_account_list, data) {

    /**
     * Stays null until setOnItemDeleteListener runs; the click handler's safe call skips the
     * callback in that case.
     */
    private var onSetItemDeleteListener: OnSetItemDeleteListener? = null

    override fun convert(helper: BaseViewHolder, item: AccountEntity) {
        val logo: ImageView = helper.getView(R.id.img_logo)
        val backName: TextView = helper.getView(R.id.tv_back_name)
        val name: TextView = helper.getView(R.id.tv_name)
        val delete: SuperTextView = helper.getView(R.id.tv_delete)
        val point: TextView = helper.getView(R.id.tv_point)
        val backNumber: TextView = helper.getView(R.id.tv_back_number)

        ImageLoaderV4.getInstance()
            .displayImageByNet(mContext, item.logo, logo, R.mipmap.ic_launcher, CenterCrop())
        backName.text = item.bankName
        name.text = item.bankAccountName
        val account = item.bankAccountNumber
        // Only the last four digits of the account number are shown
        if (!account.isNullOrEmpty() && account.length >= 4) {
            // For "6222021234" (length 10), substring(6) yields "1234". A number shorter than four
            // characters, or a null one, is not written to the view.
            val substring = account.substring(account.length - 4)
            backNumber.text = substring
        }

        delete.setOnClickListener {
            onSetItemDeleteListener?.apply {
                // adapterPosition is read when the tap happens, not when the row is bound, so it
                // reflects any inserts or removals since binding.
                setOnDeleteListener(item, helper.adapterPosition)
            }
        }
    }


    interface OnSetItemDeleteListener {
        fun setOnDeleteListener(listBean: AccountEntity, position: Int)
    }

    fun setOnItemDeleteListener(onSetItemDeleteListener: OnSetItemDeleteListener) {
        this.onSetItemDeleteListener = onSetItemDeleteListener
    }

}
