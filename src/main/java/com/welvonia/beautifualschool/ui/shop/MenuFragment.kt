/*
 * Builds a shop menu screen with a horizontal strip of recommended goods, a left list of
 * categories and a right list of goods with a sticky category header. Every resume sends two GET
 * requests, one for the recommended goods and one for the categories. Each request is given this
 * fragment through its callback. getRecommendListData, getSortListData and getTypes turn the
 * returned entities into the FoodBean and TypeBean lists that the adapters show. Clicking a
 * category scrolls the goods list through moveToPosition, using the shared index and move fields,
 * and the goods list's scroll listener completes the scroll. Scrolling the goods list in turn
 * updates the sticky header and the checked category.
 */
package com.welvonia.beautifualschool.ui.shop

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaeger.library.StatusBarUtil
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.FragmentMenu2Binding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.CommitOrderEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.shop.adapter.FoodAdapter
import com.welvonia.beautifualschool.ui.shop.adapter.RecommendGoodAdapter
import com.welvonia.beautifualschool.ui.shop.adapter.TypeAdapter
import com.welvonia.beautifualschool.ui.shop.entity.FoodBean
import com.welvonia.beautifualschool.ui.shop.entity.RecommendGoodsEntity
import com.welvonia.beautifualschool.ui.shop.entity.SortGoodsEntity
import com.welvonia.beautifualschool.ui.shop.entity.TypeBean
import com.welvonia.beautifualschool.utils.DoubleUtils
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.view.storedetail.util.ViewUtils
import com.welvonia.beautifualschool.view.storedetail.view.AddWidget
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The host activity must be a ShopDetailActivity2, because initViews casts requireActivity() to it
 * for both adapters.
 */
class MenuFragment : BaseFragmentKt<FragmentMenu2Binding>() {
    private lateinit var linearLayoutManager: LinearLayoutManager
    var recommendGoodsEntityList: List<RecommendGoodsEntity> = mutableListOf()
    /**
     * This list object is handed to RecommendGoodAdapter, so the adapter starts from this same
     * list instance.
     */
    private val recommendFoodList: MutableList<FoodBean> = ArrayList()
    var sortGoodsEntityList = mutableListOf<SortGoodsEntity>()

    /**
     * Holds the position in sortFoodBeanList of the first goods of the last clicked category. The
     * scroll listener reads it when move is set.
     */
    private var index = 0
    /**
     * Set only by moveToPosition when the target lies below the visible rows. The next onScrolled
     * call clears it and aligns the target row to the top.
     */
    private var move = false
    /**
     * goodsId and keyword come from the arguments. shopSortApi sends them only when both are
     * non-empty.
     */
    private var goodsId: String? = null
    private var keyword: String? = null

    // 左: 分类，右: 商品
    private val typeBeanList = ArrayList<TypeBean>()
    /**
     * All goods in one flat list, grouped by category in the order the server returns them. It is
     * a val handed to FoodAdapter, so it is never replaced.
     */
    val sortFoodBeanList = mutableListOf<FoodBean>()
    var cartsList = mutableListOf<FoodBean>()

    private var merchantId: String? = null
    private var schoolId: String? = null

    // 必填分类：goodsTypeId 与其位置
    private val requiredFlagGoodsTypeList = ArrayList<Pair<String, Int>>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMenu2Binding {
        return FragmentMenu2Binding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // EventBus refuses to register a subscriber that has no @Subscribe method, so
        // onEventMainThread must stay even though it is empty. onDestroy undoes this registration.
        EventBus.getDefault().register(this)
        //设置沉浸式状态栏
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, null)

        // 接收来自外部的参数
        arguments?.let {
            merchantId = it["merchantId"] as? String
            schoolId = it["schoolId"] as? String
            goodsId = it["goodsId"] as? String
            keyword = it["keyword"] as? String
        }

        // This cast sits outside the try block, so a host of another type throws a
        // ClassCastException here.
        recommendGoodAdapter = RecommendGoodAdapter(
            recommendFoodList,
            requireActivity() as ShopDetailActivity2
        )

        //左右布局
        val manager1 = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.niceGoodsList.layoutManager = manager1
        binding.niceGoodsList.adapter = recommendGoodAdapter
        binding.niceGoodsList.isNestedScrollingEnabled = false
        (binding.niceGoodsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Fast double clicks are dropped. A click on iv_goods_count does nothing. Any other click
        // copies the adapter's selectCount at that position into the bean, or 0 if there is none,
        // and then opens the goods detail.
        recommendGoodAdapter?.setOnItemClickListener { _, view, position ->
            if (DoubleUtils.isFastDoubleClick()) return@setOnItemClickListener
            if (view.id == R.id.iv_goods_count) {
              //加入购物车
            } else {
                val foodBean: FoodBean =
                    (recommendGoodAdapter ?: return@setOnItemClickListener).data[position]
                val selectCount = recommendGoodAdapter?.flist?.get(position)?.selectCount ?: 0
                foodBean.setSelectCount(selectCount)
                GoodsDetailActivity2.startGoodsDetailActivity(
                    requireContext(),
                    foodBean.goodsId,
                    merchantId
                )
            }
        }

        // If any step throws, the exception is only logged and the rest of the setup is skipped.
        // For example, an item animator of an unexpected type would leave the goods list without
        // FoodAdapter.
        try {
            binding.leftList.layoutManager = LinearLayoutManager(requireContext())
            typeAdapter = TypeAdapter(typeBeanList)
            // Adds a blank footer, 100dp high, below the last category row.
            val view = View(requireContext())
            view.minimumHeight = ViewUtils.dip2px(requireContext(), 100.0)
            typeAdapter?.addFooterView(view)
            typeAdapter?.bindToRecyclerView(binding.leftList)
            (binding.leftList.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)
            // The clicked row's tag is compared with FoodBean.goodsTypeId in clickGoodsTypeItem,
            // so each row must be tagged with its category id.
            binding.leftList.addOnItemTouchListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val tag = view.tag.toString()
                    clickGoodsTypeItem(tag, position)
                }
            })
            linearLayoutManager = LinearLayoutManager(requireContext())
            binding.goodsList.layoutManager = linearLayoutManager
            (binding.goodsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // Clears typeAdapter.fromClick on every touch down, so the left list follows the goods
            // list again.
            binding.goodsList.addOnItemTouchListener(GoodsListItemTouchListener())
            setAddClick(requireActivity() as ShopDetailActivity2)
        } catch (e: Exception) {
            MyLog.e("yang", "e==$e")
        }
    }

    /**
     * Ignores the click while the left list is still scrolling. Otherwise it checks the row and
     * jumps to the first goods whose goodsTypeId matches. For example, with category A holding 3
     * goods and B holding 2, clicking B sets index 3. If no goods match, the row is still checked
     * but the goods list does not move.
     */
    private fun clickGoodsTypeItem(tag: String, position: Int) {
        if (binding.leftList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            typeAdapter?.fromClick = true
            typeAdapter?.setChecked(position)
            for (i in sortFoodBeanList.indices) {
                val foodInfo = sortFoodBeanList[i]
                if (foodInfo.goodsTypeId == tag) {
                    index = i
                    moveToPosition(index)
                    break
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Both requests are sent again on every resume, so the cart counts and goods refresh after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        shopRecommendApi()
        shopSortApi()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initInjector() {
    }

    override fun updateViews() {
    }

    //某店铺推荐
    private fun shopRecommendApi() {
        // The path is built from the college id and merchantId, and is requested with no query
        // parameters.
        EasyHttp.get(
            "app/v2/goods/" +
                UserHelper.getInstance().getCollageId(requireContext()) + "/" + merchantId + "/recommend"
        ).execute(
            ShopRecommendCallBack(this, requireContext())
        )
    }

    /**
     * 重新定位到单点列表
     */
    fun scrollToSingleOrderList() {
        // Highlights the single-order rows, then jumps to the first required category and moves it
        // to the back of the queue. For example, [(a,1),(c,4)] jumps to a at row 1 and becomes
        // [(c,4),(a,1)], so the next call jumps to c. With no required categories, only the
        // highlight happens.
        foodAdapter?.let {
            it.showSigneOrderItemBg()
        }
        if (requiredFlagGoodsTypeList.isNotEmpty()) {
            val left = requiredFlagGoodsTypeList.removeAt(0)
            clickGoodsTypeItem(left.first, left.second)
            requiredFlagGoodsTypeList.add(left)
        }
    }

    // 店铺分类
    private fun shopSortApi() {
        val httpParams = HttpParams()
        httpParams.put("schoolId", UserHelper.getInstance().getCollageId(requireContext()))
        httpParams.put("merchantId", merchantId)

        // 同时带有商品和关键字时一并提交
        if (!TextUtils.isEmpty(goodsId) && !TextUtils.isEmpty(keyword)) {
            httpParams.put("goodId", goodsId)
            httpParams.put("keyWord", keyword)
        }
        EasyHttp.get("app/v2/goodsType/list")
            .params(httpParams).execute(
                ShopSortCallBack(this, requireContext())
            )
    }

    /**
     * Has three cases. A target at or above the first visible row is brought to the top by
     * scrollToPosition. A visible target is aligned to the top by scrolling by its child's top,
     * for example first=2 and n=5 uses child 3. A target below the visible rows only reaches the
     * bottom edge, so move is set for onScrolled to finish the job.
     */
    private fun moveToPosition(n: Int) {
        val firstItem = linearLayoutManager.findFirstVisibleItemPosition()
        val lastItem = linearLayoutManager.findLastVisibleItemPosition()
        if (n <= firstItem) {
            binding.goodsList.scrollToPosition(n)
        } else if (n <= lastItem) {
            val top = binding.goodsList.getChildAt(n - firstItem).top
            binding.goodsList.scrollBy(0, top)
        } else {
            binding.goodsList.scrollToPosition(n)
            move = true
        }
    }

    /**
     * Builds FoodAdapter on sortFoodBeanList with the given add handler, then sets up the goods
     * click, touch and scroll behaviour for the sticky header.
     */
    fun setAddClick(onAddClick: AddWidget.OnAddClick) {
        val tvHeaderSticky = binding.root.findViewById<View>(R.id.tv_header) as TextView
        val stickHeaderView = binding.root.findViewById<View>(R.id.stick_header)
        foodAdapter = FoodAdapter(sortFoodBeanList, onAddClick)
        val view = View(requireContext())
        view.minimumHeight = ViewUtils.dip2px(requireContext(), 100.0)
        foodAdapter?.addFooterView(view)
        foodAdapter?.bindToRecyclerView(binding.goodsList)
        // A click on any part of a goods row except addwidget opens the detail. getOrNull gives 0
        // when flist has no entry at that position.
        foodAdapter?.setOnItemClickListener { _, view, position ->
            if (DoubleUtils.isFastDoubleClick()) return@setOnItemClickListener
            if (view.id != R.id.addwidget) {
                val start = (foodAdapter ?: return@setOnItemClickListener).data[position]
                val selectCount = foodAdapter?.flist?.getOrNull(position)?.selectCount ?: 0
                start.setSelectCount(selectCount)
                GoodsDetailActivity2.startGoodsDetailActivity(requireContext(), start.goodsId, merchantId)
            }
        }
        tvHeaderSticky.text = ""
        // Returning false lets the list keep handling the touch. Only the fromClick flag is reset.
        binding.goodsList.setOnTouchListener { _: View?, _: MotionEvent? ->
            typeAdapter?.fromClick = false
            false
        }
        binding. goodsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // n is the target's index among the attached children. If it falls outside them,
                // the pending alignment is dropped.
                if (move) {
                    move = false
                    val n = index - linearLayoutManager.findFirstVisibleItemPosition()
                    if (n < 0 || n >= recyclerView.childCount) {
                        return
                    }
                    val top = recyclerView.getChildAt(n).top
                    recyclerView.smoothScrollBy(0, top)
                } else {
                    // Probes the row under the horizontal centre of the header, 5px from the top.
                    // Its contentDescription becomes the header text. Its tag is split on "-", and
                    // the second part selects the category, so any row with a contentDescription
                    // must have a tag with at least two parts.
                    val view = recyclerView.findChildViewUnder(
                        (stickHeaderView.measuredWidth / 2).toFloat(), 5f
                    )
                    if (view != null && view.contentDescription != null) {
                        tvHeaderSticky.text = view.contentDescription.toString()
                        val headView = view.tag.toString().split("-".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        typeAdapter?.setType(headView[1])
                    }
                    // Probes the row just below the header's bottom edge to decide how far to push
                    // the header up.
                    val view2 = recyclerView.findChildViewUnder(
                        (stickHeaderView.measuredWidth / 2).toFloat(),
                        (stickHeaderView.measuredHeight + 1).toFloat()
                    )
                    if (view2 != null && view2.tag != null && view != null && view.tag != null) {
                        val headView = view.tag.toString().split("-".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                        // The first part of the top row's tag must parse as an Int, or toInt
                        // throws.
                        val tag = headView[0].toInt()
                        val dealtY = view2.top - stickHeaderView.measuredHeight
                        // When the top row is of kind 2, the header slides up by the overlap. For
                        // example, with a header height of 40 and view2.top of 25, translationY is
                        // -15. Once view2.top is 0 or less, it resets to 0. Kind 3 always resets
                        // to 0, and other kinds leave the translation unchanged.
                        if (tag == 2) {
                            if (view2.top > 0) {
                                stickHeaderView.translationY = dealtY.toFloat()
                            } else {
                                stickHeaderView.translationY = 0f
                            }
                        } else if (tag == 3) {
                            stickHeaderView.translationY = 0f
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns an empty list for null or empty input. Otherwise it copies each entity into a new
     * FoodBean in the same order. The month sales value gets the "月售 " prefix, and the cart count
     * becomes selectCount. No adapter is touched.
     */
    fun getRecommendListData(recommendGoodsEntityList: List<RecommendGoodsEntity>?): List<FoodBean> {
        val foodBeanRecommendList: MutableList<FoodBean> = ArrayList()
        if (recommendGoodsEntityList != null && recommendGoodsEntityList.isNotEmpty()) {
            for (i in recommendGoodsEntityList.indices) {
                val foodBean = FoodBean()
                foodBean.goodsId = recommendGoodsEntityList[i].goodsId
                foodBean.merchantId = recommendGoodsEntityList[i].merchantId
                foodBean.merchantName = recommendGoodsEntityList[i].merchantName
                foodBean.merchantNo = recommendGoodsEntityList[i].merchantNo
                foodBean.isPromote = recommendGoodsEntityList[i].isPromote
                foodBean.name = recommendGoodsEntityList[i].name
                foodBean.monthSalesVolume = "月售 " + recommendGoodsEntityList[i].monthSalesVolume
                foodBean.image = recommendGoodsEntityList[i].image
                foodBean.nowPrice = recommendGoodsEntityList[i].nowPrice
                foodBean.originalPrice = recommendGoodsEntityList[i].originalPrice
                foodBean.title = recommendGoodsEntityList[i].typeTitle
                foodBean.selectCount = recommendGoodsEntityList[i].orderShoppingCartNum
                foodBean.specFlag = recommendGoodsEntityList[i].specFlag
                foodBean.cartId = recommendGoodsEntityList[i].cartId
                // 限购
                foodBean.discountNum = recommendGoodsEntityList[i].discountNum
                foodBean.discountRemainNum = recommendGoodsEntityList[i].discountRemainNum
                foodBean.perDiscountNum = recommendGoodsEntityList[i].perDiscountNum
                foodBean.minSaleNumFlag = recommendGoodsEntityList[i].minSaleNumFlag
                foodBean.minSaleNum = recommendGoodsEntityList[i].minSaleNum
                foodBeanRecommendList.add(foodBean)
            }
        }
        return foodBeanRecommendList
    }


    /**
     * Beyond the returned list, this replaces the left list's data and rebuilds
     * requiredFlagGoodsTypeList. A category whose goodsList is null still gets a left row but adds
     * no goods. A required category with a null id is stored as an empty string.
     */
    fun getSortListData(sortGoodsEntityList: List<SortGoodsEntity>): List<FoodBean> {
        typeAdapter?.setNewData(getTypes(sortGoodsEntityList))
        val lists = mutableListOf<FoodBean>()
        requiredFlagGoodsTypeList.clear()
        for (i in sortGoodsEntityList.indices) {
            if ("Y" == sortGoodsEntityList[i].requiredFlag) {
                requiredFlagGoodsTypeList.add(Pair(sortGoodsEntityList[i].goodsTypeId ?: "", i))
            }
            val entityList = sortGoodsEntityList[i].goodsList
            if (entityList != null) {
                for (entity in entityList) {
                    val foodBean = FoodBean()
                    foodBean.goodsId = entity.goodsId
                    foodBean.merchantId = entity.merchantId
                    foodBean.merchantName = entity.merchantName
                    foodBean.merchantNo = entity.merchantNo
                    foodBean.isPromote = entity.isPromote
                    foodBean.name = entity.name
                    foodBean.monthSalesVolume = "月售 " + entity.monthSalesVolume
                    foodBean.selectCount = entity.orderShoppingCartNum
                    foodBean.image = entity.image
                    foodBean.nowPrice = entity.nowPrice
                    foodBean.originalPrice = entity.originalPrice
                    // String concatenation turns a null goodsTypeId into the text "null" in type,
                    // while goodsTypeId itself keeps the null.
                    foodBean.type = "" + sortGoodsEntityList[i].goodsTypeId
                    foodBean.title = sortGoodsEntityList[i].title
                    foodBean.specFlag = entity.specFlag
                    foodBean.labels = entity.labels
                    foodBean.remarks = entity.remarks
                    foodBean.cartId = entity.cartId
                    foodBean.goodsTypeId = sortGoodsEntityList[i].goodsTypeId
                    // 限购
                    foodBean.discountNum = entity.discountNum
                    foodBean.discountRemainNum = entity.discountRemainNum
                    foodBean.perDiscountNum = entity.perDiscountNum
                    foodBean.goodsLabelFlag = entity.goodsLabelFlag
                    foodBean.goodsLabel = entity.goodsLabel
                    foodBean.discountFlag = entity.discountFlag
                    foodBean.discount = entity.discount
                    foodBean.singleFlag = entity.singleFlag
                    foodBean.requiredFlag = sortGoodsEntityList[i].requiredFlag
                    foodBean.minSaleNumFlag = entity.minSaleNumFlag
                    foodBean.minSaleNum = entity.minSaleNum
                    lists.add(foodBean)
                }
            }
        }
        return lists
    }

    /**
     * Creates one TypeBean per category in input order. Its selectCount is the sum of
     * orderShoppingCartNum over that category's goods. For example, goods with counts 2 and 1 give
     * 3, and a null goodsList gives 0.
     */
    fun getTypes(sortGoodsEntityList: List<SortGoodsEntity>): List<TypeBean> {
        val values = mutableListOf<TypeBean>()
        for (i in sortGoodsEntityList.indices) {
            val bean = TypeBean()
            val data = sortGoodsEntityList[i]
            var count = 0
            if (data.goodsList != null) {
                for (entity in data.goodsList ?: mutableListOf()) {
                    count += entity.orderShoppingCartNum
                }
            }
            bean.selectCount = count
            bean.name = data.title
            bean.typeCode = data.typeCode
            bean.goodsTypeId = data.goodsTypeId
            values.add(bean)
        }
        return values
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with MENU_FINISH_PAGE finishes the host activity. Every other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                MENU_FINISH_PAGE -> requireActivity().finish()
            }
        }
    }

    /**
     * These adapters are static, so every MenuFragment instance shares them, and the latest
     * initViews overwrites them. All uses go through null-safe calls because the adapters may not
     * be set yet.
     */
    companion object {
        @JvmStatic
        var foodAdapter: FoodAdapter? = null
        @JvmStatic
        var recommendGoodAdapter: RecommendGoodAdapter? = null
        @JvmStatic
        var typeAdapter: TypeAdapter? = null

        private const val MENU_FINISH_PAGE = 0x113
    }
    /**
     * Does nothing with the event. It exists so the registration in initViews has a subscriber
     * method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CommitOrderEvent) {
    }

    /**
     * A touch on a goods row hands the category list back to the scroll, so it follows the goods
     * list again after a category click.
     */
    inner class GoodsListItemTouchListener : RecyclerView.SimpleOnItemTouchListener() {
        /**
         * Only ACTION_DOWN clears the flag. Returning false means the goods list never intercepts,
         * so rows still get their clicks.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_DOWN) {
                typeAdapter?.fromClick = false
            }
            return false
        }
    }
}
