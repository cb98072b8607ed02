/*
 * Feeds a banner of recommended goods: onCreateHolder inflates item_home_recommend_goods into a
 * BannerViewHolder, and onBindView fills that holder from one MerchantRecommendEntity with image,
 * name, prices, a label icon and a joined discount line. Holders are reused across pages, so each
 * branch sets text and visibility explicitly.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.MerchantRecommendEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class HomeRecommendGoodsBannerAdapter(data: List<MerchantRecommendEntity>) : BannerAdapter<MerchantRecommendEntity, HomeRecommendGoodsBannerAdapter.BannerViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view: View = BannerUtils.getView(parent, R.layout.item_home_recommend_goods)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, item: MerchantRecommendEntity, position: Int, size: Int) {
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(holder.itemView.context, item.image, holder.imageView, false, false)
        holder.tvGoodsName.text = item.name

        // A promoted item shows its current price next to the struck-through original price;
        // otherwise the original price is cleared and removed.
        val isPromote = "Y" == item.isPromote
        if (isPromote) {
            holder.tvNowPrice.text = "¥" + item.nowPrice
            holder.tvOriginalPrice.text = "¥" + item.originalPrice
            holder.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.tvOriginalPrice.visibility = View.VISIBLE
        } else {
            holder.tvNowPrice.text = "¥" + item.nowPrice
            holder.tvOriginalPrice.text = ""
            holder.tvOriginalPrice.visibility = View.GONE
        }
        val ivTag = holder.ivTag
        val goodsLabel = item.goodsLabel
        // The icon shows only when goodsLabel exists and its iconPath is non-empty; without a
        // label the loader is still called with an empty path.
        ivTag.visibility = if (goodsLabel != null && !TextUtils.isEmpty(goodsLabel.iconPath)) View.VISIBLE else View.GONE
        val iconPath = goodsLabel?.iconPath ?: ""
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(holder.itemView.context, iconPath, ivTag, false, false)

        // 商品活动
        val tvProductDiscount = holder.tvProductDiscount
        // INVISIBLE keeps the line's space in the layout, and the text below is set whether the
        // flag is "Y" or not.
        tvProductDiscount.visibility = if ("Y" == item.discountFlag) View.VISIBLE else View.INVISIBLE
        val discount = item.discount
        val discountLabels = discount?.discountLabels
        val tags = StringBuilder()
        if (discountLabels != null && discountLabels.isNotEmpty()) {
            for (str in discountLabels) {
                tags.append(str).append("、")
            }
        }
        // Labels are joined with "、" and the last separator is cut: ["A","B"] builds "A、B、" and
        // shows "A、B"; no labels gives "".
        val discountLabelsText = if (tags.isNotEmpty()) tags.substring(0, tags.length - 1) else ""
        tvProductDiscount.text = discountLabelsText
    }

    /**
     * Finds the six views once when the holder is created, so each bind can set them without
     * looking them up again.
     */
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.img_goods)
        val tvGoodsName: TextView = view.findViewById(R.id.tv_goods_name)
        val tvNowPrice: TextView = view.findViewById(R.id.tv_goods_now_price)
        val tvOriginalPrice: TextView = view.findViewById(R.id.tv_goods_original_price)
        val ivTag: ImageView = view.findViewById(R.id.iv_product_tag)
        val tvProductDiscount: TextView = view.findViewById(R.id.tv_product_discount)
    }
}
