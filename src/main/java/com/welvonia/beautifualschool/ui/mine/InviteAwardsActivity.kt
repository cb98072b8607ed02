/*
 * Builds a referral screen that fires three independent requests when its views are set up. One
 * fills the invite card's name and avatar from the member profile, one decodes a Base64 image into
 * the card's scan code, and one loads text lines into a flipping banner. Four clickable rows share
 * to a WeChat mini program, snapshot the rendered card for a Moments share, open a separate code
 * screen, or launch a mini program. ShareEvent posts become toasts; EventBus registration in
 * initViews must stay paired with unregistration in onDestroy.
 */
package com.welvonia.beautifualschool.ui.mine

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityInviteAwardsNewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.ShareEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.GsonUtils
import com.welvonia.beautifualschool.utils.ShareUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheResult

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class InviteAwardsActivity: BaseActivityKt<ActivityInviteAwardsNewBinding>() {

    override fun createBinding(): ActivityInviteAwardsNewBinding {
        return ActivityInviteAwardsNewBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun setStatusBar() {
        // An alpha of 0 paints the bar fully white, and light mode switches the status icons to a
        // dark tint so they stay visible on it.
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
    }
    override fun initViews() {
        // All four rows route to one handler that chooses its action by view id.
        binding.llInviteWechat.setOnClickListener {
            this.onViewClicked(it)
        }
        binding.llInviteCode.setOnClickListener {
            this.onViewClicked(it)
        }
        binding.llInviteCircle.setOnClickListener {
            this.onViewClicked(it)
        }
        binding.llOfficialAccount.setOnClickListener {
            this.onViewClicked(it)
        }
        // Registering here is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        mToolbar?.setNavigationIcon(R.mipmap.icon_back_gray)
        mToolbarTitle?.text = "推荐有奖"

        //小程序码api
        miniProgramCodeApi()
        //用户信息api
        membersInfoApi()

        marqueeApi()
    }

    private fun membersInfoApi() {
        EasyHttp.post("app/v1/member/" + UserHelper.getInstance().getMemberId(this))
            .execute(object : CustomCallBack<CacheResult<String>>(this@InviteAwardsActivity,true) {
                override fun onPostSuccess(memberInfoResult: CacheResult<String>) {
                    // A null from checkResponseFlag returns early, so the card keeps its current
                    // name and avatar.
                    val memberInfoStr = checkResponseFlag(memberInfoResult.data) ?: return
                    val memberInfoEntity = GsonBuilder().create().fromJson(memberInfoStr, UserInfoEntity::class.java)
                    binding.includeInviteCode.tvName.text = memberInfoEntity.nickname+"邀请你关注校虾"

                    // The default avatar drawable is shown while loading and when the photo cannot
                    // be loaded, and the result is center-cropped into the header view.
                    ImageLoaderV4.getInstance().displayImageByNet(
                        this@InviteAwardsActivity,
                        memberInfoEntity.photo,
                        binding.includeInviteCode.imgHeader,
                        R.drawable.icon_avatar_default,
                        CenterCrop()
                    )
                }
            })
    }

    private fun miniProgramCodeApi() {
        val params = HashMap<String, String>()
        // This inviteCode/source pair matches the query built for the mini program share in
        // onViewClicked, so the scan code and the shared link carry the same referral.
        params["inviteCode"] = UserHelper.getInstance().getMemberId(this)
        params["source"] = "INTEGRAL"
        EasyHttp.post("/app/v1/auths/getWxCodeUnLimit")
            .upJson(GsonUtils.GsonToString(params))
            .execute(object : CustomCallBack<CacheResult<String>>(this@InviteAwardsActivity,true) {
                override fun onPostSuccess(imgResult: CacheResult<String>) {
                    val looksAlike = checkResponseFlag(imgResult.data) ?: return
                    // data URI: the Base64 image data follows the comma
                    looksAlike.split(',').apply {
                        // For example, "data:image/png;base64,AAAA" splits into two parts, and
                        // index 1, "AAAA", holds the bytes that are decoded into the bitmap.
                        val bitmap = ImageUtils.bytes2Bitmap(Base64.decode(this[1], Base64.DEFAULT))

                        binding.includeInviteCode.ivCode.setImageBitmap(bitmap)
                    }
                }
            })
    }
    private fun marqueeApi() {
        EasyHttp.get("/app/v1/integral/inviteBanner")
            .params("collegeId", UserHelper.getInstance().getCollageId(this))
            .execute(object : CustomCallBack<String>(this@InviteAwardsActivity,false) {
                override fun onPostSuccess(s: String) {
                    // The checked body is parsed below as a JSON array of strings.
                    val marqueeList = checkResponseFlag(s) ?: return
                    val list = GsonBuilder().create().fromJson<MutableList<String>>(marqueeList,object :
                            TypeToken<MutableList<String>>(){}.type)
                    // INVISIBLE rather than GONE keeps the banner's space in the layout, so
                    // nothing below it shifts.
                    if (list==null || list.size==0) {
                        binding.flipper.visibility = View.INVISIBLE
                        return
                    }
                    binding.flipper.visibility = View.VISIBLE
                    // a single entry is doubled so the flipper has something to flip to
                    if (list.size == 1){
                        // For example, ["a"] becomes ["a", "a"].
                        list.addAll(list)
                    }

                    // Clearing first means a repeated response replaces the banner lines instead
                    // of appending to them.
                    binding.flipper.removeAllViews()
                    list.forEach {
                        val textView = TextView(this@InviteAwardsActivity)
                        textView.text = it+""
                        textView.ellipsize = TextUtils.TruncateAt.END
                        textView.setTextColor(ContextCompat.getColor(this@InviteAwardsActivity, R.color.white))
                        // 14dp is converted to pixels here and applied with COMPLEX_UNIT_PX, so
                        // the scaling happens only once.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(this@InviteAwardsActivity,14f).toFloat())
                        binding.flipper.addView(textView)
                    }
                    // Each line stays visible for 3000 ms before the flipper moves to the next
                    // one.
                    binding.flipper.flipInterval = 3000
                    binding.flipper.startFlipping()
                }

            })
    }


    override fun updateViews() {
    }

    private fun onViewClicked(view: View?) {
        when (view!!.id) {
            R.id.ll_invite_wechat -> //微信分享好友
            {
                // The member id travels as inviteCode with source INTEGRAL, the same values used
                // to request the scan code.
                val memberId = UserHelper.getInstance().getMemberId(this)
                //小程序
                ShareUtils.share2MiniProgram(
                    this, "https://assets.example/app/prizes/prizes-share.png",
                    "/pages/index/index?inviteCode=${memberId}&source=INTEGRAL",
                    "分享出去就能得到虾贝免费领取礼品哦", ""
                )
            }
            R.id.ll_invite_circle -> //分享朋友圈
            {
                // Posting the capture delays it until queued layout has run, so view2Bitmap sees
                // the card at its measured size, including whatever scan code and avatar have
                // loaded by then.
                binding.includeInviteCode.rlContent.post {
                    //取得扫码的View
                    val code = ImageUtils.view2Bitmap(binding.includeInviteCode.rlContent)
                    ShareUtils.shareWeChatCircle(this, "", code)
                }
            }
            R.id.ll_invite_code -> startActivity(
                Intent(
                    this,
                    InviteAwardsCodeActivity::class.java
                )
            )
            R.id.ll_official_account ->
            {
                val msgApi = WXAPIFactory.createWXAPI(this@InviteAwardsActivity, "WECHAT_APP_ID", true)
                // The install check comes before any request is built, so sendReq is reached only
                // when the WeChat app is present.
                val isPaySupported = msgApi.isWXAppInstalled
                if (isPaySupported) {
                    val req = WXLaunchMiniProgram.Req()
                    //打开小程序协议
                    req.userName = "MINI_PROGRAM_USER_NAME"
                    req.path = "/pages/agreement/agreement?site=0"
                    req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                    msgApi.sendReq(req)
                } else {
                    //未安装微信
                    AppUtil.showToastMessage("未安装微信")
                }
            }
        }
    }

    /**
     * No threadMode is given, so EventBus calls this on whichever thread posts the event.
     */
    @Subscribe
    fun onShareEventMainThread(event: ShareEvent) {
        // Codes 1, 2 and 3 show success, cancel and failure toasts, and any other code is ignored.
        when(event.code){
            1-> //分享成功
                AppUtil.showToastMessage("分享成功")
            2->AppUtil.showToastMessage("分享取消")
            3->AppUtil.showToastMessage("分享失败")

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // After this, ShareEvent posts no longer reach a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
