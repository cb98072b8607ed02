/*
 * Builds a two-tab pager for the order hall. Titles and fragments are paired by position, and the
 * tab layout takes its tabs from the pager. The child fragment manager is used, so the tab
 * fragments belong to this fragment and not to the activity.
 */
package com.welvonia.beautifualschool.ui.rider.snatchinghall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.FragmentGoToWorkBinding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.rider.BaseFragmentPagerAdapter
import com.welvonia.beautifualschool.ui.rider.snatchinghall.subfragment.MerchantOrdersFragment
import com.welvonia.beautifualschool.ui.rider.snatchinghall.subfragment.RunBuyFragment

/**
 * The on-duty page of the order hall: tabs with the merchant orders and the errand orders waiting to
 * be grabbed.
 */
class GoToWorkFragment : BaseFragmentKt<FragmentGoToWorkBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoToWorkBinding {
        return FragmentGoToWorkBinding.inflate(inflater, container, false)
    }

    override fun initInjector() {}

    override fun initViews() {
        // titles and fragments must keep the same length and order: index 0 is merchant orders and
        // index 1 is errands.
        val titles = listOf(getString(R.string.rider_merchant_orders), getString(R.string.rider_run_and_buy))
        val fragments = listOf<Fragment>(MerchantOrdersFragment(), RunBuyFragment())
        binding.viewPager.adapter = BaseFragmentPagerAdapter(requireContext(), childFragmentManager, fragments, titles, listOf(0, 0))
        // Runs after the adapter is set, so the tabs can be built from the pager's pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun updateViews() {}
}
