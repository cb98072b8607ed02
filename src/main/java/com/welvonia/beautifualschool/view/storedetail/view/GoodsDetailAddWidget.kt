/*
 * A goods-detail cart control that shows either a single "choose spec / add to cart" button or a
 * minus, count and plus stepper. The constructor inflates the layout, reads two boolean attributes
 * and wires the click listeners. Taps change nothing and reach no callback until setData has
 * stored the entity and listener and seeded the count from the cart quantity. Plus and minus taps
 * change the local count, update the label and report the new total through OnAddClick. expendAdd
 * lets the caller overwrite the count from outside.
 */
package com.welvonia.beautifualschool.view.storedetail.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.login.LoginActivity
import com.welvonia.beautifualschool.ui.shop.entity.GoodsDetailEntity
import com.welvonia.beautifualschool.ui.shop.entity.PostGoodsItemBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.DoubleUtils
import com.welvonia.beautifualschool.utils.MyLog

class GoodsDetailAddWidget : FrameLayout {
    private var mGoodsDetailEntity: GoodsDetailEntity? = null
    private lateinit var sub: View
    /**
     * Local copy of the cart quantity. setData seeds it, plus and minus taps change it, and
     * expendAdd overwrites it.
     */
    private var count: Int = 0
    private lateinit var tvCount: TextView
    private lateinit var tvMultiCount: TextView
    private var onAddClick: OnAddClick? = null
    /**
     * When true, a minus tap at count 1 hides the minus and the count label.
     */
    private var subAnim = false//减号是否带动画
    private var circleAnim = false
    private lateinit var llSingleStandard: LinearLayout
    private lateinit var rlSelectStandard: RelativeLayout
    private lateinit var tvSelectStandard: TextView
    private lateinit var addbutton: ImageView

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_addwidget_goods_detail, this)
        addbutton = findViewById(R.id.addbutton)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddWidget)
        val indexCount = typedArray.indexCount
        // Index values 0 and 1 are positions in the R.styleable.AddWidget array: the first sets
        // circleAnim and the second sets subAnim, and both default to false.
        for (i in 0 until indexCount) {
            when (val index = typedArray.getIndex(i)) {
                0 -> circleAnim = typedArray.getBoolean(index, false)
                1 -> subAnim = typedArray.getBoolean(index, false)
            }
        }
        typedArray.recycle()//把TypedArray回收了

        sub = findViewById(R.id.iv_sub)
        tvCount = findViewById(R.id.tv_count)
        tvMultiCount = findViewById(R.id.car_badge)
        llSingleStandard = findViewById(R.id.ll_single_standard)
        rlSelectStandard = findViewById(R.id.rl_select_standard)
        tvSelectStandard = findViewById(R.id.tv_select_standard)
        // Guards against double taps, then needs both an entity and a listener. Spec goods ("Y")
        // open the spec chooser; other goods send a bean with id and name to onAddCartSingle
        // without changing count.
        rlSelectStandard.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (null == mGoodsDetailEntity) {
                return@setOnClickListener
            }
            if (null == onAddClick) {
                return@setOnClickListener
            }
            if ("Y" == mGoodsDetailEntity!!.specFlag) {
                onAddClick!!.onSelectGoodsStandard()
            } else {
                val entity = PostGoodsItemBean()
                entity.goodsId = mGoodsDetailEntity!!.goodsId
                entity.goodsName = mGoodsDetailEntity!!.name
                onAddClick!!.onAddCartSingle(addbutton, entity)
            }
        }
        addbutton.setOnClickListener {
            MyLog.d("yang", "add--count==$count")
            // A member id that fails the check sends the user to LoginActivity, and the tap ends
            // before count changes.
            if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(context))) {
                context.startActivity(
                    Intent(context, LoginActivity::class.java)
                        .putExtra("schooltransmission_content", false)
                )
                return@setOnClickListener
            }
            if (mGoodsDetailEntity == null) {
                return@setOnClickListener
            }
            // Going from 0 to 1 makes the minus and the count visible again, because setData or
            // subAnim set their alpha to 0.
            if (count == 0) {
                sub.alpha = 1f
                tvCount.alpha = 1f
            }
            count++
            tvCount.text = count.toString()
            if (null != onAddClick) {
                val goodsItemBean = PostGoodsItemBean()
                goodsItemBean.goodsId = mGoodsDetailEntity!!.goodsId
                goodsItemBean.goodsName = mGoodsDetailEntity!!.name
                val cartId = mGoodsDetailEntity!!.cartId
                // A null cartId is passed as "". The total passed is the count after the
                // increment, so a stored 2 becomes 3 and the callback receives 3.
                onAddClick!!.onAddClick(addbutton, goodsItemBean, cartId ?: "", count)
            }
        }
        sub.setOnClickListener {
            if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(context))) {
                context.startActivity(
                    Intent(context, LoginActivity::class.java)
                        .putExtra("schooltransmission_content", false)
                )
                return@setOnClickListener
            }
            // With nothing in the cart, a minus tap does nothing.
            if (count == 0) {
                return@setOnClickListener
            }
            // This check runs before the entity check, so the hiding happens whenever count is 1
            // and subAnim is on.
            if (count == 1 && subAnim) {
                subAnim()
            }
            if (mGoodsDetailEntity == null) {
                return@setOnClickListener
            }
            // minSaleNumFlag "Y" turns on the minimum. For example, with a minimum of 3, a count
            // of 3 drops to 0, while a count of 5 drops to 4.
            val isMinSaleNum = "Y" == mGoodsDetailEntity!!.minSaleNumFlag
            val minSaleNum = mGoodsDetailEntity!!.intMinSaleNum

            // With a minimum sale quantity, a tap at exactly that amount clears the item (count
            // goes to 0) instead of going below the minimum; any other tap takes one off.
            if (isMinSaleNum && count == minSaleNum) {
                count = 0
            } else {
                count--
            }

            // A zero count leaves the label reading "1" rather than "0", while the callback still
            // receives 0.
            tvCount.text = if (count == 0) "1" else count.toString()
            if (null != onAddClick) {
                val goodsItemBean = PostGoodsItemBean()
                goodsItemBean.goodsId = mGoodsDetailEntity!!.goodsId
                goodsItemBean.goodsName = mGoodsDetailEntity!!.name
                val cartId = mGoodsDetailEntity!!.cartId
                onAddClick!!.onSubClick(sub, goodsItemBean, cartId ?: "", count)
            }
        }

    }

    /**
     * 隐藏减号和数量
     */
    private fun subAnim() {
        sub.alpha = 0f
        tvCount.alpha = 0f
    }

    /**
     * Multi-standard goods always show the select button, with a badge holding the count that is
     * hidden at 0. Single-standard goods show the stepper only when count is above 0; otherwise
     * they show the button. For example, a single-standard item with count 0 and a minimum of 2
     * shows "+2份起购".
     */
    fun setData(
        onAddClick: OnAddClick?,
        goodsDetailEntity: GoodsDetailEntity
    ) {
        this.mGoodsDetailEntity = goodsDetailEntity
        this.onAddClick = onAddClick
        // The count shown comes from the cart quantity held by the entity.
        count = goodsDetailEntity.orderShoppingCartNum
        if ("Y" == goodsDetailEntity.specFlag) {
            tvSelectStandard.text = "选规格"
        } else {
            tvSelectStandard.text = "加入购物车"
        }
        if (goodsDetailEntity.isMultiStandard) {
            llSingleStandard.visibility = View.GONE
            rlSelectStandard.visibility = View.VISIBLE
            if (count == 0) {
                tvMultiCount.visibility = View.INVISIBLE
            } else {
                tvMultiCount.text = count.toString()
                tvMultiCount.visibility = View.VISIBLE
            }
        } else {
            if (count == 0) {
                sub.alpha = 0f
                tvCount.alpha = 0f
                llSingleStandard.visibility = View.GONE
                rlSelectStandard.visibility = View.VISIBLE
                if ("Y" == goodsDetailEntity.minSaleNumFlag) {
                    // Replaces the button text set just above, so an unbought single-standard item
                    // shows the minimum purchase amount.
                    tvSelectStandard.text = String.format(
                        "+%s份起购",
                        goodsDetailEntity.minSaleNum
                    )
                } else {
                    tvSelectStandard.text = "加入购物车"
                }
            } else {
                llSingleStandard.visibility = View.VISIBLE
                rlSelectStandard.visibility = View.GONE
                sub.alpha = 1f
                tvCount.alpha = 1f
                tvCount.text = count.toString()
            }
        }
    }

    /**
     * Sets the count from outside without calling any listener and without changing which layout
     * is visible. At 0 the label reads "1", and the minus and count are hidden whatever subAnim is
     * set to.
     */
    fun expendAdd(count: Int) {
        this.count = count
        tvCount.text = if (count == 0) "1" else count.toString()
        if (count == 0) {
            subAnim()
        }
    }

    /**
     * onAddClick and onSubClick receive the tapped view, a bean holding the goods id and name, the
     * cart id or "", and the new total. onSelectGoodsStandard and onAddCartSingle are reached only
     * from the select button.
     */
    interface OnAddClick {
        fun onAddClick(
            add: View,
            goodsItem: PostGoodsItemBean?,
            cartId: String,
            newTotalCount: Int
        )

        fun onSubClick(
            sub: View,
            goodsItem: PostGoodsItemBean?,
            cartId: String,
            newTotalCount: Int
        )

        fun onSelectGoodsStandard()
        fun onAddCartSingle(addbutton: View, entity: PostGoodsItemBean)
    }
}
