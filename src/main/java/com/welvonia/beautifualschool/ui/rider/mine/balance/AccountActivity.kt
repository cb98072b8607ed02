/*
 * Lists the rider's cash-out accounts in a pull-to-refresh RecyclerView. It loads them from
 * app/v1/riderAccount/{riderId}/getList and deletes one through
 * app/v1/riderAccount/{accountId}/delete after the user confirms. The toolbar subtitle opens
 * AddAccountActivity for a result, and RESULT_OK with REFRESH_REQ reloads the list. When the
 * activity is started with the extra "isSelect" set to true, tapping a row returns that account
 * under "accountEntity" and finishes. initViews has to assign the lateinit adapter before the
 * first refresh, because both network callbacks use it.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance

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
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.mine.balance.adapter.AccountListAdapter
import com.welvonia.beautifualschool.ui.rider.mine.balance.entity.AccountEntity
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp

class AccountActivity : BaseActivityKt<CommonActivityBaseRecyclerviewBinding>() {
    /**
     * Only the starting list handed to the adapter; later loads replace the adapter's data through
     * setNewData.
     */
    private val accountEntityList: MutableList<AccountEntity> = ArrayList()
    private lateinit var accountListAdapter: AccountListAdapter
    /**
     * Inflated once in initViews and reused each time the list comes back empty.
     */
    private var emptyView: View? = null
    /**
     * Request code that links the AddAccountActivity result back to onActivityResult.
     */
    private val REFRESH_REQ = 0x1235
    override fun createBinding(): CommonActivityBaseRecyclerviewBinding {
        return CommonActivityBaseRecyclerviewBinding.inflate(layoutInflater)
    }
    override fun initInjector() {

    }

    override fun initViews() {
        binding.root.findViewById<View>(R.id.toolbar_subtitle).setOnClickListener {
            startActivityForResult(Intent(this, AddAccountActivity::class.java), REFRESH_REQ)
        }
        toolbarTitle?.setText(R.string.get_cash_account)
        getSubTitle()?.text = "新增"
        // Inflated against the RecyclerView's parent for layout params but not attached (false),
        // so the adapter can host it as its empty view.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)
        accountListAdapter = AccountListAdapter(accountEntityList)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = accountListAdapter
        //配置SwipeRefreshLayout
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this,R.color.appThemeColor))
        // Shows the spinner for the first load; the success or failure callback turns it off.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
            // The spinner is hidden right after the request starts, not when the response arrives.
            binding.swipeRefresh.isRefreshing = false
        }
        accountListAdapter.setOnItemClickListener { adapter, view, position ->
            if (intent.getBooleanExtra("isSelect", false)) {
                val accountEntity = adapter.data[position] as AccountEntity
                // This new Intent shadows the activity's own intent and carries the result.
                // putExtra only compiles if AccountEntity is Parcelable or Serializable.
                val intent = Intent()
                intent.putExtra("accountEntity", accountEntity)

                setResult(RESULT_OK, intent)
                finish()
            }
        }
        accountListAdapter.setOnItemDeleteListener(object : AccountListAdapter.OnSetItemDeleteListener {
            override fun setOnDeleteListener(listBean: AccountEntity, mPosition: Int) {
                AlertView("温馨提示", "确定删除此账号吗？", "取消", arrayOf("确定"), null, this@AccountActivity, AlertView.Style.Alert, object : OnItemClickListener {
                    override fun onItemClick(o: Any?, position: Int) {
                        if (position == 0) {
                            // Only position 0 starts the deletion, and an account with a null
                            // accountId sends no request.
                            listBean.accountId?.let { deleteAccountApi(it, mPosition) }
                        }
                    }

                }).setCancelable(true).show()
            }
        })
        // First load; the spinner was turned on above.
        refresh()
    }

    private fun refresh() {
        riderAccountApi()
    }

    private fun riderAccountApi() {
        // The list URL is built from the rider id stored by UserHelper.
        val userId = UserHelper.getInstance().getRiderId(this)
        val baseUrl = "app/v1/riderAccount/" + userId + "/getList"
        EasyHttp.get(baseUrl)
            .execute(object : CustomCallBack<String>(this@AccountActivity) {
                override fun onPostSuccess(response: String) {
                    // When checkResponseFlag yields null the callback returns early, before the
                    // spinner is turned off.
                    val json = checkResponseFlag(response)?:return
                    binding.swipeRefresh.isRefreshing = false
                    // A TypeToken keeps the generic List<AccountEntity> type so Gson can parse a
                    // JSON array into it.
                    val type = object :TypeToken<List<AccountEntity?>?>(){}.type
                    val list: List<AccountEntity?>? = Gson().fromJson(json, type)
                    // A null or empty result installs the empty view, and setNewData is not
                    // called.
                    if (list.isNullOrEmpty()) {
                        emptyView?.let { accountListAdapter.setEmptyView(it) }
                    } else {
                        // toMutableList copies the result into a list the adapter can change in
                        // place, which deleteAccountApi relies on for removeAt.
                        accountListAdapter.setNewData(list.toMutableList())
                    }
                }

                // A failed request stops the spinner.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                }
            })
    }

    private fun deleteAccountApi(accountId: String, position: Int) {
        val baseUrl = "app/v1/riderAccount/" + accountId + "/delete"
        EasyHttp.delete(baseUrl)
            .execute(object : CustomCallBack<String>(this@AccountActivity) {
                override fun onPostSuccess(response: String) {
                    checkResponseFlag(response)?:return
                    // The row is looked up by its accountId, since the list may have been
                    // reloaded after the dialog was opened.
                    val index = accountListAdapter.data.indexOfFirst { it.accountId == accountId }
                    // indexOfFirst gives -1 when the account is gone, and then only the notify
                    // runs.
                    if (index >= 0) accountListAdapter.data.removeAt(index)
                    accountListAdapter.notifyDataSetChanged()
                    // After the last account is removed, the empty view is shown.
                    if (accountListAdapter.data.isEmpty()) {
                        emptyView?.let { accountListAdapter.setEmptyView(it) }
                    }
                }
            })
    }


    override fun updateViews() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for the add-account request and only when that screen reports RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == REFRESH_REQ) {
            refresh()
        }
    }
}
