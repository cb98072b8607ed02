/*
 * Shows one second-hand market listing: its image grid sits above a paged list of messages, and
 * bottom bars let the user write a message, collect the listing and like it. initViews builds the
 * views, wires every listener and then calls refresh, which starts the detail request and the
 * page-1 message request independently. The detail response fills a header view that lives inside
 * the message adapter, so the listing scrolls together with its messages. pageNum is shared state:
 * refresh, loadMore, a saved message and a return from the all-comment screen set it before
 * messageListApi reads it, and that request's callbacks then replace, append or roll back. After
 * each successful collect or like call, the icons and secondHandDetailEntity's state fields are
 * updated together.
 */
package com.welvonia.beautifualschool.ui.center.secondhandmarket

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivitySecondHandDetailBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.SecondCollectionEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.ImagePagerUtilActivity
import com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter.SecondMessageListAdapter
import com.welvonia.beautifualschool.ui.center.secondhandmarket.entity.MessageListEntity
import com.welvonia.beautifualschool.ui.center.secondhandmarket.entity.SecondHandDetailEntity
import com.welvonia.beautifualschool.ui.order.adapter.SingleImageAdapter
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.DividerGridItemDecoration
import com.welvonia.beautifualschool.view.KeyMapDailog
import com.welvonia.beautifualschool.view.KeyboardLayout
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.MyRecyclerView
import com.google.gson.GsonBuilder
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 二手市场详情
 */
class SecondHandDetailActivity : BaseActivityKt<ActivitySecondHandDetailBinding>() {

    //图集列表
 private var rvImg: MyRecyclerView? = null
    //图片适配器
    var singleImageAdapter: SingleImageAdapter? = null
    //图集
    private var listImg: MutableList<String> = ArrayList()
    //留言列表适配器
    var secondMessageListAdapter: SecondMessageListAdapter? = null
    //留言列表
    private var messageList: MutableList<MessageListEntity.ListBean> = ArrayList()
    //留言编辑框对话框
    var dialog: KeyMapDailog? = null
    //详情信息
    var secondHandDetailEntity: SecondHandDetailEntity? = null
    //页数
    var pageNum: Int = 1
    //二手信息id
    var secondId: String? = null
    //空布局
    private var emptyView: View? = null
    //头像
    var imgHeader: ShapeImageView? = null
    //发布人
    var tvName: TextView? = null
    //发布时间
    var tvTime: TextView? = null
    //价格
    var tvPrice: TextView? = null
    //标题
    var tvTitle: TextView? = null
    //内容
    var tvContent: TextView? = null
    //联系方式
    var tvMobile: TextView? = null

  /**
   * Inflates this screen's layout binding with the activity's layoutInflater.
   */
  override  fun createBinding()= ActivitySecondHandDetailBinding.inflate(layoutInflater)
    override fun initInjector() {

    }
    /**
     * All one-time setup runs inside binding's scope, so names such as rvMessage, swipeRefresh and
     * keyboardLay resolve to the binding's views. The method ends by calling refresh, so the first
     * load starts only after every adapter and listener is in place.
     */
    override fun initViews() {
        binding.apply {
            mToolbarTitle?.setText(R.string.center_baby_detail)

            // Passing rvMessage's parent with attachToRoot false gives the inflated view layout
            // params without adding it to that parent.
            emptyView = layoutInflater.inflate(R.layout.include_empty_view, rvMessage.parent  as ViewGroup, false)

            // secondId is read once here and reused by every request below; the caller must put it
            // under the key secondId.
            secondId = intent!!.getStringExtra("secondId")
            // When the keyboard hides, the message dialog is dismissed, so closing the keyboard
            // also closes the input dialog.
            keyboardLay.setOnkbdStateListener(object : KeyboardLayout.onKybdsChangeListener {
                override fun onKeyBoardStateChange(state: Int) {
                    if (state == KeyboardLayout.KEYBOARD_STATE_HIDE) {
                        MyLog.d("yang", "隐藏键盘")
                        dialog?.dismiss()
                    } else if (state == KeyboardLayout.KEYBOARD_STATE_SHOW) {
                        MyLog.d("yang", "显示键盘")
                    }
                }
            })

            //设置刷新样式并绑定事件
            swipeRefresh.isRefreshing = true
            swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor));
            // Pulling down runs the same refresh as the first load: page 1 of the messages and the
            // detail again.
            swipeRefresh.setOnRefreshListener { refresh() }

            // Page 1 results later go through setNewData and further pages through addData, so the
            // adapter's data is what messageListApi clears and extends.
            secondMessageListAdapter = SecondMessageListAdapter(messageList)
            rvMessage!!.layoutManager = MyLinearLayoutManager(this@SecondHandDetailActivity)
            rvMessage!!.adapter = secondMessageListAdapter

            // The header is inflated without a parent and added to the message adapter. Its child
            // views are kept in fields so that secondHandDetailApi can fill them when the detail
            // arrives.
            val inflate = LayoutInflater.from(this@SecondHandDetailActivity).inflate(R.layout.include_second_detail_header, null)
            imgHeader = inflate.findViewById(R.id.img_header)
            tvName = inflate.findViewById(R.id.tv_name)
            tvTime = inflate.findViewById(R.id.tv_time)
            tvPrice = inflate.findViewById(R.id.tv_price)
            tvTitle = inflate.findViewById(R.id.tv_title)
            tvContent = inflate.findViewById(R.id.tv_content)
            tvMobile = inflate.findViewById(R.id.tv_mobile)
            rvImg = inflate.findViewById(R.id.rv_img)
            secondMessageListAdapter?.addHeaderView(inflate)

            singleImageAdapter = SingleImageAdapter(R.layout.include_order_single_img2, listImg)
            // The listing's images are laid out in three columns, with a 6-unit divider drawable
            // between cells.
            rvImg?.layoutManager = GridLayoutManager(this@SecondHandDetailActivity, 3)
            rvImg?.addItemDecoration(DividerGridItemDecoration(this@SecondHandDetailActivity, 6.0F, R.drawable.shape_recyclerview_grid_divider_decoration_commen))
            rvImg?.adapter = singleImageAdapter
            //图集点击事件
            singleImageAdapter?.setOnItemClickListener { adapter, view, position ->
                val imageSize = ImagePagerUtilActivity.ImageSize(view.width, view.height)
                // Tapping an image opens the pager on the whole image list, starting at the tapped
                // position and passing the cell's size; an empty list opens nothing.
                if (adapter.data != null && adapter.data.size > 0) {
                    ImagePagerUtilActivity.startImagePagerActivity(this@SecondHandDetailActivity, adapter.data as MutableList<String>, position, imageSize)
                }
            }
            // Reaching the end of rvMessage calls loadMore, which asks for the next page of
            // messages.
            secondMessageListAdapter?.setOnLoadMoreListener({ loadMore() }, rvMessage)

                // Tapping a message opens the input dialog with that message's msgId as the
                // parent, so the text is saved as a reply. getOrNull skips an index outside the
                // data, and a null msgId opens no dialog.
                secondMessageListAdapter?.setOnItemClickListener({ adapter, view, i ->
                    secondMessageListAdapter?.data?.getOrNull(i)?.msgId?.let {
                        showDialog(it)
                    }
                })

            //全部评论
            secondMessageListAdapter?.setOnItemAllCommentListener(object : SecondMessageListAdapter.OnAllCommentListener {
                // Opens AllCommentActivity with the message and secondId under request code 291.
                // onActivityResult reloads page 1 when that screen returns RESULT_OK.
                override fun setOnAllCommentListener(listBean: MessageListEntity.ListBean, position: Int) {
                    val intent = Intent(this@SecondHandDetailActivity, AllCommentActivity::class.java)
                    intent.putExtra("listBean", listBean as Serializable)
                    intent.putExtra("secondId", secondId)
                    startActivityForResult(intent, 291)
                }
            })

            //写留言
            llMessage!!.setOnClickListener { showDialog("") }

            //收藏
            llCollection!!.setOnClickListener {
                // Only logged-in users can toggle. A collectState of "N" saves a collection; any
                // other value, including a null entity before the detail has loaded, sends the
                // delete call. The event below is posted as soon as the request starts, not when
                // its response arrives.
                if (checkLoginState()) {
                    if (secondHandDetailEntity?.collectState == "N") {
                        needSecondHandCollectSaveApi()
                    } else {
                        needSecondHandCollectDeleteApi()
                    }
                    EventBus.getDefault().post(SecondCollectionEvent("刷新二手市场"))
                }
            }

            //点赞
            llExcellent!!.setOnClickListener {
                // Same toggle rule for likes: "N" likes the listing, and anything else, including
                // a null entity, removes the like.
                if (checkLoginState()) {
                    if (secondHandDetailEntity?.likeState == "N") {
                        needSecondHandPraiseApi()
                    } else {
                        needSecondHandPraiseDeleteApi()
                    }
                }

            }

            // Starts the first load after all the views and listeners above exist.
            refresh()
        }

    }
    override fun updateViews() {

    }
    /**
     * Only request code 291 with RESULT_OK reloads the messages from page 1. The listing detail
     * itself is not reloaded here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                291 -> {
                    pageNum = 1
                    messageListApi(secondId)
                }
            }
        }
    }
    //刷新
    private fun refresh() {
        // pageNum must be reset before messageListApi reads it, or the list request would fetch
        // the last loaded page. The two requests run independently, so their responses can arrive
        // in either order.
        pageNum = 1
        secondHandDetailApi(secondId)
        messageListApi(secondId)
    }

    //加载更多
    private fun loadMore() {
        // The increment comes first because messageListApi sends whatever pageNum holds. If that
        // page fails, onPostError steps it back; for example, a failed page 3 returns pageNum to
        // 2, so the next load-more asks for page 3 again.
        pageNum++
        messageListApi(secondId)
    }

    //二手详情
    private fun secondHandDetailApi(secondId: String?) {
        // secondId is appended to the path as the listing's resource id.
        EasyHttp.get("app/v1/needSecondHand/" + secondId)
            .execute(object : CustomCallBack<String>(this@SecondHandDetailActivity) {
                override fun onPostSuccess(responseInfo: String) {
                    MyLog.d("yang", "二手详情==$responseInfo")
                    // Only a non-null result from checkResponseFlag is parsed. Otherwise nothing
                    // on screen changes, and that includes the refresh spinner, which keeps
                    // running.
                    val flag = checkResponseFlag(responseInfo)
                    if (flag != null) {
                        val gson = GsonBuilder().create()
                        secondHandDetailEntity = gson.fromJson(flag, SecondHandDetailEntity::class.java)
                        // The spinner that initViews and pull-to-refresh start is stopped only
                        // here, on a successful detail response.
                        binding.swipeRefresh.isRefreshing = false
                        // The publisher's photo is loaded into the header with memory caching
                        // skipped.
                        imgHeader?.let {
                            //               发布人
                            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
                                this@SecondHandDetailActivity,
                                secondHandDetailEntity?.memberPhoto,
                                it,
                                false,
                                false
                            )
                        }
                        tvName?.text = secondHandDetailEntity?.memberNickname
                        //               发布时间
                        tvTime?.text = secondHandDetailEntity?.createDate
                        //               价格
                        tvPrice?.text = "￥" + secondHandDetailEntity?.price
                        //               标题
                        tvTitle?.text = secondHandDetailEntity?.title
                        tvContent?.text = secondHandDetailEntity?.content
                        // The phone row is shown only when mobile is non-empty, and tapping it
                        // hands the number to AppUtil.callPhone. An empty or null mobile hides the
                        // row entirely.
                        if (!TextUtils.isEmpty(secondHandDetailEntity?.mobile)) {
                            tvMobile?.text = "联系电话: " + secondHandDetailEntity?.mobile
                            tvMobile?.visibility = View.VISIBLE
                            tvMobile?.setOnClickListener {
                                AppUtil.callPhone(
                                    this@SecondHandDetailActivity,
                                    secondHandDetailEntity?.mobile ?: "",
                                    secondHandDetailEntity?.mobile ?: ""
                                )
                            }
                        } else {
                            tvMobile?.visibility = View.GONE
                        }
//                图集
                        var listImg: MutableList<String?> = ArrayList()
                        listImg.clear()
                        secondHandDetailEntity?.needSecondHandPhotoDTOList?.let {
                            for (i in 0 until it.size) {
                                if (it[i].photo != null) {
                                    listImg?.add(it[i].photo)
                                }
                            }
                        }

                        singleImageAdapter?.setNewData(listImg)

                        //收藏状态
                        if (secondHandDetailEntity?.collectState == "Y") {
                            binding.imgCollection.setImageResource(R.mipmap.icon_collection_select_small)
                        } else {
                            binding.imgCollection.setImageResource(R.mipmap.icon_collection_normal_small)
                        }

                        //点赞状态
                        if (secondHandDetailEntity?.likeState == "Y") {
                            binding.imgExcellent.setImageResource(R.mipmap.icon_excellent_select)
                        } else {
                            binding.imgExcellent.setImageResource(R.mipmap.icon_excellent_normal)
                        }
                        //点赞数
                        binding.tvExcellent.text = "${secondHandDetailEntity?.likeNum}"
                    }
                }
            })
    }

    //留言列表
    fun messageListApi(secondId: String?) {
        // A page holds 10 messages, and the check for the last page below compares against the
        // same number.
        val params = HttpParams()
        params.put("pageSize", "10")
        // pageNum is shared with refresh and loadMore, so this request fetches whichever page
        // those last set; after a new message or a return from all comments it is reset to page 1
        // first.
        params.put("pageNum", pageNum.toString() + "")
        params.put("secondId", secondId)
        EasyHttp.get("app/v1/needSecondHandMsg/getList")
            .params(params)
            .execute(object : CustomCallBack<String>(this@SecondHandDetailActivity, false) {
                override fun onPostSuccess(responseInfo: String) {
                    MyLog.d("yang", "留言列表==$responseInfo")
                    val flag = checkResponseFlag(responseInfo)
                    if (flag != null) {
                        val gson = GsonBuilder().create()
                        val result = gson.fromJson(flag, MessageListEntity::class.java)
                        val list: List<MessageListEntity.ListBean>? = result.list

                        // On page 1 the adapter's data is cleared first, so a refresh never
                        // appends to old messages. An empty or null page then shows tvEmptyData
                        // instead of rows. Later pages append whatever arrived and keep the empty
                        // text hidden.
                        if (pageNum == 1) {
                            secondMessageListAdapter?.data?.clear()
                            secondMessageListAdapter?.notifyDataSetChanged()
                            if (list == null || list.isEmpty()) {
                                binding.tvEmptyData!!.visibility = View.VISIBLE
                            } else {
                                secondMessageListAdapter?.setNewData(list)
                                binding.tvEmptyData!!.visibility = View.GONE
                            }
                        } else {
                            list?.let { secondMessageListAdapter?.addData(it) }
                            secondMessageListAdapter?.notifyDataSetChanged()
                            binding.tvEmptyData!!.visibility = View.GONE
                        }

                        // A page shorter than 10 ends load-more, and a null list counts as 0. For
                        // example, 10 rows leave load-more enabled, while 7 rows mark the end.
                        if ((list?.size ?: 0) < 10) {
                            //数据全部加载完毕
                            secondMessageListAdapter?.loadMoreEnd(false)
                        } else {
                            //成功获取更多数据
                            secondMessageListAdapter?.loadMoreComplete()
                        }
                    } else {
                        // An unusable response goes through the same error path as a failed
                        // request, so a later page is rolled back.
                        onPostError("")
                    }
                }

                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    if (pageNum > 1) {
                        pageNum--
                        secondMessageListAdapter?.loadMoreFail()
                    }
                }
            })
    }

    //保存留言
    private fun messageSaveApi(content: String, parentMsgId: String) {
        // The body carries the text, the member id and secondId. parentMsgId is added only when
        // non-empty: an empty value from the write-message bar creates a top-level message, and a
        // msgId makes a reply.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("content", content)
            jsonObject.put("memberId", UserHelper.getInstance().getMemberId(this@SecondHandDetailActivity))
            jsonObject.put("secondId", secondId)
            if (!TextUtils.isEmpty(parentMsgId)) {
                jsonObject.put("parentMsgId", parentMsgId)
            }
        } catch (e: Exception) {
        }
        EasyHttp.post("app/v1/needSecondHandMsg/save")
            .upJson(jsonObject.toString())
            .execute(object : CustomCallBack<String>(this@SecondHandDetailActivity) {
                override fun onPostSuccess(responseInfo: String) {
                    val flag = checkResponseFlag(responseInfo)
                    if (flag != null) {
                        // On success the server's text is shown as a toast, and the keyboard and
                        // dialog are closed before the reload below.
                        AppUtil.showToastMessage(flag)
                        dialog?.hideSoftkeyboard()
                        dialog?.dismiss()
                        // After a saved message the list is reloaded from page 1 to
                        // show it.
                        pageNum = 1
                        messageListApi(secondId)
                    }
                }
            })
    }

    //弹框
    private fun showDialog(parentMsgId: String) {
        // Nothing opens for a logged-out user. Each call creates a new dialog and replaces the
        // field the keyboard listener dismisses. Empty input only shows a toast and leaves the
        // dialog open; other text is saved with the given parent.
        if (checkLoginState()) {
            //                回复留言
            dialog = KeyMapDailog("输入留言内容") { inputText ->
                if (TextUtils.isEmpty(inputText)) {
                    AppUtil.showToastMessage("留言内容不能为空")
                } else {
                    messageSaveApi(inputText, parentMsgId)
                }
            }
            dialog?.show(supportFragmentManager, "dig")
        }
    }

    //保存二手市场收藏
    private fun needSecondHandCollectSaveApi() {
        // The collect body identifies the member and the listing.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("memberId", UserHelper.getInstance().getMemberId(this@SecondHandDetailActivity))
            jsonObject.put("secondId", secondId)
        } catch (e: Exception) {
        }
        EasyHttp.post("app/v1/needSecondHandCollect/save")
            .upJson(jsonObject.toString())
            .execute(object : CustomCallBack<String>(this@SecondHandDetailActivity) {
                override fun onPostSuccess(responseInfo: String) {
                    val flag = checkResponseFlag(responseInfo)
                    if (flag != null) {
                        AppUtil.showToastMessage(flag)
                        // The icon and collectState change only after success, so the next tap on
                        // the collect bar sends the delete call.
                        binding.imgCollection.setImageResource(R.mipmap.icon_collection_select_small)
                        secondHandDetailEntity?.collectState = "Y"
                    }
                }
            })
    }

    //删除二手市场收藏
    private fun needSecondHandCollectDeleteApi() {
        // The delete path carries the member id and then secondId.
        EasyHttp.delete(
            "app/v1/needSecondHandCollect/" + UserHelper.getInstance()
                .getMemberId(this@SecondHandDetailActivity) + "/" + secondId + "/delete"
        )
            .execute(object : CustomCallBack<String>(this@SecondHandDetailActivity) {
                override fun onPostSuccess(responseInfo: String) {
                    val flag = checkResponseFlag(responseInfo)
                    if (flag != null) {
                        AppUtil.showToastMessage(flag)
                        binding.imgCollection.setImageResource(R.mipmap.icon_collection_normal_small)
                        secondHandDetailEntity?.collectState = "N"
                    }
                }
            })
    }

    //保存二手市场点赞
    private fun needSecondHandPraiseApi() {
        // The like body identifies the member and the listing.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("memberId", UserHelper.getInstance().getMemberId(this@SecondHandDetailActivity))
            jsonObject.put("secondId", secondId)
        } catch (e: Exception) {
        }
        EasyHttp.post("app/v1/needSecondHandLike/save")
            .upJson(jsonObject.toString())
            .execute(object : CustomCallBack<String>(this@SecondHandDetailActivity) {
                override fun onPostSuccess(responseInfo: String) {
                    val flag = checkResponseFlag(responseInfo)
                    if (flag != null) {
                        AppUtil.showToastMessage(flag)
                        secondHandDetailEntity?.let {
                            // The count is changed locally instead of being fetched again. For
                            // example, 4 likes become 5, and likeState turns "Y" so the next tap
                            // removes the like.
                            it.likeNum = it.likeNum + 1
                            binding.tvExcellent.text = "" + it.likeNum
                            it.likeState = "Y"
                        }

                        binding.imgExcellent.setImageResource(R.mipmap.icon_excellent_select)
                    }
                }
            })
    }

    //删除二手市场点赞
    private fun needSecondHandPraiseDeleteApi() {
        // This delete path carries only secondId.
        EasyHttp.delete("app/v1/needSecondHandLike/" + secondId + "/delete")
            .execute(object : CustomCallBack<String>(this@SecondHandDetailActivity) {
                override fun onPostSuccess(responseInfo: String) {
                    val flag = checkResponseFlag(responseInfo)
                    if (flag != null) {
                        AppUtil.showToastMessage(flag)
                        binding.imgExcellent.setImageResource(R.mipmap.icon_excellent_normal)
                        secondHandDetailEntity?.let {
                            // The local count goes down by one, so 5 likes become 4, and likeState
                            // turns "N" so the next tap likes the listing again.
                            it.likeNum = it.likeNum - 1
                            binding.tvExcellent.text = "" + it.likeNum
                            it.likeState = "N"
                        }

                    }
                }
            })
    }

}
