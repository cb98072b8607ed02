/*
 * Hosts four order pages in a ViewPager and keeps them in step with a RadioGroup of four tabs.
 * Checking a tab moves the pager, and selecting a page checks the matching tab and asks the
 * adapter to reload that page. The last selected page index is stored in the companion's
 * currentId, so a newly built pager opens on that page. EventBus messages can also switch to a
 * page by index and reload it. The fragment registers with EventBus in initInjector and
 * unregisters in onDestroy.
 */
package com.welvonia.beautifualschool.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.FragmentOrderBinding
import com.welvonia.beautifualschool.eventbus.AllOrderEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrderFragment : BaseFragmentKt<FragmentOrderBinding>() {

    /**
     * Pages in pager order; the same index is used by the tabs, by currentId and by the event
     * message.
     */
    private var mFragments = mutableListOf<BaseFragmentKt<*>>()
    private var mFragmentAdapter: OrderFragmentAdapter<BaseFragmentKt<*>>? = null

    companion object{
        /**
         * Shared by all instances and kept for the life of the process, so it survives this
         * fragment being recreated; onPageSelected writes it and initViewPager reads it.
         */
        @JvmField
        var currentId = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater,container,false)
    }

    override fun initInjector() {
        EventBus.getDefault().register(this)
    }

    override fun initViews() {
        // Maps the checked button to a page index, and an unknown id falls back to page 0.
        // onPageSelected then checks the same button again, which RadioGroup ignores because it is
        // already checked, so the two listeners don't call each other in a loop.
        binding.rgOrderTab.setOnCheckedChangeListener { group, checkedId ->
            //RadioGroup的监听
            val id = when(checkedId) {
                R.id.rb_order_all -> {
                    0
                }
                R.id.rb_order_dpj -> {
                    1
                }
                R.id.rb_order_ypj -> {
                    2
                }
                R.id.rb_order_tk -> {
                    3
                }
                else -> {
                    0
                }
            }
            binding.vpOrder.setCurrentItem(id)
        }
        initViewPager()

    }

    override fun updateViews() {

    }

    private fun initViewPager() {
        // Pages 0 and 1 are the same class, told apart only by the int under "currentId" in their
        // arguments (0 and 3). Pages 2 and 3 get no arguments.
        var fragment_all = BaseOrderFragment().apply {
            /*创建Bundle，带Fragment要显示数据的标志*/
            val bundle = Bundle()
            bundle.putInt("currentId",0)
            arguments = bundle
        }
        mFragments .add(fragment_all)

        var fragment_ongoing = BaseOrderFragment().apply {
            /*创建Bundle，带Fragment要显示数据的标志*/
            val bundle = Bundle()
            bundle.putInt("currentId",3)
            arguments = bundle
        }
        mFragments.add(fragment_ongoing)

        var fragment_end = CommentOrderFragment()
        mFragments.add(fragment_end)
        var fragment_refund = RefundOrderFragment()
        mFragments.add(fragment_refund)

        // The titles are empty strings, one per page, so the array length matches the page list.
        mFragmentAdapter = OrderFragmentAdapter<BaseFragmentKt<*>>(childFragmentManager ,
            mFragments,Array(mFragments.size) { "" })
        binding.vpOrder.adapter = mFragmentAdapter
        // A limit equal to the page count keeps every created page alive, so switching tabs
        // doesn't rebuild them.
        binding.vpOrder.offscreenPageLimit = mFragments.size
        binding.vpOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // 标记下，下次默认显示的页面
                currentId = position
                //重新请求选中页面的数据
                mFragmentAdapter?.apply {
                    reloadFragment(position)
                }
                val id = when(position) {
                    0 -> {
                        R.id.rb_order_all

                    }
                    1 -> {
                        R.id.rb_order_dpj
                    }
                    2 -> {
                        R.id.rb_order_ypj
                    }
                    3 -> {
                        R.id.rb_order_tk
                    }
                    else -> {
                        R.id.rb_order_all
                    }
                }

                binding.rgOrderTab.check(id)
            }
        })
        // Opens on the page last selected in this process, which is 0 at first start.
        binding.vpOrder.setCurrentItem(currentId)
    }


    @Subscribe
    fun onHomeThread(orderEvent: AllOrderEvent) {
        // msg must be a decimal page index. Any parse failure is logged and leaves current at 0,
        // so page 0 is shown. For example, msg "2" selects page 2 and calls reloadData on it,
        // while "5" is beyond the four pages and is ignored.
        var current = 0
        try {
            current = Integer.parseInt(orderEvent.msg)
        }catch (e: Exception){
            e.printStackTrace()
        }

        if (current < mFragments.size) {
            binding.vpOrder.setCurrentItem(current)
            mFragments[current].reloadData()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
