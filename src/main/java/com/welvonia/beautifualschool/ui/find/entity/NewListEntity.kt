/*
 * Parsed reply for the news list; each item picks its row layout by its picture count.
 */
package com.welvonia.beautifualschool.ui.find.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Page of news.
 */
class NewListEntity {
    var list: MutableList<ListBean>? = null

    /**
     * One news item. Its row layout follows its pictures: three or more show three pictures (0),
     * one or two show a small one (1), none show text only (2).
     */
    class ListBean : MultiItemEntity {
        var newsId: Int = 0
        var newsTitle: String? = null
        var publishDateStr: String? = null
        var viewCount: Int = 0
        var newsImageList: List<String>? = null

        /**
         * Read by the multi-type list adapter to pick the row layout. A null picture list counts
         * as none; 5 pictures give 0, 2 give 1.
         */
        override fun getItemType(): Int {
            val pictures = newsImageList?.size ?: 0
            return when {
                pictures >= 3 -> 0
                pictures > 0 -> 1
                else -> 2
            }
        }
    }
}
