/*
 * Shows a paged list of errand and purchase orders that are open for grabbing, fetched from a GET
 * endpoint, and lets the rider grab one through a POST. initViews builds the adapter and wires
 * pull-to-refresh, load-more and the grab callback, and updateViews starts the first fetch.
 * pageNum is the state shared between calls: refresh resets it to 1, loadMore increments it, and
 * the response handler reads it to choose between replacing and appending rows, rolling it back
 * when a later page fails. The fragment registers with EventBus in initInjector and unregisters in
 * onDestroy, and in between it receives work-status events that switch the adapter's mode.
 */
package com.welvonia.beautifualschool.ui.rider.snatchinghall.subfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonFragmentBaseRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.GoOffWorkEvent
import com.welvonia.beautifualschool.eventbus.RunAndBuyRobbingEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.rider.snatchinghall.adapter.RunBuyAdapter
import com.welvonia.beautifualschool.ui.rider.snatchinghall.entity.RunBuyOrdersEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import com.zhouyou.http.request.GetRequest
import com.zhouyou.http.request.PostRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RunBuyFragment : BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>() {

    private lateinit var runBuyAdapter: RunBuyAdapter

    /**
     * Passed to the adapter as its initial data.
     */
    private val runBuyOrdersList: MutableList<RunBuyOrdersEntity.ListBean> = ArrayList<RunBuyOrdersEntity.ListBean> ()

    /**
     * Next page to request, counted from 1; only refresh, loadMore and the error rollback change
     * it.
     */
    var pageNum :Int =1

    private var emptyView: View? = null

    override fun initInjector() {
        EventBus.getDefault().register(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonFragmentBaseRecyclerviewBinding {
        return CommonFragmentBaseRecyclerviewBinding.inflate(inflater,container,false)
    }

    override fun initViews() {
        initData()
        // Inflated against the list's parent without attaching, so it gets proper layout params
        // but appears only once handed to setEmptyView.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view3,
            binding.rv.parent as ViewGroup,false)
        MyLog.e("yang", "RunBuyFragment")
    }

    override fun updateViews() {

        refresh()
    }

    private fun initData() {

        runBuyAdapter = RunBuyAdapter(runBuyOrdersList, 1)

        binding.rv.layoutManager = MyLinearLayoutManager(requireActivity())
        binding.rv.adapter = runBuyAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // The spinner shows until the first reply, and both callbacks of willGrabOrdersApi clear
        // it.
        binding.swipeRefresh.isRefreshing = true
        runBuyAdapter.setOnItemClickListener { _, _, _ ->
        }
        binding.swipeRefresh.setOnRefreshListener{
            refresh()  //刷新
            binding. swipeRefresh.isRefreshing = false
        }

        runBuyAdapter.setOnLoadMoreListener({
            loadMore()
        }, binding.rv)

        runBuyAdapter.setOnItemRobbingListener(object : RunBuyAdapter.OnSetItemRobbingListener{
            override fun setOnRobbingListener(item: RunBuyOrdersEntity.ListBean, position: Int) {
                // Rows without a runId cannot be grabbed and are ignored.
                item.runId?.let {
                    needRunGrabApi(it, position)
                }
            }

        })

    }

    private fun refresh() {
        pageNum = 1
        willGrabOrdersApi()
    }

    private fun loadMore() {
        pageNum++
        willGrabOrdersApi()
    }

    /**
     * 跑腿代购要单接口
     */
    private fun willGrabOrdersApi() {
        val params = HttpParams()
        // The page size of 10 is matched by the size check after parsing, so changing one means
        // changing the other.
        params.put("pageSize","10")
        params.put("pageNum", pageNum.toString())
        params.put("collageId", UserHelper.getInstance().getCollageId(requireActivity()))
        val get:GetRequest= EasyHttp.get("app/v1/needRun/willGrabOrders"
        ).params(params)
        get.execute(object : CustomCallBack<String>(requireActivity()){
            override fun onPostSuccess(s: String) {
                binding.swipeRefresh.isRefreshing =false
                // When this yields null, the rows and the load-more state are left as they were.
                val data: String? = checkResponseFlag(s)
                data?.let {
                    val runBuyOrdersEntity = GsonBuilder().create().fromJson(data, RunBuyOrdersEntity::class.java)
                    val list: List<RunBuyOrdersEntity.ListBean> = runBuyOrdersEntity.list ?: emptyList()
                    // After refresh, pageNum is 1, so old rows are dropped and replaced, or the
                    // empty view is shown; any later page is appended.
                    if (pageNum == 1) {
                        runBuyAdapter.data.clear()

                        if (list.isNotEmpty()) {
                            runBuyAdapter.setNewData(list)
                        } else {
                            runBuyAdapter.setEmptyView(emptyView)
                            runBuyAdapter.notifyDataSetChanged()
                        }
                    } else {
                        runBuyAdapter.addData(list)
                        runBuyAdapter.notifyDataSetChanged()
                    }
                    // A short page, say 7 rows, means the server has no more, so load-more is
                    // ended; a full 10 keeps it enabled, and the next page may come back empty.
                    if (list.size < 10) {
                        runBuyAdapter.loadMoreEnd(false)
                    } else {
                        runBuyAdapter.loadMoreComplete()
                    }
                }
            }

            override fun onPostError(message: String) {
                super.onPostError(message)
                binding.swipeRefresh.isRefreshing = false
                // If loadMore moved pageNum from 2 to 3 and the request failed, it goes back to 2,
                // so the next load-more asks for page 3 again; a failed first page leaves pageNum
                // at 1.
                if (pageNum > 1) {
                    pageNum--
                    runBuyAdapter.loadMoreFail()
                }
            }
        })
    }

    private fun needRunGrabApi(orderId:String, position: Int) {
        // orderId is the item's runId, placed into the path.
        val post: PostRequest = EasyHttp.post("app/v1/needRun/$orderId/grab/")
        post.execute(object : CustomCallBack<String>(requireActivity()) {
            override fun onPostSuccess(s: String) {

                val data: String? = checkResponseFlag(s)
                data?.let {
                    AppUtil.showToastMessage(data)
                    // Other subscribers learn of the successful grab through this event.
                    EventBus.getDefault().post(RunAndBuyRobbingEvent("跑腿代购抢单成功"))
                    // The row is looked up by its run id when the reply arrives, as the list may have
                    // changed since the tap; it is removed only after the server accepts the grab.
                    val index = runBuyAdapter.data.indexOfFirst { it.runId == orderId }
                    if (index >= 0) {
                        runBuyAdapter.data.removeAt(index)
                    }
                    runBuyAdapter.notifyDataSetChanged()
                    // The empty view appears when the grabbed row was the last one.
                    if(runBuyAdapter.data.isEmpty()){
                        runBuyAdapter.setEmptyView(emptyView)
                    }
                }

            }
        })
    }

    @Subscribe
    fun onEventMainThread(goOffWorkEvent: GoOffWorkEvent){//事件响应方法
        //事件响应处理函数
        val areEqual = goOffWorkEvent.msg == "上班"
        // Only the message "上班" turns off-work mode off; any other message turns it on, and the
        // rows are then redrawn.
        if (areEqual){
            runBuyAdapter.setGoOffWork(false)
        }else{
            runBuyAdapter.setGoOffWork(true)
        }
        runBuyAdapter.notifyDataSetChanged()

    }

    override fun onDestroy() {
        // Pairs with the register call in initInjector; without it EventBus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }



}
