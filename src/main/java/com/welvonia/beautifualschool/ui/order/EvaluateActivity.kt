/*
 * Runs the screen where a user rates an order as good, normal or bad, picks tags from that
 * rating's list, and can add a note and up to three photos. Each rating has its own tag list,
 * loaded from a dictionary endpoint. The string curDictName picks which list labelAdapter shows,
 * which tags are sent and which star value goes with them. On submit, the photos are uploaded one
 * by one on an io thread, then a JSON comment is posted. Coupon data from the Intent decides
 * whether a coupon popup, a follow popup or an immediate finish comes next. Every finish path
 * posts AllOrderEvent("2") and sets RESULT_OK.
 */
package com.welvonia.beautifualschool.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityEvaluateBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.AllOrderEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.RequestPermissionActivityJD
import com.welvonia.beautifualschool.ui.center.CommonSortEntity
import com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter.GridImageAdapter
import com.welvonia.beautifualschool.ui.login.entity.OssFilePathEntity
import com.welvonia.beautifualschool.ui.order.adapter.CommentLabelAdapter
import com.welvonia.beautifualschool.ui.order.entity.CommentGoodCouponEntity
import com.welvonia.beautifualschool.ui.shop.entity.GoodCommentQuanEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.OssFileUploadUtil
import com.welvonia.beautifualschool.utils.PhotoSelectUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.GoodCommentQuanPop
import com.welvonia.beautifualschool.view.GzXiaoXiaPop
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
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class EvaluateActivity : BaseActivityKt<ActivityEvaluateBinding>() {
    /**
     * Read from Intent extras in initViews and null when the extra is absent; orderId is sent in
     * the save request body.
     */
    private var orderId: String? = null
    private var merchantName: String? = null
    private var merchantLogo: String? = null
    /**
     * Photos picked so far. The same list object is passed to imgAdapter, to photoSelectUtils for
     * camera and album picks, and to the preview, and it is replaced wholesale in
     * onActivityResult.
     */
    private val selectList: MutableList<LocalMedia> = ArrayList()

    /** 选择上传图片的数量 */
    private val maxSelectNum = 3
    /**
     * Assigned in initViews, so nothing may touch it before initViews runs.
     */
    private lateinit var imgAdapter: GridImageAdapter
    private val photoSelectUtils = PhotoSelectUtils(this)
    /**
     * Cleared at the start of each submit and refilled with the uploaded photo URLs, in selection
     * order.
     */
    private val imageList = ArrayList<OssFilePathEntity>()
    lateinit var labelAdapter: CommentLabelAdapter
    /**
     * One tag list per rating (good, normal, bad), filled by getLabelListApi. Each list ends with
     * its own write entry, which opens the free-text input.
     */
    internal val dictMyList: MutableList<CommonSortEntity> = ArrayList()
    internal val dictHkyList: MutableList<CommonSortEntity> = ArrayList()
    internal val dictBmyList: MutableList<CommonSortEntity> = ArrayList()

    /**
     * A separate write entry for each list, so moving it inside one list never changes another
     * list.
     */
    private val myWriteItem = CommonSortEntity("write")
    private val hkyWriteItem = CommonSortEntity("write")
    private val bmyWriteItem = CommonSortEntity("write")

    /** 当前所选评价标签码 */
    internal var curDictName: String = "OrdCmtGood"
    /**
     * Stays null when the Intent has no extra or the extra is not a CommentGoodCouponEntity.
     */
    internal var commentGoodCoupon: CommentGoodCouponEntity? = null
    /**
     * True only when the coupon's tipsGzhFlag is exactly "N"; after a successful save it routes to
     * showGzDia instead of finishing.
     */
    internal var hasShowGzDia = false
    /**
     * Listeners are wired first, then Intent data and adapters. labelAdapter must exist before
     * setEmoTypeChange runs at the end, because that method writes to it.
     */
    override fun initViews() {
        binding!!.tvCommit.setOnClickListener {//保存评价
            saveEvaluateApi()
        }
        binding!!.layoutEmoMy.setOnClickListener {
            curDictName = "OrdCmtGood"
            setEmoTypeChange()
        }
        binding!!.layoutEmoHky.setOnClickListener {
            curDictName = "OrdCmtNormal"
            setEmoTypeChange()
        }
        binding!!.layoutEmoBmy.setOnClickListener {
            curDictName = "OrdCmtBad"
            setEmoTypeChange()
        }
        binding!!.ivClose.setOnClickListener {
            finish()
        }
        orderId = intent.getStringExtra("orderId")
        merchantName = intent.getStringExtra("merchantName")
        merchantLogo = intent.getStringExtra("merchantLogo")
        val coupon = intent.getSerializableExtra("commentGoodCoupon")
        if (coupon is CommentGoodCouponEntity) {
            commentGoodCoupon = coupon
            hasShowGzDia = "N" == coupon.tipsGzhFlag
        } else {
            commentGoodCoupon = null
            hasShowGzDia = false
        }
        binding!!.tvMerchantName.text = merchantName
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(this, merchantLogo, binding!!.ivMerchantPic, false, false)
        // A cmtCouponFlag of "0" picks the first header image, and the same flag later enables the
        // coupon popup after a Good comment.
        if (commentGoodCoupon != null) {
            binding!!.tvCouponTip.text = commentGoodCoupon!!.goodCmtCouponTips
            if ("0" == commentGoodCoupon!!.cmtCouponFlag) {
                binding!!.ivCommentHeadBg.setImageResource(R.mipmap.ic_order_comment_head_bg1)
            } else {
                binding!!.ivCommentHeadBg.setImageResource(R.mipmap.ic_order_comment_head_bg2)
            }
        } else {
            binding!!.tvCouponTip.text = "好评本单可获得优惠券，优惠券下单可直接抵扣哦"
        }

        labelAdapter = CommentLabelAdapter()
        // Checking or unchecking the write tag shows or hides the note input.
        labelAdapter.setWriteClickListener(object : CommentLabelAdapter.OnWriteClickListener {
            override fun writeClickListener(isChecked: Boolean) {
                binding!!.layoutInput.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        })
        binding!!.rvLabel.layoutManager = GridLayoutManager(this, 2)
        binding!!.rvLabel.adapter = labelAdapter

        binding!!.rvImg.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // onAddPicClickListener is declared further down, but as a property it is initialised
        // during construction, so it is already set when initViews runs.
        imgAdapter = GridImageAdapter(this, onAddPicClickListener)
        imgAdapter.setList(selectList)
        binding!!.rvImg.adapter = imgAdapter
        imgAdapter.setSelectMax(maxSelectNum)
        imgAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                // Only image items open the full-screen preview; tapping any other media type does
                // nothing.
                if (selectList.isNotEmpty()) {
                    if (PictureMimeType.isHasImage(selectList[position].mimeType)) {
                        PictureSelector.create(this@EvaluateActivity).themeStyle(R.style.picture_QQ_style).openExternalPreview(position, selectList)
                    }
                }
            }
        })
        binding!!.etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The counter is refreshed only for non-empty text; for example, typing "abc" shows
            // "3/50个字".
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s)) {
                    binding!!.tvLength.text = "${s.toString().length}/50个字"
                }
            }
        })
        // The three list requests run asynchronously. setEmoTypeChange immediately shows the Good
        // list, which may hold only its write entry until its response arrives.
        getAllDictList()
        setEmoTypeChange()
    }

    override fun initInjector() {

    }

    override fun updateViews() {

    }

    override fun setStatusBar() {
        ImmersionBar.with(this).reset().init();
    }

    override fun createBinding(): ActivityEvaluateBinding {
        return ActivityEvaluateBinding.inflate(layoutInflater)
    }

    private fun getAllDictList() {
        getLabelListApi("OrdCmtGood") //满意
        getLabelListApi("OrdCmtNormal") //还可以
        getLabelListApi("OrdCmtBad") //不好
    }

    /**
     * Fetches one rating's tags. If checkResponseFlag returns null, nothing changes. Otherwise the
     * JSON array replaces the matching list and the write entry is appended.
     */
    private fun getLabelListApi(dictName: String) {
        EasyHttp.get("app/v1/common/dict/${dictName}").execute(object : CustomCallBack<String>(this@EvaluateActivity) {
            override fun onPostSuccess(s: String) {
                val resultStr = CustomCallBack.checkResponseFlag(s)
                if (resultStr != null) {
                    val list: List<CommonSortEntity> = Gson().fromJson(resultStr, object : TypeToken<List<CommonSortEntity>>() {}.type)
                    // Any dictName other than the first two lands in the bad list.
                    when (dictName) {
                        "OrdCmtGood" -> {
                            dictMyList.clear()
                            dictMyList.addAll(list)
                            dictMyList.add(myWriteItem)
                        }
                        "OrdCmtNormal" -> {
                            dictHkyList.clear()
                            dictHkyList.addAll(list)
                            dictHkyList.add(hkyWriteItem)
                        }
                        else -> {
                            dictBmyList.clear()
                            dictBmyList.addAll(list)
                            dictBmyList.add(bmyWriteItem)
                        }
                    }
                    if (curDictName == dictName) {
                        // A late response replaces the list contents and appends the write item
                        // again, so it still appears last in a list loaded after the screen opened.
                        labelAdapter.setNewData(getDictListParam())
                    }
                }
            }
        })
    }

    /**
     * Enlarges the chosen rating's emoji to 80dp and shrinks the other two to 50dp. It then swaps
     * in the big and small icons, the tip text, the colour and the GIF, and loads the chosen list
     * into labelAdapter.
     */
    private fun setEmoTypeChange() {
        val lpMy = binding!!.ivEmoMy.layoutParams as LinearLayout.LayoutParams
        val lpHky = binding!!.ivEmoHky.layoutParams as LinearLayout.LayoutParams
        val lpBmy = binding!!.ivEmoBmy.layoutParams as LinearLayout.LayoutParams
        labelAdapter.dictName = curDictName
        // The input is hidden because every check, the write entry's included, is cleared below.
        binding!!.layoutInput.visibility = View.GONE

        if (curDictName == "OrdCmtGood") {
            lpMy.width = SizeUtils.dp2px(80f)
            lpMy.height = SizeUtils.dp2px(80f)
            binding!!.ivEmoMy.setImageResource(R.mipmap.ic_comment_my_big)

            lpHky.width = SizeUtils.dp2px(50f)
            lpHky.height = SizeUtils.dp2px(50f)
            binding!!.ivEmoHky.setImageResource(R.mipmap.ic_comment_hky_small)

            lpBmy.width = SizeUtils.dp2px(50f)
            lpBmy.height = SizeUtils.dp2px(50f)
            binding!!.ivEmoBmy.setImageResource(R.mipmap.ic_comment_bmy_small)

            // Removing and re-adding moves the write entry to the end. An unloaded list [] becomes
            // [write], and [a, write] stays [a, write].
            dictMyList.remove(myWriteItem)
            dictMyList.add(myWriteItem)
            // Switching ratings discards all earlier tag selections in the newly shown list.
            for (item in dictMyList) {
                item.isChecked = false
            }
            labelAdapter.setNewData(dictMyList)
            binding!!.tvEmoTip.text = "“太棒啦，我想夸夸对方”"
            binding!!.tvEmoTip.setTextColor(Color.parseColor("#EE3838"))
            ImageLoaderV4.getInstance().displayImageInResource(this, R.mipmap.ic_fcmy_gif, binding!!.ivEmoGif)
        } else if (curDictName == "OrdCmtNormal") {
            //Normal 还可以
            lpMy.width = SizeUtils.dp2px(50f)
            lpMy.height = SizeUtils.dp2px(50f)
            binding!!.ivEmoMy.setImageResource(R.mipmap.ic_comment_my_small)

            lpHky.width = SizeUtils.dp2px(80f)
            lpHky.height = SizeUtils.dp2px(80f)
            binding!!.ivEmoHky.setImageResource(R.mipmap.ic_comment_hky_big)

            lpBmy.width = SizeUtils.dp2px(50f)
            lpBmy.height = SizeUtils.dp2px(50f)
            binding!!.ivEmoBmy.setImageResource(R.mipmap.ic_comment_bmy_small)

            dictHkyList.remove(hkyWriteItem)
            dictHkyList.add(hkyWriteItem)
            for (item in dictHkyList) {
                item.isChecked = false
            }
            labelAdapter.setNewData(dictHkyList)
            binding!!.tvEmoTip.text = "“期待以后做的更好”"
            binding!!.tvEmoTip.setTextColor(Color.parseColor("#F66B16"))
            ImageLoaderV4.getInstance().displayImageInResource(this, R.mipmap.ic_hky_gif, binding!!.ivEmoGif)
        } else {//Bad
            lpMy.width = SizeUtils.dp2px(50f)
            lpMy.height = SizeUtils.dp2px(50f)
            binding!!.ivEmoMy.setImageResource(R.mipmap.ic_comment_my_small)

            lpHky.width = SizeUtils.dp2px(50f)
            lpHky.height = SizeUtils.dp2px(50f)
            binding!!.ivEmoHky.setImageResource(R.mipmap.ic_comment_hky_small)

            lpBmy.width = SizeUtils.dp2px(80f)
            lpBmy.height = SizeUtils.dp2px(80f)
            binding!!.ivEmoBmy.setImageResource(R.mipmap.ic_comment_bmy_big)

            dictBmyList.remove(bmyWriteItem)
            dictBmyList.add(bmyWriteItem)
            for (item in dictBmyList) {
                item.isChecked = false
            }
            labelAdapter.setNewData(dictBmyList)
            binding!!.tvEmoTip.text = "“我要吐槽”"
            binding!!.tvEmoTip.setTextColor(Color.parseColor("#019C3B"))
            ImageLoaderV4.getInstance().displayImageInResource(this, R.mipmap.ic_bmy_gif, binding!!.ivEmoGif)
        }
        // The layout params are modified in place and then assigned back, so the views apply the
        // new sizes.
        binding!!.ivEmoMy.layoutParams = lpMy
        binding!!.ivEmoHky.layoutParams = lpHky
        binding!!.ivEmoBmy.layoutParams = lpBmy
    }

    /**
     * Joins the labels of the checked, non-write items in the current list with commas; checked a,
     * write and c give "a,c". If nothing qualifies, a toast is shown and no upload or request
     * happens.
     */
    private fun saveEvaluateApi() {
        var labels = ""
        for (item in getDictListParam()) {
            if (item.isChecked && "write" != item.type) {
                labels += (if (TextUtils.isEmpty(labels)) "" else ",") + item.label
            }
        }
        if (TextUtils.isEmpty(labels)) {
            AppUtil.showToastMessage("请选择标签")
            return
        }
        // Snapshot of the selection taken before the async work starts.
        val selectArray = selectList.toTypedArray()
        imageList.clear()
        mLoadView?.showLoadView()
        // Captured now, so changing the rating during the upload does not change the star value
        // sent.
        val starParam = getStarParam()
        // With no photos, toList still emits an empty list, so the comment is posted with an empty
        // photo string.
        Flowable.fromArray(*selectArray)
                .subscribeOn(Schedulers.io())
                .map {
                    // The compressed file is preferred when the picker produced one.
                    val path = if (it.isCompressed) it.compressPath else it.path//拿到压缩后的路径
                    // uploadSync blocks, which is why the map runs on Schedulers.io(). The map
                    // keeps the input order, so the URLs match the selection order.
                    OssFileUploadUtil.uploadSync(path, OssFileUploadUtil.NameSpace.COMMENT)
                }.toList().observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    for (item in it) {
                        // 上传成功
                        val single = OssFilePathEntity()
                        val objectKey = item.objectKey
                        // dealKey turns each returned objectKey into the stored URL.
                        single.originalDrawingUrl = OssFileUploadUtil.dealKey(objectKey)
                        imageList.add(single)
                    }
                    val jsonObject = JSONObject()
                    try {
                        var items = ""
                        // Comma-joined, for example "u1,u2" for two photos and "" for none.
                        for (i in imageList.indices) {
                            items += (if (TextUtils.isEmpty(items)) "" else ",") + (imageList[i].originalDrawingUrl)
                        }
                        jsonObject.put("photo", items)
                        jsonObject.put("contentLabel", labels)
                        jsonObject.put("memberId", UserHelper.getInstance().getMemberId(this))
                        jsonObject.put("orderId", orderId)
                        // The rating goes under the key "start" as Good, Normal or Bad.
                        jsonObject.put("start", starParam)
                        jsonObject.put("content", binding!!.etNote.text)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The loading view closes before the save request starts, once all uploads
                    // have finished.
                    mLoadView?.cancelLoadView()
                    EasyHttp.post("app/v1/orderComment/save").upJson(jsonObject.toString()).execute(object : CustomCallBack<String>(this@EvaluateActivity, true) {
                        override fun onPostSuccess(s: String) {
                            val resultStr = CustomCallBack.checkResponseFlag(s)
                            // The coupon popup appears only when the response check passes, the
                            // rating is Good and the Intent's cmtCouponFlag is "0". If parsing
                            // fails there, the exception is only printed and the screen stays
                            // open.
                            if (resultStr != null && "Good" == starParam && "0" == commentGoodCoupon?.cmtCouponFlag) {
                                try {
                                    val gson = GsonBuilder().create()
                                    val crq = gson.fromJson(resultStr, GoodCommentQuanEntity::class.java)
                                    showQuanDia(crq)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                AppUtil.showToastMessage("评价成功")
                                // A successful save that shows no coupon ends either in the follow
                                // popup or in the same event, result and finish trio used
                                // elsewhere.
                                if (hasShowGzDia) {
                                    showGzDia()
                                } else {
                                    EventBus.getDefault().post(AllOrderEvent("2"))
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }
                        }

                        override fun onPostError(message: String) {
                            super.onPostError(message)
                        }
                    })
                }, {
                    // An upload failure is logged, the loading view opened earlier is closed and
                    // the user is told.
                    MyLog.e("yang", "throwable===$it")
                    mLoadView?.cancelLoadView()
                    AppUtil.showToastMessage("图片上传失败")
                })
    }

    /**
     * A null coupon shows nothing. Dismissing the popup through its click listener continues
     * exactly like a save without a coupon: the follow popup if hasShowGzDia is set, otherwise
     * finish.
     */
    internal fun showQuanDia(coupon: GoodCommentQuanEntity?) {
        if (coupon == null) return
        val popView = GoodCommentQuanPop(this, coupon, View.OnClickListener {
            if (hasShowGzDia) {
                showGzDia()
            } else {
                EventBus.getDefault().post(AllOrderEvent("2"))
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        XPopup.Builder(this).asCustom(popView).show()
    }

    /**
     * The popup's clicked view carries a String tag. "Y" starts the follow flow, any other String
     * finishes the screen, and a non-String tag does nothing.
     */
    internal fun showGzDia() {
        val popView = GzXiaoXiaPop(this, View.OnClickListener { v ->
            val vTag = v.tag
            if (vTag is String) {
                if ("Y" == vTag) {
                    //关注
                    val api = WXAPIFactory.createWXAPI(this@EvaluateActivity, "YOUR_WECHAT_APP_ID", true)
                    // With WeChat installed, the flag update is sent without waiting for it, the
                    // mini program page is launched as a release build, and the screen finishes.
                    // Without WeChat, only a toast appears and the activity stays open.
                    if (api.isWXAppInstalled) {
                        //调用关注成功接口，保存数据
                        updGzhTipsFlag()
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINI_PROGRAM_ID" // 填对应的小程序原 ID
                        req.path = "/pages/agreement/agreement?site=0" //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE//
                        // 正式版:0，测试版:1，体验版:2
                        api.sendReq(req)
                        EventBus.getDefault().post(AllOrderEvent("2"))
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        AppUtil.showToastMessage("未安装微信")
                    }
                } else {
                    EventBus.getDefault().post(AllOrderEvent("2"))
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
        XPopup.Builder(this).asCustom(popView).show()
    }

    /**
     * Posts with no body, and ignores success; errors are left to CustomCallBack's default
     * handling.
     */
    private fun updGzhTipsFlag() {
        EasyHttp.post("/app/v2/member/updGzhTipsFlag").execute(object : CustomCallBack<String>(this@EvaluateActivity, true) {
            override fun onPostError(message: String) {
                super.onPostError(message)
            }

            override fun onPostSuccess(s: String) {
            }
        })
    }

    /**
     * Maps the dictionary name to the star value. Any value other than the first two maps to
     * "Bad".
     */
    private fun getStarParam() : String {
        return if (curDictName == "OrdCmtGood") "Good" else if (curDictName == "OrdCmtNormal") "Normal" else "Bad"
    }

    /**
     * Returns the live list, not a copy: the same object setEmoTypeChange gives to labelAdapter.
     * This is how saveEvaluateApi sees the tags the user checked.
     */
    internal fun getDictListParam() : MutableList<CommonSortEntity> {
        return if (curDictName == "OrdCmtGood") dictMyList else if (curDictName == "OrdCmtNormal") dictHkyList else dictBmyList
    }

    /** 上传图片 单项*/
    private val onAddPicClickListener: GridImageAdapter.OnAddPicClickListener = object : GridImageAdapter.OnAddPicClickListener {
        // Only type 1 opens the photo source sheet; other types are ignored.
        override fun onAddPicClick(type: Int) {
            if (type == 1) {
                alertShow()
            }
        }
    }

    /**
     * Position 0 takes a photo and position 1 picks from the album. Both pass selectList and
     * maxSelectNum, so the picker starts from the current selection and stays within three photos.
     */
    fun alertShow() {
        AlertView("上传图片", null, "取消", null, arrayOf("拍照", "从相册中选择"), this, AlertView.Style.ActionSheet, object : OnItemClickListener {
            override fun onItemClick(o: Any?, position: Int) {
                if (position == 0) {
                    showPermissionTipDia("相机权限使用说明", "实现您拍照功能，方便商品图片、个人信息更新等功能。", OnConfirmListener {
                        photoSelectUtils.showCameraAction2(selectList, maxSelectNum)
                    })
                } else if (position == 1) {
                    showPermissionTipDia("存储权限使用说明", "为了帮您实现分享、图片保存等功能。", OnConfirmListener {
                        photoSelectUtils.pickImageAction2(selectList, maxSelectNum)
                    })
                }
            }
        })
                .setCancelable(true)
                .show()
    }

    /**
     * The title and description travel in a Bundle with the permission group to
     * RequestPermissionActivityJD. confirmListener runs only if the storage permissions are
     * granted; a denial does nothing.
     */
    private fun showPermissionTipDia(title: String, content: String, confirmListener: OnConfirmListener) {
        val bundle = Bundle().apply {
            putString("permission_title", title)
            putString("permission_desc", content)
        }
        PermissionRequester(this).addPermissionGroup(listOf(*PermissionUtils.STORAGE_PERMISSIONS), bundle).requestGlobal(RequestPermissionActivityJD::class.java, object : OnRequestPermissionResultListener {
            override fun onResult(permissionResult: PermissionResult) {
                if (permissionResult.granted(PermissionUtils.STORAGE_PERMISSIONS)) {
                    confirmListener.onConfirm()
                }
            }
        })
    }

    /**
     * Only a successful CHOOSE_REQUEST is handled; other request codes and cancellations leave the
     * selection unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // Replaces rather than appends, so the picker's result becomes the whole
                    // selection before the adapter is refreshed.
                    selectList.clear()
                    selectList.addAll(PictureSelector.obtainMultipleResult(data))
                    imgAdapter.setList(selectList)
                    imgAdapter.notifyDataSetChanged()
                }
                else -> {
                }
            }
        }
    }
}
