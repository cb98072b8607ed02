package com.welvonia.beautifualschool.ui.find.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.find.FindDetailActivity
import com.welvonia.beautifualschool.ui.find.entity.NewListEntity
import com.welvonia.beautifualschool.ui.order.adapter.SingleImageAdapter
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.DividerGridItemDecoration
import java.util.ArrayList

/**
 * Shows news entries in one of three row layouts: a three-picture grid, a single small picture, or
 * no picture. A fourth type, 4, uses a no-more-data layout. The base multi-item adapter picks each
 * row's layout from the item's type. convert first copies up to three image URLs into the shared
 * field listImg, and the grid branch then reads that field, so getPicUrl must run before the when.
 * Any exception thrown while binding is logged and swallowed, and the row stays partly bound.
 */
class NewListAdapter(data: MutableList<NewListEntity.ListBean>) :
    BaseMultiItemQuickAdapter<NewListEntity.ListBean, BaseViewHolder>(data) {


    /**
     * Held for the whole adapter, not per row. The decoration is created once and added only to
     * the grid that is bound while this is still null.
     */
    private var dividerGridItemDecoration: DividerGridItemDecoration? = null

    /**
     * Scratch value for the item being bound. It is overwritten on every bind with a non-null item
     * and left unchanged when the item is null.
     */
    private var listImg: List<String>? = null

    companion object {
        private const val TYPE_LEVEL_0 = 0
        private const val TYPE_LEVEL_1 = 1
        private const val TYPE_LEVEL_2 = 2
    }

    init {
        addItemType(TYPE_LEVEL_0, R.layout.item_find_more_picture)
        addItemType(TYPE_LEVEL_1, R.layout.item_find_single_small_picture)
        addItemType(TYPE_LEVEL_2, R.layout.item_find_no_picture)
        // convert has no branch for type 4, so that layout is shown exactly as inflated.
        addItemType(4, R.layout.include_no_more_data_view)
    }

    /**
     * item is nullable here, which is why every field is read with ?.
     */
    override fun convert(helper: BaseViewHolder, item: NewListEntity.ListBean?) {

        item?.let {
            // Must come before the when, because the grid branch reads listImg instead of the
            // item's own list.
            getPicUrl(it)
        }
        try {
            when (helper.itemViewType) {
                // 三图
                TYPE_LEVEL_0 -> {
                    val titleView = helper.getView<TextView>(R.id.tv_title)
                    val recyclerview = helper.getView<RecyclerView>(R.id.rv_list)
                    val timeView = helper.getView<TextView>(R.id.tv_time)
                    val counttView = helper.getView<TextView>(R.id.tv_view_count)
                    titleView.text = item?.newsTitle
                    timeView.text = item?.publishDateStr
                    // On a nullable value, Kotlin's toString returns the text "null", so a missing
                    // item or count shows null.
                    counttView.text = item?.viewCount.toString()
                    // Falls back to an empty grid while listImg has never been set.
                    val datas = listImg ?: emptyList()
                    val adapter = SingleImageAdapter(datas)
                    // Three columns fit the at most three URLs kept by getPicUrl on a single row.
                    recyclerview.layoutManager = GridLayoutManager(mContext, 3)
                    //过滤在回收状态下复用，分割线重复添加
                    if (dividerGridItemDecoration == null) {
                        dividerGridItemDecoration = DividerGridItemDecoration(
                            mContext, 4F,
                            R.drawable.shape_recyclerview_grid_divider_decoration_commen
                        )
                        recyclerview.addItemDecoration(dividerGridItemDecoration!!)
                    }
                    recyclerview.adapter = adapter
                    // Tapping any picture opens the same news detail page as the entry, using its
                    // newsId.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        val intent = Intent(mContext, FindDetailActivity::class.java)
                        intent.putExtra("newsId", item?.newsId)
                        mContext.startActivity(intent)
                    }
                }
                // 一张小图
                TYPE_LEVEL_1 -> {
                    val titleView = helper.getView<TextView>(R.id.tv_title)
                    val timeView = helper.getView<TextView>(R.id.tv_time)
                    val counttView = helper.getView<TextView>(R.id.tv_view_count)
                    val pictureView = helper.getView<ImageView>(R.id.img_single_small)
                    titleView.text = item?.newsTitle
                    timeView.text = item?.publishDateStr
                    counttView.text = item?.viewCount.toString()
                    // isNullOrEmpty is true for a null item or list, so loading is skipped and the
                    // view is left as it was.
                    if (!item?.newsImageList.isNullOrEmpty()) {
                        ImageLoaderV4.getInstance()
                            .displayImageByNet(
                                mContext, item?.newsImageList?.get(0),
                                pictureView, R.mipmap.default_banner_bg, CenterCrop()
                            )
                    }
                }
                // 无图
                TYPE_LEVEL_2 -> {
                    val titleView = helper.getView<TextView>(R.id.tv_title)
                    val timeView = helper.getView<TextView>(R.id.tv_time)
                    val counttView = helper.getView<TextView>(R.id.tv_view_count)
                    titleView.text = item?.newsTitle
                    timeView.text = item?.publishDateStr
                    counttView.text = item?.viewCount.toString()
                }
            }
        } catch (e: Exception) {
            // Binding errors of any branch end here and are only logged.
            MyLog.e("yang", "发现列表异常$e")
        }
    }

    /**
     * take(3) keeps the first three URLs, or fewer if the list is shorter; for example, five URLs
     * become the first three. A null list still assigns an empty list, so listImg becomes empty
     * rather than null.
     */
    private fun getPicUrl(list: NewListEntity.ListBean) {
        val newlist = ArrayList<String>()
        list.newsImageList?.take(3)?.forEach {
            newlist.add(it)
        }
        this.listImg = newlist
    }
}
