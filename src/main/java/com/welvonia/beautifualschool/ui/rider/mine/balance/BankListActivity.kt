/*
 * Shows the list of banks from the server in a pull-to-refresh list and returns the tapped bank's
 * name to the caller. initViews sets up the adapter, divider, spinner and click handler, then
 * calls refresh(), which only delegates to backListApi(). The GET callback either hands the parsed
 * list to the adapter or, for an empty or null list, sets the empty layout. A tap puts the bank's
 * name under the extra "bankName", sets RESULT_OK and finishes.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.mine.balance.adapter.BackListAdapter
import com.welvonia.beautifualschool.ui.rider.mine.balance.entity.BackEntity
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.zhouyou.http.EasyHttp

/**
 * desc   : 选择银行
 */
class BankListActivity : BaseActivityKt<CommonActivityBaseRecyclerviewBinding>() {

    lateinit var backListAdapter: BackListAdapter
    var emptyView: View? = null

    /**
     * Backing list given to the adapter when it is built; later results reach the adapter through
     * setNewData instead.
     */
    private val backEntityList = mutableListOf<BackEntity>()

    override fun createBinding(): CommonActivityBaseRecyclerviewBinding {
        return CommonActivityBaseRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }

    override fun initViews() {
        toolbarTitle?.setText(R.string.select_back)

        // The RecyclerView's parent is passed as root only so the empty view gets matching layout
        // params; attachToRoot false keeps it out of the hierarchy until the adapter shows it.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.getParent() as ViewGroup, false)
        backListAdapter = BackListAdapter(backEntityList)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.addItemDecoration(
            RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                R.drawable.shape_recyclerview_line_divider_decoration_commen_0_6)
        )
        binding.rv.adapter = backListAdapter
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appThemeColor))
        // The spinner is shown for the first load in initViews; onPostSuccess hides it when the
        // list arrives, and onPostError when the request fails.
        binding.swipeRefresh.isRefreshing = true
        // A pull calls refresh() and clears the spinner right away, without waiting for the
        // response.
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
            binding.swipeRefresh.isRefreshing = false
        }

        // The item is read from the adapter's current data at the tapped position, so it matches
        // what was drawn from the last setNewData.
        backListAdapter.setOnItemClickListener { adapter, view, position ->
            val backEntity = backListAdapter.data[position] as BackEntity
            val intent = Intent()
            intent.putExtra("bankName", backEntity.name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        refresh()
    }

    override fun updateViews() {
    }

    private fun refresh() {
        backListApi()
    }

    private fun backListApi() {
        EasyHttp.get("app/v1/common/bankList")
            .execute(object : CustomCallBack<String>(this@BankListActivity) {
                override fun onPostSuccess(response: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // When checkResponseFlag yields null the callback stops here and the shown
                    // list stays unchanged.
                    val result = CustomCallBack.checkResponseFlag(response) ?: return
                    backEntityList.clear()
                    val data: List<BackEntity>? = Gson().fromJson(result,
                        object : TypeToken<List<BackEntity>>() {}.type)
                    // A null or empty list sets the empty layout and returns without calling
                    // setNewData.
                    if (data == null || data.isEmpty()) {
                        emptyView?.let {
                            backListAdapter.setEmptyView(it)
                        }
                        return
                    }
                    // A copy is passed as a mutable list, since Gson's result is typed as a
                    // read-only List.
                    backListAdapter.setNewData(data.toMutableList())
                }

                // A failed request stops the spinner.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                }
            })
    }
}
