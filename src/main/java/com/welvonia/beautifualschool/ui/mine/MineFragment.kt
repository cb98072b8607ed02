/*
 * Shows a member's profile, a daily sign-in and points widget, and four grids of tiles, four
 * columns each, where each tile opens another screen only when checkLoginState returns true.
 * initView registers the fragment with EventBus, fills the tile lists from string-array resources
 * paired by index with icon arrays, and wires the click handlers; onDestroy unregisters it. Each
 * onResume, each time the fragment is shown again and each MineEvent goes through reqData, which
 * starts both membersInfoApi and integralApi when a member id is stored. membersInfoApi rebuilds
 * the join grid from the returned review state, and the join click handler then reads riderCode,
 * riderDesc and userInfoEntity as that call left them.
 */
package com.welvonia.beautifualschool.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentMineV1Binding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.MineEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.CusPriceWebViewActivity
import com.welvonia.beautifualschool.ui.delivery.DeliveryActivity
import com.welvonia.beautifualschool.ui.mine.adapter.MineClassificationListAdapter
import com.welvonia.beautifualschool.ui.mine.address.AddressListActivity
import com.welvonia.beautifualschool.ui.mine.collection.CollectionActivity
import com.welvonia.beautifualschool.ui.mine.cityagency.CityAgencyActivity
import com.welvonia.beautifualschool.ui.mine.coupons.CouponsActivity
import com.welvonia.beautifualschool.ui.mine.entity.CityAgenctEntity
import com.welvonia.beautifualschool.ui.mine.entity.MineClassificationEntity
import com.welvonia.beautifualschool.ui.mine.entity.SchoolAgencyEntity
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
import com.welvonia.beautifualschool.ui.mine.entity.UserIntegralDayEntity
import com.welvonia.beautifualschool.ui.mine.myrelease.MyReleaseActivity
import com.welvonia.beautifualschool.ui.mine.schoolagency.SchoolAgencyApplyActivity
import com.welvonia.beautifualschool.ui.mine.setting.SettingActivity
import com.welvonia.beautifualschool.ui.mine.userinfo.UserInfoActivity
import com.welvonia.beautifualschool.ui.rider.RiderActivity
import com.welvonia.beautifualschool.ui.rider.apply.RideApplyActivity
import com.welvonia.beautifualschool.ui.shop.MineHornActivity
import com.welvonia.beautifualschool.ui.shrimpshell.MyShrimpShellActivity
import com.welvonia.beautifualschool.url.Url
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.popup.IntegralSuccessPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Keeps the four tile lists as fields because each adapter is built over one of them, and joinList
 * is later cleared and refilled in place.
 */
class MineFragment : BaseFragmentKt<FragmentMineV1Binding>() {
    /**
     * Backing lists for the grids; only joinList is changed after initView.
     */
    private val flzxList = ArrayList<MineClassificationEntity>()
    private val xxlyList = ArrayList<MineClassificationEntity>()
    private val toolsList = ArrayList<MineClassificationEntity>()
    private val joinList = ArrayList<MineClassificationEntity>()
    /**
     * Kept as a field, unlike the other three adapters, because membersInfoApi pushes the rebuilt
     * joinList to it.
     */
    private var joinListAdapter: MineClassificationListAdapter? = null
    /**
     * Last profile parsed by membersInfoApi; null until the first successful call, and passed as
     * it is, possibly null, to the settings and user-info screens.
     */
    private var userInfoEntity: UserInfoEntity? = null
    /**
     * Last daily sign-in info; while it is null, tapping the sign-in button calls signIntegralApi.
     */
    private var userIntegralDayEntity: UserIntegralDayEntity? = null
    /**
     * Copy of checkState set in membersInfoApi; it stays empty until a check state arrives, which
     * sends a rider-application tap to the else branch.
     */
    private var riderCode = ""
    /**
     * Text for the toast shown when a member without isService "Y" taps the rider or delivery
     * tile; it stays null until one of the three known check states is seen, and a null shows as
     * an empty toast.
     */
    private var riderDesc: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineV1Binding {
        return FragmentMineV1Binding.inflate(inflater, container, false)
    }

    override fun initInjector() {
    }

    /**
     * Routes the four header views through onViewClicked, which dispatches on view id, then builds
     * the grids.
     */
    override fun initViews() {
        binding.imgMessageTip.setOnClickListener { onViewClicked(it) }
        binding.imgSetting.setOnClickListener { onViewClicked(it) }
        binding.relUserInfo.setOnClickListener { v -> onViewClicked(v) }
        binding.includeIntegralMine.tvReceiveIntegral.setOnClickListener { onViewClicked(it) }
        initView()
    }

    override fun updateViews() {}

    private fun initView() {
        // Paired with unregister in onDestroy; EventBus throws on a second register of the same
        // subscriber, so initView must run once per fragment instance.
        EventBus.getDefault().register(this)
        //分类中心
        val typeFlzx = resources.getStringArray(R.array.type_flzx_title)
        // Icons pair with titles by index, so the title array must not have more than four entries
        // or the icon lookup below throws.
        val typeFlzxIcon = intArrayOf(R.mipmap.ic_mine_yqyj, R.mipmap.ic_mine_wdxb, R.mipmap.ic_mine_wdxj, R.mipmap.ic_mine_yhq)
        for (index in typeFlzx.indices) {
            val mineClassificationEntity = MineClassificationEntity()
            // Tags 10, 11 and 12 go to the first three tiles; the fourth gets no tag here.
            when (index) {
                0 -> mineClassificationEntity.tag = 10
                1 -> mineClassificationEntity.tag = 11
                2 -> mineClassificationEntity.tag = 12
            }
            mineClassificationEntity.name = typeFlzx[index]
            mineClassificationEntity.icon = typeFlzxIcon[index]
            flzxList.add(mineClassificationEntity)
        }
        val flzxListAdapter = MineClassificationListAdapter(flzxList)
        // Four columns, so four titles fill exactly one row.
        binding.rvFlzx.layoutManager = GridLayoutManager(activity, 4)
        binding.rvFlzx.adapter = flzxListAdapter
        // Dispatches on position, so the cases follow the order of R.array.type_flzx_title;
        // reordering that array changes which screen each tile opens.
        flzxListAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> //我的邀请
                    if (checkLoginState()) startActivity(Intent(activity, InviteAwardsActivity::class.java))
                1 -> //我的虾币
                    if (checkLoginState()) MyShrimpShellActivity.startMyShrimpShellActivity(requireContext())
                2 -> { //我的喇叭
                    if (checkLoginState()) MineHornActivity.startActivity(requireContext(),UserHelper.getInstance().getMemberId(requireContext()))
                }
                3 -> //我的优惠券
                    if (checkLoginState()) CouponsActivity.startActivity(requireContext())
            }
        }

        //加入我们
        joinListAdapter = MineClassificationListAdapter(joinList)
        // The join grid starts over the empty joinList; the loop further down fills it and
        // setNewData refreshes the adapter.
        binding.rvJoinMine.layoutManager = GridLayoutManager(activity, 4)
        binding.rvJoinMine.adapter = joinListAdapter
        joinListAdapter?.setOnItemClickListener { adapter, _, position ->
            val mineClassificationEntity = adapter.getItem(position) as MineClassificationEntity
            val title = mineClassificationEntity.name
            // Names come from the resource array or from the literals added in membersInfoApi, so
            // these cases fire only when the resource text matches the literals exactly.
            if (title != null && title.isNotEmpty()) {
                when (title) {
                    "校主管申请" -> if (checkLoginState()) {
                        schoolAgencyViewApi()
                    }
                    "校虾合伙人" -> if (checkLoginState()) {
                        cityAgencyViewApi()
                    }
                    "骑手申请" -> if (checkLoginState()) {
                        //审核中/审核不通过/审核通过/未申请
                        if (userInfoEntity != null && userInfoEntity!!.riderInfo != null) {
                            // For the three review codes the profile goes along to
                            // RideApplyActivity, but only if checkState is non-null; an empty
                            // riderCode, before any check state has arrived, opens the screen with
                            // no extra.
                            when (riderCode) {
                                "IN_REVIEW", "UNAPPROVED", "APPROVE" -> {
                                    val rideApply = Intent(activity, RideApplyActivity::class.java)
                                    if (userInfoEntity!!.checkState != null) rideApply.putExtra("userInfoEntity", userInfoEntity)
                                    startActivity(rideApply)
                                }
                                else -> startActivity(Intent(activity, RideApplyActivity::class.java))
                            }
                        } else {//之前没有申请过骑手
                            // No rider record on the profile, or no profile loaded yet, opens the
                            // application screen with no extra.
                            startActivity(Intent(activity, RideApplyActivity::class.java))
                        }
                    }
                    "骑手" -> if (checkLoginState()) {
                        if (userInfoEntity != null) {
                            // Only isService "Y" opens the rider screen; otherwise the toast shows
                            // riderDesc, for example the in-review text after checkState
                            // "IN_REVIEW". Nothing happens before the profile has loaded.
                            if ("Y" == userInfoEntity!!.isService) startActivity(Intent(activity, RiderActivity::class.java)) else AppUtil.showToastMessage(if (riderDesc != null) riderDesc else "")
                        }
                    }
                    "送餐员" -> if (checkLoginState()) {
                        if (userInfoEntity != null) {
                            // Same gate as the rider tile but opens DeliveryActivity; both tiles
                            // share riderDesc and isService.
                            if ("Y" == userInfoEntity!!.isService) startActivity(Intent(activity, DeliveryActivity::class.java)) else AppUtil.showToastMessage(if (riderDesc != null) riderDesc else "")
                        }
                    }
                }
            }
        }
        // Initial join tiles without any review state; membersInfoApi repeats this build with the
        // same arrays and tags before it applies the state, so the two copies must stay in step.
        val typeJoinMine = resources.getStringArray(R.array.type_mine_join_title)
        val typeMineJoinIcon = intArrayOf(R.mipmap.ic_mine_hhr, R.mipmap.ic_mine_xzg, R.mipmap.ic_mine_qssq)
        for (index in typeJoinMine.indices) {
            val mineClassificationEntity = MineClassificationEntity()
            // Tags 20 and 22 go to the first and third tiles; the middle tile and tiles appended
            // later carry none.
            if (index == 0) mineClassificationEntity.tag = 20
            if (index == 2) mineClassificationEntity.tag = 22
            mineClassificationEntity.name = typeJoinMine[index]
            mineClassificationEntity.icon = typeMineJoinIcon[index]
            joinList.add(mineClassificationEntity)
        }
        joinListAdapter?.setNewData(joinList)
        //消息与列表
        val typeXxly = resources.getStringArray(R.array.type_xxly_title)
        // Three icons, so the title array must have at most three entries.
        val typeXxlyIcon = intArrayOf(R.mipmap.ic_mine_ttbwc, R.mipmap.ic_mine_wddz, R.mipmap.ic_mine_wdsc)
        for (index in typeXxly.indices) {
            val mineClassificationEntity = MineClassificationEntity()
            mineClassificationEntity.name = typeXxly[index]
            mineClassificationEntity.icon = typeXxlyIcon[index]
            xxlyList.add(mineClassificationEntity)
        }
        val xxlyListAdapter = MineClassificationListAdapter(xxlyList)
        binding.rvXxly.layoutManager = GridLayoutManager(activity, 4)
        binding.rvXxly.adapter = xxlyListAdapter
        // Position-based like the first grid; the first tile opens a web page built from the base
        // URL.
        xxlyListAdapter.setOnItemClickListener { _, _, position: Int ->
            when (position) {
                0 -> if (checkLoginState()) {
                    val intent = Intent(activity, CusPriceWebViewActivity::class.java)
                    intent.putExtra("title", "天天霸王餐")
                    // The path is appended directly, so Url.getBaseUrl() must end with a slash to
                    // yield ".../h5/bargain/index.html".
                    intent.putExtra("htmlUrl", Url.getBaseUrl() +"h5/bargain/index.html")
                    startActivity(intent)
                }
                1 -> if (checkLoginState()) startActivity(Intent(activity, AddressListActivity::class.java))
                2 -> if (checkLoginState()) startActivity(Intent(activity, CollectionActivity::class.java))
            }
        }

        //我的工具
        val typeTools = resources.getStringArray(R.array.type_tools_title)
        // Four tool tiles, and every one requires login, including the message centre that the
        // header icon also opens.
        val typeToolsIcon = intArrayOf(R.mipmap.ic_mine_xxe, R.mipmap.ic_mine_ptfk, R.mipmap.ic_mine_xxzx, R.mipmap.ic_mine_wdfb)
        for (index in typeTools.indices) {
            val mineClassificationEntity = MineClassificationEntity()
            mineClassificationEntity.name = typeTools[index]
            mineClassificationEntity.icon = typeToolsIcon[index]
            toolsList.add(mineClassificationEntity)
        }
        val toolsAdapter = MineClassificationListAdapter(toolsList)
        binding.rvTools.layoutManager = GridLayoutManager(activity, 4)
        binding.rvTools.adapter = toolsAdapter
        toolsAdapter.setOnItemClickListener { _, _, position: Int ->
            when (position) {
                0 -> if (checkLoginState()) startActivity(Intent(activity, CustomerHelpActivity::class.java))
                1 -> if (checkLoginState()) startActivity(Intent(activity, FeedBackActivity::class.java))
                2 -> if (checkLoginState()) startActivity(Intent(activity, MessageCenterActivity::class.java))
                3 -> if (checkLoginState()) startActivity(Intent(activity, MyReleaseActivity::class.java))
            }
        }
    }

    /**
     * 获取用户信息
     */
    private fun membersInfoApi(isShowLoading: Boolean) {
        // The member id is placed in the path; reqData calls this only after
        // AppUtil.checkIsNotNull accepts that id.
        EasyHttp.post("app/v1/member/${UserHelper.getInstance().getMemberId(requireActivity())}")
                .execute(object : CustomCallBack<CacheResult<String>>(requireActivity(), false) {
                    // The callback is typed on CacheResult, so the payload is read from its data
                    // field before checkResponseFlag sees it.
                    override fun onPostSuccess(stringCacheResult: CacheResult<String>) {
                        // A null from checkResponseFlag ends here and keeps the previous
                        // userInfoEntity; a null parse on the next lines replaces it with null
                        // before returning.
                        val data = checkResponseFlag(stringCacheResult.data) ?: return
                        val gson = GsonBuilder().create()
                        userInfoEntity = gson.fromJson(data, UserInfoEntity::class.java)
                        if (userInfoEntity == null) return
                        val myHelpUserInfoEntity = userInfoEntity
                        binding.tvNickName.text = myHelpUserInfoEntity!!.nickname
                        binding.tvPhone.text = myHelpUserInfoEntity.mobile
                        binding.tvPhone.visibility = View.VISIBLE
                        ImageLoaderV4.getInstance().displayImageByNet(requireActivity(), myHelpUserInfoEntity.photo, binding.imgHeader, R.mipmap.ic_mine_def_avatar, CenterCrop())
                        // Rebuilds joinList from scratch on each profile load, so repeated
                        // refreshes do not stack extra rider or delivery tiles.
                        joinList.clear()
                        val typeJoinMine = resources.getStringArray(R.array.type_mine_join_title)
                        val typeMineJoinIcon = intArrayOf(R.mipmap.ic_mine_hhr, R.mipmap.ic_mine_xzg, R.mipmap.ic_mine_qssq)
                        // Remembers the application tile so that approval with riderFlag "Y" can
                        // swap it for the rider tile.
                        var rideEntity: MineClassificationEntity? = null
                        for (index in typeJoinMine.indices) {
                            val mineClassificationEntity = MineClassificationEntity()
                            if (index == 0) mineClassificationEntity.tag = 20
                            if (index == 2) mineClassificationEntity.tag = 22
                            mineClassificationEntity.name = typeJoinMine[index]
                            mineClassificationEntity.icon = typeMineJoinIcon[index]
                            if ("骑手申请" == mineClassificationEntity.name) rideEntity = mineClassificationEntity
                            joinList.add(mineClassificationEntity)
                        }
                        //审核状态
                        if (myHelpUserInfoEntity.checkState != null) {
                            // riderCode changes only when checkState is non-null, so a later
                            // profile without one keeps the old code.
                            riderCode = myHelpUserInfoEntity.checkState ?: ""
                            when (riderCode) {
                                "IN_REVIEW" -> riderDesc = "审核中"
                                "APPROVE" -> {
                                    if ("Y" == myHelpUserInfoEntity.riderFlag) {//骑手显示
                                        if (rideEntity != null) joinList.remove(rideEntity)
                                        val rider = MineClassificationEntity()
                                        rider.name = "骑手"
                                        rider.icon = R.mipmap.ic_mine_qssq
                                        joinList.add(rider)
                                    }
                                    if ("Y" == myHelpUserInfoEntity.deliverFlag) {//送餐员显示
                                        val delivery = MineClassificationEntity()
                                        delivery.name = "送餐员"
                                        delivery.icon = R.mipmap.ic_mine_scy
                                        joinList.add(delivery)
                                    }
                                    riderDesc = "审核通过"
                                    if (myHelpUserInfoEntity.riderInfo != null) {
                                        // Stores the rider id through UserHelper only on approval
                                        // and only when the profile carries one.
                                        if (myHelpUserInfoEntity.riderInfo!!.riderId != null) UserHelper.getInstance().saveRiderId(requireActivity(), myHelpUserInfoEntity.riderInfo!!.riderId)
                                    }
                                }
                                "UNAPPROVED" -> riderDesc = "审核未通过"
                            }
                        }
                        // Pushes the rebuilt list to the adapter; joinList is the same instance
                        // the adapter was built over.
                        joinListAdapter?.setNewData(joinList)
                        //审核结果提示
                        if ("Y" == myHelpUserInfoEntity.photoTipFlag && myHelpUserInfoEntity.photoTipMessage != null) {
                            // The tip is shown on each load that flags it, then updatePhotoTipRead
                            // reports it as read; this callback does not wait for that call's
                            // result.
                            AppUtil.showToastMessage(myHelpUserInfoEntity.photoTipMessage)
                            /**更新是否阅读提示的审核结果信息 */
                            updatePhotoTipRead()
                        }
                    }
                })
    }

    /**
     * 校虾合伙人
     */
    private fun cityAgencyViewApi() {
        // Passes the returned agency record to CityAgencyActivity when there is one; a null
        // checkResponseFlag result or a request error opens the screen with no extra, and a JSON
        // body that parses to null opens nothing.
        EasyHttp.get("app/v1/cityAgency/view").execute(object : CustomCallBack<String>(requireActivity(), false, "") {
            override fun onPostSuccess(s: String) {
                val json = checkResponseFlag(s)
                if (json != null) {
                    val gson = GsonBuilder().create()
                    val cityAgenctEntity = gson.fromJson(json, CityAgenctEntity::class.java)
                    if (cityAgenctEntity != null) {
                        val intent = Intent(activity, CityAgencyActivity::class.java)
                        intent.putExtra("cityAgenctEntity", cityAgenctEntity)
                        startActivity(intent)
                    }
                } else {
                    val intent = Intent(activity, CityAgencyActivity::class.java)
                    startActivity(intent)
                }
            }

            override fun onPostError(message: String) {
                super.onPostError(message)
                val intent = Intent(activity, CityAgencyActivity::class.java)
                startActivity(intent)
            }
        })
    }

    /**
     * 更新
     */
    fun updatePhotoTipRead() {
        // The response only goes through checkResponseFlag and nothing on screen changes; unlike
        // membersInfoApi, this path starts with a slash.
        EasyHttp.post("/app/v1/member/updatePhotoTipRead").execute(object: CustomCallBack<String>(requireActivity(), false){
            override fun onPostSuccess(s: String) {
                checkResponseFlag(s)
            }

            override fun onPostError(message: String) {
                super.onPostError(message)
            }
        })
    }

    /**
     * 校主管申请
     */
    private fun schoolAgencyViewApi() {
        // Mirrors cityAgencyViewApi for SchoolAgencyApplyActivity: with a record the entity goes
        // as an extra, and without one or on error the screen opens with no extra.
        EasyHttp.get("app/v1/schoolAgency/view").execute(object: CustomCallBack<String>(requireActivity(), false, "") {
            override fun onPostSuccess(s: String) {
                val json = checkResponseFlag(s)
                if (json != null) {
                    val gson = GsonBuilder().create()
                    val schoolAgencyEntity = gson.fromJson(json, SchoolAgencyEntity::class.java)
                    if (schoolAgencyEntity != null) {
                        val intent = Intent(activity, SchoolAgencyApplyActivity::class.java)
                        intent.putExtra("schoolAgencyEntity", schoolAgencyEntity)
                        startActivity(intent)
                    }
                } else {
                    val intent = Intent(activity, SchoolAgencyApplyActivity::class.java)
                    startActivity(intent)
                }
            }
            override fun onPostError(message: String) {
                super.onPostError(message)
                val intent = Intent(activity, SchoolAgencyApplyActivity::class.java)
                startActivity(intent)
            }
        })
    }

    /**
     * Fragments switched by show and hide do not get onResume on each switch, so becoming visible
     * here also refreshes the data and reapplies the status bar.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            reqData(false)
            setStatusBar()
        }
    }

    /**
     * Does nothing when no member id is stored, so the header and join grid keep what initView
     * set.
     */
    private fun reqData(isShowLoading: Boolean) {
        if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(requireActivity()))) {
            membersInfoApi(isShowLoading)
            integralApi(isShowLoading)
        }
    }

    override fun onResume() {
        super.onResume()
        reqData(false)
    }

    /**
     * 签到信息
     */
    fun integralApi(isShowLoading: Boolean) {
        // The college id from UserHelper is sent as a parameter; the callback updates the points
        // number and the sign-in button style.
        EasyHttp.get("/app/v1/member/integral/dayInfo")
                .params("collegeId",UserHelper.getInstance().getCollageId(requireActivity()))
                .execute(object:CustomCallBack<String>(requireActivity(),false){
                    override fun onPostSuccess(s: String) {
                        val json = checkResponseFlag(s) ?: return
                        val gson = GsonBuilder().create()
                        userIntegralDayEntity = gson.fromJson(json, UserIntegralDayEntity::class.java)
                        if (userIntegralDayEntity == null) return
                        //更新虾壳
                        val tempIntegral = userIntegralDayEntity!!.integral ?: ""
                        // Resets the number view only when the value changed, for example "120"
                        // against a shown "120" is skipped, so a refresh does not restart it; a
                        // null integral compares as an empty string.
                        if (tempIntegral != binding.includeIntegralMine.tvIntegral.text.toString()) {
                            binding.includeIntegralMine
                                    .tvIntegral
                                    .setNumberString(tempIntegral)
                            binding.includeIntegralMine
                                    .tvIntegral
                                    .setDuration(500L)
                        }
                        //签到样式
                        if (userIntegralDayEntity!!.daySignInFlag) {//今日签到
                            // Signed-in style with the grey colours; onViewClicked reads the same
                            // daySignInFlag to refuse a second sign-in.
                            binding.includeIntegralMine.tvReceiveIntegral.text = "今日已签到"
                            binding.includeIntegralMine.tvReceiveIntegral.setBackgroundResource(R.drawable.shape_received_shrimp_shell)
                            binding.includeIntegralMine.tvReceiveIntegral.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_999999))
                        } else {//签到领虾贝
                            binding.includeIntegralMine.tvReceiveIntegral.text = "签到领虾贝"
                            binding.includeIntegralMine.tvReceiveIntegral.setBackgroundResource(R.drawable.shape_receive_shrimp_shell)
                            binding.includeIntegralMine.tvReceiveIntegral.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_404040))
                        }
                    }
                })
    }

    /**
     * Header clicks dispatched by view id; each target first needs checkLoginState to pass.
     */
    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.img_message_tip -> if (checkLoginState()) startActivity(Intent(activity, MessageCenterActivity::class.java))
            R.id.img_setting -> if (checkLoginState()) { //进入设置
                val intent = Intent(activity, SettingActivity::class.java)
                intent.putExtra("userInfoEntity", userInfoEntity)
                startActivity(intent)
            }
            R.id.rel_user_info -> if (checkLoginState()) { //进入用户信息
                val intent = Intent(activity, UserInfoActivity::class.java)
                intent.putExtra("userInfoEntity", userInfoEntity)
                startActivity(intent)
            }
            R.id.tv_receive_integral -> if (checkLoginState()) { //领取虾壳
                // If the last integralApi result says today is already signed in, a toast is
                // shown; otherwise, including before that result arrives, signIntegralApi is
                // called.
                if (userIntegralDayEntity != null && userIntegralDayEntity!!.daySignInFlag) AppUtil.showToastMessage("今日已签到，明天再来吧～") else signIntegralApi()
            }
        }
    }

    /**
     * 签到
     */
    private fun signIntegralApi() {
        EasyHttp.post("/app/v1/member/integral/signIn")
                .params("collegeId",UserHelper.getInstance().getCollageId(requireActivity()))
                .execute(object : CustomCallBack<String>(requireActivity(), false) {
                    override fun onPostSuccess(s: String) {
                        // The button switches to the signed-in style whatever checkResponseFlag
                        // returns, and integralApi reloads the points and the flag; the success
                        // popup appears only when the response is non-null.
                        val response = checkResponseFlag(s)
                        //刷新积分信息
                        integralApi(false)
                        //更新按钮样式
                        binding.includeIntegralMine.tvReceiveIntegral.text = "今日已签到"
                        binding.includeIntegralMine.tvReceiveIntegral.setBackgroundResource(R.drawable.shape_received_shrimp_shell)
                        binding.includeIntegralMine.tvReceiveIntegral.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_999999))
                        if (response != null) XPopup.Builder(requireActivity())
                                .moveUpToKeyboard(false)
                                .enableDrag(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(IntegralSuccessPopup(requireActivity(), response, "签到成功"))
                                .show()
                    }
                })
    }
    /**
     * EventBus's default mode runs this on the posting thread; it only restarts the two requests
     * through reqData.
     */
    @Subscribe
    fun onMineThread(mineEvent: MineEvent) {
        reqData(false)
    }

    /**
     * Called from onHiddenChanged when the fragment is shown; it sets a fixed status bar colour
     * and makes the layout fit the system windows.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_C3CBDF)
                .init()
    }

    /**
     * Matches the register in initView, so the fragment receives no MineEvent after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
