/*
 * Sends order close and delete requests. When checkResponseFlag returns a non-null result, it
 * shows that result as a toast and posts AllOrderEvent and PaidOrderEvent on the default EventBus.
 * closeOrderApi, deleteOrderApi and deleteAppraiseOrderApi act only for one type value each (6, 9
 * and 10). Only then, and only from an OrderDetailActivity, do they call the listener stored by
 * setOnNavToOrderActivity. deleteOrderApi2 has no type check and never calls it. The listener is
 * read when the response arrives, not when the request is made.
 */
package com.welvonia.beautifualschool.ui.order

import android.content.Context
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.eventbus.AllOrderEvent
import com.welvonia.beautifualschool.eventbus.PaidOrderEvent
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import org.greenrobot.eventbus.EventBus

/**
 * 功能：订单操作
 */
class HandleOrderStatus {
    //关闭订单
    fun closeOrderApi(context: Context, url: String, type: Int) {
        // Sends a POST with no extra parameters. type is checked only once the response arrives,
        // so the request goes out whatever its value.
        EasyHttp.post(url)
            .execute(object : CustomCallBack<String>(context) {
                override fun onPostSuccess(s: String) {
                    val response = checkResponseFlag(s)
                    if (response != null) {
                        // For any type other than 6 the request is still sent, but no toast,
                        // navigation or events follow.
                        if (type == 6) {
                            AppUtil.showToastMessage(response)
                            if (context is OrderDetailActivity) {
                                // Reached only when the call came from an OrderDetailActivity.
                                // Other contexts get just the toast and the events.
                                navToOrderActivityListener?.setOnNavToOrderActivityListener()
                            }
                            // Posts AllOrderEvent with an empty string and PaidOrderEvent with a
                            // fixed message, both on the default EventBus.
                            EventBus.getDefault().post(AllOrderEvent(""))
                            EventBus.getDefault().post(
                                PaidOrderEvent(
                                    "刷新订单数量"
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * 删除订单
     */
    fun deleteOrderApi(context: Context, url: String, type: Int) {
        // Same flow as closeOrderApi, but sent as an HTTP DELETE, and the gate value is 9.
        EasyHttp.delete(url)
            .execute(object : CustomCallBack<String>(context) {
                override fun onPostSuccess(s: String) {
                    val response = checkResponseFlag(s)
                    if (response != null) {
                        if (type == 9) {
                            AppUtil.showToastMessage(response)
                            if (context is OrderDetailActivity) {
                                navToOrderActivityListener?.setOnNavToOrderActivityListener()
                            }
                            EventBus.getDefault().post(AllOrderEvent(""))
                            EventBus.getDefault().post(
                                PaidOrderEvent("刷新订单数量")
                            )
                        }

                    }
                }
            })
    }

    /**
     * Works like deleteOrderApi without the type gate or the navigation callback: any non-null
     * result gives the toast and both events.
     */
    fun deleteOrderApi2(context: Context, url: String) {
        EasyHttp.delete(url)
            .execute(object : CustomCallBack<String>(context) {
                override fun onPostSuccess(s: String) {
                    val response = checkResponseFlag(s)
                    if (response != null) {
                        AppUtil.showToastMessage(response)
                        EventBus.getDefault().post(AllOrderEvent(""))
                        EventBus.getDefault().post(
                            PaidOrderEvent("刷新订单数量")
                        )
                    }
                }
            })
    }

    fun deleteAppraiseOrderApi(context: Context, url: String, type: Int) {
        EasyHttp.delete(url)
            .execute(object : CustomCallBack<String>(context) {
                override fun onPostSuccess(s: String) {
                    val response = checkResponseFlag(s)
                    if (response != null) {
                        // The gate value here is 10. Otherwise it matches deleteOrderApi.
                        if (type == 10) {
                            AppUtil.showToastMessage(response)
                            if (context is OrderDetailActivity) {
                                navToOrderActivityListener?.setOnNavToOrderActivityListener()
                            }
                            EventBus.getDefault().post(AllOrderEvent(""))
                            EventBus.getDefault().post(
                                PaidOrderEvent(
                                    "刷新订单数量"
                                )
                            )
                        }

                    }
                }
            })
    }

    /**
     * Null until setOnNavToOrderActivity is called, and while it is null the navigation step is
     * skipped.
     */
    private var navToOrderActivityListener: NavToOrderActivityListener? = null

    fun interface NavToOrderActivityListener {
        fun setOnNavToOrderActivityListener()
    }


    fun setOnNavToOrderActivity(navToOrderActivityListener: NavToOrderActivityListener?) {
        this.navToOrderActivityListener = navToOrderActivityListener
    }
}
