/*
 * Shows one shop item's detail page: it fetches the item by id on every resume, fills the banner,
 * prices, discount progress, labels, descriptions and promotion text from the stored result, and
 * lets the user favourite, share, open the merchant and change cart quantities in a bottom-sheet
 * cart. Callers enter through the companion's start functions, which send users without a member
 * id to login instead. Network replies go to callback classes built with this activity. Most
 * actions read mGoodsDetailEntity and return early while it is null, so they do nothing until a
 * detail has been stored there. A non-empty ruleId switches on welfare mode, which adds a strip of
 * sibling items; picking one replaces mGoodsId and reloads the detail.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jaeger.library.StatusBarUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.stx.xhb.xbanner.XBanner
import com.stx.xhb.xbanner.transformers.Transformer
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityGoodsDetail2Binding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.CommitOrderEvent
import com.welvonia.beautifualschool.eventbus.CommitWarnEvent
import com.welvonia.beautifualschool.eventbus.GoodsBadgeEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.home.adapter.ProductWelfareSimpleAdapter
import com.welvonia.beautifualschool.ui.home.entity.WelfareProductEntity
import com.welvonia.beautifualschool.ui.login.LoginActivity
import com.welvonia.beautifualschool.ui.shop.adapter.NewCartAdapter
import com.welvonia.beautifualschool.ui.shop.entity.AddCartBean
import com.welvonia.beautifualschool.ui.shop.entity.AddCartIconBean
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.ui.shop.entity.GoodsBannerItemBean
import com.welvonia.beautifualschool.ui.shop.entity.GoodsDetailEntity
import com.welvonia.beautifualschool.ui.shop.entity.PostGoodsItemBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.BigDecimalUtils
import com.welvonia.beautifualschool.utils.DoubleUtils
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.CustomScrollView
import com.welvonia.beautifualschool.view.popup.ProductWelfareAllPopup
import com.welvonia.beautifualschool.view.storedetail.util.ViewUtils
import com.welvonia.beautifualschool.view.storedetail.view.CartAddWidget
import com.welvonia.beautifualschool.view.storedetail.view.GoodsDetailAddWidget
import com.welvonia.beautifualschool.view.storedetail.view.ShopCarView
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpParams
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.io.File
import java.lang.ref.WeakReference
import java.math.BigDecimal

import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements three listener interfaces, so the add widget, the cart list rows and the spec popup
 * all call back into this activity for cart changes.
 */
class GoodsDetailActivity2 :
    BaseActivityKt<ActivityGoodsDetail2Binding>(),
    GoodsDetailAddWidget.OnAddClick,
    CartAddWidget.OnCartAddClick,
    SelectStandardPop.OnAddCartListener {

    /**
     * Every start overload funnels into the five-argument one, which alone builds the intent.
     */
    companion object {
        private const val FINISH_PAGE = 0x111

        @JvmStatic
        fun startGoodsDetailActivity(context: Context, goodsId: String?, merchantId: String?) {
            // An empty ruleId makes isFromWelfare false in initViews, because TextUtils.isEmpty
            // treats "" as empty.
            startGoodsDetailActivity(context, goodsId, merchantId, "")
        }


        @JvmStatic
        fun startGoodsDetailActivity(context: Context, goodsId: String?, merchantId: String?, ruleId: String?) {
            // showShopInfo defaults to false, so the merchant row stays hidden unless welfare mode
            // is on.
            startGoodsDetailActivity(context, goodsId, merchantId, ruleId, false)
        }

        @JvmStatic
        fun startGoodsDetailActivity(
            context: Context,
            goodsId: String?,
            merchantId: String?,
            showShopInfo: Boolean
        ) {
            // Passes "" as ruleId, so welfare mode stays off even when shop info is shown.
            startGoodsDetailActivity(context, goodsId, merchantId, "", showShopInfo)
        }

        @JvmStatic
        fun startGoodsDetailActivity(
            context: Context,
            goodsId: String?,
            merchantId: String?,
            ruleId: String?,
            showShopInfo: Boolean
        ) {
            // Login gate: when the member id fails AppUtil.checkIsNotNull, LoginActivity opens
            // with the extra set to false and the detail page is not opened; the caller gets no
            // signal of which happened.
            if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(context))) {
                context.startActivity(
                    Intent(context, LoginActivity::class.java)
                        .putExtra("schooltransmission_content", false)
                )
                return
            }
            // These extra keys must match the ones read in initViews, or the page starts with null
            // ids.
            val intent = Intent(context, GoodsDetailActivity2::class.java)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("merchantId", merchantId)
            intent.putExtra("ruleId", ruleId)
            intent.putExtra("showShopInfo", showShopInfo)
            context.startActivity(intent)
        }
    }


    override fun createBinding() = ActivityGoodsDetail2Binding.inflate(layoutInflater)

    /**
     * Mutable: a welfare item pick overwrites it before getGoodsDetail, which builds the request
     * path from it.
     */
    var mGoodsId: String? = null
    private var mMerchantId: String? = null

    private var bannerViews: MutableList<View>? = null
    var mOpenState: String = "Y"
    var mResetState: String = "Y"
    /**
     * Read by setSpan: "0" picks the first span colour and any other value picks the second.
     */
    var mOrderFlag: String = "0"

    /**
     * Assigned in initShopCar, which initViews calls before any cart listener can fire.
     */
    lateinit var carAdapter: NewCartAdapter
    private var banners: List<GoodsBannerItemBean>? = null
    lateinit var behavior: BottomSheetBehavior<*>
    /**
     * When non-null, onAddCart and onAddCount animate into it, and onStop dismisses it if it is
     * showing.
     */
    var selectStandardPop: SelectStandardPop? = null
    /**
     * Read by the car_limit click: "2" posts a warning and closes the page, "3" does nothing, and
     * any other value fetches the cart with settle set to true.
     */
    var allowOrderFlag: String? = null
    /**
     * Holds the last loaded detail; loadGoodsDetail and most click and cart actions read it and
     * return early while it is null.
     */
    var mGoodsDetailEntity: GoodsDetailEntity? = null
    var addCartIconBean: AddCartIconBean? = null
    var isFromWelfare = false
    private var ruleId: String? = null
    var showShopInfo = false
    /**
     * Cache for the full welfare list: once it is non-empty, the all-items button shows the popup
     * without another request.
     */
    var welfareProductListAll: List<WelfareProductEntity>? = null

    override fun initInjector() {
    }

    override val isShowBacking: Boolean
        get() = false

    /**
     * Order matters here: the extras are read before the visibility checks below, which depend on
     * isFromWelfare and showShopInfo.
     */
    override fun initViews() {
        binding.ivShare.setOnClickListener(this::click)
        binding.ivBack.setOnClickListener(this::click)
        binding.ivCollect.setOnClickListener(this::click)

        binding.layoutCart?.includeViewCarpop?.llPackedPrice?.setOnClickListener(this::click)
        binding.layoutCart?.includeViewCarpop?.tvClearCart?.setOnClickListener(this::click)
        binding.layoutCart?.includeViewCar?.carLimit?.setOnClickListener(this::click)

        // If the intent carries no goodsId, this stays null until a welfare pick sets it.
        mGoodsId = intent.getStringExtra("goodsId")
        mMerchantId = intent.getStringExtra("merchantId")
        ruleId = intent.getStringExtra("ruleId")
        // Any non-empty ruleId turns welfare mode on; it gates both welfare requests and the
        // welfare section's visibility.
        isFromWelfare = !TextUtils.isEmpty(ruleId)
        showShopInfo = intent.getBooleanExtra("showShopInfo", false)

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        ImmersionBar.setTitleBarMarginTop(this, binding.rlTitleBar,binding.rlTitleBarBg)
        initShopCar()
        //初始化banner
        initBanner()

        //注册event
        EventBus.getDefault().register(this)

        // Fades the title bar background in over the first 400px of scroll; for example y = 200
        // gives alpha 0.5, and any y of 400 or more gives 1.
        binding.scrollView.setOnScrollListener(object : CustomScrollView.OnScrollChangedListener {
            override fun onScrollChanged(x: Int, y: Int, oldxX: Int, oldY: Int) {
                if (y < 400) {
                    binding.rlTitleBarBg.alpha = y / 400f
                    // A negative y gives a negative alpha here, which getColorWithAlpha clamps to
                    // 0 for the status bar colour.
                    changeStatusBar(y / 400f)
                } else {
                    binding.rlTitleBarBg.alpha = 1f
                    changeStatusBar(1f)
                }

            }
        })

        addCartIconApi()

        //  商家信息
        binding.goodsDetailLayoutShopInfo.visibility = if (isFromWelfare || showShopInfo) View.VISIBLE else View.GONE
        // Opens the merchant page for the merchant id taken from the intent, not from the loaded
        // detail.
        binding.goodsDetailLayoutShopInfo.setOnClickListener {
            startActivity(Intent(this, ShopDetailActivity2::class.java).apply {
                putExtra("merchantId", mMerchantId)
            })
        }

        // 福利专区活动
        binding.detailLayoutWelfare.visibility = if (isFromWelfare) View.VISIBLE else View.GONE
        // Assigned here although the field is declared below initViews; the null-safe calls on it
        // cover code that runs before this line.
        productWelfareSimpleAdapter = ProductWelfareSimpleAdapter()
        binding.detailRvWelfareProduct.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.detailRvWelfareProduct.adapter = productWelfareSimpleAdapter
        // A checked strip item supplies the new goods id through its tag, and the page reloads for
        // that item; an item with a null tag is ignored.
        productWelfareSimpleAdapter?.setOnCheckedListener {
            if (it.tag != null) {
                mGoodsId = it.tag as String
                getGoodsDetail()
            }
        }

        // In welfare mode this shows the cached full list, or fetches it first.
        binding.detailTvWelfareAll.setOnClickListener {
            welfareGoodsListAllApi()
        }
    }

    var productWelfareSimpleAdapter: ProductWelfareSimpleAdapter? = null

    /**
     * Requests the cart icon configuration; the reply goes to AddCartIconApiCallBack.
     */
    private fun addCartIconApi() {
        EasyHttp.get("/app/v2/orders/carts/iconConfig")
            .execute(AddCartIconApiCallBack(this))
    }

    /**
     * Pairs with the EventBus registration in initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on every return to the foreground, including the first, so the detail and welfare strip
     * are re-fetched each time.
     */
    override fun onResume() {
        super.onResume()
        getGoodsDetail()
        welfareGoodsListSimpleApi()
    }

    /**
     * Closes the spec popup and the cart sheet so neither is still open when the user comes back.
     */
    override fun onStop() {
        super.onStop()
        if (selectStandardPop?.isShow == true) {
            selectStandardPop?.dismiss()
        }
        binding.layoutCart.includeViewCar.carMainfl.dismissCar()
    }

    /**
     * The path holds the school id from UserHelper and the current mGoodsId; the reply goes to
     * GetGoodsDetailCallBack.
     */
    private fun getGoodsDetail() {
        EasyHttp.get("app/v2/goods/detail/${UserHelper.getInstance().getCollageId(this)}/$mGoodsId")
            .execute(GetGoodsDetailCallBack(this))
    }

     /**
      * Requests the merchant by school and merchant id; the reply goes to ShopDetailCallBack.
      */
     fun shopDetailApi() {
        EasyHttp.get("app/v1/merchant/${UserHelper.getInstance().getCollageId(this)}/${mMerchantId}")
            .execute(ShopDetailCallBack(this))
    }

    /**
     * Does nothing outside welfare mode; otherwise it requests the short welfare list for this
     * rule and merchant.
     */
    private fun welfareGoodsListSimpleApi() {
        if (!isFromWelfare) return
        val params = HttpParams()
        params.put("ruleId", ruleId)
        params.put("merchantId", mMerchantId)
        EasyHttp.get("/app/v1/welfare/getMerchantGoodsList")
            .params(params)
            .execute(WelfareGoodsListSimpleCallBack(this))
    }

    /**
     * Reuses the cached full list when it has entries; only an empty or null cache triggers a
     * request.
     */
    private fun welfareGoodsListAllApi() {
        if (!isFromWelfare) return
        if (welfareProductListAll?.isNotEmpty() == true) {
            showWelfareAllPop()
            return
        }
        val params = HttpParams()
        params.put("ruleId", ruleId)
        params.put("merchantId", mMerchantId)
        EasyHttp.get("/app/v1/welfare/getAllMerchantGoodsList")
            .params(params)
            .execute(WelfareGoodsListAllCallBack(this))
    }

    /**
     * Returns silently when the cached list is null or empty; otherwise it opens a popup listing
     * every welfare item.
     */
    fun showWelfareAllPop() {
        welfareProductListAll?.run {
            if (this.isNotEmpty()) {
                val popup = ProductWelfareAllPopup(this@GoodsDetailActivity2, this)
                popup.setCheckedListener {
                    if (it.tag != null) {
                        mGoodsId = it.tag as String
                        (productWelfareSimpleAdapter ?: return@setCheckedListener).run {
                            val data = this.data
                            for (item in data) {
                                // Moves the check mark to the item picked in the popup, so the
                                // strip and the popup agree.
                                item.isChecked =
                                    mGoodsId != null && mGoodsId == item.goodsId
                            }
                            this.notifyDataSetChanged()
                            // The index ends at the first checked position; on a non-empty list
                            // with nothing checked it runs to the last position, for example 2 for
                            // three items.
                            var index = -1
                            for (item in this.data) {
                                index++
                                if (item.isChecked) {
                                    break
                                }
                            }

                            // The scroll is posted 100ms later so that notifyDataSetChanged has
                            // been applied first; on an empty list index stays -1 and there is no
                            // scroll.
                            if (index >= 0) binding.detailRvWelfareProduct.postDelayed(
                                {
                                    binding.detailRvWelfareProduct.smoothScrollToPosition(index)
                                }, 100
                            )
                        }
                        // Reloads the page for the goods id just picked in the popup.
                        getGoodsDetail()
                    }
                }
                // Shows the popup without lifting it for the keyboard or allowing drag; a touch
                // outside closes it.
                XPopup.Builder(this@GoodsDetailActivity2)
                    .moveUpToKeyboard(false)
                    .dismissOnTouchOutside(true)
                    .enableDrag(false)
                    .asCustom(popup)
                    .show()
            }
        }
    }

    override fun updateViews() {
    }

    /**
     * Renders every section from mGoodsDetailEntity and does nothing while it is null.
     */
    fun loadGoodsDetail() {
        val goodsDetailEntity = mGoodsDetailEntity ?: return
        binding.addWidget.setData(this, goodsDetailEntity)

        val images = goodsDetailEntity.photos
        // Auto-play needs at least two photos: null photos count as 0, so 0 or 1 photo gives
        // false.
        binding.banner.setAutoPlayAble(images?.size ?: 0 > 1)  // 设置自动播放
        val bannerList = mutableListOf<GoodsBannerItemBean>()
        // Falls back to the single image field when there are no photos; if both are empty, the
        // banner gets an empty list.
        if (images?.isNotEmpty() == true)
            images.forEach {
                bannerList.add(GoodsBannerItemBean(it))
            }
        else if (!TextUtils.isEmpty(goodsDetailEntity.image)) {
            bannerList.add(GoodsBannerItemBean(goodsDetailEntity.image))
        }

        // Kept for the banner click handler, which builds the full-screen viewer from this list.
        banners = bannerList
        //设置banner
        binding.banner.run {
            setShowIndicatorOnlyOne(false)
            setBannerData(R.layout.item_banner_goods_detail, bannerList)
        }

        // 商品收藏
        if ("Y" == goodsDetailEntity.collectState)
            binding.ivCollect.setImageResource(R.drawable.icon_collected)
        else
            binding.ivCollect.setImageResource(R.drawable.icon_collect)

        // 名称、折扣标签
        binding.tvGoodsName.text = goodsDetailEntity.name
        // The discount label shows only when remarks has text.
        if (TextUtils.isEmpty(goodsDetailEntity.remarks)) {
            binding.tvLabel.visibility = View.GONE
        } else {
            binding.tvLabel.visibility = View.VISIBLE
            binding.tvLabel.text = goodsDetailEntity.remarks
        }

        //标签
        binding.flowLayout.adapter = object : TagAdapter<String>(goodsDetailEntity.labels ?: emptyList()) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val view = LayoutInflater.from(this@GoodsDetailActivity2)
                    .inflate(R.layout.item_label_goods_detail, parent, false)
                view.findViewById<TextView>(R.id.tv_label).text = t
                return view
            }
        }

        // 当前价格
        binding.tvNowPrice.text = StrUtils.fullPayPrice(goodsDetailEntity.nowPrice)

        // 原价
        val originalPrice = goodsDetailEntity.originalPrice
        // The struck-through original price shows only when it is present, the item is on
        // promotion, and the price is not zero.
        if (!TextUtils.isEmpty(originalPrice)
            && "Y" == goodsDetailEntity.isPromote
            && !BigDecimalUtils.equal(BigDecimal(originalPrice), BigDecimal("0"))
        ) {
            binding.tvOriginPrice.text = "¥${StrUtils.fullPayPrice(originalPrice)}"
            // Sets the flags to exactly strike-through plus anti-alias, replacing any flags the
            // view had.
            binding.tvOriginPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            // Clearing the text keeps an earlier item's price from staying visible after a reload.
            binding.tvOriginPrice.text = ""
        }

        // 月售
        binding.tvMonthSalesVolume.text = "月售 ${goodsDetailEntity.monthSalesVolume}"

        // The limited-discount row needs promotion "Y" plus both the per-person and total counts.
        if ("Y" == goodsDetailEntity.isPromote
            && !TextUtils.isEmpty(goodsDetailEntity.perDiscountNum)
            && !TextUtils.isEmpty(goodsDetailEntity.discountNum)
        ) {
            binding.llDiscountNum.visibility = View.VISIBLE
            binding.tvLimit.text = "限${goodsDetailEntity.perDiscountNum}份优惠"
            binding.tvTotalDiscount.text = "总${goodsDetailEntity.discountNum}份"
            // 设置进度
            try {
                // The progress is set to total and sold, where sold is total minus remaining; for
                // example totals "100" and "30" give (100, 70). A non-numeric value leaves the bar
                // as it was.
                val totalNum = goodsDetailEntity.discountNum?.toLongOrNull()
                val remainNum = goodsDetailEntity.discountRemainNum?.toLongOrNull()
                if (totalNum != null && remainNum != null) {
                    binding.progressDiscount.setTotalAndCurrentCount(totalNum, totalNum - remainNum)
                }
            } catch (e: Exception) {
            }
        } else {
            binding.llDiscountNum.visibility = View.GONE
        }
        // The packaging fee is shown per single unit.
        binding.tvPackedPrice.text = "打包费 ¥${StrUtils.fullPayPrice(goodsDetailEntity.packedPrice)}/1份"

        // 标签列表
        binding.llGoodsDesc.removeAllViews()
        val descList = goodsDetailEntity.descList
        if (descList?.isNotEmpty() == true) {
            binding.tvTitleDesc.visibility = View.VISIBLE
            descList.forEach {
                // Inflated without a parent, so the root's layout attributes from XML are not
                // applied before addView.
                val view = LayoutInflater.from(this).inflate(R.layout.layout_goods_desc_goods_detail, null, false)
                binding.llGoodsDesc.addView(view)
                val tvTitleDesc = view.findViewById<TextView>(R.id.tv_title_desc)
                val flowLayout = view.findViewById<TagFlowLayout>(R.id.flow_layout) as TagFlowLayout
                tvTitleDesc.text = it.descName + "："
                // Each description group gets its own tag adapter, keyed by its descCode.
                flowLayout.adapter = LabelTagAdapter(it.descCode, this, it.labels ?: emptyList())
            }
        } else {
            binding.tvTitleDesc.visibility = View.GONE
        }

        // 商品优惠
        binding.tvProductDiscount.visibility = if ("Y" == goodsDetailEntity.discountFlag) View.VISIBLE else View.GONE
        // Joins the discount labels with "、"; the trailing separator is cut off, so ["A","B"]
        // shows "A、B" and an empty list shows "".
        val discountLabels = goodsDetailEntity.discount?.discountLabels ?: emptyList()
        val sb = StringBuilder()
        discountLabels.forEach {
            sb.append(it).append("、")
        }
        binding.tvProductDiscount.text = if (sb.isNotEmpty()) sb.substring(0, sb.length - 1) else ""
        binding.tvProductDiscountLimit.text = goodsDetailEntity.discount?.discountLimitedLabel ?: ""
        // The limit line is hidden when its label is null or empty.
        binding.tvProductDiscountLimit.visibility =
            if (goodsDetailEntity.discount?.discountLimitedLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * At full opacity it uses the theme colour resource; below that it tints the fixed colour with
     * the given alpha.
     */
    private fun changeStatusBar(alpha: Float) {
        if (alpha >= 1f) {
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.appThemeColor), 0) //设置颜色
        } else {
            StatusBarUtil.setColor(this, getColorWithAlpha(alpha, Color.parseColor("#f66c15")), 0) //设置颜色
        }
    }

    /**
     * Puts the clamped alpha in the top byte and keeps the colour's low 24 bits; for example alpha
     * 0.5 gives 127, so the result is 0x7F000000 plus the RGB. Adding works because the two parts
     * share no bits.
     */
    fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        val a: Int = min(255, max(0, (alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and baseColor
        return a + rgb
    }

    /**
     * Sets up the banner's page transition, image loading and tap-to-zoom once; the data arrives
     * later through loadGoodsDetail.
     */
    private fun initBanner() {
        binding.banner.setPageTransformer(Transformer.Alpha) //设置banner的滑动模式
        bannerViews = ArrayList()
        //加载广告图片
        binding.banner.loadImage { banner, model, view, position ->
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
                this@GoodsDetailActivity2,
                (model as GoodsBannerItemBean).imageUrl,
                view as ImageView,
                false,
                false
            )
            // Each loaded page view is also appended to bannerViews.
            bannerViews?.add(view)
        }

        // Opens a full-screen viewer over every banner image that has a url; null urls are
        // skipped.
        binding.banner.setOnItemClickListener { banner, model, view, position ->
            val list = banners ?: return@setOnItemClickListener
            if (list.isNullOrEmpty()) return@setOnItemClickListener
            val imageList = mutableListOf<Any>()
            list.forEach {
                it.imageUrl?.let { url -> imageList.add(url) }
            }
            XPopup.Builder(this)
                .asImageViewer(
                    view as ImageView, position, imageList,
                    true, true, -1, -1, -1,
                    true, null, ImageLoader()
                )
                .show()
        }
    }

    /**
     * Image source for the XPopup viewer; it asks Glide for the image at original size, not scaled
     * to the view.
     */
    class ImageLoader : XPopupImageLoader {
        override fun loadImage(position: Int, url: Any, imageView: ImageView) {
            Glide.with(imageView)
                .load(url)
                .apply(RequestOptions().override(Target.SIZE_ORIGINAL))
                .into(imageView)
        }

        /**
         * Blocks until Glide's download finishes; any failure is printed and null is returned.
         */
        override fun getImageFile(context: Context, uri: Any): File? {
            var file: File? = null
            try {
                file = Glide.with(context).downloadOnly().load(uri).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return file
        }

    }

    /**
     * Binds the bottom-sheet behaviour to the cart pop container; the not-null assertion throws if
     * that view is missing from the layout.
     */
    private fun initShopCar() {
        behavior = BottomSheetBehavior.from<View>(binding.layoutCart?.includeViewCarpop?.carContainer!!)
        binding.layoutCart?.includeViewCar?.carMainfl?.setBehavior(behavior, binding.layoutCart.includeViewBlack.blackview)

        // Opening the cart sheet reloads its rows, with settle set to false.
        binding.layoutCart.includeViewCar.carMainfl.setmOnShowCartListener(object : ShopCarView.OnShowCartListener {
            override fun onShowCart() {
                getCartList(false)
            }
        })

        binding.layoutCart.includeViewCarpop.carRecyclerview.layoutManager = LinearLayoutManager(this)
        (binding.layoutCart.includeViewCarpop.carRecyclerview.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        carAdapter = NewCartAdapter(ArrayList(), this)
        val footerView =
            LayoutInflater.from(this).inflate(R.layout.layout_safe_80dp, null, false)
        // A footer is added below the cart rows.
        carAdapter.addFooterView(footerView)
        binding.layoutCart.includeViewCarpop.carRecyclerview.adapter = carAdapter
        carAdapter.bindToRecyclerView(binding.layoutCart.includeViewCarpop.carRecyclerview)
    }

    /**
     * One handler for every view wired in initViews, dispatched by view id.
     */
    private fun click(view: View) {
        when (view.id) {
            // 返回
            R.id.iv_back -> finish()
            // 分享
            R.id.iv_share -> {
                // Sharing starts only after the user confirms the dialog.
                showPermissionTipDia("分享至微信好友", "为了帮您实现分享好友功能，会打开微信应用进行分享",
                    object :OnConfirmListener {
                        override fun onConfirm() {
                            shareGoods()
                        }

                    })
            }

            // 收藏
            R.id.iv_collect -> {
                // Collecting needs a loaded detail and a logged-in member; without a member id it
                // opens login instead.
                val goodsDetailEntity = mGoodsDetailEntity ?: return
                val memberId = UserHelper.getInstance().getMemberId(this)
                if (!AppUtil.checkIsNotNull(memberId)) {
                    startActivity(
                        Intent(this, LoginActivity::class.java)
                            .putExtra("schooltransmission_content", false)
                    )
                    return
                }
                val collageId = UserHelper.getInstance().getCollageId(this)

                // Toggles the current state: a collected item sends a DELETE, otherwise a POST
                // with member, school and goods ids. The callbacks receive the entity for handling
                // the reply.
                if ("Y" == goodsDetailEntity.collectState) {
                    EasyHttp.delete("app/v2/goodsCollect/$collageId/${goodsDetailEntity.goodsId}/delete")
                        .execute(CancelCollectCallBack(this, goodsDetailEntity))
                } else {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("memberId", memberId)
                        jsonObject.put("schoolId", collageId)
                        jsonObject.put("goodsId", goodsDetailEntity.goodsId)
                        EasyHttp.post("app/v2/goodsCollect/save")
                            .upJson(jsonObject.toString())
                            .execute(CollectCallBack(this, goodsDetailEntity))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            }
            // 打包费
            R.id.ll_packed_price -> {
                // Needs the merchant id from the loaded detail, not the intent extra.
                val merchantId = mGoodsDetailEntity?.merchantId ?: return
                PackedPriceActivity.startPackedPriceActivity(this, merchantId)
            }
            // 清空餐盒
            R.id.tv_clear_cart -> {
                clearMerchantCart()
            }
            // The car_limit tap runs only when checkLoginState returns true; it closes the cart
            // sheet before the allowOrderFlag check.
            R.id.car_limit -> {
                if (checkLoginState()) {
                    binding.layoutCart.includeViewCar.carMainfl.dismissCar()
                /*
                    1: 加0，启用
                    2: 加0，禁用
                    3: 加0显示，点击无事件
                 */
                    if ("2" == allowOrderFlag) {
                    // Flag "2" posts a CommitWarnEvent and closes this page instead of settling.
                    EventBus.getDefault().post(CommitWarnEvent("未点必选品!"))
                    finish()
                    return
                    } else if ("3" == allowOrderFlag) {
                        return
                    }
                    // Flags other than "2" and "3" fetch the cart with settle set to true.
                    getCartList(true)
                }
            }
            else -> {}
        }
    }

    /**
     * Shows a confirm dialog and runs the listener only on confirm.
     */
    private fun showPermissionTipDia(title: String, content: String, confirmListener: OnConfirmListener) {
        XPopup.Builder(this)
            .asConfirm(title, content, confirmListener)
            .show()
    }

    /**
     * Ignores a rapid second tap and needs a loaded detail; the reply goes to ShareGoodsCallBack
     * with the entity.
     */
    private fun shareGoods() {
        if (DoubleUtils.isFastDoubleClick()) return
        val goodsDetailEntity = mGoodsDetailEntity ?: return
        EasyHttp.get("app/v2/goods/share/getGoodsShare")
            .params("goodsId", goodsDetailEntity.goodsId)
            .execute(ShareGoodsCallBack(this, goodsDetailEntity))

    }

    // 分享页路径
    fun getSharePath(): String {
        // Builds a relative page path with merchant, goods and school as query values; a missing
        // goods id becomes an empty value.
        val collageId = UserHelper.getInstance().getCollageId(this)
        val schoolName = UserHelper.getInstance().getSchoolName(this)
        val goodsId = mGoodsDetailEntity?.goodsId ?: ""
        return "/pages/food-detail/index?merchantId=$mMerchantId&goodsId=$goodsId&schoolId=$collageId&schoolName=$schoolName"
    }


    /**
     * settle is passed to CartListCallBack, so the same fetch serves both opening the sheet
     * (false) and the car_limit checkout path (true).
     */
    private fun getCartList(settle: Boolean) {
        val memberId = UserHelper.getInstance().getMemberId(this)
        if (!AppUtil.checkIsNotNull(memberId)) {
            startActivity(
                Intent(this, LoginActivity::class.java)
                    .putExtra("schooltransmission_content", false)
            )
            return
        }
        // Without a loaded detail there is no merchant id, and the fetch is skipped.
        val merchantId = mGoodsDetailEntity?.merchantId ?: return
        EasyHttp.get("app/v2/orders/carts/school_id/${UserHelper.getInstance().getCollageId(this)}/merchant_id/$merchantId")
            .execute(
                CartListCallBack(this, settle)
            )

    }


    /**
     * Posts a new cart line for the chosen goods; null labels are sent to the callback as "".
     */
    private fun newCartApi(selectGoods: PostGoodsItemBean, labels: String?) {
        val goodsDetailEntity = mGoodsDetailEntity ?: return
        val collageId = UserHelper.getInstance().getCollageId(this)
        EasyHttp.post("app/v3/orders/carts")
            .upJson(Gson().toJson(AddCartBean().run {
                this.schoolId = collageId
                this.merchantId = goodsDetailEntity.merchantId
                this.goods = selectGoods
                this
            }))
            .execute(NewCartCallBack(this, labels ?: "", goodsDetailEntity, selectGoods))
    }

    /**
     * Updates the stored detail's count only when the goods id matches; the cart count refresh and
     * badge event below run either way.
     */
    fun updateCount(add: Boolean, goodsId: String?, cartId: String?, itemTotalPrice: String?) {
        val entity = mGoodsDetailEntity ?: return
        if (goodsId == entity.goodsId) {
            var orderShoppingCartNum = entity.orderShoppingCartNum
            val minSaleNumFlag = "Y" == entity.minSaleNumFlag
            val intMinSaleNum = entity.intMinSaleNum
            if (add) {
                // With a minimum sale, the first add jumps from 0 to the minimum; for example a
                // minimum of 3 gives 0 to 3, then 3 to 4.
                if (minSaleNumFlag && orderShoppingCartNum == 0) {
                    orderShoppingCartNum += intMinSaleNum
                } else {
                    orderShoppingCartNum += 1
                }
            } else {
                // Removing at exactly the minimum drops to 0; for example 3 goes to 0, while 4
                // goes to 3.
                if (minSaleNumFlag && orderShoppingCartNum == intMinSaleNum) {
                    orderShoppingCartNum -= intMinSaleNum
                } else {
                    orderShoppingCartNum -= 1
                }
            }
            entity.cartId = cartId
            entity.orderShoppingCartNum = orderShoppingCartNum
            binding.addWidget.setData(this, entity)
        }
        getCartCountApi()
        // Null goods or cart ids are posted as "".
        EventBus.getDefault().post(GoodsBadgeEvent(add, goodsId ?: "", cartId ?: ""))
    }


    /**
     * Unlike the cart actions, this returns silently when there is no member id, and it needs a
     * loaded merchant id.
     */
    fun getCartCountApi() {
        val memberId = UserHelper.getInstance().getMemberId(this)
        if (!AppUtil.checkIsNotNull(memberId)) {
            return
        }
        val collageId = UserHelper.getInstance().getCollageId(this)
        val merchantId = mGoodsDetailEntity?.merchantId ?: return
        EasyHttp.get("app/v2/coupons/mjInfo")
            .params("schoolId", collageId)
            .params("merchantId", merchantId)
            .execute(CartCountCallBack(this))
    }

    /**
     * Colours the whole string with one span chosen by mOrderFlag.
     */
    fun setSpan(value: String): SpannableString {
        val spannable = SpannableString(value)
        val color = if ("0" == mOrderFlag) {
            ForegroundColorSpan(Color.parseColor("#333333"))
        } else {
            ForegroundColorSpan(Color.parseColor("#F56B15"))
        }
        spannable.setSpan(color, 0, value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }


    /**
     * Always uses the colour that setSpan picks when mOrderFlag is "0".
     */
    fun setBlackSpan(value: String): SpannableString {
        val spannable = SpannableString(value)
        val color = ForegroundColorSpan(Color.parseColor("#333333"))
        spannable.setSpan(color, 0, value.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Only the cart row id goes to the server; newCount, labels and goodsId go to
     * AddCartApiCallBack for handling the reply.
     */
    private fun addCartApi(goodsId: String, orderShoppingCartId: String, newCount: Int, labels: String?, newTotalCount: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("orderShoppingCartId", orderShoppingCartId)
            EasyHttp.post("app/v3/orders/carts/saveOne")
                .upJson(jsonObject.toString())
                .execute(
                    AddCartApiCallBack(this, labels ?: "", newCount, orderShoppingCartId, goodsId)
                )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors addCartApi with the minusOne endpoint, and the reply goes to SubCartApiCallBack.
     */
    private fun subCartApi(goodsId: String, orderShoppingCartId: String, newCount: Int, labels: String?, newTotalCount: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("orderShoppingCartId", orderShoppingCartId)
            EasyHttp.post("app/v3/orders/carts/minusOne")
                .upJson(jsonObject.toString())
                .execute(
                    SubCartApiCallBack(
                        this, labels ?: "",
                        newCount, orderShoppingCartId, goodsId
                    )
                )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Adding from the spec popup needs a member id; the fly-in animation runs only while a popup
     * instance exists.
     */
    override fun onAddCart(view: View, selectGoods: PostGoodsItemBean, labels: String, position: Int) {
        val memberId = UserHelper.getInstance().getMemberId(this)
        if (!AppUtil.checkIsNotNull(memberId)) {
            startActivity(
                Intent(this, LoginActivity::class.java)
                    .putExtra("schooltransmission_content", false)
            )
            return
        }
        selectStandardPop?.run {
            ViewUtils.addTvAnim(
                view, binding.layoutCart.includeViewCar.carMainfl,
                this@GoodsDetailActivity2, this
            )
        }

        newCartApi(selectGoods, labels)
    }

    /**
     * The total count is passed as 0 here; the popup supplies the per-row newCount instead.
     */
    override fun onAddCount(view: View, goodsId: String, cartId: String, newCount: Int, labels: String, position: Int) {
        selectStandardPop?.run {
            ViewUtils.addTvAnim(
                view, binding.layoutCart.includeViewCar.carMainfl,
                this@GoodsDetailActivity2, this
            )
        }
        addCartApi(goodsId, cartId, newCount, labels, 0)
    }

    override fun onSubCount(view: View, goodsId: String, cartId: String, newCount: Int, labels: String, position: Int) {
        subCartApi(goodsId, cartId, newCount, labels, 0)
    }

    /**
     * Adding from the page's own widget animates from the root view and sends no labels.
     */
    override fun onAddCartSingle(view: View, postGoodsItemBean: PostGoodsItemBean) {
        val memberId = UserHelper.getInstance().getMemberId(this)
        if (!AppUtil.checkIsNotNull(memberId)) {
            startActivity(
                Intent(this, LoginActivity::class.java)
                    .putExtra("schooltransmission_content", false)
            )
            return
        }
        ViewUtils.addTvAnim(
            view, binding.layoutCart.includeViewCar.carMainfl,
            this@GoodsDetailActivity2, binding.rootView
        )
        newCartApi(postGoodsItemBean, null)
    }

    /**
     * The widget passes the new total as newTotalCount, and the per-row count is 0; a null goods
     * bean becomes "".
     */
    override fun onAddClick(view: View, postGoodsItemBean: PostGoodsItemBean?, cartId: String, newCount: Int) {
        ViewUtils.addTvAnim(
            view, binding.layoutCart.includeViewCar.carMainfl,
            this@GoodsDetailActivity2, binding.rootView
        )
        addCartApi(postGoodsItemBean?.goodsId ?: "", cartId, 0, null, newCount)
    }

    /**
     * Same argument layout as the widget's onAddClick, through the minus endpoint.
     */
    override fun onSubClick(view: View, postGoodsItemBean: PostGoodsItemBean?, cartId: String, newCount: Int) {
        subCartApi(postGoodsItemBean?.goodsId ?: "", cartId, 0, null, newCount)
    }

    /**
     * Returns silently without a member id or a loaded merchant; otherwise it deletes this
     * merchant's whole cart.
     */
    private fun clearMerchantCart() {
        val memberId = UserHelper.getInstance().getMemberId(this)
        if (!AppUtil.checkIsNotNull(memberId)) return
        val collageId = UserHelper.getInstance().getCollageId(this)
        val merchantId = mGoodsDetailEntity?.merchantId ?: return
        EasyHttp.delete("app/v2/orders/carts/school_id/$collageId/merchant_id/$merchantId")
            .execute(ClearMerchantCartCallBack(this))
    }

    /**
     * Fetches the spec options for the loaded goods and school; SelectGoodsStandardCallBack
     * receives the entity.
     */
    override fun onSelectGoodsStandard() {
        val goodsDetailEntity = mGoodsDetailEntity ?: return
        val schoolId = UserHelper.getInstance().getCollageId(this)
        EasyHttp.get("app/v2/goods/goodsSpecification/")
            .params("goodsId", goodsDetailEntity.goodsId)
            .params("schoolId", schoolId)
            .execute(SelectGoodsStandardCallBack(this, goodsDetailEntity))

    }

    /**
     * This overload serves a row in the cart sheet: it sends that row's cart id, and the callback
     * gets the row and its position.
     */
    override fun onAddClick(view: View, cartItemBean: CartBean.CartItemBean, position: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("orderShoppingCartId", cartItemBean.cartId)
            EasyHttp.post("app/v3/orders/carts/saveOne")
                .upJson(jsonObject.toString())
                .execute(AddCartCallBack(this, cartItemBean, position))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Cart sheet row minus; the callback gets the row and its position, as with the add overload.
     */
    override fun onSubClick(cartItemBean: CartBean.CartItemBean, position: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("orderShoppingCartId", cartItemBean.cartId)
            EasyHttp.post("app/v3/orders/carts/minusOne")
                .upJson(jsonObject.toString())
                .execute(SubCartCallBack(this, cartItemBean, position))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(commitOrderEvent: CommitOrderEvent?) {

    }
}
