/*
 * Shows the member's profile (avatar, name, nickname, sex, birthday) and sends each edit to the
 * server. The starting values come from a UserInfoEntity passed in the launching Intent. Each row
 * click opens an action sheet, a nickname screen started for a result, or a date picker. Every
 * edit ends in updateMemberInfoApi, which sends a PUT with only the non-empty fields plus any
 * uploaded avatar URL, then posts a MineEvent on success. The showType field tells onItemClick
 * which sheet produced a tap, so it must be set before that sheet is shown.
 */
package com.welvonia.beautifualschool.ui.mine.userinfo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityUserInfoBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.RequestPermissionActivityJD
import com.welvonia.beautifualschool.ui.login.entity.OssFilePathEntity
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.eventbus.MineEvent
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.OssFileUploadUtil
import com.welvonia.beautifualschool.utils.PhotoSelectUtils
import com.welvonia.beautifualschool.utils.TimeUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp
import io.github.dorsabex.requestpermission.OnRequestPermissionResultListener
import io.github.dorsabex.requestpermission.PermissionRequester
import io.github.dorsabex.requestpermission.PermissionResult
import io.github.dorsabex.requestpermission.utils.PermissionUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The activity is the OnItemClickListener for both AlertView sheets it builds, since it passes
 * itself as the listener.
 */
class UserInfoActivity : BaseActivityKt<ActivityUserInfoBinding>(), OnItemClickListener {
    private companion object {
        /**
         * Request code for the nickname screen; onActivityResult matches it to tell that result
         * apart from the picture selector's CHOOSE_REQUEST.
         */
        const val NICKNAME = 8193
    }

    private var nickName: String? = null
    private var pvCustomTime: TimePickerView? = null
    /**
     * 0 marks the avatar sheet and 1 the sex sheet; only onItemClick reads it.
     */
    private var showType = 0
    private var userInfoEntity: UserInfoEntity? = null
    private val photoSelectUtils = PhotoSelectUtils(this)
    /**
     * Passed to pickImageAction and replaced by the picker's result in onActivityResult.
     */
    private var selectList: List<LocalMedia> = ArrayList()
    private var birthdayTime = ""
    /**
     * Once filled, its first URL is sent as photo in every later update call, including nickname,
     * sex and birthday edits.
     */
    private val imageList = ArrayList<OssFilePathEntity>()
    override fun createBinding(): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        val binding = this.binding
        binding.relHeader.setOnClickListener(this::onViewClicked)
        binding.relUserName.setOnClickListener(this::onViewClicked)
        binding.relNickName.setOnClickListener(this::onViewClicked)
        binding.relSex.setOnClickListener(this::onViewClicked)
        binding.relBirthday.setOnClickListener(this::onViewClicked)

        mToolbarTitle?.setText(R.string.mine_info)

        // If the extra is absent the value is null, the let block is skipped, and the views keep
        // their layout defaults.
        userInfoEntity = intent.getSerializableExtra("userInfoEntity") as UserInfoEntity?
        userInfoEntity?.let {
            ImageLoaderV4.getInstance().displayImageByNet(this@UserInfoActivity, it.photo, binding.imgHeader, R.mipmap.ic_launcher, CenterCrop())
            binding.tvUserName.setText(it.name)
            binding.tvNickName.setText(it.nickname)
            // Any value other than "MALE", null included, shows the second label.
            if (it.sex == "MALE") {
                binding.tvSex.setText("男")
            } else {
                binding.tvSex.setText("女")
            }
            binding.tvBirthday.setText(it.birthday)
        }
    }

    override fun initInjector() {}

    override fun updateViews() {}

    /**
     * rel_user_name also routes here but has no branch, so it reaches else and does nothing.
     */
    private fun onViewClicked(view: View) {
        val binding = this.binding
        when (view.id) {
            R.id.rel_header -> {
                // Set before the sheet opens because onItemClick reads it when the user taps.
                showType = 0
                alertShow(view)
            }

            R.id.rel_nick_name -> {
                val intent = Intent(this@UserInfoActivity, UpdateNickNameActivity::class.java)
                intent.putExtra("nickName", userInfoEntity?.nickname)
                startActivityForResult(intent, NICKNAME)
            }

            R.id.rel_sex -> {
                showType = 1
                alertSexShow(view)
            }

            R.id.rel_birthday -> {
                // The picker is rebuilt on each click, so its end date is recomputed from the
                // current time.
                initCustomTimePicker()
                pvCustomTime?.show()
            }

            else -> {}
        }
    }

    /**
     * The bundle carries the title and description to RequestPermissionActivityJD; confirmListener
     * runs from onResult once the request returns.
     */
    private fun showPermissionTipDia(title: String, content: String, confirmListener: OnConfirmListener?) {
        val bundle = Bundle()
        bundle.putString("permission_title", title)
        bundle.putString("permission_desc", content)
        PermissionRequester(this)
                .addPermissionGroup(Arrays.asList(*PermissionUtils.STORAGE_PERMISSIONS), bundle)
                .requestGlobal(RequestPermissionActivityJD::class.java, object : OnRequestPermissionResultListener {
                    override fun onResult(permissionResult: PermissionResult) {
                        permissionResult.granted(PermissionUtils.STORAGE_PERMISSIONS)
                        if (confirmListener != null) {
                            confirmListener.onConfirm()
                        }
                    }
                })
    }

    /**
     * position indexes the sheet's item array: the avatar sheet has one item (0), and the sex
     * sheet maps 0 to MALE and 1 to FEMALE. The label changes before the request is sent, not
     * after it succeeds.
     */
    override fun onItemClick(o: Any?, position: Int) {
        val binding = this.binding
        if (position == 0) {
            if (showType == 0) {
                showPermissionTipDia("相册权限使用说明", "为了帮您实现图片分享、图片上传等功能需要使用相册权限。") { photoSelectUtils.pickImageAction(selectList) }
            } else {
                binding.tvSex.setText("男")
                updateMemberInfoApi("", "MALE", "")
            }
        } else if (position == 1 && showType == 1) {
            binding.tvSex.setText("女")
            updateMemberInfoApi("", "FEMALE", "")
        }
    }

    /**
     * An empty argument means leave that field out, because TextUtils.isEmpty skips it; for
     * example ("", "FEMALE", "") with an empty imageList sends only sex and memberId. memberId
     * goes in both the body and the URL path.
     */
    private fun updateMemberInfoApi(nickname: String, sex: String, birthday: String) {
        val `object` = JSONObject()
        try {
            if (!imageList.isEmpty()) {
                `object`.put("photo", imageList[0].originalDrawingUrl)
            }
            if (!TextUtils.isEmpty(nickname)) {
                `object`.put("nickname", nickname)
            }
            if (!TextUtils.isEmpty(sex)) {
                `object`.put("sex", sex)
            }
            if (!TextUtils.isEmpty(birthday)) {
                `object`.put("birthday", birthday)
            }
            `object`.put("memberId", UserHelper.getInstance().getMemberId(this))
        } catch (e: Exception) {
        }
        val putRequest = EasyHttp.put("app/v1/member/memberInfo/" + UserHelper.getInstance().getMemberId(this))
                .upJson(`object`.toString())
        putRequest.execute(object : CustomCallBack<String>(this@UserInfoActivity) {
            override fun onPostSuccess(s: String) {
                // Only a non-null result from checkResponseFlag is shown as a toast and triggers
                // the profile refresh event.
                val data = checkResponseFlag(s)
                if (data != null) {
                    AppUtil.showToastMessage(data)
                    EventBus.getDefault().post(MineEvent("刷新我的信息"))
                }
            }
        })
    }

    //头像选择
    fun alertShow(view: View) {
        // Tapping the single album item reaches onItemClick with position 0, which starts the
        // permission request and then the image picker.
        AlertView("上传头像", null, "取消", null, arrayOf<String>("从相册中选择"), this, AlertView.Style.ActionSheet, this)
                .setCancelable(true).show()
    }

    //性别选择
    fun alertSexShow(view: View) {
        AlertView("选择性别", null, "取消", null, arrayOf<String>("男", "女"), this, AlertView.Style.ActionSheet, this).setCancelable(true).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            val binding = this.binding
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    selectList = PictureSelector.obtainMultipleResult(data)
                    // The loading view is closed in both the success and the error callback below.
                    mLoadView?.showLoadView()
                    // map uploads the files one at a time on the io scheduler, and toList gathers
                    // every result into one list delivered on the main thread; a failed upload
                    // goes to the error callback instead.
                    Flowable.fromArray(*selectList.toTypedArray())
                            .subscribeOn(Schedulers.io())
                            .map {
                                // The compressed file is uploaded when the picker produced one;
                                // otherwise the original path is used.
                                val imagePath = if ((it as LocalMedia).isCompressed) it.getCompressPath() else it.path
                                OssFileUploadUtil.uploadSync(imagePath, OssFileUploadUtil.NameSpace.MEMBER)
                            }.toList()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Cleared so only this batch's keys remain; only index 0 is ever
                                // sent as the photo.
                                imageList.clear()
                                for (i in 0 until it.size) {
                                    val entity = OssFilePathEntity()
                                    val objectKey = it[i].objectKey
                                    entity.originalDrawingUrl = OssFileUploadUtil.dealKey(objectKey)
                                    imageList.add(entity)
                                }
                                // The header shows the local compressed file, not the uploaded
                                // URL.
                                ImageLoaderV4.getInstance().displayImageByNet(this@UserInfoActivity, selectList[0].compressPath, binding.imgHeader, R.mipmap.ic_launcher, CenterCrop())
                                // All arguments are empty, so the request carries only photo and
                                // memberId.
                                updateMemberInfoApi("", "", "")
                                mLoadView?.cancelLoadView()
                            }, {
                                AppUtil.showToastMessage("头像上传失败请重试")
                                mLoadView?.cancelLoadView()
                            })


                }
                NICKNAME -> {
                    // A null data gives a null nickName, which becomes "" below, so no nickname
                    // field is sent.
                    nickName = data?.getStringExtra("nickName")
                    binding.tvNickName.setText(nickName)
                    updateMemberInfoApi(nickName ?: "","","")
                }
                else -> {
                }
            }
        }
    }

    private fun initCustomTimePicker() {
        val binding = this.binding
        /**
         * 因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
         * setRangDate方法控制起始终止时间
         */
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // With 0-based months this is 31 January 1970, the earliest date the picker allows.
        startDate.set(1970, 0, 31)
        val endDate = Calendar.getInstance()
        // The end date uses the current year, with day and month parsed from the TimeUtils
        // strings; the parsed month minus one becomes Calendar's 0-based month, so a parsed 5 sets
        // index 4. A non-numeric string makes parseInt throw.
        endDate.set(endDate[Calendar.YEAR], Integer.parseInt(TimeUtils.formatTimeDifference2(System.currentTimeMillis())) - 1, Integer.parseInt(TimeUtils.formatTimeDifference4(System.currentTimeMillis())))

        //时间选择器 ，自定义布局
        val builder = TimePickerBuilder(this@UserInfoActivity) { date, v ->
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // The date is formatted as yyyy-MM-dd, for example 1995-03-07, and that string is sent
            // to the server as is.
            birthdayTime = sdf.format(date)
            MyLog.e("yang", "birthdayTime==$birthdayTime")
            binding.tvBirthday.setText(sdf.format(date))
            // The birthday is sent on its own; the other arguments are empty.
            updateMemberInfoApi("", "", birthdayTime)
        }
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    val tv_cancel = v.findViewById<TextView>(R.id.tv_cancel)
                    tvFinish.setOnClickListener {
                        // returnData hands the current wheel value to the builder's select
                        // callback above, which saves and uploads it before the picker is
                        // dismissed.
                        pvCustomTime?.returnData()
                        pvCustomTime?.dismiss()
                    }
                    tv_cancel.setOnClickListener { pvCustomTime?.dismiss() }
                }
                .setContentTextSize(18)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(-0x85ff)
        //修改分割线颜色
        val mDecorView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        // The picker is attached inside the activity's content view. The layout callbacks read
        // pvCustomTime only when clicked, after this assignment.
        pvCustomTime = builder.setDecorView(mDecorView).setLineSpacingMultiplier(2.0f) //设置行间距
                .build()
    }
}
