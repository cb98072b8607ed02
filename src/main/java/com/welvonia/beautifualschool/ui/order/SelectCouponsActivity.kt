/*
 * Lists the coupons usable for one merchant and amount and returns the one the user picks through
 * setResult. initViews reads merchantId, money, couponUseRcdId and the current selection from the
 * intent, builds the adapter around that selection, and requests the list. Choosing a coupon
 * through the status listener, the checkbox or the use button finishes the activity with
 * RESULT_OK. Unchecking the checkbox also returns RESULT_OK but without the selectCouponsItem
 * extra, so the caller gets no coupon back.
 */
package com.welvonia.beautifualschool.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivitySelectCouponsBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.order.adapter.UsedCouponsAdapter
import com.welvonia.beautifualschool.ui.order.entity.UsedCouponsEntity
import com.welvonia.beautifualschool.utils.MyLog
import com.zhouyou.http.EasyHttp
import java.util.ArrayList

/**
 * 选择优惠券
 */
class SelectCouponsActivity : BaseActivityKt<ActivitySelectCouponsBinding>() {

    private val couponsList: MutableList<UsedCouponsEntity> = ArrayList()
    private var merchantId: String? = null
    private var money: String? = null
    private var couponUseRcdId: String? = null
    private var selectCouponsItem: UsedCouponsEntity? = null
    var errorView: View? = null
    lateinit var usedCouponsAdapter: UsedCouponsAdapter


    override fun createBinding(): ActivitySelectCouponsBinding {
        return ActivitySelectCouponsBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    @SuppressLint("CheckResult")
    override fun initViews() {
        toolbarTitle?.text = "可用优惠券"
        merchantId = intent.getStringExtra("merchantId")
        money = intent.getStringExtra("money")
        couponUseRcdId = intent.getStringExtra("couponUseRcdId")
        // The as? cast gives null when the extra is missing or has another type, and the adapter
        // then starts with no preselected coupon.
        selectCouponsItem = intent.getSerializableExtra("selectCouponsItem") as? UsedCouponsEntity

        // Shown when the response check yields null or the literal "[]".
        errorView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)
        usedCouponsAdapter = UsedCouponsAdapter(couponsList, selectCouponsItem)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = usedCouponsAdapter
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
            // This stops the spinner as soon as the request is sent, without waiting for its
            // reply.
            binding.swipeRefresh.isRefreshing = false
        }
        usedCouponsAdapter.setOnItemStatusListener(object : UsedCouponsAdapter.OnSetItemStatusListener {
            // Returns listBean as the chosen coupon and closes the screen.
            override fun setOnStatusListener(listBean: UsedCouponsEntity, position: Int) {
                val intent = Intent()
                intent.putExtra("selectCouponsItem", listBean)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        //item点击
        usedCouponsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as UsedCouponsEntity
            when (view.id) {
                R.id.cb, R.id.tv_use_coupons -> {
                    val intent = Intent()
                    // Example: tapping tv_use_coupons always counts as a choice. Tapping cb counts
                    // only if the box is checked after the tap, so unchecking it returns an empty
                    // intent.
                    val isChecked = view.id != R.id.cb || (view as CheckBox).isChecked
                    if (isChecked) {
                        intent.putExtra("selectCouponsItem", item)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                R.id.ll_arrow -> {
                    //切换展开状态
                    item.isLocalExpand = !item.isLocalExpand
                    usedCouponsAdapter.setData(position, item)
                }
            }
        }
        refresh()
    }

    override fun updateViews() {
    }

    @SuppressLint("CheckResult")
    private fun refresh() {
        couponsApi()
    }

    private fun couponsApi() {
        EasyHttp.get("/app/v1/coupons/canUseCouponsV2")
            .params("merchantId", merchantId)
            .params("money", money.toString())
            .params("schoolId", UserHelper.getInstance().getCollageId(this))
            .params("merchantCouponUseRcdId", if (couponUseRcdId.isNullOrEmpty()) "" else couponUseRcdId ?: "")
            .execute(object : CustomCallBack<String>(this@SelectCouponsActivity) {
                // A failed request stops the spinner.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                }

                override fun onPostSuccess(response: String) {
                    MyLog.d("yang", "可用优惠券列表=$response")
                    val res = checkResponseFlag(response)
                    // The literal "[]" is handled the same as a null result: the empty view is set
                    // and nothing is parsed.
                    if (res != null && res != "[]") {
                        val list: List<UsedCouponsEntity> = Gson().fromJson(res, object : TypeToken<List<UsedCouponsEntity>>() {}.type)
                        // Rows are cleared before the new list is set; a parsed empty list leaves
                        // the adapter cleared, and this branch sets no empty view.
                        usedCouponsAdapter.data.clear()
                        if (list.isNotEmpty()) {
                            usedCouponsAdapter.setNewData(list)
                        }
                    } else {
                        errorView?.let {
                            usedCouponsAdapter.setEmptyView(it)
                        }
                    }
                    // Both branches of a successful reply end by stopping the spinner.
                    binding.swipeRefresh.isRefreshing = false
                }
            })
    }
}
