/*
 * Collects a nickname, sex, birthday and optional portrait from a user who arrives with mobile,
 * password and SMS code extras, and posts them as a JSON registration request. The portrait goes
 * through an action sheet, a permission prompt and the photo selector, and the result comes back
 * in onActivityResult. There each chosen image is uploaded on an IO thread, and the object keys
 * fill imageList, whose first entry becomes the photo field. On a successful response the login
 * data is saved, the main screen is started, and addCommonParams installs the token and shared
 * request parameters before finishing all activities.
 */
package com.welvonia.beautifualschool.ui.login

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityPerfectInfo2Binding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.jpush.TagAliasOperatorHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.ui.login.entity.LoginRegisterEntity
import com.welvonia.beautifualschool.ui.login.entity.OssFilePathEntity
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.utils.ActivityHelper
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.GetDeviceId
import com.welvonia.beautifualschool.utils.KeybordUtils
import com.welvonia.beautifualschool.utils.MD5
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.OssFileUploadUtil
import com.welvonia.beautifualschool.utils.PhotoSelectUtils
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.welvonia.beautifualschool.utils.TimeUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnDismissListener
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.google.gson.GsonBuilder
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.model.HttpParams
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Implements both AlertView listener interfaces because alertShow passes this activity as the
 * dismiss and item-click callback.
 */
class PerfectInfoActivity : BaseActivityKt<ActivityPerfectInfo2Binding>()
    , OnItemClickListener
    , OnDismissListener{

    // Rebuilt by initCustomTimePicker on every birthday tap; the custom layout's buttons read this
    // field, so it must be assigned before they can be clicked.
    private var pvCustomTime: TimePickerView? = null
    private val photoSelectUtils: PhotoSelectUtils = PhotoSelectUtils(this)
    // Stays null until a date is picked, then holds a yyyy-MM-dd string; submitting is blocked
    // while it is empty.
    private var birthday:String ?=null
    // Passed to the selector as the current selection and replaced with the selector's result in
    // onActivityResult.
    private var selectList: List<LocalMedia> = ArrayList()
    // Sent unchanged as the "sex" field; it changes only when the radio group reports one of the
    // two known buttons.
    private var sex:String = "MALE"
    // The mobile, password and SMS code come from intent extras and may be null; registApi sends
    // "" in their place.
    private var mobile:String?=null
    private var password:String?=null
    private var smsCode:String?=null
    // Only the first entry is sent, as "photo"; the list is cleared on each successful upload so
    // it holds only the latest batch.
    private val imageList: MutableList<OssFilePathEntity> = ArrayList()

    override fun createBinding(): ActivityPerfectInfo2Binding =
        ActivityPerfectInfo2Binding.inflate(layoutInflater)

    override fun initInjector() {
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).autoDarkModeEnable(true).init()
    }

    override fun initViews() {
        // All three clickable views share onViewClicked, which dispatches on the view id.
        binding.imgPortrait.setOnClickListener(this::onViewClicked)
        binding.tvBirthday.setOnClickListener(this::onViewClicked)
        binding.btnPerfect.setOnClickListener(this::onViewClicked)

        mToolbar?.setNavigationIcon(R.mipmap.icon_back_gray)
        mToolbarTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        mToolbarTitle?.setText(R.string.perfect_info)
        mobile = intent.getStringExtra("mobile")
        password = intent.getStringExtra("password")
        smsCode = intent.getStringExtra("smsCode")

        //获取选中的radioButton的单选事件
        binding.radiogroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                //获取选中radiobutton的id
                binding.rbMan.id -> {
                    sex = "MALE"
                    // The two indicator images mirror the checked button, so exactly one is
                    // visible after any known change.
                    binding.ivManSelected!!.visibility = View.VISIBLE
                    binding.ivWomanSelected!!.visibility = View.INVISIBLE
                }
                binding.rbWoman.id -> {
                    sex = "FEMALE"
                    binding.ivManSelected!!.visibility = View.INVISIBLE
                    binding.ivWomanSelected!!.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        }
    }

    override fun updateViews() {

    }
    // Routes taps by view id; ids other than these three are ignored.
    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.img_portrait//头像
            -> {
                alertShow(view)
            }
            R.id.tv_birthday -> {
                // The keyboard is closed first, because the nickname field may still hold focus
                // when the picker opens.
                if (KeybordUtils.isSoftShowing(this)) {
                    KeybordUtils.closeKeybord(binding.etNickName!!, this)
                }
                // Building the picker again on each tap resets its initial date to now and its end
                // date to today.
                initCustomTimePicker()
                pvCustomTime?.show() //时间选择器

            }
            R.id.btn_perfect -> {
                // The trim predicate strips every character up to a space, so a nickname made only
                // of spaces or control characters counts as empty.
                val nickname = binding.etNickName.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(nickname)) {
                    AppUtil.showToastMessage("请输入昵称")
                    binding.etNickName.requestFocus()
                    return
                }
                if (TextUtils.isEmpty(birthday)) {
                    AppUtil.showToastMessage("请选择出生日期")
                    return
                }
                // birthday was just checked to be non-empty; let only gives a non-null value to
                // pass on.
                birthday?.let { registApi(nickname, it) }
            }
            else -> {}
        }
    }


    // Builds the registration body from the form values, the stored college id and the intent
    // extras, then posts it as JSON.
    private fun registApi(nickname: String, birthdayp: String) {
        val params = JSONObject()
        try {
            params.put("birthday", birthdayp)
            params.put("collegeId", UserHelper.getInstance().getRegisterCollageId(this))
            params.put("mobile", mobile ?: "")
            params.put("nickname", nickname)
            // The password is sent only as its MD5 digest; a null password is hashed as "".
            params.put("password", MD5.stringToMD5(password ?: ""))
            params.put("platform", "ANDROID")
            params.put("sex", sex)
            params.put("smsCode", smsCode ?: "")
            params.put("type", "USERNAME")
            // The photo key is added only when an upload has finished; registration can go ahead
            // without a portrait.
            if (imageList.size > 0) {
                params.put("photo", imageList[0].originalDrawingUrl)
            }
        } catch (e: Exception) {
        }

        // 日志中不输出密码和验证码
        val logParams = JSONObject(params.toString())
        // The log copy is parsed from the string form, so removing these keys leaves the request
        // body untouched.
        logParams.remove("password")
        logParams.remove("smsCode")
        MyLog.e("yang", "注册params==$logParams")

        EasyHttp.post("app/v1/auths/register")
            .upJson(params.toString())
            .execute(object : CustomCallBack<String>(this@PerfectInfoActivity){
                override fun onPostSuccess(data: String) {
                    // Only a non-null result from checkResponseFlag leads to saving the login;
                    // otherwise this callback does nothing more.
                    val dataOK = checkResponseFlag(data)
                    if (dataOK != null) {
                        GsonBuilder().create().fromJson(dataOK, LoginRegisterEntity::class.java)
                        SharedPreferencesUtils.setParam(this@PerfectInfoActivity, "school_sp_file_USER_PHONE", mobile ?: "")
                        SharedPreferencesUtils.setParam(this@PerfectInfoActivity, "school_sp_file_USER_PASSWORD", password ?: "")
                        //存登录信息到shareP
                        UserHelper.getInstance().saveLoginEntity(this@PerfectInfoActivity, dataOK)
                        // MainActivity is started before addCommonParams, whose last step finishes
                        // every activity tracked by ActivityHelper.
                        startActivity(Intent(this@PerfectInfoActivity, MainActivity::class.java))
                        addCommonParams()
                    }
                }
            })
    }

    //全局添加公参
    fun addCommonParams() {
        val deviceId = GetDeviceId(this).combinedId
        val headers = HttpHeaders()
        val loginEntity: LoginRegisterEntity? = UserHelper.getInstance().getLoginEntity(this)

        // With no saved login entity the header is still added, with an empty token.
        val token: String = loginEntity?.access_token ?: ""
        headers.put("token", token)
        val httpParams = HttpParams()
        // The common "platform" parameter is "2", while the registration body uses "ANDROID".
        httpParams.put("platform", "2")
        httpParams.put("version", AppUtil.getVersionName(this))
        // The device number is sent only when a non-empty id was produced.
        if (deviceId.isNotEmpty()) {
            httpParams.put("appDeviceNumber", deviceId)
        }
        EasyHttp.getInstance().addCommonParams(httpParams)
            .addCommonHeaders(headers)
        if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this))) {
            val memberIcd: String? = UserHelper.getInstance().getMemberId(this)
            val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
            // The shared sequence is incremented before use, so each alias request gets a new
            // number.
            TagAliasOperatorHelper.sequence++
            tagAliasBean.action = 2
            tagAliasBean.alias = memberIcd
            tagAliasBean.isAliasAction = true
            TagAliasOperatorHelper.getInstance().handleAction(applicationContext, TagAliasOperatorHelper.sequence, tagAliasBean)
        }
        ActivityHelper.getInstance().finishAllActivity()
    }

    //自定义时间
    private fun initCustomTimePicker() {
        //控制时间范围
        val calendar = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The earliest selectable date is 31 January 1970, since month 0 is January.
        startDate.set(1970, 0, 31)
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        val endDate = Calendar.getInstance()
        val year = endDate[Calendar.YEAR]
        // The formatted month is parsed and reduced by one for Calendar: "03" becomes 3, then 2,
        // which is March.
        val month = Integer.valueOf(
            TimeUtils.formatTimeDifference2(System.currentTimeMillis())
        ) - 1
        val day = Integer.valueOf(
            TimeUtils.formatTimeDifference4(System.currentTimeMillis())
        )
        // The upper bound is today's date, so no future birthday can be picked.
        endDate.set(year, month, day)
        //时间选择器
        val pvTime = TimePickerBuilder(this) { date, v ->
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // A picked date such as 7 March 1995 becomes "1995-03-07", which is stored and also
            // shown in the birthday field.
            val date2 = sdf.format(date)
            birthday = date2
            MyLog.e("yang", "birthdayTime==$birthday")
            binding.tvBirthday.text = sdf.format(date)
        }
            .setDate(calendar)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvSubmit.setOnClickListener {
                    // returnData fires the selection callback above, which stores the date, before
                    // the picker is dismissed.
                    pvCustomTime?.returnData()
                    pvCustomTime?.dismiss()
                }
                // Cancel only dismisses, leaving any earlier birthday unchanged.
                ivCancel.setOnClickListener { pvCustomTime?.dismiss() }
            }


            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setDividerColor(Color.rgb(255, 122, 0))
        // The picker is attached to the activity's content view.
        val mDecorView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup")
        pvCustomTime =
            pvTime.setDecorView(mDecorView).setLineSpacingMultiplier(2.0f).build()
    }

    // Called when the avatar action sheet closes; it hides the keyboard if it is showing.
    override fun onDismiss(o: Any?) {
        //关闭软键盘
        if (KeybordUtils.isSoftShowing(this)) {
            KeybordUtils.closeKeybord(binding.etNickName!!, this)
        }
    }

    override fun onItemClick(obj: Any?, position: Int) {
        // Only the first sheet item, "choose from album", is handled; other positions are ignored.
        if (position == 0) {//选择相册
            // The selector opens only after the user confirms the permission explanation dialog.
            showPermissionTipDia("相册权限使用说明", "为了帮您实现图片分享、图片上传等功能需要使用相册权限。") {
                photoSelectUtils.pickImageAction(selectList)
            }
        }
    }

    private fun showPermissionTipDia
                (title: String, content: String, confirmListener: OnConfirmListener) {
        XPopup.Builder(this)
            .asConfirm(title, content, confirmListener)
            .show()
    }


    // Shows an action sheet with one album item and a cancel button; this activity receives both
    // item clicks and dismissal.
    fun alertShow(view: View) {
        val alertViewExt = AlertView("上传头像", null, "取消", null,
            arrayOf("从相册中选择"), this, AlertView.Style.ActionSheet, this)
        alertViewExt.setCancelable(true).show()

    }

    // Handles only successful selector results; cancelled or unknown requests fall through.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data)

                    // Each selected image is uploaded in turn on the IO scheduler, and toList
                    // gathers the upload requests in selection order for one main-thread callback.
                    Flowable.fromArray(*selectList.toTypedArray())
                        .subscribeOn(Schedulers.io())
                        .map { imageItem: LocalMedia ->
                            val path = if (imageItem.isCompressed) {
                                imageItem.compressPath
                            } else {
                                imageItem.path
                            }

                            //上传
                            return@map OssFileUploadUtil.uploadSync(
                                path,
                                OssFileUploadUtil.NameSpace.MEMBER
                            )
                        }
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { s: List<PutObjectRequest> ->
                                // 重新选择头像时只保留最新上传的图片
                                imageList.clear()
                                for (i in s.indices) {
                                    val entity = OssFilePathEntity()
                                    // Each object key is turned into a stored URL by dealKey
                                    // before being kept.
                                    entity.originalDrawingUrl = OssFileUploadUtil.dealKey(s[i].objectKey)
                                    MyLog.e("yang", "name==" + s[i].objectKey)
                                    imageList.add(entity)
                                }
                                // The preview always shows the first selected item.
                                val media = selectList[0]
                                ImageLoaderV4.getInstance()
                                    .displayImageByNet(
                                        this,
                                        media.compressPath,
                                        binding.imgPortrait,
                                        R.mipmap.ic_launcher,
                                        CenterCrop()
                                    )
                                // The loading view is cancelled on both success and failure, so it
                                // never stays up after the upload ends.
                                mLoadView?.cancelLoadView()
                            }, { throwable: Throwable ->
                                AppUtil.showToastMessage("头像上传失败请重试")
                                mLoadView?.cancelLoadView()
                                MyLog.e("yang", "throwable===$throwable")
                            }
                        )
                }
                else -> {}
            }
        }

    }

}
