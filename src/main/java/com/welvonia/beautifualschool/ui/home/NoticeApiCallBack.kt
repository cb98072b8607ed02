/*
 * Handles the notice response for HomeFragment2. It parses the checked response into a
 * NoticeEntity and compares it with the record UserHelper returns. It then merges the eject
 * counters by advertId and passes the entity to fragment.showNotice. If the check fails or the
 * advertId is empty, it saves an empty string as the stored notice.
 */
package com.welvonia.beautifualschool.ui.home

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.home.entity.NoticeEntity

class NoticeApiCallBack(
    private val fragment: HomeFragment2,
    activity: FragmentActivity
) : CustomCallBack<String>(activity, false) {
    override fun onPostSuccess(s: String) {
        val responseData = checkResponseFlag(s)
        if (responseData != null) {
            val noticeEntity =
                Gson().fromJson<NoticeEntity>(
                    responseData,
                    NoticeEntityTypeToken().type
                )
            if (noticeEntity != null && !TextUtils.isEmpty(noticeEntity.advertId)) {
                val noticeRecord = UserHelper.getInstance()
                    .getNoticeEntity(fragment.requireActivity())
                if (noticeRecord == null) { //首次显示
                    noticeEntity.originCount = noticeEntity.ejectCount
                    fragment.showNotice(noticeEntity)
                } else {
                    if (noticeEntity.advertId == noticeRecord.advertId) { //同一公告
                        // The server's ejectCount differs from the originCount cached in the
                        // record, so the record's ejectCount is shifted by that change. For
                        // example, server 5, originCount 3 and record ejectCount 1 give 5 - 3 + 1
                        // = 3, and originCount becomes 5.
                        if (noticeEntity.ejectCount != noticeRecord.originCount) {
                            val completeCount =
                                noticeEntity.ejectCount - noticeRecord.originCount + noticeRecord.ejectCount
                            noticeRecord.ejectCount = completeCount
                            noticeRecord.originCount = noticeEntity.ejectCount
                            noticeEntity.ejectCount = noticeRecord.ejectCount
                            noticeEntity.originCount = noticeRecord.originCount
                            // Here dayEjectCount is reset to the merged ejectCount, while the
                            // unchanged branch keeps the record's dayEjectCount.
                            noticeEntity.dayEjectCount = noticeEntity.ejectCount
                        } else { //与上次缓存一致，恢复进度
                            noticeEntity.ejectCount = noticeRecord.ejectCount
                            noticeEntity.originCount = noticeRecord.originCount
                            noticeEntity.dayEjectCount = noticeRecord.dayEjectCount
                        }
                        // In both same-advertId branches, todayFirst is taken from the record.
                        noticeEntity.todayFirst = noticeRecord.todayFirst
                        fragment.showNotice(noticeEntity)
                    } else { //新的公告
                        noticeEntity.originCount = noticeEntity.ejectCount
                        fragment.showNotice(noticeEntity)
                    }
                }
            } else {
                // A null entity or an empty advertId clears the stored notice by saving an empty
                // string.
                UserHelper.getInstance().saveNoticeEntity(fragment.requireActivity(), "")
            }
        } else {
            UserHelper.getInstance().saveNoticeEntity(fragment.requireActivity(), "")
        }
    }
}
