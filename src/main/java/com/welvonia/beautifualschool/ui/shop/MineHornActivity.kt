/*
 * Loads the college's horn summary into a pull-to-refresh list and a count label. initViews binds
 * the adapter, sets an empty view and the spinner color, shows the spinner and runs the first
 * load; each pull runs refresh again. refresh queries by the college id from UserHelper. On a
 * flagged success it replaces the list with merchantHorn and writes totalHornNum into the count
 * label.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityMineHornBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.shop.adapter.MineHornAdapter
import com.welvonia.beautifualschool.ui.shop.entity.MerchantHornDataEntity
import com.zhouyou.http.EasyHttp

class MineHornActivity : BaseActivityKt<ActivityMineHornBinding>() {
    private lateinit var merchantId:String
    override fun createBinding(): ActivityMineHornBinding {
       val binding =  ActivityMineHornBinding.inflate(layoutInflater)
        return  binding

    }
    override fun initInjector() {

    }

    override fun initViews() {
        this.merchantId = intent.getStringExtra("merchantId")?:""
        mToolbarTitle?.text = "我的虾角"
        binding.rvMerchant.layoutManager = LinearLayoutManager(this)
        binding.rvMerchant.adapter = adapter
        // Binding to the RecyclerView comes before setEmptyView, which inflates the empty layout
        // against the bound list.
        adapter.bindToRecyclerView(binding.rvMerchant)

        adapter.setEmptyView(R.layout.include_empty_view3)
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.appThemeColor
            )
        )
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
        }
        // Setting isRefreshing in code does not call the refresh listener, so the first load is
        // started by the explicit refresh() below.
        binding.swipeRefresh.isRefreshing = true

        refresh()
    }

    override fun updateViews() {
    }

    private fun refresh() {
        val collageId= UserHelper.getInstance().getCollageId(this)
        EasyHttp.get("/app/v1/merchant/horn/getCollegeHorn")
            .params("collegeId", collageId)
            .execute(object:CustomCallBack<String>(this@MineHornActivity, false){
                override fun onPostSuccess(s: String) {
                    // The spinner stops before the response is checked, so a rejected flag or a
                    // null parse still ends it.
                    binding.swipeRefresh.isRefreshing = false
                    val success = checkResponseFlag(s) ?: return
                    val data = Gson().fromJson<MerchantHornDataEntity?>(success,object:
                        TypeToken<MerchantHornDataEntity?>(){}.type)?:return
                    adapter.setNewData(data.merchantHorn)
                    // A null total clears the label instead of keeping an old number.
                    binding.mineHornTvCount.text = data.totalHornNum?:""
                }

                // A failed request stops the spinner.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                }
            })
    }

    /**
     * Built with the activity, so initViews and both callbacks share this one adapter instance.
     */
    val adapter = MineHornAdapter()

    companion object {
        @JvmStatic
        fun startActivity(context: Context,merchantId: String){
            context.startActivity(Intent(context,MineHornActivity::class.java)
                .putExtra("merchantId",merchantId))
        }

    }
}
