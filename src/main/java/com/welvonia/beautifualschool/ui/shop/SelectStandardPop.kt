/*
 * Center popup where a shopper picks a goods specification, side dishes and attribute labels, then
 * adds that combination to the cart or changes its count. onCreate builds one TagFlowLayout
 * adapter per group and pre-selects the first tag of each. Each adapter's select and unselect
 * callbacks edit the shared selection lists and call setSelectedValue, which rebuilds the label
 * string and the price. That label is the key into StandardListBean.cart: it decides whether the
 * add button or the count stepper shows, and which cartId and count the stepper sends. The popup
 * only reports through OnAddCartListener, and updateCount writes the host's confirmed count back
 * into the cart list.
 */
package com.welvonia.beautifualschool.ui.shop

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.PostGoodsItemBean
import com.welvonia.beautifualschool.ui.shop.entity.SelectStandardBean
import com.welvonia.beautifualschool.ui.shop.entity.StandardListBean
import com.welvonia.beautifualschool.ui.shop.entity.StandardListBean.SpecificationBean.ListBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.BigDecimalUtils
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.view.CheckableTextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

@SuppressLint("ViewConstructor")
class SelectStandardPop : CenterPopupView {

    /**
     * onAddCart carries the full selection for a new cart line, while onAddCount and onSubCount
     * carry the already stepped count for the cart line behind the current label.
     */
    interface OnAddCartListener {
        fun onAddCart(
            view: View,
            selectGoods: PostGoodsItemBean,
            labels: String,
            position: Int
        )

        fun onAddCount(
            view: View,
            goodsId: String,
            cartId: String,
            newCount: Int,
            labels: String,
            position: Int
        )

        fun onSubCount(
            view: View,
            goodsId: String,
            cartId: String,
            newCount: Int,
            labels: String,
            position: Int
        )
    }

    /**
     * Holds the option groups and the cart entries keyed by label; updateCount and
     * setLabelCartCount write into this same object, so the caller's instance sees the new counts.
     */
    private var mStandardListBean: StandardListBean? = null
    private var ivAddCount: ImageView? = null
    private var tvAddCart: TextView? = null
    private var tvSingleCount: TextView? = null

    private var llSingleStandard: LinearLayout? = null


    private var tvSelected: TextView? = null
    private var tvSelectedPrice: TextView? = null

    /**
     * Only the exact value "Y" turns on the minSaleNum rule, both for the add button text and in
     * updateCount.
     */
    private var minSaleNumFlag: String? = null

    private var minSaleNum = 0

    private var mContext: Context? = null

    private var mGoodsName: String? = null

    private var mGoodsId: String? = null

    private var mLabels: String? = null

    private var mStandardName: String? = null
    private var mSideDishName: String? = null

    private var mOnAddCartListener: OnAddCartListener? = null

    /**
     * Count for the current label; the stepper changes it before calling the host, and
     * setSelectedValue and updateCount replace it.
     */
    private var mNewCount: Int = 0

    private var mPosition: Int = 0

    /**
     * Cart id of the entry matching the current label, empty when there is none; getLabelCartCount
     * resets it on every lookup.
     */
    private var mCartId: String? = null

    /**
     * A null list means the group is absent from the data; an empty one means the group exists but
     * nothing is chosen, which addCart treats as missing.
     */
    private var mSelectedStandardList: MutableList<SelectStandardBean>? = null
    private var mSelectedSideDishList: MutableList<SelectStandardBean>? = null
    /**
     * Selected labels for each attribute group, keyed by group name.
     */
    private var mSelectedAttrMap: MutableMap<String, MutableList<SelectStandardBean>>? = null

    /**
     * Price of the current selection, rebuilt by setSelectedValue and shown when the current label
     * has no cart count.
     */
    private var mTotalPrice: String? = null

    /**
     * Only stores the arguments; the views exist once onCreate runs, so all binding happens there.
     */
    constructor(
        context: Context,
        goodsName: String?,
        goodsId: String?,
        minSaleNumFlag: String?,
        minSaleNum: Int,
        position: Int,
        standardList: StandardListBean?
    ) : super(context) {
        mStandardListBean = standardList
        mContext = context
        mGoodsName = goodsName
        mGoodsId = goodsId
        this.minSaleNumFlag = minSaleNumFlag
        this.minSaleNum = minSaleNum
        mPosition = position
    }

    /**
     * With this form mStandardListBean and mContext stay null, so onCreate wires only the close,
     * add and stepper buttons and builds no option groups.
     */
    constructor(context: Context) : super(context)

    fun setOnAddCartListener(onAddCartListener: OnAddCartListener?) {
        mOnAddCartListener = onAddCartListener
    }

    /**
     * Called by the host with a confirmed count. Under the "Y" flag a count below minSaleNum
     * counts as 0: with minSaleNum 3, a cartCount of 2 shows the add button again and clears the
     * cart id. If the buttons are not bound yet, as before onCreate, it returns before any state
     * or cart change.
     */
    fun updateCount(labels: String?, cartCount: Int, cartId: String?, itemTotalPrice: String?) {
        var cartCount = cartCount
        var cartId = cartId
        val isMinSale = "Y" == minSaleNumFlag
        if (isMinSale) {
            //- 判断是否最小购买份数
            if (cartCount < minSaleNum) {
                cartCount = 0
            }
        }
        //- 更新按钮状态
        val willAdd = cartCount == 0

        if (willAdd) {
            if (tvAddCart == null || llSingleStandard == null) {
                return
            }
            tvAddCart!!.visibility = VISIBLE
            llSingleStandard!!.visibility = GONE
        } else {
            if (tvAddCart == null || llSingleStandard == null ||
                tvSingleCount == null
            ) {
                return
            }
            tvAddCart!!.visibility = GONE
            llSingleStandard!!.visibility = VISIBLE
            tvSingleCount!!.text = cartCount.toString()
        }

        // A zero count drops the cart id, so a later stepper tap sends an empty one.
        if (cartCount == 0) {
            cartId = ""
        }

        // Updates every entry with this label, or seeds an empty cart with one, before the append
        // check below.
        setLabelCartCount(labels ?: "", cartCount, cartId ?: "", itemTotalPrice ?: "")

        //- 更新pop显示
        mCartId = cartId
        mNewCount = cartCount
        mLabels = labels
        //- 更新data
        val standardListBean = mStandardListBean ?: return
        val cart: MutableList<StandardListBean.CartValueBean> =
            standardListBean.cart?.toMutableList() ?: ArrayList()
        // A new cart entry is appended only for a positive count with an unseen label. Other
        // counts rely on setLabelCartCount to update an existing entry.
        if (cartCount > 0) {
            var has = false
            for (cartListBean in cart) {
                if (labels == cartListBean.label) {
                    has = true
                }
            }
            if (!has) {
                val cartValueBean =
                    StandardListBean.CartValueBean(cartCount.toString(), cartId, labels, itemTotalPrice)
                cart.add(cartValueBean)
                standardListBean.cart = cart
            }
        }

        // Zero shows the selection's own price; otherwise the host's item total for this label.
        if (mNewCount == 0) {
            tvSelectedPrice?.text = BigDecimalUtils.mul(mTotalPrice ?: "", "1").toString()
        } else {
            tvSelectedPrice?.text = itemTotalPrice ?: ""
        }
    }

    /**
     * Both width hooks give 92% of the screen width, truncated, e.g. 1080 px gives 993.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.92f).toInt()
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.92f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Reset before the groups are rebuilt; a group missing from the data keeps its list null.
        mSelectedStandardList = null
        mSelectedSideDishList = null
        mSelectedAttrMap = null

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvGoodsName = findViewById<TextView>(R.id.tv_goods_name)

        ivAddCount = findViewById(R.id.iv_add)
        val ivSubCount = findViewById<ImageView>(R.id.iv_sub)
        tvAddCart = findViewById(R.id.tv_add_carts)

        llSingleStandard = findViewById(R.id.ll_single_standard)
        tvSingleCount = findViewById(R.id.tv_count)

        tvGoodsName.text = mGoodsName
        ivClose.setOnClickListener { dismiss() }

        tvAddCart?.setOnClickListener {
            addCart()
        }
        ivAddCount?.setOnClickListener { view ->
            if (mOnAddCartListener != null) {
                // Stepped before the call; the host's later updateCount replaces it with the
                // confirmed count.
                mNewCount++
                mOnAddCartListener!!.onAddCount(
                    view,
                    mGoodsId ?: "",
                    mCartId ?: "",
                    mNewCount,
                    mLabels ?: "",
                    mPosition
                )
            }
        }
        ivSubCount.setOnClickListener {
            if (mOnAddCartListener != null) {
                // No lower bound is applied here, so a count of 1 reports newCount 0, and what
                // happens at zero is left to the host and updateCount.
                mNewCount--
                mOnAddCartListener!!.onSubCount(
                    ivSubCount,
                    mGoodsId ?: "",
                    mCartId ?: "",
                    mNewCount,
                    mLabels ?: "",
                    mPosition
                )
            }
        }
        // Without option data or a context the popup stops here, leaving the group views,
        // tvSelected and tvSelectedPrice unbound.
        val standardListBean = mStandardListBean
        if (standardListBean == null) return
        val context = mContext
        if (context == null) return
        tvSelected = findViewById(R.id.tv_selected_list)
        tvSelectedPrice = findViewById(R.id.tv_price)
        val flStandard = findViewById<TagFlowLayout>(R.id.fl_standard)
        val tvTitleStandard = findViewById<TextView>(R.id.tv_title_standard)
        val tvTitleSideDish = findViewById<TextView>(R.id.tv_title_side_dish)
        val flSideDish = findViewById<TagFlowLayout>(R.id.fl_side_dish)
        val llAttrs = findViewById<LinearLayout>(R.id.ll_attrs)

        val standardBean = standardListBean.specification
        val sideDishBean = standardListBean.sidedish
        val attributeList = standardListBean.attribute
        // The spec group shows only when the specification has a non-empty list; otherwise its
        // title and tags are hidden and mSelectedStandardList stays null, so addCart never asks
        // for it.
        if (standardBean == null
            || standardBean.list == null
            || standardBean.list!!.isEmpty()
        ) {
            //- 无规格
            flStandard.visibility = GONE
            tvTitleStandard.visibility = GONE
        } else {
            tvTitleStandard.visibility = VISIBLE
            flStandard.visibility = VISIBLE
            standardBean.let {
                var flStandardList = it.list
                flStandardList = flStandardList ?: emptyList()
                tvTitleStandard.text = it.name
                mStandardName = it.name
                val standardAdapter = StandardAdapter(context, flStandard, flStandardList)
                // Pre-selects the first spec; the list is created before the adapter is assigned,
                // so a selection callback for that tag has a list to add to.
                standardAdapter.setSelectedList(setOf(0))
                mSelectedStandardList = ArrayList()
                flStandard.adapter = standardAdapter
            }
        }

        // The side-dish group follows the same rule: it is hidden and its list left null unless
        // the list is non-empty.
        if (sideDishBean == null
            || sideDishBean.list == null
            || sideDishBean.list!!.isEmpty()
        ) {
            flSideDish.visibility = GONE
            tvTitleSideDish.visibility = GONE
        } else {
            flSideDish.visibility = VISIBLE
            tvTitleSideDish.visibility = VISIBLE
            sideDishBean.let {
                var sideDishList = it.list
                sideDishList = sideDishList ?: emptyList()
                tvTitleSideDish.text = it.name
                mSideDishName = it.name
                val sideDishAdapter = SideDishAdapter(context, flSideDish, sideDishList)
                sideDishAdapter.setSelectedList(setOf(0))
                mSelectedSideDishList = ArrayList()
                //- 默认选择第一个
                val selDishBean = sideDishList[0]
                mSelectedSideDishList?.add(
                    SelectStandardBean(selDishBean.name, selDishBean.price, selDishBean.id)
                )
                flSideDish.adapter = sideDishAdapter
            }
        }

        // Clears any rows already in the container before one row is inflated per attribute group.
        llAttrs.removeAllViews()
        attributeList?.let {
            // LinkedHashMap keeps the data's group order, which fixes the order of attribute names
            // in the cart label.
            mSelectedAttrMap = LinkedHashMap()
            //- 属性
            for (attributeBean in it) {
                val attrLabels = attributeBean.labels
                // A group without labels gets no row and no map entry, so addCart never asks for
                // it.
                if (attrLabels.isNullOrEmpty()) continue

                //- 动态添加属性分组;
                val addView = LayoutInflater.from(this.context).inflate(
                    R.layout.layout_attrs_select_standards, llAttrs, false
                )

                val flAttrs = addView.findViewById<TagFlowLayout>(R.id.fl_attrs)
                val tvTitleAttrs = addView.findViewById<TextView>(R.id.tv_title_attrs)

                llAttrs.addView(addView)
                tvTitleAttrs.text = attributeBean.name
                val selAttrList: MutableList<SelectStandardBean> = ArrayList()

                // A null group name gets no entry, so AttrAdapter keeps none of its choices; two
                // groups with the same name both end up using the later list.
                attributeBean.name?.let { mSelectedAttrMap?.put(it, selAttrList) }

                val attrAdapter =
                    AttrAdapter(context, flAttrs, attributeBean.name, attributeBean.id, attrLabels)
                attrAdapter.setSelectedList(setOf(0))
                flAttrs.adapter = attrAdapter
            }
        }

        // Builds the label, price and button state once all groups are set, which also covers data
        // where no selection callback ran.
        setSelectedValue()
    }

    /**
     * Lists every present group with nothing chosen: the spec group when its list exists but is
     * empty, and each attribute group with an empty list; side dishes are never required. When
     * nothing is missing the request goes out; otherwise the names are joined with 、 into a toast,
     * e.g. Size and Spice give 请选择Size、Spice.
     */
    private fun addCart() {
        val standardName: MutableList<String> = ArrayList()
        if (mSelectedStandardList != null && mSelectedStandardList!!.isEmpty() && mStandardName != null) {
            standardName.add(mStandardName!!)
        }
        mSelectedAttrMap?.let {
            for ((key, value) in it) {
                if (value.isEmpty()) standardName.add(key)
            }
        }
        val message = standardName.isEmpty()
        if (message) {
            onRequestCart()
        } else {
            val sb = StringBuilder()
            for (i in standardName.indices) {
                if (i == standardName.size - 1) {
                    sb.append(standardName[i])
                } else {
                    sb.append(standardName[i]).append("、")
                }
            }
            AppUtil.showToastMessage("请选择$sb")
        }
    }

    /**
     * Does nothing without a listener. Only the first selected spec is sent, while every chosen
     * dish and attribute label becomes its own form entry, and each attribute entry carries its
     * group's id.
     */
    private fun onRequestCart() {
        val onAddCartListener = mOnAddCartListener ?: return
        val cartRequestBean = PostGoodsItemBean()
        cartRequestBean.goodsId = mGoodsId
        cartRequestBean.goodsName = mGoodsName
        //- 规格
        mSelectedStandardList?.apply {
            this.firstOrNull()?.let {
                cartRequestBean.specificationId = it.id
                cartRequestBean.specificationPrice = it.price
            }
        }
        //- 配菜
        val sideDishList: MutableList<PostGoodsItemBean.SideDishFormListBean> =
            ArrayList()
        mSelectedSideDishList?.apply {
            this.forEach {
                val sideDishFormListBean: PostGoodsItemBean.SideDishFormListBean =
                    PostGoodsItemBean.SideDishFormListBean()
                sideDishFormListBean.sidedishId = it.id
                sideDishFormListBean.sidedishName = it.name
                sideDishFormListBean.sidedishPrice = it.price
                sideDishList.add(sideDishFormListBean)
            }
        }
        //- 属性
        val attrList: MutableList<PostGoodsItemBean.AttributeFormListBean> =
            ArrayList()
        mSelectedAttrMap?.apply {
            for ((_, value) in this) {
                value.forEach {
                    val attributeFormListBean =
                        PostGoodsItemBean.AttributeFormListBean()
                    attributeFormListBean.attributeId = it.id
                    attributeFormListBean.attributeLabel = it.name
                    attrList.add(attributeFormListBean)
                }
            }
        }
        cartRequestBean.sideDishFormList = sideDishList
        cartRequestBean.attributeFormList = attrList

        // ivAddCount is the view passed to the host; if it was never bound the call is skipped.
        onAddCartListener.onAddCart(ivAddCount ?: return, cartRequestBean, mLabels ?: "", mPosition)
    }

    //- 设置选中配置的值;
    private fun setSelectedValue() {
        // Builds two strings from the selections. The display text joins every chosen name with 、.
        // The cart label wraps each group in brackets joined by +, with no separator inside the
        // spec group, commas between dishes and a comma after each attribute group. Spec Large,
        // dishes Egg and Tofu, and attribute groups Mild and None give
        // [Large]+[Egg,Tofu]+[Mild,None]. An attribute group with nothing chosen still adds its
        // comma, so Spice empty and Ice None give [,None].
        val selectedList: MutableList<SelectStandardBean> = ArrayList()
        val selectedBuilder = StringBuilder()

        //- 规格
        mSelectedStandardList?.let {
            if (it.isNotEmpty()) {
                selectedBuilder.append("[")
                it.forEach { bean ->
                    selectedList.add(bean)
                    selectedBuilder.append(bean.name)
                }
                selectedBuilder.append("]")
            }
        }

        //- 配菜
        mSelectedSideDishList?.let {
            if (it.isNotEmpty()) {
                if (selectedBuilder.isNotEmpty()) {
                    selectedBuilder.append("+")
                }
                selectedBuilder.append("[")
                it.forEachIndexed { index, bean ->
                    selectedList.add(bean)
                    if (index == it.size - 1) {
                        selectedBuilder.append(bean.name)
                    } else {
                        selectedBuilder.append(bean.name).append(",")
                    }
                }
                selectedBuilder.append("]")
            }
        }

        //- 属性
        mSelectedAttrMap?.let { attributeBeans ->
            if (attributeBeans.isNotEmpty()) {
                if (selectedBuilder.isNotEmpty()) {
                    selectedBuilder.append("+")
                }
                selectedBuilder.append("[")
                val labelsBuilder = StringBuilder()
                attributeBeans.forEach { (_, value) ->
                    value.forEach { bean ->
                        labelsBuilder.append(bean.name)
                        selectedList.add(bean)
                    }
                    labelsBuilder.append(",")
                }
                if (labelsBuilder.isNotEmpty()) {
                    selectedBuilder.append(
                        labelsBuilder.substring(
                            0, labelsBuilder.length - 1
                        )
                    )
                }
                selectedBuilder.append("]")
            }
        }

        val sb = StringBuilder()
        // The price restarts at "0" and folds in each selected price through BigDecimalUtils.add;
        // attribute entries carry "0".
        mTotalPrice = "0"
        for (i in selectedList.indices) {
            val bean = selectedList[i]
            if (i == selectedList.size - 1) {
                sb.append(bean.name)
            } else {
                sb.append(bean.name).append("、")
            }
            mTotalPrice = BigDecimalUtils.add(mTotalPrice ?: "0", bean.price)
        }
        tvSelected?.text = sb.toString()

        val labels = selectedBuilder.toString()
        // This lookup also sets mCartId to the matching entry's id, or to empty, so the stepper
        // targets the cart line for this label.
        val labelsCartCount = getLabelCartCount(labels)
        if (labelsCartCount == 0) {
            tvAddCart?.visibility = VISIBLE
            llSingleStandard?.visibility = GONE

            // With the "Y" flag the add button shows the minimum, e.g. minSaleNum 2 gives +2份起购.
            val limit = "Y" == minSaleNumFlag
            tvAddCart?.text = if (limit) {
                String.format(
                    "+%s份起购", minSaleNum
                )
            } else {
                "加入购物车"
            }
        } else {
            tvAddCart?.visibility = GONE
            llSingleStandard?.visibility = VISIBLE
            tvSingleCount?.text = labelsCartCount.toString()
        }
        mNewCount = labelsCartCount

        // A label with a cart count shows that entry's totalPrice; with no count, the selection's
        // own price.
        val labelCartPrice = getLabelCartPrice(selectedBuilder.toString())
        val mTotalPrice = mTotalPrice ?: ""
        if (mNewCount == 0) {
            tvSelectedPrice?.text = BigDecimalUtils.mul(mTotalPrice, "1").toString()
        } else {
            tvSelectedPrice?.text = labelCartPrice
        }
        mLabels = selectedBuilder.toString()
    }

    /**
     * Returns the totalPrice of the first cart entry whose label equals labels. It falls back to
     * mTotalPrice for an empty label, an empty cart, no match, an empty count on the match or a
     * null totalPrice.
     */
    private fun getLabelCartPrice(labels: String): String {
        var price = mTotalPrice ?: "0"
        if (TextUtils.isEmpty(labels)) {
            return price
        }
        val standardListBean = mStandardListBean ?: return price
        val cart = standardListBean.cart
        if (cart == null || cart.isEmpty()) {
            return price
        }
        for (cartListBean in cart) {
            val cartCount = cartListBean.cartCount
            val label = cartListBean.label
            if (labels != label) continue
            if (TextUtils.isEmpty(cartCount)) {
                return price
            }
            price = cartListBean.totalPrice ?: price
            return price
        }
        return price
    }

    /**
     * Clears mCartId first and sets it to the first matching entry's cartId. An empty count gives
     * 0 with mCartId left empty, and a non-numeric count gives 0 with the id set, e.g. "3" gives 3
     * and "abc" gives 0.
     */
    private fun getLabelCartCount(labels: String): Int {
        mCartId = ""
        if (TextUtils.isEmpty(labels)) {
            return 0
        }
        val standardListBean = mStandardListBean ?: return 0
        val cart = standardListBean.cart
        if (cart == null || cart.isEmpty()) {
            return 0
        }
        for (cartListBean in cart) {
            val cartCount = cartListBean.cartCount
            val cartId = cartListBean.cartId
            val label = cartListBean.label
            if (labels != label) continue
            if (TextUtils.isEmpty(cartCount)) {
                return 0
            }
            mCartId = cartId
            return cartCount?.toIntOrNull() ?: 0
        }
        return 0
    }

    /**
     * Existing entries with the same label are updated, and all of them are. An empty cart gets
     * its first entry.
     */
    private fun setLabelCartCount(
        labels: String?, count: Int, cartId: String?, itemTotalPrice: String?
    ) {
        if (TextUtils.isEmpty(labels)) {
            return
        }
        val standardListBean = mStandardListBean
        val cart = standardListBean?.cart
        // Seeding happens for any count, including 0; a null mStandardListBean makes this a no-op.
        if (cart == null || cart.isEmpty()) {
            standardListBean?.cart = mutableListOf(StandardListBean.CartValueBean(count.toString(), cartId, labels, itemTotalPrice))
            return
        }
        for (cartListBean in cart) {
            val label = cartListBean.label
            if (labels == label) {
                cartListBean.cartCount = count.toString()
                cartListBean.cartId = cartId
                cartListBean.totalPrice = itemTotalPrice
            }
        }
    }

    /**
     * Spec tags show a name and a ￥ price. onSelected appends the chosen spec, while unSelected
     * clears the whole list rather than one entry.
     */
    @SuppressLint("SetTextI18n")
    private inner class StandardAdapter(
        ctx: Context,
        private val mTagFlowLayout: TagFlowLayout,
        datas: List<ListBean>
    ) : TagAdapter<ListBean>(datas) {
        private val ctx = ctx
        override fun getView(parent: FlowLayout, position: Int, item: ListBean): View {
            val inflate = LayoutInflater.from(ctx)
                .inflate(R.layout.layout_item_standard_select_pop, mTagFlowLayout, false)
            val tvPrice = inflate.findViewById<TextView>(R.id.tv_price)
            val tvValue = inflate.findViewById<TextView>(R.id.tv_value)
            tvPrice.text = "￥" + StrUtils.fullPayPrice(item.price)
            tvValue.text = item.name
            return inflate
        }

        override fun onSelected(position: Int, view: View) {
            val tvPrice = view.findViewById<CheckableTextView>(R.id.tv_price)
            val divider = view.findViewById<View>(R.id.divider)
            val tvValue = view.findViewById<CheckableTextView>(R.id.tv_value)
            // A selected tag gets the accent divider and checked text and price; unSelected
            // restores the grey divider.
            divider.setBackgroundResource(R.color.color_F9A46F)
            tvValue.isChecked = true
            tvPrice.isChecked = true

            val item = getItem(position)

            val standardBean = SelectStandardBean(item.name, item.price, item.id)
            mSelectedStandardList?.add(standardBean)
            setSelectedValue()
        }

        override fun unSelected(position: Int, view: View) {
            val tvPrice = view.findViewById<CheckableTextView>(R.id.tv_price)
            val divider = view.findViewById<View>(R.id.divider)
            val tvValue = view.findViewById<CheckableTextView>(R.id.tv_value)
            divider.setBackgroundResource(R.color.color_DDDDDD)
            tvValue.isChecked = false
            tvPrice.isChecked = false

            mSelectedStandardList?.clear()
            setSelectedValue()
        }
    }

    /**
     * Side-dish tags look like spec tags, but their callbacks rebuild the dish list from the
     * layout's selected positions.
     */
    @SuppressLint("SetTextI18n")
    private inner class SideDishAdapter(
        ctx: Context,
        private val mTagFlowLayout: TagFlowLayout,
        private val mDatas: List<ListBean>
    ) : TagAdapter<ListBean>(mDatas) {
        private val ctx = ctx
        override fun getView(parent: FlowLayout, position: Int, item: ListBean): View {
            val inflate = LayoutInflater.from(ctx)
                .inflate(R.layout.layout_item_side_dish_select_pop, mTagFlowLayout, false)
            val tvPrice = inflate.findViewById<TextView>(R.id.tv_price)
            val tvValue = inflate.findViewById<TextView>(R.id.tv_value)
            tvPrice.text = "￥" + StrUtils.fullPayPrice(item.price)
            tvValue.text = item.name
            return inflate
        }

        override fun onSelected(position: Int, view: View) {
            val tvPrice = view.findViewById<CheckableTextView>(R.id.tv_price)
            val divider = view.findViewById<View>(R.id.divider)
            val tvValue = view.findViewById<CheckableTextView>(R.id.tv_value)
            divider.setBackgroundResource(R.color.color_F9A46F)
            tvValue.isChecked = true
            tvPrice.isChecked = true

            //- 设置已选择的位置
            val selectedList = mTagFlowLayout.selectedList
            // This position is added to the layout's selected set before the dish list is rebuilt
            // from it, so the list holds every selected dish, not only this tap.
            selectedList.add(position)

            mSelectedSideDishList?.clear()

            //- 根据当前选择的位置 添加当前的值
            for (i in selectedList) {
                val item = mDatas[i]
                mSelectedSideDishList?.add(SelectStandardBean(item.name, item.price, item.id))
            }
            setSelectedValue()
        }

        override fun unSelected(position: Int, view: View) {
            val tvPrice = view.findViewById<CheckableTextView>(R.id.tv_price)
            val divider = view.findViewById<View>(R.id.divider)
            val tvValue = view.findViewById<CheckableTextView>(R.id.tv_value)
            divider.setBackgroundResource(R.color.color_DDDDDD)
            tvValue.isChecked = false
            tvPrice.isChecked = false

            //- 设置已选择的位置
            val selectedList = mTagFlowLayout.selectedList
            // This position is removed before the rebuild, so the list keeps the other selected
            // dishes.
            selectedList.remove(position)

            mSelectedSideDishList?.clear()

            //- 根据当前选择的位置 添加当前的值
            for (i in selectedList) {
                val item = mDatas[i]
                mSelectedSideDishList?.add(SelectStandardBean(item.name, item.price, item.id))
            }

            setSelectedValue()
        }
    }

    /**
     * Attribute tags have no price: each choice is stored with price "0" and the group's id, so
     * within a group only the label tells entries apart.
     */
    @SuppressLint("SetTextI18n")
    private inner class AttrAdapter(
        ctx: Context,
        private val mTagFlowLayout: TagFlowLayout,
        attributeName: String?,
        id: String?,
        datas: List<String>
    ) : TagAdapter<String>(datas) {
        private val ctx = ctx
        private val mAttributeName = attributeName
        private val mId = id
        override fun getView(parent: FlowLayout, position: Int, item: String): View {
            val inflate = LayoutInflater.from(
                ctx
            ).inflate(R.layout.layout_item_attr_select_pop, mTagFlowLayout, false)
            val tvValue = inflate.findViewById<TextView>(R.id.tv_value)
            tvValue.text = item
            return inflate
        }

        override fun onSelected(position: Int, view: View) {
            val tvValue = view.findViewById<CheckableTextView>(R.id.tv_value)
            tvValue.isChecked = true
            val item = getItem(position)
            val standardBean = SelectStandardBean(item, "0", mId)
            mAttributeName?.let {
                // Appended to the group's list found by name; a group without a map entry records
                // nothing.
                val attrList = mSelectedAttrMap?.get(it)
                attrList?.add(standardBean)
            }

            setSelectedValue()
        }

        override fun unSelected(position: Int, view: View) {
            val tvValue = view.findViewById<CheckableTextView>(R.id.tv_value)
            tvValue.isChecked = false
            val item = getItem(position)
            val standardBean = SelectStandardBean(item, "0", mId)
            mAttributeName?.let {
                val attrList = mSelectedAttrMap?.get(it)
                // Finds the last entry with the same id and name; since a group's entries share
                // its id, this matches by label.
                var position = -1
                attrList?.forEachIndexed { index, bean ->
                    if (bean.id == standardBean.id && bean.name == standardBean.name) {
                        position = index
                    }
                }
                if (position >= 0) {
                    attrList?.removeAt(position)
                }
            }

            setSelectedValue()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_select_standard
    }
}
