package com.welvonia.beautifualschool.ui.mine

import android.util.Base64
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.GsonBuilder
import com.jaeger.library.StatusBarUtil
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityInviteAwardsCodeBinding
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.view.View

class InviteAwardsCodeActivity : BaseActivityKt<ActivityInviteAwardsCodeBinding>() {

    override fun createBinding(): ActivityInviteAwardsCodeBinding = ActivityInviteAwardsCodeBinding.inflate(layoutInflater)

    override fun setStatusBar() {
        val statusColor = resources.getColor(R.color.white)
        StatusBarUtil.setColor(this, statusColor, 0)
        StatusBarUtil.setLightMode(this)
    }


    override fun initViews() {
        binding.llInviteWechat.setOnClickListener { onViewClicked(it) }

        EventBus.getDefault().register(this@InviteAwardsCodeActivity)

        mToolbar?.setNavigationIcon(R.mipmap.icon_back_gray)
        mToolbarTitle?.text = "推荐有奖"
        membersInfoApi()
        miniProgramCodeApi()
    }

    override fun initInjector() {
    }

    override fun updateViews() {
    }

    private fun membersInfoApi() {
        EasyHttp.post("app/v1/member/${UserHelper.getInstance().getMemberId(this)}")
            .execute(object : CustomCallBack<CacheResult<String?>>(this@InviteAwardsCodeActivity, true) {
                override fun onPostSuccess(responseBean: CacheResult<String?>) {
                    val checkResponseFlag = checkResponseFlag(responseBean.data) ?: return
                    val fromJson = GsonBuilder().create().fromJson(checkResponseFlag, UserInfoEntity::class.java)
                    //姓名
                    binding.includeInviteCode.tvName.text = fromJson.nickname + "邀请你关注校虾"
                    //头像
                    ImageLoaderV4.getInstance().displayImageByNet(this@InviteAwardsCodeActivity, fromJson.photo, binding.includeInviteCode.imgHeader, R.drawable.icon_avatar_default, CenterCrop())
                }
            })
    }

    private fun miniProgramCodeApi() {
        val param = HashMap<String, String>()
        param["inviteCode"] = UserHelper.getInstance().getMemberId(this)
        param["source"] = "INTEGRAL"//推荐有奖

        EasyHttp.post("/app/v1/auths/getWxCodeUnLimit")
            .upJson(GsonUtils.GsonToString(param))
            .execute(object : CustomCallBack<CacheResult<String?>>(this@InviteAwardsCodeActivity, true) {
                override fun onPostSuccess(responseBean: CacheResult<String?>) {
                    val checkResponseFlag = checkResponseFlag(responseBean.data) ?: return
                    val data = checkResponseFlag.split(",")[1]
                    val miniProgramCode = ImageUtils.bytes2Bitmap(Base64.decode(data, Base64.DEFAULT))
                    binding.includeInviteCode.ivCode.setImageBitmap(miniProgramCode)
                }
            })
    }

    private fun onViewClicked(v: View) {
        if (v.id == R.id.ll_invite_wechat) {
            binding.includeInviteCode.rlContent.post {
                val bitmap = ImageUtils.view2Bitmap(binding.includeInviteCode.rlContent)
                ShareUtils.shareWeChatCircle(this, "", bitmap)
            }
        }
    }

    @Subscribe
    fun onShareEventMainThread(shareEvent: ShareEvent) {
        when (shareEvent.code) {
            1 -> AppUtil.showToastMessage("分享成功")
            2 -> AppUtil.showToastMessage("分享取消")
            3 -> AppUtil.showToastMessage("分享失败")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
