/*
 * Shows one level card for a member. It reads a level and the member's current level from the
 * arguments, then compares their ids to choose between a locked image, an animation for a reached
 * but unread level, and an active icon for a read level. It also loads the level's font image and
 * a bubble logo, and both bubbles float. lockState carries the result from updateViews to
 * setUserVisibleHint. When the page becomes visible in the unread state, the level is marked read
 * on the server, and on success an XiajiLevelEntity is posted on EventBus. The fragment registers
 * with EventBus in initInjector and unregisters in onDestroy.
 */
package com.welvonia.beautifualschool.ui.find

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentXiajiLevelBinding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.find.entity.XiajiLevelEntity
import com.welvonia.beautifualschool.ui.find.entity.XiajiMemberLevelEntity
import com.welvonia.beautifualschool.utils.FloatingAnimationHelper
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhouyou.http.EasyHttp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XiajiLevelFragment : BaseFragmentKt<FragmentXiajiLevelBinding>() {

    private var level: XiajiLevelEntity? = null
    private var memberLevel: XiajiMemberLevelEntity? = null
    /**
     * 0 means the level has not been reached, 1 means reached but readFlag is not "Y", and 2 means
     * reached and read. Only state 1 triggers the mark-read request.
     */
    private var lockState = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentXiajiLevelBinding {
        return FragmentXiajiLevelBinding.inflate(inflater, container, false)
    }

    override fun initInjector() {
        EventBus.getDefault().register(this)
    }

    override fun initViews() = Unit

    override fun updateViews() {
        // The images and animations are set up only when both the level and memberLevel arguments
        // are present. Without either one, nothing is displayed and lockState stays 0.
        arguments?.run {
            level = getSerializable("level") as XiajiLevelEntity?
            memberLevel = getSerializable("memberLevel") as XiajiMemberLevelEntity?

            level?.run levelRun@{
                memberLevel?.run {
                    // For example, intLevelId 3 against intId 2 lights the level up. intLevelId 1
                    // leaves lockState at 0 and keeps the plain levelIconUser image.
                    val isLightUp = intLevelId >= this@levelRun.intId
                    var ossPath: String? = this@levelRun.levelIconUser
                    if (isLightUp) {
                        if ("Y" == readFlag) {
                            lockState = 2
                            ossPath = this@levelRun.levelIconUserActive
                        } else {
                            lockState = 1
                            ossPath = this@levelRun.levelAnimation
                        }
                    }

                    ImageLoaderV4.getInstance().displayImageByNet(
                            requireContext(), ossPath, binding.frgXiajiLevelIvPic,
                            R.mipmap.ic_xiaji_level_zs, FitCenter()
                    )

                    ImageLoaderV4.getInstance().displayImageByNet(
                            requireContext(), this@levelRun.levelFont, binding.frgXiajiLevelIvDesc,
                            R.mipmap.ic_xiaji_level_zs_txt, FitCenter()
                    )

                    FloatingAnimationHelper.startFloatingAnimation(binding.frgXiajiIvBubbleLevel)

                    // Level codes "2", "3" and "4" each have their own bubble logo. Any other
                    // code, including null, falls back to the default logo.
                    val logoResId = when (this@levelRun.levelCode) {
                        "2" -> R.mipmap.ic_xiaji_level_bubble_xb
                        "3" -> R.mipmap.ic_xiaji_level_bubble_ck
                        "4" -> R.mipmap.ic_xiaji_level_bubble_zs

                        else -> R.mipmap.ic_xiaji_level_bubble_xm
                    }
                    binding.frgXiajiIvBubbleLevelLogo.setImageResource(logoResId)

                    FloatingAnimationHelper.startFloatingAnimation(binding.frgXiajiIvBubbleLevelLogo)
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // If this runs before updateViews, lockState is still 0 and no request is sent.
        if (isVisibleToUser
            && lockState == 1) {
            memberLevel?.run {
                id?.run {
                    updateCurLevelRead(this)
                }
            }
        }
    }

    private fun updateCurLevelRead(levelInfoId: String) {
        EasyHttp.get("app/v1/member/orderLevel/updateCurrentLevelRead")
            .params("levelInfoId", levelInfoId)
            .execute(object : CustomCallBack<String>(requireActivity()) {

                // Turns off needLoadingDialog for this background call.
                init {
                    needLoadingDialog = false
                }

                override fun onPostSuccess(s: String) {
                    // The event is posted only when checkResponseFlag accepts the response.
                    // lockState is not changed here, so each later visibility change while it is 1
                    // sends the request again.
                    if (checkResponseFlag(s) != null) {
                        // POST EVENT
                        EventBus.getDefault().post(XiajiLevelEntity())
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(levelEvent: XiajiLevelEntity) {
    }

    override fun onDestroyView() {
        // Both bubbles' floating animations are stopped here.
        FloatingAnimationHelper.stopFloatingAnimation(binding.frgXiajiIvBubbleLevel)
        FloatingAnimationHelper.stopFloatingAnimation(binding.frgXiajiIvBubbleLevelLogo)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initInjector, so the bus no longer holds this fragment.
        EventBus.getDefault().unregister(this)
    }
}
