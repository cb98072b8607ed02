/*
 * Holds one page of family-teacher postings from a response: paging counts plus a nullable list of
 * entries. Each entry carries region, grade, subject, method, contact and member fields as ids and
 * names.
 */
package com.welvonia.beautifualschool.ui.center.familyteacher.entity

import java.io.Serializable

data class FamilyTeacherEntity(
        val count: Int,
        val pageNum: Int,
        val pageSize: Int,
        val totalPage: Int,
        val list: List<ListBean>?
) : Serializable {
    /**
     * One posting, where every text field is a nullable String while classHour and price are
     * non-null Double values.
     */
    data class ListBean(
            val cityId: String?,
            val cityName: String?,
            val classBegin: String?,
            val classHour: Double,
            val createDate: String?,
            val districtId: String?,
            val districtName: String?,
            val gradeId: String?,
            val gradeName: String?,
            val linkman: String?,
            val memberId: String?,
            val memberNickname: String?,
            val memberPhoto: String?,
            val methodId: String?,
            val methodName: String?,
            val mobile: String?,
            val price: Double,
            val provinceId: String?,
            val provinceName: String?,
            val subjectId: String?,
            val remark: String?,
            val subjectName: String?,
            val teachingId: String?
    ) : Serializable
}
