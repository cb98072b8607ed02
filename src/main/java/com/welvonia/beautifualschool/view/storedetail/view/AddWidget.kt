/*
 * A quantity stepper for one shop item. It inflates its layout, reads two boolean attributes and
 * sends clicks on the add button, the minimum-purchase add label, the minus view and the
 * standard-selection area to an OnAddClick listener. Clicks do nothing until setData has stored a
 * FoodBean. setData also takes the count from selectCount and chooses between the single-standard
 * and multi-standard layout groups. Clicks never change count themselves; the number shown changes
 * only through setData or expendAdd.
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
import com.welvonia.beautifualschool.ui.shop.entity.FoodBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.DoubleUtils
import com.welvonia.beautifualschool.utils.MyLog

class AddWidget : FrameLayout {
    private lateinit var addbutton: ImageView
    private lateinit var addButtonMore: TextView
    /**
     * When true, a minus click at count 1 hides the minus view and the count text before the
     * listener is called.
     */
    private var subAnim = false
    private var circleAnim = false
    /**
     * Holds the quantity last passed to setData or expendAdd; click handlers read it but never
     * write it.
     */
    private var count: Int = 0
    private lateinit var sub: View
    private lateinit var tvCount: TextView
    private lateinit var tvMultiCount: TextView
    private lateinit var llSingleStandard: LinearLayout
    private lateinit var rlSelectStandard: RelativeLayout
    private var foodBean: FoodBean? = null
    private var onAddClick: OnAddClick? = null
    /**
     * type and mPosition are stored by setData and handed back unchanged in the listener
     * callbacks.
     */
    private var type = 1
    private var mPosition: Int = 0

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 加载布局文件
        inflate(context, R.layout.view_addwidget, this)
        addbutton = findViewById(R.id.addbutton)
        addButtonMore = findViewById(R.id.addbutton_more)
        //获取自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.AddWidget)
        val N = a.indexCount

        // Only attributes actually set in XML are visited, so any unset flag keeps its default of
        // false.
        for (i in 0 until N) {
            val attr = a.getIndex(i)
            // 0: 圆形动画, 1: 减号动画
            when (attr) {
                // Styleable index 0 sets circleAnim and index 1 sets subAnim; any other index is
                // ignored.
                0 -> circleAnim = a.getBoolean(attr, false)
                1 -> subAnim = a.getBoolean(attr, false)
            }
        }
        a.recycle()

        sub = findViewById(R.id.iv_sub)
        tvCount = findViewById(R.id.tv_count)
        tvMultiCount = findViewById(R.id.car_badge)
        llSingleStandard = findViewById(R.id.ll_single_standard)
        rlSelectStandard = findViewById(R.id.rl_select_standard)

        // This area is visible only for multi-standard items, and unlike add and minus it does not
        // check for a member id before calling the listener.
        rlSelectStandard.setOnClickListener {
            // 防止暴力点击
            if (DoubleUtils.isFastDoubleClick())
                return@setOnClickListener
            foodBean?.let {
                onAddClick?.onSelectStandard(it,mPosition)
            }
        }

        // Both add controls share one handler; for a single-standard item at count 0, setData
        // shows only one of them.
        addbutton.setOnClickListener {
            addButtonOpe()
        }
        addButtonMore.setOnClickListener {
            addButtonOpe()

        }
        sub.setOnClickListener(OnClickListener {
            // With no member id the login screen opens and the listener is not called.
            if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(context))) {
                context.startActivity(Intent(context, LoginActivity::class.java).putExtra("schooltransmission_content", false))
                return@OnClickListener
            }

            // At count 0 there is nothing to remove, so the click is ignored.
            if (count == 0) {
                return@OnClickListener
            }
            // With count 1 (the last unit), the minus view and number are hidden before the
            // listener runs, since this class never updates count on its own.
            if (count == 1 && subAnim) {
                subAnim()
            }
            foodBean?.let {
                onAddClick?.onSubClick(it, type,mPosition)
            }
        })
    }

    private fun addButtonOpe() {
        MyLog.d("yang", "add--count==$count")
        //判断用户是否登录过
        if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(context))) {
            context.startActivity(Intent(context, LoginActivity::class.java).putExtra("schooltransmission_content", false))
            return
        }
        // Going from 0, the minus view and count become visible ahead of the listener. The text is
        // emptied so an old number does not show until setData or expendAdd writes one.
        if (count == 0) {
            sub.alpha = 1f
            tvCount.text = ""
            tvCount.alpha = 1f
        }

        foodBean?.let {
            onAddClick?.onAddClick(addbutton, it, type,mPosition)
        }
    }

    private fun subAnim() {
        sub.alpha = 0f
        tvCount.alpha = 0f
    }

    /**
     * Example: a single-standard item with selectCount 0, minSaleNumFlag "Y" and minSaleNum 3
     * hides addbutton and shows "+3份起购". With selectCount 2, it shows the minus view and "2".
     */
    fun setData(onAddClick: OnAddClick?, foodBean: FoodBean, type: Int, position: Int) {
        MyLog.d("yang", "goodsId==" + foodBean.goodsId + "----type==" + type + "---count==" + count)
        this.foodBean = foodBean
        this.onAddClick = onAddClick
        this.type = type
        this.mPosition = position
        count = foodBean.selectCount
        // Both add controls are reset first so nothing from an earlier call carries over; the
        // count-0 branch below may swap them.
        addButtonMore.visibility = View.GONE
        addbutton.visibility = View.VISIBLE
        if (foodBean.isMultiStandard) {
            llSingleStandard.visibility = View.GONE
            rlSelectStandard.visibility = View.VISIBLE
            if (count == 0) {
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                tvMultiCount.visibility = View.INVISIBLE
            } else {
                tvMultiCount.text = count.toString()
                tvMultiCount.visibility = View.VISIBLE
            }
        } else {
            llSingleStandard.visibility = View.VISIBLE
            rlSelectStandard.visibility = View.GONE
            if (count == 0) {
                sub.alpha = 0f
                tvCount.alpha = 0f
                // Only the exact string "Y" turns on the minimum-purchase label; any other value,
                // including null, keeps the plain add button.
                val needMinBuy = "Y" == foodBean.minSaleNumFlag
                addbutton.visibility = if (needMinBuy) View.GONE else View.VISIBLE
                addButtonMore.visibility = if (needMinBuy) View.VISIBLE else View.GONE
                if (needMinBuy)
                    addButtonMore.text = String.format("+%s份起购", foodBean.minSaleNum)
                else
                    addButtonMore.text = ""
            } else {
                sub.alpha = 1f
                tvCount.alpha = 1f
                tvCount.text = count.toString()
            }
        }
    }

    /**
     * Updates count and the single-standard number only. For 0 the text becomes "1", but subAnim
     * then hides it along with the minus view.
     */
    fun expendAdd(count: Int) {
        this.count = count
        tvCount.text = if(count == 0) "1" else count.toString()
        if (count == 0) {
            subAnim()
        }
    }

    interface OnAddClick {
        fun onAddClick(view: View, fb: FoodBean, type: Int,position: Int)

        fun onSubClick(fb: FoodBean, type: Int,position: Int)

        fun onSelectStandard(fb: FoodBean, position: Int)
    }

}
