/*
 * Binds bank-card entries to one row layout. A checked entry shows its bank name, a fixed
 * card-type label, its number and its mobile; any other entry shows only an add-bank prompt.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.withdraw.bean.BankCardBean

class WithdrawBankListAdapter :
    BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.item_withdraw_bank, null) {
    override fun convert(helper: BaseViewHolder, item: BankCardBean) {
        // The literal sits on the left of the comparison, so a null isCheck counts as unchecked
        // and blanks the fields instead of failing.
        val isChecked = "1" == item.isCheck
        helper.setText(R.id.withdraw_bank_tv_name, if (isChecked) item.bankName else "添加银行")
        helper.setText(R.id.withdraw_bank_tv_type, if (isChecked) "储蓄卡" else "")
        helper.setText(R.id.withdraw_bank_tv_no, if (isChecked) item.cardNo else "")
        helper.setText(R.id.withdraw_bank_tv_phone, if (isChecked) item.mobile else "")
    }
}
