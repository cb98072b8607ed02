/*
 * Renders coupon cards whose look comes from two flags: couponType "MERCHANT" picks merchant or
 * platform colours, and availableFlag "Y" picks normal or greyed backgrounds. expireStatus
 * switches the tags, overlay and date lines. The checkbox is ticked only for the available row
 * whose couponUseRecordId matches the entity given to the constructor. Taps on the use button, the
 * arrow area and the checkbox go to the adapter's item-child-click listener.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.order.entity.UsedCouponsEntity
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class UsedCouponsAdapter(data: MutableList<UsedCouponsEntity>, private var usedCouponsEntity: UsedCouponsEntity?) : BaseQuickAdapter<UsedCouponsEntity, BaseViewHolder>(R.layout.item_coupons_list_new, data) {

    private var onSetItemStatusListener: OnSetItemStatusListener? = null

    /**
     * Every view state is set on each call, both branches included, so a recycled row drops the
     * previous coupon's tags, colours and check state.
     */
    override fun convert(helper: BaseViewHolder, item: UsedCouponsEntity) {
        //是否商家券
        val isMerchantCoupon = item.couponType == "MERCHANT"
        //是否可用
        val isAvailable = item.availableFlag == "Y"

        // For backgrounds, availability is checked first: an unavailable coupon gets the
        // not_available shapes whatever its type, while text colours follow only the type.
        // expireStatus "3" shows the cant-use tag and the view_mc overlay. "1" makes
        // tv_expired_future visible; otherwise it is invisible but keeps its space. "2" swaps
        // tv_used_time for tv_expire_today. tv_use_coupons appears only for merchant coupons with
        // status "0", "1" or "2". tv_use_notice shows only while isLocalExpand is true.
        helper.setBackgroundRes(R.id.rl_top, if (isAvailable) if (isMerchantCoupon) R.drawable.shape_coupon_bg_top else R.drawable.shape_coupon_bg_top_platform else R.drawable.shape_coupon_bg_top_not_available)
                .setBackgroundRes(R.id.ll_bottom, if (isAvailable) if (isMerchantCoupon) R.drawable.shape_coupon_bg_bottom else R.drawable.shape_coupon_bg_bottom_platform else R.drawable.shape_coupon_bg_bottom_not_available)
                .setTextColor(R.id.tv_used_time, if (isMerchantCoupon) ContextCompat.getColor(mContext, R.color.color_B9793B) else ContextCompat.getColor(mContext, R.color.color_333333))
                .setTextColor(R.id.tv_use_date, if (isMerchantCoupon) ContextCompat.getColor(mContext, R.color.color_B9793B) else ContextCompat.getColor(mContext, R.color.color_333333))
                .setTextColor(R.id.tv_use_notice, if (isMerchantCoupon) ContextCompat.getColor(mContext, R.color.color_B9793B) else ContextCompat.getColor(mContext, R.color.color_333333))
                .setTextColor(R.id.tv_unit, if (isMerchantCoupon) ContextCompat.getColor(mContext, R.color.color_62370D) else ContextCompat.getColor(mContext, R.color.color_FF0000))
                .setTextColor(R.id.tv_face_value, if (isMerchantCoupon) ContextCompat.getColor(mContext, R.color.color_62370D) else ContextCompat.getColor(mContext, R.color.color_FF0000))
                .setTextColor(R.id.tv_min_use_money, ContextCompat.getColor(mContext, if (isMerchantCoupon) R.color.color_875320 else R.color.color_333333))
                .setTextColor(R.id.tv_coupon_name, ContextCompat.getColor(mContext, if (isMerchantCoupon) R.color.color_FEE0B3 else R.color.white))
                .setBackgroundRes(R.id.tv_coupon_name, if (isMerchantCoupon) R.drawable.icon_coupon_name_merchant else R.drawable.icon_coupon_name_platform)
                .setText(R.id.tv_coupon_name, item.couponTypeName)
                .setText(R.id.tv_merchant_name, item.name)
                .setText(R.id.tv_face_value, StrUtils.fullPayPrice(item.faceValue))
                .setText(R.id.tv_used_time, "" + item.validateStartDate + "~" + item.validateEndDate)
                .setText(R.id.tv_min_use_money, if ("N" == item.openMinUseMoney) "无门槛" else ("满" + StrUtils.fullPayPrice(item.minUseMoney) + "元可用"))
                .setGone(R.id.tv_use_notice, item.isLocalExpand)
                .setText(R.id.tv_use_notice, "使用说明：" + item.remark)
                .setGone(R.id.iv_tag_cant_use, "3" == item.expireStatus)
                .setGone(R.id.view_mc, "3" == item.expireStatus)
                .setGone(R.id.tv_use_coupons, isMerchantCoupon && ("0" == item.expireStatus || "1" == item.expireStatus || "2" == item.expireStatus))
                .setGone(R.id.cb, true)
                .setVisible(R.id.tv_expired_future, "1" == item.expireStatus)
                .setGone(R.id.tv_used_time, "2" != item.expireStatus)
                .setGone(R.id.tv_expire_today, "2" == item.expireStatus)
                .setText(R.id.tv_use_date, "限" + item.validateStartDate + "至" + item.validateEndDate + "使用")
        // The chain above hides the tag unless status is "3", so its image is set only in that
        // case.
        if ("3" == item.expireStatus) {
            helper.setImageResource(R.id.iv_tag_cant_use, R.drawable.icon_coupon_expired)
        }
        val logo = helper.getView<ImageView>(R.id.iv_logo)
        // An empty or null logo falls back to the bundled app logo.
        if (TextUtils.isEmpty(item.logo)) {
            logo.setImageResource(R.mipmap.app_logo)
        } else {
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
                    mContext, item.logo, logo, false, false)
        }

        val tvUseDate = helper.getView<TextView>(R.id.tv_use_date)
        var drawable: Drawable
        // The arrow points up while the notice is expanded and down while it is collapsed.
        if (item.isLocalExpand) {
            drawable = mContext.resources.getDrawable(R.drawable.icon_arrow_up)
        } else {
            drawable = mContext.resources.getDrawable(R.drawable.icon_arrow_down)
        }
        // setCompoundDrawables draws using the drawable's own bounds, so without this call the
        // arrow would have zero size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvUseDate.setCompoundDrawables(null, null, drawable, null)
        // If the constructor received couponUseRecordId "A", only an available row with id "A" is
        // ticked. A row with "A" whose availableFlag is not "Y" stays unticked, and so does every
        // row when the entity is null or its id is empty.
        if (usedCouponsEntity != null && !TextUtils.isEmpty(usedCouponsEntity!!.couponUseRecordId) && isAvailable) {
            //选择的active切换框
            helper.setChecked(R.id.cb,
                    usedCouponsEntity!!.couponUseRecordId == item.couponUseRecordId)
        } else {
            helper.setChecked(R.id.cb, false)
        }
        val usedCouponCheckBox = helper.getView<CheckBox>(R.id.cb)
        // An unavailable coupon's checkbox is still shown but cannot be toggled.
        usedCouponCheckBox.isEnabled = isAvailable
        // These ids are delivered to the adapter's item-child-click listener; this class does not
        // handle the taps itself.
        helper.addOnClickListener(R.id.tv_use_coupons)
                .addOnClickListener(R.id.ll_arrow)
                .addOnClickListener(R.id.cb)

        /**
         * 按来源类型显示券类型标识
         */
        val img_quanType = helper.getView<ImageView>(R.id.iv_source_type)
        val sourceType = item.sourceType
        // sourceType "2" and "3" each show their own badge. Any other value, including null, hides
        // it.
        if ("2" == sourceType) {
            img_quanType.visibility = View.VISIBLE
            img_quanType.setImageResource(R.mipmap.ic_quan_type_xiajiao)
        } else if ("3" == sourceType) {
            img_quanType.visibility = View.VISIBLE
            img_quanType.setImageResource(R.mipmap.ic_quan_type_xiabei)
        } else {
            img_quanType.visibility = View.GONE
        }

        //不可用原因的布局文件是否显示
        val isAvailableLayout = helper.getView<View>(R.id.layout_available_flag)
        // Shown under the same condition that marks the card unavailable.
        isAvailableLayout.visibility = if ("Y" == item.availableFlag) View.GONE else View.VISIBLE


        val tvNotAvailableRemark = helper.getView<TextView>(R.id.tv_not_available_remark)
        // An empty or null remark is written as an empty string, so a recycled row drops the
        // previous coupon's reason.
        tvNotAvailableRemark.text = if (TextUtils.isEmpty(item.notAvailableRemark)) "" else item.notAvailableRemark
    }

    /**
     * 设置条目状态监听
     */
    fun setOnItemStatusListener(onSetItemStatusListener: OnSetItemStatusListener) {
        this.onSetItemStatusListener = onSetItemStatusListener
    }

    interface OnSetItemStatusListener {
        /**
         * Pairs the coupon entity with its adapter position.
         */
        fun setOnStatusListener(listBean: UsedCouponsEntity, position: Int)
    }
}
