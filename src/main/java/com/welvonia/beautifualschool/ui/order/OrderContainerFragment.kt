/*
 * Hosts two child fragments, an order list and a shop list, and switches between them with a
 * two-button radio group. initInjector builds the fragment list before initViews registers the tab
 * listener. Checking the order tab in initViews fires that listener, so the first fragment is
 * shown on start. showCurrentFragment uses oldIndex to hide the previously shown fragment, adds
 * the new one on its first use and shows it. The status bar is styled again whenever this fragment
 * becomes visible.
 */
package com.welvonia.beautifualschool.ui.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.FragmentContainerOrderBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt

class OrderContainerFragment : BaseFragmentKt<FragmentContainerOrderBinding>() {
    /**
     * Index 0 is OrderFragment and index 1 is OrderShopFragment, matching the indices chosen by
     * the tab listener.
     */
    private lateinit var fragments : MutableList<Fragment>
    /**
     * -1 means that no fragment has been shown yet.
     */
    private var oldIndex : Int = -1
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContainerOrderBinding {
        return FragmentContainerOrderBinding.inflate(inflater,container,false)
    }

    override fun initInjector() {
        fragments = arrayListOf(OrderFragment(), OrderShopFragment())
    }

    override fun initViews() {
        binding.rgTab.setOnCheckedChangeListener { radioGroup, id ->
            var index: Int
            // Any checked id other than rb_tab_order maps to index 1, and each branch swaps both
            // tab backgrounds.
            if (id == R.id.rb_tab_order) {
                index = 0
                binding.rbTabOrder.setBackgroundResource(R.mipmap.ic_order_container_order_selected_bg)
                binding.rbTabShop.setBackgroundResource(R.mipmap.ic_order_container_shop_unselected_bg)
            } else {
                index = 1
                binding.rbTabOrder.setBackgroundResource(R.mipmap.ic_order_container_order_unselected_bg)
                binding.rbTabShop.setBackgroundResource(R.mipmap.ic_order_container_shop_selected_bg)
            }
            showCurrentFragment(index)
        }
        // Fires the listener above with index 0 so the order list is shown at start.
        binding.rgTab.check(R.id.rb_tab_order)

        UserHelper.getInstance().getServicePhone()
    }

    private fun showCurrentFragment(currentIndex: Int) {
        // Reselecting the current tab does nothing. On the first call (current 0, old -1), old is
        // clamped to 0, fragment 0 is added and shown, and old becomes 0. Choosing the shop tab
        // then hides fragment 0, adds fragment 1 and shows it.
        if (currentIndex != oldIndex) {
            if (oldIndex < 0) {
                oldIndex = 0
            }
            if (oldIndex >= fragments.size) {
                oldIndex = fragments.size - 1
            }
            childFragmentManager.beginTransaction()
                .hide(fragments.get(oldIndex))
                .apply {
                    // Adding happens only once per fragment; later switches only hide and show, so
                    // each child keeps its state.
                    if(!fragments.get(currentIndex).isAdded){
                        add(R.id.content,fragments.get(currentIndex))
                    }
                }
                .show(fragments.get(currentIndex)).commitAllowingStateLoss()
            oldIndex = currentIndex
        }
    }


    override fun updateViews() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reapplies the status bar only when the fragment is shown, not when it is hidden.
        if (!hidden) {
            setStatusBar()
        }
    }
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.appThemeColor)
            .init()
    }
}
