/*
 * Drives the login screen: phone-and-password login against the auth endpoint, and QQ or WeChat
 * login through ShareSDK. For third-party login, openShareSdkLogin authorizes and its listener
 * posts a Message to handler. The handler reads the platform profile and calls downloadThirdImg,
 * whose callback sets isDownloadThirdSuccess and calls shareSdkLoginApi. shareSdkLoginApi uploads
 * a local avatar file to OSS, fills imageList and mSex, then posts the login. On success, both
 * paths store the login entity through UserHelper and only then call addCommonParams, so later
 * EasyHttp requests carry the token. Afterwards they either open MainActivity or just finish,
 * according to isJumpToHome.
 */
package com.welvonia.beautifualschool.ui.login

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityLogin2Binding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.jpush.TagAliasOperatorHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.RequestPermissionActivityJD
import com.welvonia.beautifualschool.ui.WebViewActivity
import com.welvonia.beautifualschool.ui.login.entity.LoginRegisterEntity
import com.welvonia.beautifualschool.ui.login.entity.OssFilePathEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.AssetsFileUtils
import com.welvonia.beautifualschool.utils.GetDeviceId
import com.welvonia.beautifualschool.utils.MD5
import com.welvonia.beautifualschool.utils.MultiDomainSwitchInterceptor
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.OssFileUploadUtil
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.model.HttpParams

import io.github.dorsabex.requestpermission.OnRequestPermissionResultListener
import io.github.dorsabex.requestpermission.PermissionRequester
import io.github.dorsabex.requestpermission.PermissionResult
import io.github.dorsabex.requestpermission.utils.PermissionUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.json.JSONObject
import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.utils.ActivityHelper
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
import com.zhouyou.http.cache.model.CacheResult
import cn.jpush.android.api.JPushInterface

/**
 * Overrides the BaseActivityKt hooks createBinding, setStatusBar, initViews and updateViews.
 * mLoadView, mToolbar and mToolbarTitle come from the base class and are used null-safely.
 */
class LoginActivity : BaseActivityKt<ActivityLogin2Binding>() {

    private var debug = false
    /**
     * Assigned in initViews, before any click can happen; the QQ, WeChat and download-failure
     * paths all use it, and reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var rxPermissions: RxPermissions

    /**
     * 得到全部的数据全部会返回到handle中
     */
    private val handler =
        Handler(Looper.getMainLooper()) { msg ->
            when (msg.what) {
                // The handler is bound to the main looper, so posting here moves profile handling
                // onto the main thread before mLoadView and rxPermissions are touched.
                MSG_AUTH_COMPLETE -> {
                    mLoadView?.cancelLoadView()
                    // msg.obj must be the Platform put there by onComplete in openShareSdkLogin;
                    // any other object would make this cast throw ClassCastException.
                    val platform = msg.obj as Platform
                    var sex: String? = null
                    var thirdType: String? = null
                    val userId = platform.db.userId
                    //昵称
                    val nickname = platform.db.userName
                    //用户头像
                    val icon = platform.db.userIcon
                    //性别男M女F
                    sex = platform.db.userGender
                    // A missing gender defaults to "m", which shareSdkLoginApi maps to "MALE"; any
                    // other value, for example "f", ends up as "FEMALE".
                    if (sex == null) {
                        sex = "m"
                    }
                    MyLog.e("yang", "userId===" + userId)
                    MyLog.e("yang", "nickname===" + nickname)
                    MyLog.e("yang", "icon===" + icon)
                    MyLog.e("yang", "sex===" + platform.db.userGender)

                    // Picks the login type sent to the server: QQ.NAME gives "QQ", Wechat.NAME
                    // gives "WECHAT", and any other platform gives "".
                    if (platform.name == QQ.NAME) {
                        thirdType = "QQ"
                    } else if (platform.name == Wechat.NAME) {
                        thirdType = "WECHAT"
                    } else {
                        thirdType = ""
                    }

                    // userId is passed on as the openId of the later login request, and the type
                    // is passed through unchanged.
                    downloadThirdImg(icon, thirdType, userId, nickname, sex)
                }
                // The error message carries throwable.message and the cancel message carries a
                // fixed text. A toast appears only when obj is a String, so a null error message
                // shows nothing.
                MSG_AUTH_ERROR, MSG_AUTH_CANCEL -> {
                    val obj = msg.obj
                    if (obj is String) {
                        AppUtil.showToastMessage(obj)
                    }
                }
            }
            // Returning false marks the message as not consumed by this callback, so
            // Handler.handleMessage still runs; the base implementation does nothing.
            false
        }

    /**
     * Chooses which local file shareSdkLoginApi uploads. downloadThirdImg sets it true on success
     * and false on error or cancel.
     */
    internal var isDownloadThirdSuccess = true
    /**
     * 是否跳转到首页
     */
    private var isJumpToHome = true
    /**
     * Only ever appended to. shareSdkLoginApi reads element 0 for the photo field and for the
     * bind-phone extras.
     */
    internal val imageList: MutableList<OssFilePathEntity> = ArrayList()

    override fun createBinding(): ActivityLogin2Binding = ActivityLogin2Binding.inflate(layoutInflater)

    override fun initInjector() {
    }

    /**
     * Makes the status bar transparent with dark icons. setTitleBarMarginTop moves the title row
     * down by the status bar height so it does not sit under the transparent bar.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this).reset()
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.includeToolbarTransparent.llTitle)
    }

    override fun initViews() {
        // Every clickable view routes to onViewClicked, which dispatches on the view id.
        binding.btnLogin.setOnClickListener{onViewClicked(it)}

        binding.tvForgetPassword.setOnClickListener{onViewClicked(it)}
        binding.tvRegister.setOnClickListener{onViewClicked(it)}
        binding.tvXieyi.setOnClickListener{onViewClicked(it)}
        binding.tvPrivate.setOnClickListener{onViewClicked(it)}
        binding.imgQq.setOnClickListener{onViewClicked(it)}
        binding.imgWeChat.setOnClickListener{onViewClicked(it)}

        binding.tvUrl.setOnClickListener{onViewClicked(it)}

        mToolbarTitle?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        mToolbarTitle?.text = ""
        // Lookup order for the value: the "isJumpToHome" extra wins; if it is absent,
        // "schooltransmission_content" is used; if both are absent, the default is true. For
        // example, an intent carrying only schooltransmission_content=false yields false.
        isJumpToHome = intent.getBooleanExtra("isJumpToHome", intent.getBooleanExtra("schooltransmission_content", true))
        mToolbar?.setNavigationIcon(R.mipmap.icon_back_gray)
        rxPermissions = RxPermissions(this)

        // getParam returns an untyped value that is cast to String. The "" default leaves both
        // fields empty on first launch, because checkIsNotNull then fails.
        val phone = SharedPreferencesUtils.getParam(
            this,
            "school_sp_file_USER_PHONE",
            ""
        ) as String
        val password = SharedPreferencesUtils.getParam(
            this,
            "school_sp_file_USER_PASSWORD",
            ""
        ) as String
        //回填上次登录的账号和密码
        if (AppUtil.checkIsNotNull(phone)) {
            binding.etPhone.setText(phone)
            // Places the cursor after the prefilled text, for example at index 11 for an
            // eleven-digit phone number.
            binding.etPhone.setSelection(phone.length)
        }
        if (AppUtil.checkIsNotNull(password)) {
            binding.etPassword.setText(password)
            binding.etPassword.setSelection(password.length)
        }
    }

    override fun updateViews() {
        // updateViews runs initUrl, which resets the environment switch every time this hook is
        // called.
        initUrl()
    }

    /**
     * 切换环境
     */
    private fun initUrl() {
        debug = false
        // With tv_url hidden, the environment label is not shown on this screen.
        binding.tvUrl.visibility = View.GONE
    }

    private fun onViewClicked(view: View) {
        when (view.getId()) {
            R.id.btn_login//密码登录
            -> {
                // The predicate it <= ' ' strips spaces and ASCII control characters from both
                // ends, the same rule String.trim uses in Java.
                val phone = binding.etPhone.text.toString().trim { it <= ' ' }
                val password = binding.etPassword.text.toString().trim { it <= ' ' }
                // The checks run in this order: empty phone, phone format, empty password, then
                // cb. The first failure moves focus to its field where relevant, shows a toast and
                // returns, so the request is never sent.
                if (TextUtils.isEmpty(phone)) {
                    binding.etPhone.requestFocus()
                    AppUtil.showToastMessage("手机账号不能为空")
                    return
                }
                if (!AppUtil.isMobileNO(phone)) {
                    binding.etPhone.requestFocus()
                    AppUtil.showToastMessage("手机账号格式错误")
                    return
                }
                if (TextUtils.isEmpty(password)) {
                    binding.etPassword.requestFocus()
                    AppUtil.showToastMessage("账号密码不能为空")
                    return
                }
                // The request is blocked while cb is unchecked; the QQ and WeChat branches apply
                // the same check.
                if (!binding.cb.isChecked) {
                    AppUtil.showToastMessage("请阅读并同意用户协议和隐私条款")
                    return
                }
                mobileLoginApi(phone, password)
            }
            R.id.img_qq//QQ登录
            -> if (!binding.cb.isChecked) {
                AppUtil.showToastMessage("请阅读并同意用户协议和隐私条款")
                return
            } else {
                // Login needs two steps: showPermissionTipDia runs the PermissionRequester flow
                // with the explanation text, and its confirm lambda then asks rxPermissions for
                // WRITE_EXTERNAL_STORAGE. ShareSDK authorization opens only when that request is
                // granted.
                showPermissionTipDia("存储权限使用说明", "为了帮您实现账号头像保存功能。") {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                        if (granted) {
                            openShareSdkLogin(QQ.NAME)
                        } else {
                            AppUtil.showToastMessage("存储权限拒绝")
                        }
                    }
                }
            }
            // Same two-step permission flow as the QQ branch, with Wechat.NAME.
            R.id.img_we_chat -> if (!binding.cb.isChecked) {
                AppUtil.showToastMessage("请阅读并同意用户协议和隐私条款")
                return
            } else {
                showPermissionTipDia("存储权限使用说明", "为了帮您实现账号头像保存功能。") {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                        if (granted) {
                            openShareSdkLogin(Wechat.NAME)
                        } else {
                            AppUtil.showToastMessage("存储权限拒绝")
                        }
                    }
                }
            }
            // Needs a non-empty, well-formed phone number, which is forwarded as the "phone" extra
            // to FindPasswordActivity.
            R.id.tv_forget_password//忘记密码
            -> {
                val phone = binding.etPhone.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(phone)) {
                    binding.etPhone.requestFocus()
                    AppUtil.showToastMessage("手机账号不能为空")
                    return
                }
                if (!AppUtil.isMobileNO(phone)) {
                    binding.etPhone.requestFocus()
                    AppUtil.showToastMessage("手机账号格式错误")
                    return
                }
                startActivity(
                    Intent(
                        this,
                        FindPasswordActivity::class.java
                    ).putExtra("phone", phone)
                )
            }
            // This page passes an absolute URL as htmlUrl, while the agreement page below passes a
            // relative path; WebViewActivity receives each value as given.
            R.id.tv_private//隐私条款
            -> startActivity(
                Intent(
                    this,
                    WebViewActivity::class.java
                ).putExtra(
                    "title",
                    "隐私条款"
                )
                    .putExtra(
                        "htmlUrl",
                        "https://member.school-app.example/h5/app/privacy/new-privacy-clause.html"
                    )
            )
            R.id.tv_register//注册
            -> startActivity(Intent(this, RegisterActivity::class.java))
            // The label text acts as the state. Each click flips the label, debug and the EasyHttp
            // base URL together. buildDomainList is called after setBaseUrl, so it runs with the
            // new base URL already in place.
            R.id.tv_url//切换环境
            -> {
                if (binding.tvUrl.getText().toString() == "测试环境") {
                    binding.tvUrl.setText("正式环境")
                    debug = true
                    EasyHttp.getInstance().setBaseUrl("https://api.school-app.example/")
                } else {
                    binding.tvUrl.setText("测试环境")
                    debug = false
                    EasyHttp.getInstance().setBaseUrl("http://test-member.school-app.example/")
                }
                MultiDomainSwitchInterceptor.getInstance().buildDomainList()
            }
            // htmlUrl here is a relative path, unlike the absolute privacy URL above.
            R.id.tv_xieyi//用户协议
            -> startActivity(
                Intent(
                    this,
                    WebViewActivity::class.java
                ).putExtra(
                    "title",
                    "用户协议"
                )
                    .putExtra("htmlUrl", "app/v1/html/memberRegister")
            )
        }
    }

    /**
     * Packs the title and description under the keys permission_title and permission_desc, and
     * requests the STORAGE_PERMISSIONS group through RequestPermissionActivityJD. onResult then
     * invokes confirmListener, whose rxPermissions request decides whether login goes on.
     */
    private fun showPermissionTipDia(title: String, content: String, confirmListener: OnConfirmListener) {
        val bundle = Bundle()
        bundle.putString("permission_title", title)
        bundle.putString("permission_desc", content)
        val requester = PermissionRequester(this)
            .addPermissionGroup(listOf(*PermissionUtils.STORAGE_PERMISSIONS), bundle)
            .requestGlobal(RequestPermissionActivityJD::class.java, object : OnRequestPermissionResultListener {
                override fun onResult(permissionResult: PermissionResult) {
                    permissionResult.granted(PermissionUtils.STORAGE_PERMISSIONS)
                    confirmListener.onConfirm()
                }
            })
    }

    /**
     * 手机登录
     *
     * @param mobile 手机号
     * @param password 密码
     */
    private fun mobileLoginApi(mobile: String, password: String) {
        val jsonObject = JSONObject()
        try {
            // The password is sent as loginToken after passing through MD5.stringToMD5. The phone
            // number goes in openid, and type USERNAME separates this from the QQ and WECHAT calls
            // to the same endpoint.
            jsonObject.put("loginToken", MD5.stringToMD5(password))
            jsonObject.put("openid", mobile)
            jsonObject.put("type", "USERNAME")
        } catch (e: Exception) {
        }

        // The response is handled in onPostSuccess.
        EasyHttp.post("app/v1/auths/login").upJson(jsonObject.toString())
            .execute(object : CustomCallBack<String>(this@LoginActivity) {
                override fun onPostSuccess(s: String) {
                    // A null result from checkResponseFlag ends the flow here, with no navigation
                    // and nothing saved.
                    val data = checkResponseFlag(s)
                    if (data != null) {
                        val gson = GsonBuilder().create()
                        gson.fromJson(data, LoginRegisterEntity::class.java)
                        // Stores the phone and password exactly as typed, under the keys initViews
                        // reads back to prefill the form.
                        SharedPreferencesUtils.setParam(
                            this@LoginActivity,
                            "school_sp_file_USER_PHONE",
                            mobile
                        )
                        SharedPreferencesUtils.setParam(
                            this@LoginActivity,
                            "school_sp_file_USER_PASSWORD",
                            password
                        )
                        //保存用户数据到本地
                        UserHelper.getInstance().saveLoginEntity(this@LoginActivity, data!!)
                        // Push is resumed before addCommonParams, which registers the member id as
                        // the push alias.
                        if (JPushInterface.isPushStopped(this@LoginActivity)) {
                            JPushInterface.resumePush(applicationContext)
                        }
                        // Must run after saveLoginEntity, because it reads access_token and
                        // memberId back through UserHelper; called earlier, the token header would
                        // be "" and no alias would be set.
                        addCommonParams()

                        /**********下面是获取用户信息用于判断是否去认证骑手页面......  */
                        EasyHttp.post("app/v1/member/" + UserHelper.getInstance().getMemberId(this@LoginActivity))
                            .execute(object : CustomCallBack<CacheResult<String>>(this@LoginActivity) {
                                // This member request is issued after addCommonParams, so it
                                // carries the new token header. It runs asynchronously, and the
                                // navigation below does not wait for it.
                                override fun onPostSuccess(stringCacheResult: CacheResult<String>) {
                                    val data = checkResponseFlag(stringCacheResult.data)
                                    if (data != null) {
                                        val muEntity = gson.fromJson(data, UserInfoEntity::class.java)
                                        // A riderId is saved only when checkState equals "APPROVE"
                                        // and riderInfo.riderId is non-null.
                                        if (muEntity.checkState != null && muEntity.checkState == "APPROVE") {
                                            val riderId = muEntity.riderInfo?.riderId
                                            if (riderId != null) {
                                                UserHelper.getInstance()
                                                    .saveRiderId(this@LoginActivity, riderId)
                                            }
                                        }
                                    }
                                }
                            })

                        /**********上面是获取用户信息用于判断是否去认证骑手页面... */
                        if (isJumpToHome) {
                            // When jumping home, MainActivity is started and then
                            // ActivityHelper.finishAllActivity is called. Otherwise only this
                            // screen finishes, which returns to whatever opened it.
                            startActivity(
                                Intent(
                                    this@LoginActivity,
                                    MainActivity::class.java
                                )
                            )
                            ActivityHelper.getInstance().finishAllActivity()
                        } else {
                            finish()
                        }
                    }
                }
            })
    }

    /**
     * 第三方登录授权
     *
     * @param name 第三方平台名称,如:QQ.NAME、Wechat.NAME
     */
    private fun openShareSdkLogin(name: String) {
        // Any existing valid authorization is removed first, so showUser goes through
        // authorization again and returns a fresh profile.
        val platform = ShareSDK.getPlatform(name)
        // 判断指定平台是否已经完成授权
        if (platform.isAuthValid) {
            platform.removeAccount(true)
        }
        platform.setPlatformActionListener(object : PlatformActionListener {
            // Each listener callback becomes a Message for handler. Complete passes the Platform
            // itself as obj, error passes throwable.message, and cancel passes a fixed string.
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                MyLog.e("ShareSDK", "onComplete ---->  登录成功" + platform.db.exportData())
                val msg = Message.obtain()
                msg.what = MSG_AUTH_COMPLETE
                msg.data.putString("platform", platform.toString())
                msg.obj = platform


                handler.sendMessage(msg)
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                val msg = Message.obtain()
                msg.what = MSG_AUTH_ERROR
                msg.obj = throwable.message
                handler.sendMessage(msg)
            }

            override fun onCancel(platform: Platform, i: Int) {
                val msg = Message.obtain()
                msg.what = MSG_AUTH_CANCEL
                msg.obj = "登录取消"
                handler.sendMessage(msg)
            }
        })
        platform.SSOSetting(false)//设置false表示使用SSO授权方式
        // Starts authorization and the profile request; the result arrives only through the
        // listener set above.
        platform.showUser(null)
    }

    /**
     * Only appended to. Every path in it is uploaded on each shareSdkLoginApi call.
     */
    internal val thirdImgList: MutableList<String> = ArrayList()

    /**
     * The appended path depends on isDownloadThirdSuccess: third_icon.png, the file
     * downloadThirdImg writes, or share_icon.png, both under dataDir/school.
     */
    internal fun shareSdkLoginApi(type: String, openid: String, nickname: String, sex: String) {
        if (isDownloadThirdSuccess) {
            thirdImgList.add(dataDir.toString() + "/school/third_icon.png")
        } else {
            thirdImgList.add(dataDir.toString() + "/school/share_icon.png")
        }
        val ss = thirdImgList.toTypedArray()
        // Each path is uploaded one after another with uploadSync on the io scheduler. toList
        // gathers the PutObjectRequests in input order and delivers them on the main thread. Any
        // upload exception goes to the error consumer instead.
        Flowable.fromArray(*ss)
            .subscribeOn(Schedulers.io())
            .map { item -> OssFileUploadUtil.uploadSync(item, OssFileUploadUtil.NameSpace.MEMBER) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<List<PutObjectRequest>> {
                @Throws(Exception::class)
                override fun accept(putObjectResults: List<PutObjectRequest>) {
                    for (index in putObjectResults.indices) {
                        val imgEntity = OssFilePathEntity()
                        // dealKey turns each uploaded objectKey into the URL stored as
                        // originalDrawingUrl.
                        imgEntity.originalDrawingUrl = OssFileUploadUtil.dealKey(putObjectResults[index].objectKey)

                        MyLog.d("yang", "name==" + putObjectResults[index].objectKey)
                        imageList.add(imgEntity)
                        mLoadView?.cancelLoadView()
                    }
                    val jsonObject = JSONObject()
                    try {
                        val sexString: String
                        jsonObject.put("type", type)
                        jsonObject.put("openid", openid)
                        jsonObject.put("nickname", nickname)
                        jsonObject.put("platform", "ANDROID")
                        jsonObject.put("collegeId", UserHelper.getInstance().getCollageId(this@LoginActivity))
                        // The photo field is sent only when at least one upload produced an entry;
                        // imageList[0] is always the first entry ever added.
                        if (imageList.isNotEmpty())
                            jsonObject.put("photo", imageList[0].originalDrawingUrl)
                        // Example: "m" gives "MALE" and any other value gives "FEMALE". mSex keeps
                        // the result for the bind-phone extras.
                        if (sex == "m") {
                            sexString = "MALE"
                            mSex = "MALE"
                        } else {
                            sexString = "FEMALE"
                            mSex = "FEMALE"
                        }
                        jsonObject.put("sex", sexString)
                    } catch (e: Exception) {
                        MyLog.e("yang", "e===$e")
                    }

                    MyLog.d("yang", "第三方登录参数==$jsonObject")
                    EasyHttp.post("app/v1/auths/login")
                        .upJson(jsonObject.toString())
                        .execute(object : CustomCallBack<String>(this@LoginActivity, true, false) {
                            override fun onPostSuccess(s: String) {
                                MyLog.d("yang", "第三方登录====$s")
                                //返回数据不为空，则登录成功
                                val data = checkResponseFlag(s)
                                // Non-empty data is treated as a successful login. Otherwise
                                // ThirdLoginBindPhoneActivity opens with openid, nickname, photo,
                                // sex and type, and this screen stays open.
                                if (!TextUtils.isEmpty(data)) {
                                    val gson = GsonBuilder().create()
                                    val entity = gson.fromJson<LoginRegisterEntity>(data, LoginRegisterEntity::class.java)
                                    //保存用户数据到本地
                                    UserHelper.getInstance().saveLoginEntity(this@LoginActivity, data!!)
                                    startActivity(
                                        Intent(
                                            this@LoginActivity,
                                            MainActivity::class.java
                                        )
                                    )
                                    // Runs after saveLoginEntity in this branch as well, which is
                                    // the order addCommonParams depends on.
                                    addCommonParams()
                                    ActivityHelper.getInstance().finishAllActivity()
                                } else {
                                    val intent = Intent(this@LoginActivity, ThirdLoginBindPhoneActivity::class.java)
                                    intent.putExtra("openid", openid)
                                    intent.putExtra("nickname", nickname)
                                    intent.putExtra("photo", imageList[0].originalDrawingUrl)
                                    intent.putExtra("sex", mSex)
                                    intent.putExtra("type", type)
                                    startActivity(intent)
                                }
                            }
                        })
                }
            }, object : Consumer<Throwable> {
                @Throws(Exception::class)
                override fun accept(throwable: Throwable) {
                    mLoadView?.cancelLoadView()
                    MyLog.e("yang", "throwable===$throwable")
                }
            })
    }

    /**
     * Overwritten by shareSdkLoginApi before it is read for the bind-phone intent.
     */
    internal var mSex = "MALE"

    /**
     * 公共参数以及设置别名
     */
    fun addCommonParams() {//添加公共请求参数
        //获取设备唯一标识码
        val deviceId = GetDeviceId(this).combinedId
        //动态token
        val headers = HttpHeaders()
        // Reads the entity stored by saveLoginEntity. A null entity and a null access_token both
        // give the empty token.
        val entity = UserHelper.getInstance().getLoginEntity(this)
        //token 可能为 null，为空时传空字符串
        var token = ""
        if (entity != null && entity.access_token != null) {
            token = entity.access_token
        }
        headers.put("token", token)

        // These values are registered as EasyHttp common params: platform "2", the app version
        // name, and appDeviceNumber only when combinedId is non-empty.
        val params = HttpParams()
        params.put("platform", "2")//平台标识
        params.put("version", AppUtil.getVersionName(this))
        if (deviceId.isNotEmpty()) params.put("appDeviceNumber", deviceId)//唯一设备码
        // Later EasyHttp requests carry these params and the token header; requests sent earlier
        // in the login flow do not.
        EasyHttp.getInstance().addCommonParams(params)
        EasyHttp.getInstance().addCommonHeaders(headers)

        //设备设置别名
        if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this))) {
            val memberId = UserHelper.getInstance().getMemberId(this)
            val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
            tagAliasBean.action = 2//设置别名
            // The shared sequence is increased before handleAction, so each alias operation gets a
            // new number.
            TagAliasOperatorHelper.sequence++
            tagAliasBean.alias = memberId
            tagAliasBean.isAliasAction = true
            TagAliasOperatorHelper.getInstance().handleAction(applicationContext, TagAliasOperatorHelper.sequence, tagAliasBean)
        }
    }

    /**
     * Shows the loading view, then downloads only when external storage reports MEDIA_MOUNTED; in
     * any other state nothing else happens here.
     */
    private fun downloadThirdImg(url: String, type: String, openId: String, nickname: String, sex: String) {
        mLoadView?.showLoadView()
        val sdState = Environment.getExternalStorageState()
        if (sdState == Environment.MEDIA_MOUNTED) {
            // This is the same path shareSdkLoginApi uploads when isDownloadThirdSuccess is true.
            val path = dataDir.toString() + "/school/third_icon.png"
            val params = RequestParams(url)
            //设置保存路径
            params.setSaveFilePath(path)
            x.http().get(params, object : Callback.ProgressCallback<File> {
                override fun onSuccess(result: File) {
                    MyLog.d("yang", "下载成功:$path")
                    // The flag is set before shareSdkLoginApi, which reads it to choose
                    // third_icon.png.
                    isDownloadThirdSuccess = true
                    shareSdkLoginApi(type, openId, nickname, sex)
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    MyLog.d("yang", "下载失败$ex")
                    AppUtil.showToastMessage("头像下载失败")
                    // The false flag makes shareSdkLoginApi upload share_icon.png. Login continues
                    // only if the storage request is granted, and exceptions from
                    // getImageFromAssetsFile are swallowed so that call is still reached.
                    isDownloadThirdSuccess = false
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                        if (granted) {
                            try {
                                AssetsFileUtils.getImageFromAssetsFile(this@LoginActivity, "share_icon.png")
                            } catch (e: Exception) {
                            }

                            shareSdkLoginApi(type, openId, nickname, sex)
                        }
                    }
                }

                override fun onCancelled(cex: Callback.CancelledException) {
                    MyLog.d("yang", "取消下载")
                    // Sets the flag only; shareSdkLoginApi is not called from this path.
                    isDownloadThirdSuccess = false
                }

                override fun onFinished() {
                    MyLog.d("yang", "结束下载")
                }

                override fun onWaiting() {
                    MyLog.d("yang", "等待下载")
                }

                override fun onStarted() {
                    MyLog.d("yang", "开始下载")
                }

                override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {

                }
            })
        }
    }

    /**
     * Message codes shared by the ShareSDK listener and handler; the when branches rely on the
     * three values being distinct.
     */
    companion object {
        private val MSG_AUTH_COMPLETE = 1
        private val MSG_AUTH_ERROR = 2
        private val MSG_AUTH_CANCEL = 3
    }
}
