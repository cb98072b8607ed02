/*
 * Shows the user's platform feedback entries as a pull-to-refresh list and opens the detail screen
 * for a tapped entry. initViews builds the adapter and empty view, shows the refresh spinner, then
 * loads the first page through refresh. Each load sends a GET request. The callback stops the
 * spinner, turns the JSON array into entities and hands them to the adapter. Pull-to-refresh
 * repeats the same request.
 */
package com.welvonia.beautifualschool.ui.mine

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityFeedbackMessageBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.adapter.FeedbackMessageAdapter
import com.welvonia.beautifualschool.ui.mine.entity.FeedbackMessageItemEntity
import com.zhouyou.http.EasyHttp

/**
 * 平台反馈信息
 */
class FeedbackMessageActivity:BaseActivityKt<ActivityFeedbackMessageBinding>(){

    /**
     * Created in initViews before any load can finish, so the success callback can always use it.
     */
    lateinit var mFeedbackMessageAdapter:FeedbackMessageAdapter
    /**
     * Inflated once and kept, so repeated empty results reuse the same view instead of inflating
     * another.
     */
    lateinit var emptyView:View

    override fun createBinding()= ActivityFeedbackMessageBinding.inflate(layoutInflater)

    override fun initInjector() {

    }

    override fun initViews() {
        mToolbarTitle?.text="平台反馈信息"
        // Passing the RecyclerView's parent with attachToRoot false gives the view that parent's
        // layout params without adding it to the hierarchy; the adapter places it later.
        emptyView=layoutInflater.inflate(R.layout.include_empty_view,binding.rv.parent as ViewGroup,false)
        mFeedbackMessageAdapter= FeedbackMessageAdapter()
        binding.rv.layoutManager= LinearLayoutManager(this)
        binding.rv.adapter=mFeedbackMessageAdapter

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appThemeColor))
        // Setting this directly does not call the refresh listener, so the spinner shows during
        // the first load that initViews starts itself at the end.
        binding.swipeRefresh.isRefreshing=true
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
        }

        mFeedbackMessageAdapter.setOnItemClickListener { adapter, view, position ->
            val bean =adapter.getItem(position) as FeedbackMessageItemEntity
            // The entity's suggestId is the only data passed on; the detail screen fetches
            // everything else itself.
            FeedbackMessageDetailActivity.startFeedbackMessageDetailActivity(this, bean.suggestId)
        }
        refresh()
    }

    override fun updateViews() {

    }

    private fun refresh(){
        getMessageDataList()
    }

    private fun getMessageDataList() {
        EasyHttp.get("app/v1/memberSuggest/selectList")
            .execute(
                object : CustomCallBack<String>(this@FeedbackMessageActivity,false) {
                    override fun onPostError(message: String) {
                        super.onPostError(message)
                        binding.swipeRefresh.isRefreshing=false
                    }

                    override fun onPostSuccess(s: String) {
                        // The spinner is stopped before the response is checked, so it also stops
                        // when checkResponseFlag returns null and the method returns early.
                        binding.swipeRefresh.isRefreshing=false
                        val data =checkResponseFlag(s) ?:return
                        val gson = GsonBuilder().create()
                        // A TypeToken keeps the generic List element type, so Gson builds
                        // FeedbackMessageItemEntity objects rather than maps.
                        val beans= gson.fromJson<List<FeedbackMessageItemEntity>>(
                                data,
                                object :TypeToken<List<FeedbackMessageItemEntity>>(){}.type
                        )
                        mFeedbackMessageAdapter.setNewData(beans)
                        if (beans.isNullOrEmpty()){
                            // The empty view is only set here and never removed, so once a load
                            // comes back empty the adapter keeps it for later loads.
                            mFeedbackMessageAdapter.emptyView=emptyView
                        }
                    }
                }
            )
    }
}
