/*
 * Binds one row per merchant group: college, merchant name, logo, order count, address and phone.
 * Tapping the phone number opens the dialer when a number exists. Tapping the row opens
 * `PartMerchantOrderActivity` for that merchant. `currentId` chooses between in-delivery and
 * delivered orders, as in the house-grouped adapter.
 */
package com.welvonia.beautifualschool.ui.delivery.pages.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.delivery.pages.PartMerchantOrderActivity
import com.welvonia.beautifualschool.ui.delivery.pages.entity.OrdersMerchantEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * 配送单列表(按商户分组) adapter
 */
class OrderMerchantAdapter : BaseQuickAdapter<OrdersMerchantEntity, BaseViewHolder>(R.layout.layout_item_order_merchant) {

    /**
     * currentId =
     * 1 配送中的配送单列表页
     * 2 配送完成的配送单列表页
     */
    var currentId: Int = 0

    /**
     * Only delegates to the base class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: OrdersMerchantEntity) {

        helper.setText(R.id.item_order_merchant_tv_school, item.collegeName)
                .setText(R.id.item_order_merchant_tv_name, item.merchantName)
        // The merchant logo loads with `ic_launcher` passed as its fallback image and corners
        // rounded by 5 dp converted to pixels.
        ImageLoaderV4.getInstance().displayImageByNet(mContext, item.merchantLogo,
                helper.getView(R.id.item_order_merchant_iv_pic) as ImageView,
                R.mipmap.ic_launcher, RoundedCorners(SizeUtils.dp2px(5F)))

        helper.setText(R.id.item_order_merchant_tv_count, item.orderNum)
                .setText(R.id.item_order_merchant_tv_address, item.merchantAddress)
        // The phone is read into a local once, so the click handler dials the number shown at bind
        // time.
        val merchantPhone = item.merchantPhone
        val merchantPhoneTv = (helper.getView(R.id.item_order_merchant_tv_tel) as TextView)
        merchantPhoneTv.text = merchantPhone
        // An empty or null number makes the tap do nothing; otherwise `PhoneUtils.dial` opens the
        // dial screen with the number filled in, without placing the call.
        merchantPhoneTv.setOnClickListener {
            if (TextUtils.isEmpty(merchantPhone)) return@setOnClickListener
            merchantPhone?.let { PhoneUtils.dial(it) }
        }

        // `currentId` 1 opens "InDelivery" and any other value opens "Delivered". Both pass
        // `merchantId` with `true`, where the house adapter passes a house id with `false`.
        helper.itemView.setOnClickListener {
            if (currentId == 1) {//配送中的单子
                PartMerchantOrderActivity.startActivity(mContext, item.merchantId, item.merchantName, "InDelivery", true)
            } else { //配送完成的单子
                PartMerchantOrderActivity.startActivity(mContext, item.merchantId, item.merchantName, "Delivered", true)
            }
        }
    }
}
