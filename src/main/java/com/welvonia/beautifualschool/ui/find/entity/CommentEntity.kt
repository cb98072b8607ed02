/*
 * Holds one page of comments: count, pageNum, pageSize and totalPage carry the paging figures, and
 * list holds that page's entries as ListBean values, or null when absent.
 */
package com.welvonia.beautifualschool.ui.find.entity

/** 评论的实体
 */

data class CommentEntity(val count: Int,
                         val pageNum: Int,
                         val pageSize: Int,
                         val totalPage: Int,
                         val list: List<ListBean>?) {
    /**
     * One comment entry; isHasPraise and isShow are plain Int flags, not Boolean, and childList is
     * a star-projected List<*>, so its elements must be cast before use.
     */
    data class ListBean(val commentContent: String?,
                        val commentId: Int,
                        val commentToId: Int,
                        val commentToName: String?,
                        val createDate: String?,
                        val createDateStr: String?,
                        val createUserId: Int,
                        val createUserName: String?,
                        val isHasPraise: Int,
                        val isShow: Int,
                        val newsId: Int,
                        val parentId: Int,
                        val praiseCount: Int,
                        val recordStatus: String?,
                        val remarks: String?,
                        val sortNum: Int,
                        val headerImg: String?,
                        val childList: List<*>?
    )
}
