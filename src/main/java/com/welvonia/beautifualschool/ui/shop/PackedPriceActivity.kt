/*
 * Shows a merchant's packing-fee breakdown as a list with a footer that holds a title and a total.
 * initViews reads the merchantId extra, attaches the footer, sets the layout manager and adapter,
 * then runs a single load with no pull to refresh. refresh sends merchantId with the college id
 * from UserHelper. On a flagged success it parses a PackageDetailBean, replaces the rows and fills
 * the footer's title and total.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityPackedPriceBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.shop.adapter.PackedPriceAdapter
import com.welvonia.beautifualschool.ui.shop.entity.PackageDetailBean
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.zhouyou.http.EasyHttp

class PackedPriceActivity : BaseActivityKt<ActivityPackedPriceBinding>() {
    private lateinit var merchantId:String

    override fun createBinding(): ActivityPackedPriceBinding {
        val binding = ActivityPackedPriceBinding.inflate(layoutInflater)
        return binding
    }
    override fun initInjector() {

    }

    override fun initViews() {
        this.merchantId =  intent.getStringExtra("merchantId")?:""
        mToolbarTitle?.text ="打包费说明"
        // Inflated against the RecyclerView for its layout params but not attached; addFooterView
        // places it after the rows.
        val footerView = LayoutInflater.from(this).inflate(R.layout.footer_view_package_list, binding.rv, false)
        packedPriceAdapter.addFooterView(footerView)
        binding.rv.layoutManager = MyLinearLayoutManager(this)
        binding.rv.adapter = packedPriceAdapter
        refresh()
    }

    override fun updateViews() {
    }

    val packedPriceAdapter = PackedPriceAdapter()

    private fun refresh() {
        val collegeId= UserHelper.getInstance().getCollageId(this)
        EasyHttp.get("app/v2/goodsCars/packedPrice/detail")
            .params("merchantId",merchantId)
            .params("collegeId",collegeId)
            .execute(object :CustomCallBack<String>(this@PackedPriceActivity){
                override fun onPostSuccess(s: String) {
                    // A null result ends handling and leaves the list and footer unchanged.
                    val success = checkResponseFlag(s) ?: return
                    val data = Gson().fromJson<PackageDetailBean>(
                        success,
                        object : TypeToken<PackageDetailBean>() {}.type)
                    packedPriceAdapter.setNewData(data.getList())
                    // footerLayout holds the footer added in initViews; the null check skips the
                    // text update when no footer is present.
                    val footerView = packedPriceAdapter.footerLayout
                    if (footerView != null) {
                        footerView.findViewById<TextView>(R.id.tv_title).text = data.getTitle()
                        // The sum is shown as returned behind a ￥ sign, e.g. 3.5 reads ￥3.5.
                        footerView.findViewById<TextView>(R.id.tv_total_price).text = "￥" + data.getSumPrice()
                    }
                }

            })
    }

    companion object{
        @JvmStatic
        fun startPackedPriceActivity(context: Context,merchantId:String){
            context.startActivity(Intent(context,PackedPriceActivity::class.java)
                    .putExtra("merchantId",merchantId))
        }
    }
}
