/*
 * Fetches the member's address list with the same request as the list screen and reports only the
 * default entry. The parsed list is scanned for the first defaultFlag "Y"; a match goes to
 * onResult. A reply with no match, a null result or "[]" goes to onEmpty. setOnResultListener must
 * be called before the reply arrives, or the result is dropped.
 */
package com.welvonia.beautifualschool.ui.mine.address

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.mine.entity.AddressListEntity
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheResult

class DefaultAddressInterface {
    /**
     * Nullable; while it is unset, both outcomes are silently discarded.
     */
    private var resultListener: OnResultListener? = null
    fun setOnResultListener(resultListener: OnResultListener?) {
        this.resultListener = resultListener
    }

    fun getDefaultAddressA(context: Context) {
        // Scoped by college id with queryOverFee "Y", like AddressListActivity's load.
        val collageId = UserHelper.getInstance().getCollageId(context)
        EasyHttp.get("app/v1/member/addresses")
            .params("universityId", collageId)
            .params("queryOverFee","Y")
            .execute(object :CustomCallBack<CacheResult<String>>(context) {
                override fun onPostSuccess(stringCacheResult: CacheResult<String>) {
                    val response = CustomCallBack.checkResponseFlag(stringCacheResult.data)
                    if (response != null && response != "[]") {
                        val type = object : TypeToken<List<AddressListEntity?>?>() {}.type
                        val lists = Gson().fromJson<List<AddressListEntity>>(
                            response,
                            type
                        )
                        var list: AddressListEntity? = null
                        // The first "Y" entry wins: flags N, Y, Y select the second entry.
                        for (entity in lists) {
                            if (entity.defaultFlag == "Y") {
                                list = entity
                                break
                            }
                        }
                        if(list!=null){
                            resultListener?.onResult(list)
                        }else{
                            resultListener?.onEmpty()
                        }
                    } else {
                        resultListener?.onEmpty()
                    }
                }
            })
    }

    /**
     * getDefaultAddressA calls onResult only with a non-null entry, despite the nullable
     * parameter.
     */
    interface OnResultListener {
        fun onResult(addressListEntity: AddressListEntity?)
        fun onEmpty()
    }
}
