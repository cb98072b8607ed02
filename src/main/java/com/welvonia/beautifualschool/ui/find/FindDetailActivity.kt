/*
 * Shows one news item with its comment list and a short recommended list, and lets the user praise
 * the news or a comment and post a new comment. initViews wires both lists, the swipe refresh, the
 * keyboard listener and the click handlers, then calls refresh, which resets pageNum to 1 and
 * fires three independent POST requests: comments, detail and recommendations. Comment paging
 * shares the mutable pageNum between loadMore, commentListApi and its error handler, and posting a
 * comment resets it to 1 and reloads. The news praise state lives in isHasPraise, set by the
 * detail response and flipped after each praise call, while a comment praise replaces that adapter
 * item with an updated copy.
 */
package com.welvonia.beautifualschool.ui.find

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityFindDetailBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.find.adapter.NewCommentAdapter
import com.welvonia.beautifualschool.ui.find.adapter.NewListAdapter
import com.welvonia.beautifualschool.ui.find.entity.CommentEntity
import com.welvonia.beautifualschool.ui.find.entity.NewListEntity
import com.welvonia.beautifualschool.ui.find.entity.NewsDetailEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.JsonUtil
import com.welvonia.beautifualschool.view.KeyMapDailog
import com.welvonia.beautifualschool.view.KeyboardLayout
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.zhouyou.http.EasyHttp

import org.json.JSONObject

class FindDetailActivity : BaseActivityKt<ActivityFindDetailBinding>() {
    override fun createBinding(): ActivityFindDetailBinding {
        return ActivityFindDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        val binding = binding
        mToolbarTitle?.text = "正文"
        // newsId falls back to 0 when the extra is missing, and that 0 is still sent in every
        // request; key may be null and is passed on to the recommendation request and to any
        // detail screen opened from here.
        newsId = intent.getIntExtra("newsId", 0)
        key = intent.getStringExtra("key")
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // Inflated against the comment list's parent without attaching, so it can later be handed
        // to the adapter when the first page has no comments.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view3, binding.rvComment.parent as ViewGroup, false)
        // The spinner is shown before the first refresh; only commentListApi's success or error
        // callbacks turn it off, so the detail and recommendation calls never affect it.
        binding.swipeRefresh.isRefreshing = true

        //评论列表初始化
        newCommentAdapter = NewCommentAdapter(ArrayList())
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        binding.rvComment.adapter = newCommentAdapter
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
        }
        //加载更多事件
        newCommentAdapter?.setOnLoadMoreListener({
            loadMore()
        }, binding.rvComment)
        //点赞事件
        newCommentAdapter?.praiseSetOnListener(object : NewCommentAdapter.PraiseItemListener {
            // Sends "0" when the comment is already praised and "1" otherwise, so one tap toggles;
            // newsId is left empty so addPraiseApi takes its comment branch and updates the item
            // at position.
            override fun praise(position: Int, listBean: CommentEntity.ListBean) {
                //点赞或取消
                addPraiseApi(
                    listBean.commentId.toString() + "",
                    "",
                    if (listBean.isHasPraise == 1) "0" else "1", position
                )
            }
        })


        //推荐列表初始化
        newListAdapter = NewListAdapter(ArrayList())
        binding.rvRecommend.layoutManager = LinearLayoutManager(this)
        binding.rvRecommend.addItemDecoration(
            RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_recyclerview_line_divider_decoration_commen_0_6)
        )
        binding.rvRecommend.adapter = newListAdapter
        //推荐列表，item点击事件
        newListAdapter?.setOnItemClickListener { adapter, view, position ->
            val orderDetailBean = adapter.data[position] as NewListEntity.ListBean?
            if (orderDetailBean != null) {
                // Opens another instance of this same screen for the tapped recommendation,
                // carrying the current key so its own recommendation list uses the same newsType;
                // a null item is ignored.
                val intent = Intent(this@FindDetailActivity, FindDetailActivity::class.java)
                intent.putExtra("newsId", orderDetailBean.newsId)
                intent.putExtra("key", key)
                startActivity(intent)
            }
        }
        binding.keyboardLay.setOnkbdStateListener(object : KeyboardLayout.onKybdsChangeListener {
            override fun onKeyBoardStateChange(state: Int) {
                // Hiding the keyboard dismisses any open comment dialog; the shown state does
                // nothing.
                if (state == KeyboardLayout.KEYBOARD_STATE_HIDE) {
                    if (dialog != null) {
                        dialog?.dismiss()
                    }
                } else if (state == KeyboardLayout.KEYBOARD_STATE_SHOW) {
                }
            }
        })

        //点赞点击事件
        binding.llPraise.setOnClickListener {
            // commentId is empty and position is -1; addPraiseApi sees a non-empty newsId and
            // takes the news branch, so the -1 is never used as an index.
            addPraiseApi(
                "",
                newsId.toString() + "",
                if (isHasPraise == 1) "0" else "1",
                -1
            )
        }
        //评论点击事件
        binding.tvComment.setOnClickListener {
            // A new dialog is created on each tap and stored in dialog so the keyboard listener
            // and addNewsCommentApi can dismiss it.
            dialog = KeyMapDailog("输入评论内容") { content ->
                addNewsCommentApi(
                    content
                )
            }
            dialog?.show(supportFragmentManager, "dig")
        }

        //收藏点击事件
        binding.imgCollection.setOnClickListener {
        }
        //分享点击事件
        binding.imgShare.setOnClickListener {
        }


        refresh()
    }

    override fun initInjector() {

    }

    override fun updateViews() {

    }

    //详情信息
    private fun newDetailApi() {
        val binding = binding
        val obj = JSONObject()
        try {
            // Any exception while building the body is swallowed, so the request goes out with
            // whatever fields were already put.
            obj.put("newsId", newsId.toString() + "")
        } catch (e: Exception) {

        }
        EasyHttp.post("app/v1/news/getPublishNewsInfo").upJson(obj.toString()).execute(object : CustomCallBack<String>(this@FindDetailActivity) {
            override fun onPostSuccess(s: String) {
                // A null result leaves every view unchanged.
                val result = checkResponseFlag(s)
                if (result != null) {
                    val gson = GsonBuilder().create()
                    val detailEntity = gson.fromJson(result, NewsDetailEntity::class.java)
                    if (detailEntity != null) {
                        //标题
                        binding.tvTitle.text = detailEntity.newsTitle
                        //时间
                        binding.tvTime.text = detailEntity.publishDateStr
                        //富文本
                        binding.wb.loadDataWithBaseURL(null, detailEntity.newsContent?:"", "text/html", "utf-8", null)
                        //点赞数
                        val mPraiseNum = detailEntity.praiseCount
                        // Stored so the next tap on llPraise sends the opposite value.
                        isHasPraise = detailEntity.isHasPraise
                        binding.tvPraiseCount.text = mPraiseNum.toString() + ""
                        //如果为点赞状态
                        if (isHasPraise == 1) {
                            binding.imgExcellent.setImageResource(R.mipmap.icon_excellent_select)
                        } else {
                            binding.imgExcellent.setImageResource(R.mipmap.icon_excellent_normal)
                        }
                    }
                }
            }
        })
    }

    //添加新闻评论
    private fun addNewsCommentApi(commentContent: String) {
        val obj = JSONObject()
        try {
            obj.put("commentContent", commentContent)
            obj.put("parentId", "0")
            obj.put("newsId", newsId.toString() + "")
        } catch (e: Exception) {
        }
        EasyHttp.post("app/v1/news/addNewsComment").upJson(obj.toString()).execute(object : CustomCallBack<String>(this@FindDetailActivity) {
            override fun onPostSuccess(s: String) {
                // Reads the raw "data" field as the toast text instead of using checkResponseFlag;
                // only a non-null value closes the dialog and reloads comments.
                val result = JsonUtil.getJsonValuesString(s, "data")
                if (result != null) {
                    AppUtil.showToastMessage(result)
                    dialog?.hideSoftkeyboard()
                    dialog?.dismiss()
                    // Resetting to 1 makes the comment callback clear the adapter and replace it
                    // with the first page; the detail and recommendations are not reloaded.
                    pageNum = 1
                    commentListApi()
                }
            }
        })
    }



    //推荐列表
    private fun newListApi() {
        val obj = JSONObject()
        try {
            obj.put("newsType", key)
            // Always asks for the first four recommended items for the current key, with a fixed
            // city name.
            obj.put("pageSize", "4")
            obj.put("pageNum", "1")
            obj.put("isRecommend", "1")
            obj.put("cityName", "合肥市")
        } catch (e: Exception) {
        }
        val binding = binding
        EasyHttp.post("app/v1/news/getPublishNewsPage").upJson(obj.toString()).execute(object : CustomCallBack<String>(this@FindDetailActivity) {
            override fun onPostSuccess(s: String) {
                val result = CustomCallBack.checkResponseFlag(s)
                if (result != null) {
                    val gson = GsonBuilder().create()
                    val newDetailEntity = gson.fromJson(result, NewListEntity::class.java)
                    // Data is cleared first; with a null or empty list, setNewData is not called
                    // and the adapter data stays cleared.
                    newListAdapter?.data?.clear()
                    if (newDetailEntity.list != null && newDetailEntity.list?.isNotEmpty() == true) {
                        newListAdapter?.setNewData(newDetailEntity.list)
                    }
                }
            }
        })
    }


    //刷新
    private fun refresh() {
        // Reset before the comment call so its response is handled as the first page.
        pageNum = 1
        commentListApi()
        // The three requests are not ordered; each callback updates only its own views.
        newDetailApi()
        newListApi()
    }

    //上拉加载
    private fun loadMore() {
        // The page number is raised before the request and lowered on failure, so a failed
        // load-more asks for that page again on the next attempt.
        pageNum++
        commentListApi()
    }


    //新闻评论列表
    fun commentListApi() {
        val obj = JSONObject()
        try {
            obj.put("pageSize", "10")
            obj.put("pageNum", "" + pageNum)
            obj.put("newsId", newsId.toString() + "")
        } catch (e: Exception) {
        }
        val binding = binding
        EasyHttp.post("app/v1/news/getNormalNewsCommentPage").upJson(obj.toString()).execute(object : CustomCallBack<String>(this@FindDetailActivity) {
            override fun onPostSuccess(s: String) {
                // The spinner stops on any success response, even one whose flag check fails
                // below.
                binding.swipeRefresh.isRefreshing = false
                val result = CustomCallBack.checkResponseFlag(s)
                if (result != null) {
                    val gson = GsonBuilder().create()
                    val detailEntity = gson.fromJson(result, CommentEntity::class.java)
                    // pageNum is read when the response arrives, so it reflects any change made
                    // since the request was sent.
                    if (pageNum == 1) {
                        newCommentAdapter?.data?.clear()
                        newCommentAdapter?.notifyDataSetChanged()
                        if (detailEntity.list != null && detailEntity.list?.isNotEmpty() == true) {
                            newCommentAdapter?.setNewData(detailEntity.list)
                        } else {
                            //一级评论为空
                            newCommentAdapter?.setEmptyView(emptyView)

                        }
                    } else {
                        //一级评论刷新列表
                        if (detailEntity.list != null) {
                            newCommentAdapter?.addData(detailEntity.list)
                        }
                        newCommentAdapter?.notifyDataSetChanged()
                    }

                    // With count 25 and pageSize 10, after pages 1, 2 and 3 the adapter holds 10 +
                    // 10 + 5 = 25, equal to count, so loadMoreEnd stops further loading; any other
                    // size keeps load-more enabled.
                    if (newCommentAdapter?.data != null && newCommentAdapter?.data?.size == detailEntity.count) {
                        //一级评论数量与总数相等，不能在进行加载
                        newCommentAdapter?.loadMoreEnd(false)
                    } else {
                        newCommentAdapter?.loadMoreComplete()
                    }
                } else {
                    // A failed flag check goes through onPostError so the page rollback and
                    // loadMoreFail also apply to it.
                    onPostError("")
                }
            }

            // A failed later page steps pageNum back and marks load-more failed.
            override fun onPostError(message: String) {
                super.onPostError(message)
                binding.swipeRefresh.isRefreshing = false
                // A failed first page only stops the spinner; pageNum stays at 1.
                if (pageNum > 1) {
                    pageNum--
                    newCommentAdapter?.loadMoreFail()
                }
            }
        })
    }

    private var newsId = 0
    private var key: String? = null
    private var newListAdapter: NewListAdapter? = null
    private var newCommentAdapter: NewCommentAdapter? = null
    /**
     * Shared by refresh, loadMore, addNewsCommentApi and both comment callbacks, so it holds the
     * last requested comment page.
     */
    var pageNum = 1
    private var emptyView: View? = null
    /**
     * 1 means the current user has praised this news; it decides the isPraise value sent on the
     * next tap.
     */
    var isHasPraise = 0
    private var dialog: KeyMapDailog? = null

    //点赞与取消点赞api
    private fun addPraiseApi(commentId: String, newsId: String, mIsPraise: String, position: Int) {
        Log.d("dev", "commentId==$commentId")
        Log.d("dev", "newsId==$newsId")
        Log.d("dev", "isPraise==$mIsPraise")
        val obj = JSONObject()
        try {
            // Only non-empty ids are put, so a comment praise carries commentId and isPraise while
            // a news praise carries newsId and isPraise.
            if (!TextUtils.isEmpty(commentId)) {
                obj.put("commentId", commentId)
            }
            if (!TextUtils.isEmpty(newsId)) {
                obj.put("newsId", newsId)
            }
            obj.put("isPraise", mIsPraise)
        } catch (e: Exception) {
        }
        val binding = binding
        EasyHttp.post("app/v1/news/addPraise").upJson(obj.toString()).execute(object : CustomCallBack<String>(this@FindDetailActivity) {
            override fun onPostSuccess(s: String) {
                val result = CustomCallBack.checkResponseFlag(s)
                // The branch is chosen by the newsId parameter, not the field, and the icon and
                // isHasPraise switch whatever result holds.
                if (!TextUtils.isEmpty(newsId)) {
                    //帖子点赞
                    //切换状态，更新UI
                    if (mIsPraise == "1") {
                        binding.imgExcellent.setImageResource(R.mipmap.icon_excellent_select)
                        isHasPraise = 1
                    } else {
                        binding.imgExcellent.setImageResource(R.mipmap.icon_excellent_normal)
                        isHasPraise = 0
                    }
                    // A non-empty result is shown as the new praise count; otherwise the old count
                    // text stays.
                    if (!TextUtils.isEmpty(result)) {
                        binding.tvPraiseCount.text = result
                    }
                } else {
                    //评论点赞
                    val entity = newCommentAdapter?.data?.getOrNull(position)
                    if (entity != null) {
                        // Builds a replacement item: a result of "7" sets praiseCount to 7, while
                        // a null, empty or non-numeric result keeps the old count.
                        val p = entity.copy(
                            isHasPraise = if (mIsPraise == "1") 1 else 0,//是否点赞
                            praiseCount = if (result != null) {
                                result.takeUnless { TextUtils.isEmpty(it) }?.toIntOrNull() ?: entity.praiseCount
                            } else {
                                entity.praiseCount
                            },//点赞数量
                        )
                        newCommentAdapter?.data?.set(position, p)

                    }
                    // Redraws only that row, whether or not an item was replaced.
                    newCommentAdapter?.notifyItemChanged(position)
                }
            }
        })
    }
}
