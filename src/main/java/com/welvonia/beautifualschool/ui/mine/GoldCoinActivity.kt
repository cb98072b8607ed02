/*
 * Shows the user's gold coin screen. Only the toolbar title is set here, from a string resource,
 * and the other lifecycle hooks are left empty.
 */
package com.welvonia.beautifualschool.ui.mine

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityGoldCoinBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt

/**
 * 我的金币
 */
class GoldCoinActivity :BaseActivityKt<ActivityGoldCoinBinding>(){

    override fun createBinding()= ActivityGoldCoinBinding.inflate(layoutInflater)

    override fun initInjector() {

    }

    override fun initViews() {
        // The safe call skips the title when the base class provides no toolbar title view.
        mToolbarTitle?.setText(R.string.setting_my_gold_coin)
    }

    override fun updateViews() {

    }
}
