/*
 * Informational screen that inflates its layout and sets a fixed toolbar title, with no injection,
 * data loading or view updates.
 */
package com.welvonia.beautifualschool.ui.order

import com.welvonia.beautifualschool.databinding.ActivityOrderDeliveryTipBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt

class OrderDeliveryTipActivity : BaseActivityKt<ActivityOrderDeliveryTipBinding>() {
    override fun createBinding(): ActivityOrderDeliveryTipBinding {
        return ActivityOrderDeliveryTipBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        toolbarTitle?.text = "配送费说明"
    }

    override fun initInjector() {
    }

    override fun updateViews() {
    }
}
