/*
 * Shows the member's points screen: balance and daily sign-in, a scrolling banner, claimable
 * tasks, exchangeable coupons and exchangeable goods. The adapters are created in initViews, and
 * refresh(), run on every onResume, sends five independent requests whose callbacks each fill
 * their own views or adapter, in whatever order the responses arrive. Two fields carry state
 * between calls: userIntegralDayEntity, which the sign-in click reads, and pageNum, which decides
 * whether the goods list is replaced or appended. The sign-in, task-claim and coupon-exchange
 * requests each end by calling refresh() so every section shows the new server state.
 */
package com.welvonia.beautifualschool.ui.shrimpshell

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityMyShrimpShellBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.AllOrderEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.ui.mine.InviteAwardsActivity
import com.welvonia.beautifualschool.ui.mine.entity.UserIntegralDayEntity
import com.welvonia.beautifualschool.ui.rider.apply.RideApplyActivity
import com.welvonia.beautifualschool.ui.shop.GoodsDetailActivity2
import com.welvonia.beautifualschool.ui.shop.adapter.XiaHornQuanAdapter
import com.welvonia.beautifualschool.ui.shop.entity.XiaHornQuanEntity
import com.welvonia.beautifualschool.ui.shrimpshell.adapter.ShrimpShellGoodsAdapter
import com.welvonia.beautifualschool.ui.shrimpshell.adapter.ShrimpShellTasksAdapter
import com.welvonia.beautifualschool.ui.shrimpshell.entity.IntegralGoodsEntity
import com.welvonia.beautifualschool.ui.shrimpshell.entity.IntegralTaskEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.GsonUtils
import com.welvonia.beautifualschool.view.ExchangeQuanPop
import com.welvonia.beautifualschool.view.popup.IntegralSuccessPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import androidx.core.content.ContextCompat
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

class MyShrimpShellActivity : BaseActivityKt<ActivityMyShrimpShellBinding>() {

    /**
     * Filled by getCanExchangeList and shown in rvHorns; each exchange button carries its
     * XiaHornQuanEntity in the view tag, which the exchange listener reads back.
     */
    lateinit var hornQuanAdapter: XiaHornQuanAdapter
    lateinit var mShrimpShellGoodsAdapter: ShrimpShellGoodsAdapter
    lateinit var mShrimpShellTasksAdapter: ShrimpShellTasksAdapter

    /**
     * Set from the latest dayInfo response in integralApi and read by the sign-in click; it stays
     * null until the first response parses, and while null a click always sends the sign-in
     * request.
     */
    var userIntegralDayEntity: UserIntegralDayEntity? = null
    /**
     * refresh() sets this to 1 before calling integralGoodsApi, which sends it as the page number
     * and replaces the adapter data when it equals 1.
     */
    var pageNum = 1

    override fun createBinding(): ActivityMyShrimpShellBinding =
        ActivityMyShrimpShellBinding.inflate(layoutInflater)

    /**
     * Paints the status bar white with alpha 0, and light mode switches the status bar icons to a
     * dark colour so they stay visible on white.
     */
    override fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
    }

    override fun initInjector() {}
    override fun updateViews() {
        // The two radio buttons switch between the coupon list (rvHorns) and the goods list
        // (rvGoods); each branch swaps both backgrounds and both visibilities, so exactly one list
        // is visible.
        binding.rgQuanExchange.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_horn_quan_exchange) {
                binding.rbHornQuanExchange.setBackgroundResource(R.mipmap.ic_horn_quan_selected)
                binding.rbRedQuanExchange.setBackgroundResource(R.mipmap.ic_red_quan_un_selected)
                binding.rvHorns.visibility = View.VISIBLE
                binding.rvGoods.visibility = View.GONE
            } else {
                binding.rbHornQuanExchange.setBackgroundResource(R.mipmap.ic_horn_quan_un_selected)
                binding.rbRedQuanExchange.setBackgroundResource(R.mipmap.ic_red_quan_selected)
                binding.rvHorns.visibility = View.GONE
                binding.rvGoods.visibility = View.VISIBLE
            }
        }
        // Checking the coupon tab after the listener is attached lets the listener apply the
        // coupon-tab backgrounds and visibility on first display, provided that tab was not
        // already checked.
        binding.rgQuanExchange.check(R.id.rb_horn_quan_exchange)
    }

    override fun initViews() {

        binding.layoutShrimpShellInfo.tvReceiveIntegral.setOnClickListener {
            // Does nothing unless checkLoginState() returns true.
            if (checkLoginState()) {
                // Only a loaded day record with daySignInFlag set blocks the request with a toast;
                // otherwise the request goes out and the server's reply decides the outcome.
                if (userIntegralDayEntity != null && userIntegralDayEntity!!.daySignInFlag) {
                    AppUtil.showToastMessage("今日已签到，明天再来吧～")
                } else {
                    //签到
                    signIntegralApi()
                }
            }
        }

        // The toolbar subtitle opens the points record screen.
        mToolbarSubTitle?.setOnClickListener {
            ShrimpShellRecordsActivity.startShrimpShellRecordsActivity(this)
        }

        mToolbar?.setNavigationIcon(R.mipmap.icon_back_gray)
        mToolbarTitle?.text = "我的虾贝"
        mToolbarSubTitle?.text = "虾贝记录"

        hornQuanAdapter = XiaHornQuanAdapter()
        hornQuanAdapter.isXiaHorn = false
        binding.rvHorns.adapter = hornQuanAdapter
        // A click whose view tag is missing or is not a XiaHornQuanEntity is ignored; otherwise a
        // confirmation popup opens before anything is exchanged.
        hornQuanAdapter.setExchangeListener { v ->
            val couponEntity = v.tag as? XiaHornQuanEntity ?: return@setExchangeListener
            showExchangeHornDia(couponEntity)
        }

        mShrimpShellGoodsAdapter = ShrimpShellGoodsAdapter()
        binding.rvGoods.adapter = mShrimpShellGoodsAdapter

        // Child clicks are matched by view id: the goods image opens a full-screen viewer, and the
        // operate button starts an exchange; the handler ignores any other child id.
        mShrimpShellGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemEntity =
                adapter.getItem(position) as? IntegralGoodsEntity.IntegralGoodsItemEntity ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_goods -> {
                    // The viewer opens only when the item has a non-empty image URL, and its list
                    // holds just that one URL.
                    if (!TextUtils.isEmpty(itemEntity.image)) {
                        val urls: MutableList<Any> = ArrayList()
                        itemEntity.image?.let { urls.add(it) }
                        val builder = XPopup.Builder(this)
                        builder
                            .asImageViewer(
                                view as ImageView, position, urls,
                                true, true, -1, -1, -1,
                                true, null, GoodsDetailActivity2.ImageLoader()
                            )
                            .show()
                    }
                }
                R.id.tv_operate -> {
                    // Only items whose status is "NORMAL" open the convert screen; for any other
                    // status the server-supplied statusLabel is shown as a toast.
                    if ("NORMAL" == itemEntity.status) {
                        ConvertShrimpShellActivity.startConvertShrimpShellActivity(this, itemEntity.id,itemEntity)
                    } else {
                        AppUtil.showToastMessage(itemEntity.statusLabel)
                    }
                }
            }
        }

        mShrimpShellTasksAdapter = ShrimpShellTasksAdapter()
        binding.rvTasks.adapter = mShrimpShellTasksAdapter

        mShrimpShellTasksAdapter.setOnItemChildClickListener { adapter, view, position ->
            val taskEntity = adapter.getItem(position) as? IntegralTaskEntity ?: return@setOnItemChildClickListener
            // A receiveFlag of "Y" means the reward can be claimed now, so it is requested
            // directly; otherwise taskCode picks a screen where the task can be done, and an
            // unlisted code does nothing.
            if ("Y" == taskEntity.receiveFlag) {
                receiveTaskIntegralApi(taskEntity.id)
            } else {
                when (taskEntity.taskCode) {
                    "ORDER" -> {
                        // 下单
                        MainActivity.mInstance?.showHomePage(this)
                    }
                    "EVALUATE" -> {
                        // 评价
                        EventBus.getDefault().post(AllOrderEvent("1"))
                    }
                    "INVITE" -> {
                        startActivity(
                            Intent(
                                this,
                                InviteAwardsActivity::class.java
                            )
                        )
                    }
                    "APPLY_RIDER" -> {
                        startActivity(Intent(this, RideApplyActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * Claims a finished task's points; a null id returns before any request is made. The request
     * body is JSON with taskId and collegeId.
     */
    private fun receiveTaskIntegralApi(taskId: String?) {
        if (taskId == null) {
            return
        }
        val bodyMap = HashMap<String, Any?>()
        bodyMap["taskId"] = taskId
        bodyMap["collegeId"] = UserHelper.getInstance().getCollageId(this)
        val body = GsonUtils.GsonToString(bodyMap)
        EasyHttp.post("/app/v1/member/integral/receive")
            .upJson(body)
            .execute(object : CustomCallBack<String>(this@MyShrimpShellActivity, true) {

                // The success popup needs the data from checkResponseFlag, so it is skipped when
                // that returns null, but refresh() still runs either way.
                override fun onPostSuccess(result: String) {
                    val data = CustomCallBack.checkResponseFlag(result)
                    if (data != null) {
                        XPopup.Builder(this@MyShrimpShellActivity)
                            .moveUpToKeyboard(false)
                            .enableDrag(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(IntegralSuccessPopup(this@MyShrimpShellActivity, data, "领取成功"))
                            .show()
                    }
                    refresh()
                }
            })
    }

    /**
     * Wraps the coupon in a confirmation popup; a null coupon shows nothing, and the confirm
     * callback passes the coupon's couponId to exchangeHorn.
     */
    private fun showExchangeHornDia(quan: XiaHornQuanEntity?) {
        val couponEntity = quan ?: return
        val exchangeQuanPop =
            ExchangeQuanPop(
                this@MyShrimpShellActivity,
                couponEntity,
                false
            ) { exchangeHorn(couponEntity.couponId) }
        XPopup.Builder(this@MyShrimpShellActivity).asCustom(exchangeQuanPop).show()
    }

    /**
     * Unlike receiveTaskIntegralApi, this sends collegeId and couponId as HTTP params, not a JSON
     * body. On success it shows a toast and refreshes, which reloads the coupon list and the
     * balance.
     */
    private fun exchangeHorn(id: String?) {
        val collageId = UserHelper.getInstance().getCollageId(this)
        val params = HttpParams()
        params.put("collegeId", collageId)
        params.put("couponId", id)
        EasyHttp.post("/app/v1/integral/coupon/exchange")
            .params(params)
            .execute(object : CustomCallBack<String>(this@MyShrimpShellActivity, false) {

                override fun onPostSuccess(result: String) {
                    AppUtil.showToastMessage("虾券兑换成功")
                    refresh()
                }
            })
    }

    /**
     * Refreshing on every resume brings the screen up to date after returning from the convert,
     * record, invite or rider screens.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Sends all five requests without waiting on each other. pageNum must be reset before
     * integralGoodsApi is called, because that call reads it once while building its params.
     */
    fun refresh() {
        integralApi()
        marqueeApi()
        integralTasksApi()//任务
        pageNum = 1
        getCanExchangeList()
        integralGoodsApi()
    }

    /**
     * Loads the task list; an empty or null result hides both the list and its title, and any
     * non-empty result shows them again.
     */
    private fun integralTasksApi() {
        EasyHttp.get("/app/v1/member/integral/getTaskList")
            .params("collegeId", UserHelper.getInstance().getCollageId(this))
            .execute(object : CustomCallBack<String>(this@MyShrimpShellActivity, false) {

                override fun onPostSuccess(result: String) {
                    val data = CustomCallBack.checkResponseFlag(result)
                    if (data == null) {
                        return
                    }
                    val gson = GsonBuilder().create()
                    // A TypeToken keeps the generic list type, so Gson builds IntegralTaskEntity
                    // objects and not maps.
                    val listType = object : TypeToken<List<IntegralTaskEntity?>?>() {}.type
                    val entity = gson.fromJson<List<IntegralTaskEntity>>(data, listType)
                    mShrimpShellTasksAdapter.setNewData(entity)

                    if (entity == null || entity.isEmpty()) {
                        binding.rvTasks.visibility = View.GONE
                        binding.tvTitleTasks.visibility = View.GONE
                    } else {
                        binding.rvTasks.visibility = View.VISIBLE
                        binding.tvTitleTasks.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * Loads today's balance and sign-in state, stores them in userIntegralDayEntity, and styles
     * the sign-in button from daySignInFlag.
     */
    private fun integralApi() {
        EasyHttp.get("/app/v1/member/integral/dayInfo")
            .params("collegeId", UserHelper.getInstance().getCollageId(this))
            .execute(object : CustomCallBack<String>(this@MyShrimpShellActivity, false) {

                override fun onPostSuccess(result: String) {
                    val data = CustomCallBack.checkResponseFlag(result)
                    if (data == null) {
                        return
                    }
                    val gson = GsonBuilder().create()
                    userIntegralDayEntity = gson.fromJson(data, UserIntegralDayEntity::class.java)
                    val entity: UserIntegralDayEntity = userIntegralDayEntity ?: return
                    val integral = entity.integral
                    val currentText = binding.layoutShrimpShellInfo.tvIntegral.text
                    // The number animation is restarted only when the server value differs from
                    // the text on screen: with "120" displayed, a reply of "120" leaves it alone
                    // and "130" animates over 500 ms.
                    if (integral != currentText?.toString()) {
                        binding.layoutShrimpShellInfo.tvIntegral.setNumberString(entity.integral ?: "")
                        binding.layoutShrimpShellInfo.tvIntegral.setDuration(500L)
                    }
                    if (entity.daySignInFlag) {
                        binding.layoutShrimpShellInfo.tvReceiveIntegral.text = "今日已签到，明天再来吧～"
                        binding.layoutShrimpShellInfo.tvReceiveIntegral.setBackgroundResource(R.drawable.shape_received_shrimp_shell)
                        binding.layoutShrimpShellInfo.tvReceiveIntegral.setTextColor(
                            ContextCompat.getColor(
                                this@MyShrimpShellActivity,
                                R.color.color_999999
                            )
                        )
                    } else {
                        binding.layoutShrimpShellInfo.tvReceiveIntegral.text = "签到领虾贝"
                        binding.layoutShrimpShellInfo.tvReceiveIntegral.setBackgroundResource(R.drawable.shape_receive_shrimp_shell)
                        binding.layoutShrimpShellInfo.tvReceiveIntegral.setTextColor(
                            ContextCompat.getColor(
                                this@MyShrimpShellActivity,
                                R.color.color_404040
                            )
                        )
                    }
                    // The sign-in button becomes visible only once a dayInfo response has been
                    // parsed.
                    binding.layoutShrimpShellInfo.tvReceiveIntegral.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Posts the sign-in, shows the success popup when data came back, and refreshes the screen.
     */
    private fun signIntegralApi() {
        EasyHttp.post("/app/v1/member/integral/signIn")
            .params("collegeId", UserHelper.getInstance().getCollageId(this))
            .execute(object : CustomCallBack<String>(this@MyShrimpShellActivity, true) {

                override fun onPostSuccess(result: String) {
                    val data = CustomCallBack.checkResponseFlag(result)
                    if (data != null) {
                        XPopup.Builder(this@MyShrimpShellActivity)
                            .moveUpToKeyboard(false)
                            .enableDrag(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(IntegralSuccessPopup(this@MyShrimpShellActivity, data, "签到成功"))
                            .show()
                    }
                    refresh()
                    // The button is switched to the signed-in style at once, without waiting for
                    // the dayInfo reply; when integralApi's reply arrives, it restyles the button
                    // from the server's daySignInFlag.
                    binding.layoutShrimpShellInfo.tvReceiveIntegral.text = "今日已签到，明天再来吧～"
                    binding.layoutShrimpShellInfo.tvReceiveIntegral.setBackgroundResource(R.drawable.shape_received_shrimp_shell)
                    binding.layoutShrimpShellInfo.tvReceiveIntegral.setTextColor(
                        ContextCompat.getColor(
                            this@MyShrimpShellActivity,
                            R.color.color_999999
                        )
                    )
                }
            })
    }

    /**
     * Rebuilds the banner flipper with one single-line, ellipsized white TextView per title, or
     * hides the flipper when the list is empty or null.
     */
    private fun marqueeApi() {
        EasyHttp.get("/app/v1/integral/goods/banner")
            .params("collegeId", UserHelper.getInstance().getCollageId(this))
            .execute(object : CustomCallBack<String>(this@MyShrimpShellActivity, false) {

                override fun onPostSuccess(result: String) {
                    val data = CustomCallBack.checkResponseFlag(result)
                    if (data == null) {
                        return
                    }
                    val gson = GsonBuilder().create()
                    val listType = object : TypeToken<List<String?>?>() {}.type
                    var titles = gson.fromJson<List<String>>(data, listType)
                    if (titles == null || titles.isEmpty()) {
                        binding.layoutShrimpShellInfo.flipper.visibility = View.GONE
                    } else {
                        binding.layoutShrimpShellInfo.flipper.visibility = View.VISIBLE
                        // A single title is doubled so the flipper has two children to switch
                        // between: ["A"] becomes ["A", "A"].
                        if (titles.size == 1) {
                            val list: MutableList<String> = ArrayList()
                            list.add(titles[0])
                            list.add(titles[0])
                            titles = list
                        }
                        // Old children are removed first, so repeated refreshes do not stack
                        // duplicate banners.
                        binding.layoutShrimpShellInfo.flipper.removeAllViews()
                        for (title in titles) {
                            val view = TextView(this@MyShrimpShellActivity)
                            view.text = title
                            view.setSingleLine(true)
                            view.ellipsize = TextUtils.TruncateAt.END
                            view.setTextColor(ContextCompat.getColor(this@MyShrimpShellActivity, R.color.white))
                            // 12 dp is converted to pixels with AutoSizeUtils and set with
                            // COMPLEX_UNIT_PX, so the text size follows the app's screen
                            // adaptation.
                            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(this@MyShrimpShellActivity, 12f).toFloat())
                            binding.layoutShrimpShellInfo.flipper.addView(view)
                        }
                        // Each title stays on screen for 3000 ms before the flipper moves to the
                        // next one.
                        binding.layoutShrimpShellInfo.flipper.flipInterval = 3000
                        binding.layoutShrimpShellInfo.flipper.startFlipping()
                    }
                }
            })
    }

    /**
     * Requests up to 100 goods for the current pageNum and college.
     */
    private fun integralGoodsApi() {
        EasyHttp.get("/app/v1/integral/goods/getList")
            .params("collegeId", UserHelper.getInstance().getCollageId(this))
            .params("pageNum", pageNum.toString())
            .params("pageSize", "100")
            .execute(object : CustomCallBack<String>(this@MyShrimpShellActivity, false) {

                override fun onPostSuccess(result: String) {
                    val data = CustomCallBack.checkResponseFlag(result)
                    if (data == null) {
                        return
                    }
                    val gson = GsonBuilder().create()
                    val entity = gson.fromJson(data, IntegralGoodsEntity::class.java)
                    // A missing list becomes an empty one, so on page 1 setNewData clears any old
                    // items.
                    val allEntities: List<IntegralGoodsEntity.IntegralGoodsItemEntity> = entity.list ?: emptyList()
                    if (pageNum == 1) {
                        mShrimpShellGoodsAdapter.setNewData(allEntities)
                    } else {
                        mShrimpShellGoodsAdapter.addData(allEntities)
                    }
                    // Fewer than 10 items ends load-more (7 items → loadMoreEnd(false)); 10 or
                    // more marks this load complete (40 items → loadMoreComplete).
                    if (allEntities.size < 10) {
                        mShrimpShellGoodsAdapter.loadMoreEnd(false)
                    } else {
                        mShrimpShellGoodsAdapter.loadMoreComplete()
                    }

                }
            })
    }

    /**
     * Loads the coupons that can be exchanged for points and replaces the coupon adapter's data
     * with the parsed list.
     */
    private fun getCanExchangeList() {
        val collageId = UserHelper.getInstance().getCollageId(this)
        val params = HttpParams()
        params.put("collegeId", collageId)
        EasyHttp.get("/app/v1/integral/coupon/getList")
            .params(params)
            .execute(object : CustomCallBack<String>(this@MyShrimpShellActivity, false) {

                override fun onPostSuccess(result: String) {
                    val data = CustomCallBack.checkResponseFlag(result) ?: return
                    val gson = GsonBuilder().create()
                    val listType = object : TypeToken<List<XiaHornQuanEntity?>?>() {}.type
                    val entity = gson.fromJson<List<XiaHornQuanEntity>>(data, listType)
                    hornQuanAdapter.setNewData(entity)
                }
            })
    }

    companion object {
        @JvmStatic
        fun startMyShrimpShellActivity(context: Context) {
            context.startActivity(Intent(context, MyShrimpShellActivity::class.java))
        }
    }
}
