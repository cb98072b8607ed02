/*
 * Adapter for the home recommended-article list. Each HomeEntity.StrategyListBean gets an
 * item_home_type2 row, and convert fetches the title, content, people and image views from the
 * holder.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.HomeEntity
import com.welvonia.beautifualschool.utils.MyLog

/**
 * 首页→推荐文章
 */
class HomeType2ListAdapter(data: MutableList<HomeEntity.StrategyListBean>):
    BaseQuickAdapter<HomeEntity.StrategyListBean, BaseViewHolder>(R.layout.item_home_type2, data) {
    override fun convert(helper: BaseViewHolder, item: HomeEntity.StrategyListBean) {
        try {
            helper.getView<TextView>(R.id.tv_title)
            helper.getView<TextView>(R.id.tv_content)
            helper.getView<TextView>(R.id.tv_people)
            helper.getView<ImageView>(R.id.img)
        } catch (e: Exception) {
            // Any exception thrown while fetching those views is logged under the tag "yang" and
            // does not propagate.
            MyLog.e("yang", "首页RV2异常" + e)
        }
    }
}
