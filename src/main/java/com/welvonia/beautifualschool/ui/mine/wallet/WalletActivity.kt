/*
 * Shows the wallet screen as a fixed vertical list of four entries, each pairing an icon resource
 * with a label. All four entries are added to walletEntityList in initViews before that list is
 * given to WalletListAdapter. Nothing is loaded from the network, and updateViews does nothing.
 */
package com.welvonia.beautifualschool.ui.mine.wallet

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityWalletBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.adapter.WalletListAdapter
import com.welvonia.beautifualschool.ui.mine.entity.WalletEntity
import com.welvonia.beautifualschool.view.RecycleViewDivider

/**
 * 钱包
 */
class WalletActivity : BaseActivityKt<ActivityWalletBinding>() {

    private lateinit var walletListAdapter: WalletListAdapter
    /**
     * initViews appends to this list without clearing it, so each entry appears once only if
     * initViews runs once.
     */
    private val walletEntityList: MutableList<WalletEntity> = ArrayList()

    override fun createBinding(): ActivityWalletBinding {
        return ActivityWalletBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        mToolbarTitle?.setText(R.string.mine_wallet2)

        walletEntityList.add(WalletEntity(R.mipmap.wallet_put_forword, "提现"))
        walletEntityList.add(WalletEntity(R.mipmap.wallet_billing_statistics, "账单统计"))
        walletEntityList.add(WalletEntity(R.mipmap.wallet_authentication, "身份验证"))
        walletEntityList.add(WalletEntity(R.mipmap.wallet_paid_manager, "支付管理"))

        // The divider is added before the layout manager and adapter are attached.
        binding.rv.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_recyclerview_line_divider_decoration_commen_0_6))
        walletListAdapter =
            WalletListAdapter(walletEntityList)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = walletListAdapter
        walletListAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position -> }
    }

    override fun initInjector() {}

    override fun updateViews() {}

}
