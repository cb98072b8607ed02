/*
 * Binds each shop found by a search into an item_search_result_list row. The row shows promotion
 * and label badges, a normal or grey background by opening state, joined opening hours, sales and
 * delivery text, a flow of coupon tags, an optional featured coupon and a nested list of the
 * shop's goods. SearchResultSubGoodsAdapter drives the nested list, which starts with at most two
 * goods and is toggled between that preview and the full list by the "more" bar. setSearchKeyword
 * should be called before goods are tapped, because the keyword is read at click time and passed
 * to ShopDetailActivity2 with the merchant and goods ids.
 */
package com.welvonia.beautifualschool.ui.search.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.search.entity.SearchResultEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class SearchResultListAdapter(data: List<SearchResultEntity.ListBean>) :
    BaseQuickAdapter<SearchResultEntity.ListBean, BaseViewHolder>(
        R.layout.item_search_result_list,
        data
    ) {
    /**
     * Search text sent as the "keyword" extra when a goods row is tapped; it stays empty until
     * setSearchKeyword is called.
     */
    private var mKeyword = ""
    fun setSearchKeyword(keyword: String) {
        mKeyword = keyword
    }

    /**
     * Runs for every bind, including recycled rows, so state left by a previous shop must be
     * overwritten here; that is why visibilities and the expand flag are set again on each call.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: SearchResultEntity.ListBean) {
        // An exception anywhere below is logged by the catch at the end. Steps already done stay
        // applied and later ones are skipped, so the row can be left partly bound.
        try {
            // setVisible hides with INVISIBLE, so an empty promotion tag still keeps its space.
            helper.setVisible(R.id.ll_shop_discount_tag, !TextUtils.isEmpty(item.promotionLabel))
                .setText(R.id.tv_shop_discount_tag, item.promotionLabel)

            // setGone(id, true) shows the view and false removes it, so tv_more appears only for
            // shops whose openState is not "Y". The bottom icon needs both an image and a title.
            helper.setGone(R.id.tv_more, item.openState != "Y")
                .setVisible(R.id.iv_top_label, !TextUtils.isEmpty(item.topRightLabel))
                .setText(R.id.tv_bottom_label, item.bottomLabelTitle)
                .setVisible(R.id.tv_bottom_label, !TextUtils.isEmpty(item.bottomLabelTitle))
                .setVisible(
                    R.id.iv_bottom_label,
                    !TextUtils.isEmpty(item.bottomLabel) && !TextUtils.isEmpty(item.bottomLabelTitle)
                )
            //营业状态
            if (item.openState == "Y") {
                helper.setBackgroundRes(R.id.ll_view, R.drawable.home_bg)
            } else {
                helper.setBackgroundRes(R.id.ll_view, R.drawable.home_bg_grey)
            }

            //头像
            ImageLoaderV4.getInstance()
                .disPlayImageSkipMemoryCache(mContext, item.logo, helper.getView(R.id.img), false, false)
            //上标
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
                mContext, item.topRightLabel, helper.getView(R.id.iv_top_label),
                false, false
            )
            //下标
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
                mContext, item.bottomLabel, helper.getView(R.id.iv_bottom_label),
                false, false
            )
            //营业时间
            val sb = StringBuilder()
            // Each period becomes "start-end，", and the last full-width comma is cut off below:
            // periods 08:00-12:00 and 14:00-20:00 give "营业时间 08:00-12:00，14:00-20:00".
            val openTimeList = item.openTimeList
            if (openTimeList != null && openTimeList.isNotEmpty()) {
                for (openTime in openTimeList) {
                    sb.append(openTime.startTime + "-" + openTime.endTime + "，")
                }
            }
            //营业时间
            if (TextUtils.isEmpty(sb)) {
                // A null or empty period list leaves the builder empty, so the hours line is
                // removed.
                helper.setGone(R.id.tv_business_time, false)
            } else {
                helper
                    .setText(
                        R.id.tv_business_time,
                        "营业时间 " + sb.substring(0, sb.length - 1)
                    ).setGone(R.id.tv_business_time, true)
            }
            helper
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_rating_bar, "5.0")
                .setText(R.id.tv_ship_target, item.label)
                .setGone(R.id.tv_ship_target, !TextUtils.isEmpty(item.label))
                .setText(R.id.tv_mouth_count, "总销量 " + item.salesVolume)
                .setText(R.id.tv_start_amount, "起送 ¥" + item.startPrice)
                .setText(R.id.tv_minute, "约 " + item.sendToTime + "分钟")
            // The flow's adapter is replaced on every bind because the row may have shown another
            // shop's coupons. A null coupon list is treated as empty, and the flow is then
            // removed.
            val flCoupons = helper.getView<TagFlowLayout>(R.id.fl_coupons)
            val couponListList = item.couponListList ?: emptyList()
            helper.setGone(R.id.fl_coupons, couponListList.isNotEmpty())
            flCoupons.adapter = object : TagAdapter<SearchResultEntity.ListBean.CouponListListBean>(couponListList) {
                override fun getView(
                    parent: FlowLayout, position: Int,
                    couponListItemBean: SearchResultEntity.ListBean.CouponListListBean
                ): View {
                    val view: View = LayoutInflater.from(mContext).inflate(
                        R.layout.item_coupon_tag_home, flCoupons, false
                    )
                    val tvTag = view.findViewById<TextView>(R.id.tv_tag)
                    // openMinUseMoney "N" gives no-threshold text; otherwise, for example,
                    // minUseMoney 30 and faceValue 5 give "满30减5".
                    if (couponListItemBean.openMinUseMoney == "N") {
                        tvTag.text = "无门槛减" + couponListItemBean.faceValue
                    } else {
                        tvTag.text = "满" + couponListItemBean.minUseMoney + "减" + couponListItemBean.faceValue
                    }
                    return view
                }
            }
            //商品RV
            val goodsRecycler = helper.getView<RecyclerView>(R.id.rv_goods)
            //查看更多
            val llGoodsTotal = helper.getView<LinearLayout>(R.id.ll_goods_total)
            val tvGoodsTotal = helper.getView<TextView>(R.id.tv_goods_total)
            val imgGoodsTotal = helper.getView<ImageView>(R.id.img_goods_total)
            // The image's enabled flag is the row's expand state, where true means the two-goods
            // preview is showing. It is reset here so a recycled row never starts expanded.
            imgGoodsTotal.isEnabled = true
            //全部商品集合
            val allGoodsList: MutableList<SearchResultEntity.ListBean.GoodsDTOListBean> = ArrayList()
            val previewGoodsList: MutableList<SearchResultEntity.ListBean.GoodsDTOListBean> = ArrayList()
            //预览2个商品
            if (item.goodsDTOList.size > 2) {
                llGoodsTotal.visibility = View.VISIBLE
                tvGoodsTotal.text = "查看更多" + (item.goodsDTOList.size - 2) + "件商品"
                for (i in 0 until item.goodsDTOList.size) {
                    if (i < 2) {
                        previewGoodsList.add(item.goodsDTOList[i])
                    }
                }
                allGoodsList.addAll(item.goodsDTOList)
            } else {
                llGoodsTotal.visibility = View.GONE
                previewGoodsList.addAll(item.goodsDTOList)
            }

            //商品列表
            val subGoodsAdapter = SearchResultSubGoodsAdapter(previewGoodsList)
            // A new layout manager and adapter are attached on each bind. Nested scrolling is off
            // so the outer search list does the scrolling.
            goodsRecycler.layoutManager = LinearLayoutManager(mContext)
            goodsRecycler.adapter = subGoodsAdapter
            goodsRecycler.isNestedScrollingEnabled = false
            goodsRecycler.setHasFixedSize(true)
            // adapter.data is whichever list is currently set, preview or full, so the position
            // matches the tapped row after toggling.
            subGoodsAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
                val goodsDTOListBean = adapter.data[position] as SearchResultEntity.ListBean.GoodsDTOListBean
                val intent = Intent(mContext, ShopDetailActivity2::class.java)
                intent.putExtra("merchantId", goodsDTOListBean.merchantId)
                intent.putExtra("goodsId", goodsDTOListBean.goodsId)
                // Read when tapped, so it reflects the latest setSearchKeyword call rather than
                // the one at bind time.
                intent.putExtra("keyword", mKeyword)
                mContext.startActivity(intent)
            }
            // Swaps the nested list between full and preview and flips the label, using the same
            // "more" count as the initial text.
            llGoodsTotal.setOnClickListener {
                if (imgGoodsTotal.isEnabled) {
                    imgGoodsTotal.isEnabled = false
                    subGoodsAdapter.setNewData(allGoodsList)
                    tvGoodsTotal.text = "收起"
                } else {
                    imgGoodsTotal.isEnabled = true
                    subGoodsAdapter.setNewData(previewGoodsList)
                    tvGoodsTotal.text = "查看更多" + (item.goodsDTOList.size - 2) + "件商品"
                }
            }
            //订餐时间
            helper.setGone(R.id.layout_reserve_time, !TextUtils.isEmpty(item.deliveryTips))
            helper.setText(R.id.tv_reserve_time, item.deliveryTips)

            //优惠券
            val layoutCoupon = helper.getView<View>(R.id.layout_coupon)
            val tvUseCoupons = helper.getView<TextView?>(R.id.tv_use_coupons)
            val tvUseCouponsLimit = helper.getView<TextView?>(R.id.tv_use_coupons_limit)
            // The featured coupon shows only when displayCouponFlag is "Y" and
            // intDisplayCouponIndex falls within couponListList; index 1, for example, needs at
            // least 2 coupons. It then shows faceValue and "满minUseMoney可用".
            val isDisplayCouponFlag = item.displayCouponFlag == "Y"
            layoutCoupon.visibility = if (isDisplayCouponFlag) View.VISIBLE else View.INVISIBLE
            if (isDisplayCouponFlag) {
                val intDisplayCouponIndex = item.intDisplayCouponIndex
                val list = item.couponListList
                if (list != null && list.size > intDisplayCouponIndex) {
                    val couponsBean: SearchResultEntity.ListBean.CouponListListBean = list[intDisplayCouponIndex]
                    tvUseCoupons!!.text = couponsBean.faceValue
                    tvUseCouponsLimit!!.text = "满" + couponsBean.minUseMoney + "可用"
                } else {
                    // With no coupon to show, the area stays INVISIBLE to keep its space when the
                    // nested list has goods, and becomes GONE when that list is empty.
                    layoutCoupon.visibility =
                        if (subGoodsAdapter.itemCount > 0) View.INVISIBLE else View.GONE
                }
            } else {
                layoutCoupon.visibility =
                    if (subGoodsAdapter.itemCount > 0) View.INVISIBLE else View.GONE
            }
        } catch (e: Exception) {
            // Logged with tag "dev" and not rethrown, so the list goes on binding other rows.
            MyLog.e("dev", "搜索结果异常$e")
        }
    }
}
