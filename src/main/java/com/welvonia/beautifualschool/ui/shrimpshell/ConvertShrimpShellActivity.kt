/*
 * Shows a points-goods item passed in through the launching intent and lets a logged-in user
 * submit an exchange order for it to a chosen shipping address. The goods and its id are read once
 * from intent extras in initViews. shippingAddressId is the shared state: the address picker
 * result, the default-address lookup and the check in onResume all write it, and exchangeGoodsApi
 * needs it before posting. On return from the picker, onActivityResult runs before onResume, so a
 * newly picked address is then checked against the server's address list.
 */
package com.welvonia.beautifualschool.ui.shrimpshell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityConvertShrimpShellBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.address.AddressListActivity
import com.welvonia.beautifualschool.ui.mine.address.DefaultAddressInterface
import com.welvonia.beautifualschool.ui.mine.entity.AddressListEntity
import com.welvonia.beautifualschool.ui.shrimpshell.entity.IntegralGoodsEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.GsonUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheResult
import kotlin.jvm.JvmStatic

/**
 * description：确认兑换
 */
class ConvertShrimpShellActivity : BaseActivityKt<ActivityConvertShrimpShellBinding>() {
    private var goodsId: String? = null
    /**
     * Assigned in initViews from the "goods" extra; reading it before that throws.
     */
    private lateinit var goods: IntegralGoodsEntity.IntegralGoodsItemEntity
    /**
     * Holds the memberAddressId of the address on screen. It is null until an address is picked or
     * found, and "" after clearAddress; both values block submission and make the next onResume
     * look up the default address.
     */
    internal var shippingAddressId: String? = null
    private var addressListEntity: AddressListEntity? = null

    override fun createBinding(): ActivityConvertShrimpShellBinding {
        return ActivityConvertShrimpShellBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun setStatusBar() {
        val color = resources.getColor(R.color.white)
        StatusBarUtil.setColor(this, color, 0)
        StatusBarUtil.setLightMode(this)
    }

    override fun initViews() {
        // The picker is opened with backModel set, and its reply comes back to onActivityResult
        // under ADDRESS_MODE.
        binding.llAddress.setOnClickListener {
            if (checkLoginState()) {
                startActivityForResult(
                    Intent(
                        this,
                        AddressListActivity::class.java
                    ).putExtra("backModel", true), ADDRESS_MODE
                )
            }
        }
        binding.tvConvert.setOnClickListener {
            if (checkLoginState()) {
                //提交
                exchangeGoodsApi()
            }
        }
        mToolbar?.setNavigationIcon(R.mipmap.icon_back_gray)
        mToolbarTitle?.setText("确认兑换")
        goodsId = intent.getStringExtra("goodsId")
        // Requires a "goods" extra of this type, as the companion starter supplies; if it is
        // missing or of another type, the cast throws.
        goods = intent.getSerializableExtra("goods") as IntegralGoodsEntity.IntegralGoodsItemEntity
        ImageLoaderV4.getInstance()
            .disPlayImageSkipMemoryCache(this, goods.getImage(), binding.ivGoods, false, false)
        binding.tvNameGoods.text = goods.getGoodsName()
        binding.tvGoodsDesc.text = goods.getGoodsDesc()
        binding.tvIntegral.text = goods.getIntegral()
        binding.tvTotalIntegral.text = goods.getIntegral()
        // Only the exact string "0" counts as a physical item; any other value, including null,
        // shows as virtual.
        binding.tvGoodsType.text = if ("0" == goods.getGoodsType()) "实物商品" else "虚拟商品"
    }

    private fun exchangeGoodsApi(){
        // isEmpty covers both null (nothing chosen yet) and "" (cleared because the address no
        // longer exists).
        if (TextUtils.isEmpty(shippingAddressId)) {
            AppUtil.showToastMessage("请选择收货地址")
            return
        }
        // Null ids are sent as "" so every key is always present in the JSON body.
        val hashMap: HashMap<String, String?> = HashMap()
        hashMap["goodsId"] = goodsId ?: ""
        hashMap["addressId"] = shippingAddressId ?: ""
        hashMap["collegeId"] = UserHelper.getInstance().getCollageId(this) ?: ""
        EasyHttp.post("/app/v1/integral/goods/saveOrder")
            .upJson(GsonUtils.GsonToString(hashMap))
            .execute(object : CustomCallBack<String>(this@ConvertShrimpShellActivity, false) {

                // Runs only when the callback reports success; the page then closes.
                override fun onPostSuccess(s: String) {
                    AppUtil.showToastMessage("恭喜你兑换成功")
                    finish()
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only replies to the address request that report RESULT_OK are handled; cancelling the
        // picker keeps the current address.
        if (resultCode == Activity.RESULT_OK && requestCode == ADDRESS_MODE) {
            val data1 = data?.getSerializableExtra("addressListEntity")
            // A missing extra or a different type yields null. The field is then overwritten, but
            // the displayed address and shippingAddressId stay as they were.
            val addressListEntity = data1 as? AddressListEntity
            this@ConvertShrimpShellActivity.addressListEntity = addressListEntity
            if (addressListEntity == null) {
                return
            }
            val schoolName = UserHelper.getInstance().getSchoolName(this)
            binding.tvEmptyAddress.visibility = View.GONE
            binding.tvUserNamePhone.visibility = View.VISIBLE
            binding.tvUserAddress.visibility = View.VISIBLE
            binding.tvUserAddress.text = schoolName + " " + addressListEntity.addressDetailInfo
            binding.tvUserNamePhone.text =
                addressListEntity.fullName + " " + addressListEntity.phone
            shippingAddressId = addressListEntity.memberAddressId
        }
    }

    override fun onResume() {
        super.onResume()
        integralGoodsDetailApi()
        // Address handling runs only when a member id is stored.
        if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this))) {
            // With no address yet, the default address is fetched; otherwise the current one is
            // verified in the else branch.
            if (TextUtils.isEmpty(shippingAddressId)) {
                //检测默认收货地址
                val dai = DefaultAddressInterface()
                dai.getDefaultAddressA(this)
                dai.setOnResultListener(object : DefaultAddressInterface.OnResultListener {
                    override fun onResult(addressListEntity: AddressListEntity?) {
                        // A null result leaves the screen unchanged here, while onEmpty still
                        // reveals the content.
                        addressListEntity ?: return
                        val schoolName = UserHelper.getInstance().getSchoolName(this@ConvertShrimpShellActivity)
                        binding.tvEmptyAddress.visibility = View.GONE
                        binding.tvUserNamePhone.visibility = View.VISIBLE
                        binding.tvUserAddress.visibility = View.VISIBLE
                        binding.tvUserAddress.text =
                            schoolName + " " + addressListEntity.addressDetailInfo
                        binding.tvUserNamePhone.text =
                            addressListEntity.fullName + " " + addressListEntity.phone
                        shippingAddressId = addressListEntity.memberAddressId
                        binding.llContent.visibility = View.VISIBLE
                    }

                    override fun onEmpty() {
                        binding.llContent.visibility = View.VISIBLE
                    }
                })
            } else {
                //获取我的收货地址
                val collageId = UserHelper.getInstance().getCollageId(this)
                // Verifies the held address against the member's address list for the current
                // college id.
                EasyHttp.get("app/v1/member/addresses")
                    .params("universityId", collageId)
                    .execute(object : CustomCallBack<CacheResult<String>>(this@ConvertShrimpShellActivity) {
                        override fun onPostSuccess(stringCacheResult: CacheResult<String>) {
                            val result: String? = checkResponseFlag(stringCacheResult.data)
                            // The literal "[]" and a parsed empty list both mean the member has no
                            // addresses, so the held one is cleared.
                            if (result == null || result.equals("[]")) {
                                clearAddress()
                            } else {
                                val gson = Gson()
                                val listType =
                                    object : TypeToken<List<AddressListEntity?>?>() {}.type
                                val addressList: List<AddressListEntity?>? = gson.fromJson(result, listType)
                                if (addressList == null || addressList.isEmpty()) {
                                    clearAddress()
                                } else if (addressList.none { shippingAddressId == it?.memberAddressId }) {
                                    clearAddress()
                                }
                            }
                            // Shown after every successful response, whether or not the address
                            // was cleared.
                            binding.llContent.visibility = View.VISIBLE
                        }
                    })
            }
        }
    }

    //清空默认地址
    internal fun clearAddress() {
        binding.tvEmptyAddress.visibility = View.VISIBLE
        binding.tvUserNamePhone.visibility = View.GONE
        binding.tvUserAddress.visibility = View.GONE
        binding.tvUserAddress.text = ""
        binding.tvUserNamePhone.text = ""
        // Set to "" rather than null; isEmpty treats both alike, so the next onResume fetches the
        // default again.
        this.shippingAddressId = ""
    }

    override fun updateViews() {
    }

    companion object {
        /**
         * Request code shared by the picker launch and the check in onActivityResult.
         */
        private const val ADDRESS_MODE = 529

        //打开确认消耗页
        @JvmStatic
        fun startConvertShrimpShellActivity(
            context: Context,
            goodsId: String?,
            goods: IntegralGoodsEntity.IntegralGoodsItemEntity
        ) {
            // Builds the intent with the two extras that initViews reads back as "goodsId" and
            // "goods".
            val intent = Intent(context, ConvertShrimpShellActivity::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("goods", goods)
            context.startActivity(intent)
        }
    }

    /**
     * Called at the start of every onResume, before the address check.
     */
    private fun integralGoodsDetailApi() {

    }
}
