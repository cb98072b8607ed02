/*
 * Holds the signed-in user's data and school choice in SharedPreferences, through one shared
 * instance from getInstance. The login entity, OSS entity and rider id are read once and kept in
 * fields, so later reads come from memory until a save replaces them. School ids, names, the
 * device id and the notice are read from preferences on every call. A second pair of keys keeps
 * the school saved with register set to true, and its getters fall back to the current school. The
 * service phone is fetched from the server in the background and shows up in its field only after
 * the request answers.
 */
package com.welvonia.beautifualschool.db

import android.content.Context
import android.text.TextUtils
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.application.WelvoNiaApplication
import com.welvonia.beautifualschool.ui.home.entity.NoticeEntity
import com.welvonia.beautifualschool.ui.login.entity.CommonOSSEntity
import com.welvonia.beautifualschool.ui.login.entity.LoginRegisterEntity
import com.welvonia.beautifualschool.ui.mine.entity.CommonInfoEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.GsonUtils
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import kotlin.jvm.JvmStatic

class UserHelper private constructor() {
    /**
     * Filled by saveLoginEntity or lazily from the stored JSON; while it stays null, each
     * getLoginEntity call reads preferences again.
     */
    private var loginEntity: LoginRegisterEntity? = null
    private var commonOSSEntity: CommonOSSEntity? = null
    private var riderId: String? = null
    private var servicePhone: String? = null
    /**
     * Returns an empty string instead of null when there is no login or its memberId is empty.
     */
    fun getMemberId(mContext: Context): String {
        val mBean = getLoginEntity(mContext)
        return if (mBean != null && AppUtil.checkIsNotNull(mBean.memberId)) mBean.memberId else ""
    }

    //Normal Info
    fun saveLoginEntity(mContext: Context, entity: String?) {
        // Only non-empty JSON is written to preferences; for empty or null input, just the cached
        // entity is cleared and the stored string is left as it was.
        if (AppUtil.checkIsNotNull(entity)) {
            SharedPreferencesUtils.setParam(mContext, "school_sp_file_LOGIN_ENTITY_1", requireNotNull(entity))
            loginEntity = GsonUtils.getBean(entity, LoginRegisterEntity::class.java)
        } else loginEntity = null
    }

    fun getLoginEntity(mContext: Context): LoginRegisterEntity? {
        if (loginEntity == null) {
            // An absent key gives an empty string, which is handed to GsonUtils as it is.
            val mResult = SharedPreferencesUtils.getParam(mContext, "school_sp_file_LOGIN_ENTITY_1", "") as String
            loginEntity = GsonUtils.getBean(mResult, LoginRegisterEntity::class.java)
        }
        return loginEntity
    }

    //OSS info
    fun saveOssInfo(mContext: Context, entity: String) {
        SharedPreferencesUtils.setParam(mContext, "school_sp_file_OSS_ENTITY", entity)
        commonOSSEntity = GsonUtils.getBean(entity, CommonOSSEntity::class.java)
    }

    fun getOssEntity(mContext: Context): CommonOSSEntity? {
        if (commonOSSEntity == null) {
            val mResult = SharedPreferencesUtils.getParam(mContext, "school_sp_file_OSS_ENTITY", "") as String
            commonOSSEntity = GsonUtils.getBean(mResult, CommonOSSEntity::class.java)
        }
        return commonOSSEntity
    }

    /**
     * With register set to true, the same id is also written under the _REGISTER key, which
     * getRegisterCollageId prefers.
     */
    fun saveCollageId(mContext: Context, mCollageId: String, register: Boolean) {
        SharedPreferencesUtils.setParam(mContext, "school_sp_file_collageId", mCollageId)
        if (register)
            saveRegisterCollageId(mContext, mCollageId)
    }

    fun getCollageId(mContext: Context): String {
        return SharedPreferencesUtils.getParam(mContext, "school_sp_file_collageId", "") as String
    }

    fun saveSchoolName(mContext: Context, mSchoolName: String, register: Boolean) {
        SharedPreferencesUtils.setParam(mContext, "school_sp_file_school_name", mSchoolName)
        if (register)
            saveRegisterSchoolName(mContext, mSchoolName)
    }

    fun getSchoolName(mContext: Context): String {
        return SharedPreferencesUtils.getParam(mContext, "school_sp_file_school_name", "") as String
    }

    // region 登录时记录的学校信息，未记录时回退到当前学校
    fun saveRegisterCollageId(mContext: Context, mCollageId: String) {
        SharedPreferencesUtils.setParam(mContext, "school_sp_file_collageId_REGISTER", mCollageId)
    }

    fun saveRegisterSchoolName(mContext: Context, mSchoolName: String) {
        SharedPreferencesUtils.setParam(mContext, "school_sp_file_school_name_REGISTER", mSchoolName)
    }

    /**
     * Example: if only the current-school key holds an id, say from a call with register false,
     * that id is returned. Once an id is saved under the _REGISTER key, that id wins even after
     * the current school changes.
     */
    fun getRegisterCollageId(mContext: Context): String {
        var schoolId = SharedPreferencesUtils.getParam(mContext, "school_sp_file_collageId_REGISTER", "") as String
        if (TextUtils.isEmpty(schoolId)) {
            schoolId = SharedPreferencesUtils.getParam(mContext, "school_sp_file_collageId", "") as String
        }
        return schoolId
    }

    fun getRegisterSchoolName(mContext: Context): String {
        var schoolName = SharedPreferencesUtils.getParam(mContext, "school_sp_file_school_name_REGISTER", "") as String
        if (TextUtils.isEmpty(schoolName)) {
            schoolName = SharedPreferencesUtils.getParam(mContext, "school_sp_file_school_name", "") as String
        }
        return schoolName
    }
// endregion

    fun saveRiderId(mContext: Context, mRiderId: String) {
        SharedPreferencesUtils.setParam(mContext, "school_sp_file_rider_id", mRiderId)
        riderId = mRiderId
    }

    /**
     * After the first call, riderId holds the stored value or an empty string, so preferences are
     * read at most once until saveRiderId replaces it.
     */
    fun getRiderId(mContext: Context): String? {
        if (riderId == null) {
            val mRiderId = SharedPreferencesUtils.getParam(mContext, "school_sp_file_rider_id", "") as String
            riderId = mRiderId
        }
        return if (riderId == null) "" else riderId
    }

    /**
     * Returns the cached number at once. When it is empty, a request for the kfPhone common info
     * of the current school is started, and its answer only fills servicePhone for later calls, so
     * the first call returns null. The application context must be set, or requireNotNull throws.
     */
    fun getServicePhone(): String? {
        if (TextUtils.isEmpty(servicePhone)) {
            val params = HttpParams()
            params.put("schoolId", getInstance().getCollageId(requireNotNull(WelvoNiaApplication.getAppContext())))
            params.put("type", "kfPhone")
            val post = EasyHttp.get("app/v1/common/commonInfo").params(params)
            post.execute(object : CustomCallBack<String>(requireNotNull(WelvoNiaApplication.getAppContext()), false) {
                override fun onPostSuccess(response: String) {
                    val result = CustomCallBack.checkResponseFlag(response)
                    if (result != null) {
                        val list = GsonUtils.fromJsonList(result, CommonInfoEntity::class.java)
                        // Only the first entry's value is used; a null or empty list leaves the
                        // field unchanged.
                        if (list != null && !list.isEmpty()) servicePhone = list[0].value
                    }
                }
            })
        }
        return servicePhone
    }

    /**
     * 不支持变动切换的公共属性
      */
    val devicePid: String
        get() = SharedPreferencesUtils.getParam(requireNotNull(WelvoNiaApplication.getAppContext()), "school_sp_file_deviceID", "") as String

    /**
     * Written under the same key that devicePid reads, with no cache; setEasyHttp sends it as
     * appDeviceNumber only when it is non-empty.
     */
    fun setDevicePid(devicePid: String) {
        SharedPreferencesUtils.setParam(requireNotNull(WelvoNiaApplication.getAppContext()), "school_sp_file_deviceID", devicePid)
    }
    /**
     * 保存通知内容
     */
    fun saveNoticeEntity(mContext: Context, entity: String) {
        SharedPreferencesUtils.setParam(mContext, "school_sp_file_app_notice", entity)
    }
    /**
     * Parsed on every call without caching; an empty stored value returns null without parsing.
     */
    fun getNoticeEntity(mContext: Context): NoticeEntity? {
        val mResult = SharedPreferencesUtils.getParam(mContext, "school_sp_file_app_notice", "") as String
        val entity: NoticeEntity? = if (TextUtils.isEmpty(mResult)) null else GsonUtils.getBean(mResult, NoticeEntity::class.java)
        return entity
    }
    companion object {
        private var mInstance: UserHelper? = null
        /**
         * Synchronized so that concurrent first calls create only one instance; the instance
         * property returns this same object.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): UserHelper {
            if (mInstance == null) mInstance = UserHelper()
            return checkNotNull(mInstance)
        }

        /** The same helper for the Kotlin callers that read it as a property. */
        @get:JvmName("instance")
        val instance: UserHelper get() = getInstance()
    }
}
