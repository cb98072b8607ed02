/*
 * Shows one message passed in through the intent extra "listBean" and all of its replies, and lets
 * a logged-in user post another reply to that message. initViews fills the header and reply list
 * from that extra, wires the comment button and the keyboard listener to a reply dialog, and
 * fetches the current user's profile in the background. When the save request succeeds, the dialog
 * is closed and the reply is built locally and appended to the adapter; the list is not reloaded
 * from the server. The screen also reports RESULT_OK so the caller can refresh.
 */
package com.welvonia.beautifualschool.ui.center.secondhandmarket

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityAllCommentBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter.SecondMessageAllCommentAdapter
import com.welvonia.beautifualschool.ui.center.secondhandmarket.entity.MessageListEntity
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.TimeUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.KeyMapDailog
import com.welvonia.beautifualschool.view.KeyboardLayout
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheResult
import org.json.JSONObject

class AllCommentActivity : BaseActivityKt<ActivityAllCommentBinding>() {

    /**
     * Read from the intent and sent with every saved reply; it stays null if the extra is absent.
     */
    private var secondId: String? = null
    private var listBean: MessageListEntity.ListBean? = null

    /**
     * Kept in a field so both the keyboard listener and the save callback can dismiss it; each
     * showDialog call replaces it.
     */
    internal var dialog: KeyMapDailog? = null
    internal var secondMessageAllCommentAdapter: SecondMessageAllCommentAdapter? = null
    /**
     * Filled asynchronously by membersInfoApi. If a reply is saved before that request succeeds,
     * the local reply has no nickname or photo.
     */
    internal var userInfoEntity: UserInfoEntity? = null

    override fun initViews() {
        mToolbarTitle?.text = "全部评论"
        // A missing extra leaves listBean null, so the header and list stay empty and the comment
        // button does nothing.
        listBean = intent.getSerializableExtra("listBean") as MessageListEntity.ListBean?
        secondId = intent.getStringExtra("secondId")


        if (listBean != null) {
            val tvLayout = binding.itemPublishMessageList

            val setImageView = tvLayout.img
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
                this@AllCommentActivity,
                listBean!!.memberPhoto,
                setImageView,
                false, false
            )
            tvLayout.tvName.text = listBean!!.memberNickname
            tvLayout.tvContent.text = listBean!!.content
            tvLayout.tvTime.text = listBean!!.createDate
            // The separator line and the all-comments link are hidden because this screen already
            // lists every reply.
            tvLayout.viewLine.visibility = View.INVISIBLE
            tvLayout.tvAllComment.visibility = View.GONE

            binding.tvAllCommentNumber.text = "全部回复" + listBean!!.children?.size


            // The children are copied into a new ArrayList so later addData calls append to the
            // adapter's own mutable list. Null children give an empty list.
            secondMessageAllCommentAdapter = SecondMessageAllCommentAdapter(ArrayList(listBean!!.children ?: emptyList()))
            binding.rv.layoutManager = LinearLayoutManager(this)
            binding.rv.adapter = secondMessageAllCommentAdapter

        }

        // When the keyboard hides, any open reply dialog is dismissed. The show state and any
        // other state do nothing.
        binding.keyboardLay.setOnkbdStateListener(object : KeyboardLayout.onKybdsChangeListener {
            override fun onKeyBoardStateChange(state: Int) {
                when (state) {
                    KeyboardLayout.KEYBOARD_STATE_HIDE -> {
                        if (null != dialog) {
                            dialog!!.dismiss()
                        }
                    }
                    KeyboardLayout.KEYBOARD_STATE_SHOW -> {
                    }
                    else -> {
                    }
                }
            }
        })


        binding.tvComment.setOnClickListener {
            // New replies always use the header message's msgId as their parent. If listBean or
            // msgId is null, the click is ignored.
            listBean?.msgId?.let { showDialog(it) }
        }

        // The profile is fetched once per opening and used only to label locally appended replies.
        membersInfoApi()
    }

    /**
     * Builds the JSON body from the text, the current member, secondId and the parent message,
     * then posts it.
     */
    private fun messageSaveApi(content: String, parentMsgId: String) {//发布评论

        val jsonObject = JSONObject()
        try {
            jsonObject.put("content", content)
            jsonObject.put("memberId", UserHelper.getInstance().getMemberId(this))
            jsonObject.put("secondId", secondId)
            jsonObject.put("parentMsgId", parentMsgId)

        } catch (e: Exception) {
        }

        val json = jsonObject.toString()

        EasyHttp.post("app/v1/needSecondHandMsg/save")
            .upJson(json)
            .execute(object : CustomCallBack<String>(this@AllCommentActivity) {
                override fun onPostSuccess(s: String) {
                    // When checkResponseFlag returns null, nothing below runs: the dialog stays
                    // open and no reply is appended.
                    val response = checkResponseFlag(s)
                    if (response != null) {
                        AppUtil.showToastMessage(response)
                        if (null != this@AllCommentActivity.dialog) {//关闭弹窗
                            this@AllCommentActivity.dialog!!.hideSoftkeyboard()
                            this@AllCommentActivity.dialog!!.dismiss()
                        }
                        //模拟添加回复数据
                        val childrenBean = MessageListEntity.ListBean.ChildrenBean()
                        childrenBean.content = content
                        // The timestamp is formatted from the device clock, not taken from the
                        // server.
                        childrenBean.createDate = TimeUtils.formatTimeDifference7(System.currentTimeMillis())
                        if (userInfoEntity != null) {
                            childrenBean.memberNickname = userInfoEntity!!.nickname
                            childrenBean.memberPhoto = userInfoEntity!!.photo
                        }
                        val list: MutableList<MessageListEntity.ListBean.ChildrenBean> = ArrayList()
                        list.add(childrenBean)
                        secondMessageAllCommentAdapter?.addData(list)
                        secondMessageAllCommentAdapter?.notifyDataSetChanged()

                        // The count is recomputed from the adapter's list after the append. For
                        // example, 3 replies plus 1 new one gives 4.
                        binding.tvAllCommentNumber.text =
                            "全部回复" + secondMessageAllCommentAdapter?.data?.size


                        // Tells the starting screen that replies changed; it is set on each
                        // successful save.
                        setResult(Activity.RESULT_OK)

                    }
                }
            })

    }

    private fun showDialog(parentMsgId: String) {
        // A user who is not logged in never sees the dialog.
        if (!checkLoginState())
            return

        // Empty text only shows a toast and sends nothing. Any other text goes to messageSaveApi
        // with the captured parent id.
        dialog = KeyMapDailog("输入留言内容") { content ->
            if (TextUtils.isEmpty(content)) {
                AppUtil.showToastMessage("留言内容不能为空")
            } else {
                messageSaveApi(content, parentMsgId)
            }
        }

        dialog!!.show(supportFragmentManager, "dig")
    }


    private fun membersInfoApi() {//获取评论发布者的用户信息
        EasyHttp.post("app/v1/member/" + UserHelper.getInstance().getMemberId(this))
            .execute(object : CustomCallBack<CacheResult<String>?>(this@AllCommentActivity) {
                override fun onPostSuccess(stringCacheResult: CacheResult<String>?) {
                    // The cache result may be null, in which case null data is passed on for
                    // checking.
                    val response = checkResponseFlag(stringCacheResult?.data)
                    if (response != null) {
                        val gson = GsonBuilder().create()
                        userInfoEntity = gson.fromJson(response, UserInfoEntity::class.java)
                    }
                }
            })
    }
    override fun initInjector() {}

    override fun createBinding(): ActivityAllCommentBinding {
        return ActivityAllCommentBinding.inflate(layoutInflater)
    }

    override fun updateViews() {}
}
