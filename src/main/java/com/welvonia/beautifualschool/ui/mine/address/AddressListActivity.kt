/*
 * Shows the member's saved addresses in a pull-to-refresh list and lets the user add, edit, delete
 * or pick a default. Each load sends a GET for the current college id, parses the JSON with Gson
 * into AddressListEntity rows and hands them to the adapter. A null or "[]" reply shows the
 * inflated empty view instead. Add and edit open AddNewAddressActivity for a result, and a
 * RESULT_OK return reloads the list. initViews must assign the adapter before its closing
 * refresh() call, because every network callback reads it.
 */
package com.welvonia.beautifualschool.ui.mine.address

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityAddressListBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.adapter.AddressListAdapter
import com.welvonia.beautifualschool.ui.mine.entity.AddressListEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.DoubleUtils
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheResult

/**
 * 我的地址管理列表
 */
class AddressListActivity : BaseActivityKt<ActivityAddressListBinding>() {
    /**
     * Starts as an empty list given to the adapter, and is replaced by each successful load.
     */
    private var list: List<AddressListEntity> = ArrayList()
    /**
     * Lateinit, so it must be assigned in initViews before any request is made or any listener
     * fires.
     */
    lateinit var addressListAdapter: AddressListAdapter
    /**
     * Shown when a load returns nothing or the last row is deleted; its ll_add button opens the
     * add screen.
     */
    private var errorView: View? = null
    override fun initInjector() {

    }

    override fun createBinding(): ActivityAddressListBinding {
        return ActivityAddressListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.llAddAddress.setOnClickListener { onViewClicked(it) }
        mToolbarTitle?.text = "我的地址"
        // The RecyclerView's parent supplies the layout params, but attachToRoot is false, so the
        // view appears only once it is passed to setEmptyView.
        errorView = layoutInflater.inflate(
            R.layout.empty_view_address,
            binding.rv.getParent() as ViewGroup,
            false
        )
        addressListAdapter = AddressListAdapter(list)
        // The spinner is turned on at once because refresh() at the end of initViews starts a
        // load.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        binding.rv.layoutManager = MyLinearLayoutManager(this)
        binding.rv.adapter = addressListAdapter
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
        }
        // The default is changed in the list before setDefaultApi's request is sent, so the list
        // shows it at once; with three rows, tapping position 2 leaves the flags as N, N, Y.
        addressListAdapter!!.setOnItemDefaultListener(object : AddressListAdapter.OnSetItemDefaultListener {
            override fun setOnDefaultListener(
                addressListEntity: AddressListEntity,
                position: Int
            ) {
                if (addressListAdapter.data.size > 0) {
                    for (i in 0 until addressListAdapter.data.size) {
                        addressListAdapter.getItem(i)?.setDefaultFlag("N")
                    }
                    addressListAdapter.getItem(position)?.setDefaultFlag("Y")
                    addressListAdapter.notifyDataSetChanged()
                    // A null id is sent as an empty string in the URL path.
                    setDefaultApi(addressListEntity.memberAddressId?:"")
                }
            }
        })

        addressListAdapter.setOnItemEditListener(object : AddressListAdapter.OnSetItemEditListener {
            override fun setOnEditListener(addressListEntity: AddressListEntity, position: Int) {
                val intent = Intent(this@AddressListActivity, AddNewAddressActivity::class.java)
                intent.putExtra("editAddress",true)
                intent.putExtra("addressListEntity", addressListEntity)
                // The UPDATE_ADDRESS request code lets onActivityResult reload the list when
                // editing succeeds.
                startActivityForResult(intent,UPDATE_ADDRESS)
            }
        })
        addressListAdapter.setOnItemDeleteListener(object : AddressListAdapter.OnSetItemDeleteListener {
            override fun setOnDeleteListener(addressListEntity: AddressListEntity, position: Int) {
                deleteApi(addressListEntity.memberAddressId?:"", position)
            }

        })
        // Tapping a row has an effect only when the caller started this screen with "backModel"
        // true; the row is then returned under "addressListEntity" with RESULT_OK, and the screen
        // closes.
        addressListAdapter.setOnItemClickListener { adapter, view, position ->
            val addressListEntity = adapter.data[position] as AddressListEntity
            val backModel  = intent.getBooleanExtra("backModel", false)
            if (backModel) {
                val intent = Intent()
                intent.putExtra("addressListEntity", addressListEntity)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        errorView?.findViewById<View>(R.id.ll_add)?.setOnClickListener {
            // A tap that DoubleUtils.isFastDoubleClick flags is ignored.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(this@AddressListActivity, AddNewAddressActivity::class.java)
            intent.putExtra("editAddress", false)
            startActivityForResult(intent, ADD_ADDRESS)
        }
        // First load; the spinner turned on above is stopped in its callback.
        refresh()
    }

    private fun refresh() {
        memberAddressListApi()
    }

    private fun memberAddressListApi() {
        // Addresses are scoped by the college id from UserHelper, which is sent as universityId
        // together with queryOverFee "Y".
        val collageId = UserHelper.getInstance().getCollageId(this)
        EasyHttp.get("app/v1/member/addresses")
            .params("universityId", collageId)
            .params("queryOverFee","Y")
            .execute(object : CustomCallBack<CacheResult<String>>(this@AddressListActivity, false) {
                // A failed request stops the spinner.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                }

                override fun onPostSuccess(stringCacheResult: CacheResult<String>) {
                    // Both a null result from checkResponseFlag and a literal "[]" body go to the
                    // empty branch.
                    val response = CustomCallBack.checkResponseFlag(stringCacheResult.data)
                    if (response != null && response != "[]") {
                        val type = object : TypeToken<List<AddressListEntity?>?>() {}.type
                        val lists = Gson().fromJson<List<AddressListEntity>>(
                            response,
                            type
                        )
                        // The field keeps the last parsed result.
                        list = lists
                        addressListAdapter.setNewData(list)
                        binding.llAddBottom.visibility = View.VISIBLE
                    } else {
                        // The adapter's data is cleared in place and the empty view is shown; the
                        // bottom add bar is hidden because the empty view has its own add button.
                        addressListAdapter.data.clear()
                        addressListAdapter.setEmptyView(errorView)
                        binding.llAddBottom.visibility = View.GONE
                    }
                    // The spinner is stopped in both branches of a successful reply.
                    binding.swipeRefresh.isRefreshing = false
                }
            })
    }

    private fun setDefaultApi(id: String) {
        // The toast appears only when checkResponseFlag returns non-null; no other state changes
        // here.
        EasyHttp.put("app/v1/member/addresses/" + id + "/default")
            .execute(object : CustomCallBack<CacheResult<String>>(this@AddressListActivity) {
                override fun onPostSuccess(stringCacheResult: CacheResult<String>) {
                    val response = CustomCallBack.checkResponseFlag(stringCacheResult.data)
                    if (response != null) {
                        AppUtil.showToastMessage("设置成功")
                    }
                }
            })
    }

    private fun deleteApi(id: String, position: Int) {
        // A DELETE for one address; on success its row is removed from the adapter.
        EasyHttp.delete("app/v1/member/addresses/" + id)
            .execute(object : CustomCallBack<CacheResult<String>>(this@AddressListActivity) {
                override fun onPostSuccess(stringCacheResult: CacheResult<String>) {
                    val response = CustomCallBack.checkResponseFlag(stringCacheResult.data)
                    if (response != null) {
                        // The row is looked up by its memberAddressId, since the list may reload
                        // before this reply arrives.
                        val index = addressListAdapter.data.indexOfFirst { it.memberAddressId == id }
                        if (index >= 0) addressListAdapter.remove(index)
                        AppUtil.showToastMessage("删除成功")
                        // Deleting the last row switches to the same empty state as an empty load.
                        if (addressListAdapter.data.isEmpty()) {
                            addressListAdapter.setEmptyView(errorView)
                            binding.llAddBottom.visibility = View.GONE
                        }
                    }
                }
            })
    }

    override fun updateViews() {

    }

    /**
     * The list reloads only when the add or edit screen returns RESULT_OK; a cancelled return
     * keeps the current list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_ADDRESS || requestCode == UPDATE_ADDRESS) {
            if (resultCode == RESULT_OK) {
                refresh()
            }
        }
    }

    /**
     * Handles the bottom add bar. It opens the same screen as the empty view's button, but without
     * the double-click check.
     */
    private fun onViewClicked(view: View) {
        val id = view.id
        if (id == R.id.ll_add_address) {
            val intent = Intent(this, AddNewAddressActivity::class.java)
            intent.putExtra("editAddress", false)
            startActivityForResult(intent, ADD_ADDRESS)
        }
    }
    companion object{
        /**
         * These request codes tell add apart from edit; onActivityResult handles both the same
         * way.
         */
        private const val ADD_ADDRESS = 0X33
        private const val UPDATE_ADDRESS = 0X44
    }

}
