/*
 * Lists run-and-buy orders from the will_delivery endpoint for the current user's school in a
 * paged, pull-to-refresh list and lets the user confirm an order as delivered. initData builds the
 * list and its listeners, then refresh and loadMore set pageNum and call willDeliveryApi, whose
 * reply either replaces the rows (page 1) or appends them. A confirmed deliver tap calls
 * orderDeliveryApi, which removes that order's row on success. Any RunAndBuyRobbingEvent reloads
 * from page 1; the EventBus registration made in initData is ended in onDestroy.
 */
package com.welvonia.beautifualschool.ui.rider.task.subfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonFragmentBaseRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.RunAndBuyRobbingEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.rider.snatchinghall.entity.RunBuyOrdersEntity
import com.welvonia.beautifualschool.ui.rider.task.adapter.RunBuyTaskListAdapter
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RunBuyTaskFragment : BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>() {
    override fun initInjector() {
    }

    override fun initViews() {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonFragmentBaseRecyclerviewBinding =
        CommonFragmentBaseRecyclerviewBinding.inflate(inflater, container, false)

    var emptyView: View? = null
    override fun updateViews() {
        initData()
    }

    private fun initData() {
        EventBus.getDefault().register(this)
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it only when the list ends up empty.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view3, binding.rv.parent as ViewGroup, false)
        // runBuyOrdersList is a property initializer, so it already exists here even though it is
        // declared further down.
        runBuyTaskListAdapter = RunBuyTaskListAdapter(runBuyOrdersList)
        with(binding.rv) {
            layoutManager = MyLinearLayoutManager(requireActivity())
            adapter = runBuyTaskListAdapter
        }

        binding.swipeRefresh.setColorSchemeColors(
            resources.getColor(
                R.color.appThemeColor
            )
        )
        // Shows the spinner for the first load started by refresh() at the end of this method.
        binding.swipeRefresh.isRefreshing = true

        runBuyTaskListAdapter.setOnItemClickListener { adapter, view, position ->
        }
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
            // The spinner is hidden at once rather than waiting for the reply; the success and
            // error callbacks also clear it.
            binding.swipeRefresh.isRefreshing = false
        }
        runBuyTaskListAdapter.setOnLoadMoreListener({ loadMore() }, binding.rv)
        runBuyTaskListAdapter.setOnItemDeliverListener(object : RunBuyTaskListAdapter.OnSetItemDeliverListener {
            override fun setOnDeliverListener(
                item: RunBuyOrdersEntity.ListBean,
                mPosition: Int
            ) {
                AlertView(
                    "温馨提示", "确认送达吗?", "取消", arrayOf("确定"), null, requireActivity(),
                    AlertView.Style.Alert
                ) { o: Any?, position ->
                    // Index 0 is the confirm button
                    if (position == 0) {
                        // Orders without a runId are silently ignored, since the delivery URL
                        // needs it.
                        item.runId?.let { orderDeliveryApi(it, mPosition) }
                    }
                }
                    .setCancelable(true).show()
            }
        })
        refresh()
    }

    private fun refresh() {
        // Resetting to 1 makes the reply replace the whole list instead of appending.
        pageNum = 1
        willDeliveryApi()
    }

    private fun loadMore() {
        // pageNum is raised before the request. A failed request lowers it again, but an
        // unflagged response leaves it raised, so the next load-more asks for the page after it.
        pageNum++;
        willDeliveryApi()
    }


    /**
     * One-based page index shared by refresh, loadMore and both response callbacks.
     */
    var pageNum = 1
    private fun willDeliveryApi() {
        val params = HttpParams()
        // The page size must stay in step with the size check in the success handler below.
        params.put("pageSize", "10")
        params.put("pageNum", pageNum.toString())
        params.put("schoolId", UserHelper.getInstance().getCollageId(requireActivity()))
        EasyHttp.get("app/v1/needRun/will_delivery").params(params)
            .execute(object : CustomCallBack<String>(requireActivity()) {
                override fun onPostSuccess(data: String) {
                    binding.swipeRefresh.isRefreshing = false;
                    // A null result from checkResponseFlag leaves the list, paging and load-more
                    // state untouched.
                    val o = checkResponseFlag(data)
                    if (o != null) {
                        val gson = GsonBuilder().create()
                        val bean1 = gson.fromJson(o, RunBuyOrdersEntity::class.java)
                        // A missing list in the JSON is treated like an empty page.
                        val list = bean1.list ?: emptyList()
                        if (pageNum == 1) {
                            runBuyTaskListAdapter.data.clear()
                            if (list.isNotEmpty()) {
                                // setNewData swaps the whole list in, replacing the rows of any
                                // earlier load.
                                runBuyTaskListAdapter.setNewData(list)
                            } else {
                                runBuyTaskListAdapter.notifyDataSetChanged()
                                runBuyTaskListAdapter.setEmptyView(emptyView)
                            }
                        } else {
                            runBuyTaskListAdapter.addData(list)
                            runBuyTaskListAdapter.notifyDataSetChanged()
                        }
                        // A short page means there is nothing more to fetch: 7 rows ends
                        // load-more, while exactly 10 rows keeps it enabled even if the server has
                        // none left.
                        if (list.size < 10)
                            runBuyTaskListAdapter.loadMoreEnd(false);
                        else
                            runBuyTaskListAdapter.loadMoreComplete();
                    }
                }

                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // Only load-more failures roll the page back, e.g. a failed request for page 3
                    // sets pageNum to 2 so the retry asks for page 3 again; a failed page 1 leaves
                    // the list as it was.
                    if (pageNum > 1) {
                        pageNum--
                        runBuyTaskListAdapter.loadMoreFail()
                    }
                }
            })

    }

    private val runBuyOrdersList = ArrayList<RunBuyOrdersEntity.ListBean>()
    lateinit var runBuyTaskListAdapter: RunBuyTaskListAdapter


    fun orderDeliveryApi(runId: String, position: Int) {
        EasyHttp.post("app/v1/needRun/$runId/delivery").execute(object : CustomCallBack<String>(requireActivity()) {
            override fun onPostSuccess(data: String) {
                val o = checkResponseFlag(data)
                if (o != null) {
                    AppUtil.showToastMessage(o)
                    // The row is looked up by its runId, since a refresh or another removal can
                    // change the list before this reply arrives.
                    val index = runBuyTaskListAdapter.data.indexOfFirst { it.runId == runId }
                    if (index >= 0) runBuyTaskListAdapter.data.removeAt(index)
                    // The whole list is redrawn, so the removal needs no adapter position.
                    runBuyTaskListAdapter.notifyDataSetChanged()
                    if (runBuyTaskListAdapter.data.isEmpty()) {
                        runBuyTaskListAdapter.setEmptyView(emptyView)
                    }
                }
            }
        })
    }

    @Subscribe
    fun onEventMainThread(runAndBuyRobbingEvent: RunAndBuyRobbingEvent) {
        // Any such event discards loaded pages and fetches page 1 again.
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData so the bus stops holding this fragment.
        EventBus.getDefault().unregister(this)
    }

}
