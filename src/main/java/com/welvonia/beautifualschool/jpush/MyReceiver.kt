/*
 * Handles JPush broadcasts by switching on the intent action. Registration, custom-message,
 * rich-push and connection events are only logged; a received notification may play an alert, and
 * an opened notification picks a screen to start. Both notification paths parse the JSON extra for
 * type, url and paramId (plus schoolId when opened), then weigh them against the member, rider and
 * college ids returned by UserHelper. The mMediaPlayer field links the two stages of onReceive: it
 * is set before dispatch and only started inside it. Exceptions in either stage are caught and
 * dropped.
 */
package com.welvonia.beautifualschool.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import cn.jpush.android.api.JPushInterface

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.ui.center.runandbuy.RunBuyActivity
import com.welvonia.beautifualschool.ui.find.FindDetailActivity
import com.welvonia.beautifualschool.ui.login.LoginActivity
import com.welvonia.beautifualschool.ui.mine.myrelease.MyReleaseActivity
import com.welvonia.beautifualschool.ui.order.OrderDetailActivity
import com.welvonia.beautifualschool.ui.rider.RiderActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.JsonUtil
import com.welvonia.beautifualschool.utils.MediaUtils
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state besides mMediaPlayer; everything else is read from the intent, SharedPreferences
 * or UserHelper on each call.
 */
class MyReceiver : BroadcastReceiver() {
    /**
     * Tag for the android.util.Log calls; the MyLog traces in the notification branches use their
     * own tag instead.
     */
    private val TAG = "JIGUANG-Example"
    /**
     * Rebuilt at the top of every onReceive, and started only in the notification-received branch
     * for two url and type combinations; nothing in this class stops it.
     */
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * Runs in two stages: setup that may fail silently, then a single when on intent.action inside
     * a catch-all, so one broadcast runs at most one of the branches below.
     */
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Prepares the alert sound and restarts the push service on every broadcast. The sound
            // comes first, because starting a service from the background throws on Android 8 and
            // later; that failure is swallowed. mMediaPlayer is null only when the sound cannot be
            // prepared, and the later start calls then do nothing.
            mMediaPlayer = MediaUtils.create(context, R.raw.xxmusic)
            val startPush = Intent(context, cn.jpush.android.service.PushService::class.java)
            context.startService(startPush)
        } catch (e: Exception) {
        }

        // Null when the intent carries no extras; every read below goes through ?., so a null
        // bundle yields null values rather than a crash.
        val bundle = intent.extras
        // Any Exception raised from here on, whether from parsing, number conversion or starting
        // an activity, is caught at the end and dropped, so the broadcast ends with nothing shown.
        try {
            // The whole bundle is dumped on every broadcast before dispatch; printBundle only
            // reads, so its output does not affect what follows.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.action + ", extras: " + printBundle(bundle))
            when (intent.action) {
                JPushInterface.ACTION_REGISTRATION_ID -> {
                    // The registration id is logged and not kept anywhere in this class.
                    val regId = bundle?.getString(JPushInterface.EXTRA_REGISTRATION_ID)
                    Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId)
                }
                JPushInterface.ACTION_MESSAGE_RECEIVED -> {
                    // Custom messages are logged only; no sound or screen follows them.
                    Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle?.getString(JPushInterface.EXTRA_MESSAGE))
                }
                JPushInterface.ACTION_NOTIFICATION_RECEIVED -> {
                    Log.d(TAG, "[MyReceiver] 接收到推送下来的通知")
                    try {
                        // Bundle.getInt yields 0 when the key is absent, and ?. yields null when
                        // there is no bundle; the value is only logged.
                        val notifactionId = bundle?.getInt(JPushInterface.EXTRA_NOTIFICATION_ID)
                        Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: $notifactionId")
                        try {
                            // A missing extra becomes "{}", which parses to an empty JSONObject; a
                            // malformed extra throws JSONException, caught below, which skips the
                            // rest of this branch.
                            val extra = bundle?.getString(JPushInterface.EXTRA_EXTRA) ?: "{}"
                            val contentObject = JSONObject(extra)
                            MyLog.d("yang", "11title==" + bundle?.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE))
                            MyLog.d("yang", "11content==" + bundle?.getString(JPushInterface.EXTRA_ALERT))
                            MyLog.d("yang", "11json==$contentObject")
                            // Defaults to true, so the alert plays unless the setting was stored
                            // as false; the as Boolean cast throws if another type was stored, and
                            // the surrounding catch then drops the notification.
                            val switch_order = SharedPreferencesUtils.getParam(context, "school_sp_file_switch_order", true) as Boolean
                            val rider_id = UserHelper.getInstance().getRiderId(context)
                            // Sound needs a member id, rider id, url and type that
                            // AppUtil.checkIsNotNull all accepts. For example, url "needRunMsg2"
                            // with type "RunOrderPayed" plays it, any other url with type
                            // "OrderMerchantGet" plays it, and every other combination ends with
                            // nothing done.
                            if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(context))) {
                                if (AppUtil.checkIsNotNull(rider_id)) {
                                    if (AppUtil.checkIsNotNull(contentObject.toString())) {
                                        val orderId = JsonUtil.getJsonValuesString(contentObject.toString(), "paramId")
                                        val type = JsonUtil.getJsonValuesString(contentObject.toString(), "type")
                                        val url = JsonUtil.getJsonValuesString(contentObject.toString(), "url")
                                        if (AppUtil.checkIsNotNull(url)) {
                                            // Exact, case-sensitive match; every other url goes to
                                            // the else branch, where a different type is the one
                                            // that sounds.
                                            if (url == "needRunMsg2") {
                                                if (AppUtil.checkIsNotNull(type)) {
                                                    when (type) {
                                                        "RunOrderPayed"//跑腿：创建并支付
                                                        -> {
                                                            // Returning leaves onReceive at once; with the
                                                            // setting off, the player prepared at the top is
                                                            // created but never started.
                                                            if (!switch_order) {
                                                                return
                                                            }
                                                            mMediaPlayer?.start()
                                                        }
                                                        "OrderPayed"//订单：创建并支付
                                                        -> {
                                                        }
                                                        "OrderCancel"//订单：取消
                                                        -> {
                                                        }
                                                        "OrderAppraise"//订单：评价
                                                        -> {
                                                        }
                                                        "OrderMerchantGet"//订单：商家已取货
                                                        -> {
                                                        }
                                                        "OrderMerchantReject"//订单：商家拒绝
                                                        -> {
                                                        }
                                                        "RunOrderDelivery"//跑腿：配送中
                                                        -> {
                                                        }
                                                        "OrderGrab"//跑腿：骑手抢单
                                                        -> {
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Same types as above, but here only
                                                // OrderMerchantGet sounds; the others are accepted
                                                // and ignored.
                                                if (AppUtil.checkIsNotNull(type)) {
                                                    when (type) {
                                                        "RunOrderPayed"//跑腿：创建并支付
                                                        -> {
                                                        }
                                                        "OrderPayed"//订单：创建并支付
                                                        -> {
                                                        }
                                                        "OrderCancel"//订单：取消
                                                        -> {
                                                        }
                                                        "OrderAppraise"//订单：评价
                                                        -> {
                                                        }
                                                        "OrderMerchantGet"//订单：商家已取货
                                                        -> {
                                                            // Same on/off setting as the needRunMsg2 branch,
                                                            // checked just before the sound.
                                                            if (!switch_order) {
                                                                return
                                                            }
                                                            mMediaPlayer?.start()
                                                        }
                                                        "OrderMerchantReject"//订单：商家拒绝
                                                        -> {
                                                        }
                                                        "RunOrderDelivery"//跑腿：配送中
                                                        -> {
                                                        }
                                                        "OrderGrab"//跑腿：骑手抢单
                                                        -> {
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                        }

                    } catch (e: Exception) {
                    }

                }
                JPushInterface.ACTION_NOTIFICATION_OPENED -> {
                    Log.d(TAG, "[MyReceiver] 用户点击打开了通知")
                    // Unlike the received branch, this parse has no inner try, so a malformed
                    // extra falls to the outer catch and no screen opens.
                    val str = bundle?.getString(JPushInterface.EXTRA_EXTRA) ?: "{}"
                    val contentObject = JSONObject(str)
                    MyLog.d("yang", "22title==" + bundle?.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE))
                    MyLog.d("yang", "22content==" + bundle?.getString(JPushInterface.EXTRA_ALERT))
                    MyLog.d("yang", "22json==$contentObject")
                    // Four keys drive the choice of screen: type picks the case, paramId becomes
                    // the order or news id, and url and schoolId narrow the order cases.
                    if (AppUtil.checkIsNotNull(contentObject.toString())) {
                        val orderId = JsonUtil.getJsonValuesString(contentObject.toString(), "paramId")
                        val type = JsonUtil.getJsonValuesString(contentObject.toString(), "type")
                        val schoolId = JsonUtil.getJsonValuesString(contentObject.toString(), "schoolId")
                        val url = JsonUtil.getJsonValuesString(contentObject.toString(), "url")
                        // When the type is not accepted, nothing opens at all; the else arm at the
                        // end only covers types that are present but not listed.
                        if (AppUtil.checkIsNotNull(type)) {
                            when (type) {
                                "RunOrderPayed"//跑腿：创建并支付
                                -> {
                                    // A signed-in member goes straight to RunBuyActivity with no
                                    // extras; anyone else is sent to log in first.
                                    if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(context))) {
                                        val it2 = Intent(context, RunBuyActivity::class.java)
                                        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's
                                        // context is not an Activity, and starting an activity
                                        // from it without this flag throws; CLEAR_TOP brings an
                                        // existing instance forward and drops the screens above
                                        // it. Every launch here sets both.
                                        it2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        context.startActivity(it2)
                                    } else {
                                        val it3 = Intent(context, LoginActivity::class.java)
                                        // Each login redirect in this receiver passes this same
                                        // key with false.
                                        it3.putExtra("schooltransmission_content", false)
                                        it3.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        context.startActivity(it3)
                                    }
                                }
                                "News"//资讯
                                -> {
                                    val targetIntent = Intent(context, FindDetailActivity::class.java)
                                    // News opens without any sign-in check. paramId must be
                                    // numeric text: "42" becomes newsId 42, while a non-numeric
                                    // value makes toInt throw and the outer catch drops the tap.
                                    targetIntent.putExtra("newsId", orderId.toInt())
                                    targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    context.startActivity(targetIntent)
                                }
                                "OrderPayed",//订单：创建并支付
                                "OrderMerchantGet"//订单：商家已取货
                                -> {
                                    // The checks run in this order: not signed in opens login; url
                                    // "runMsg" opens the release screen; a rider opens
                                    // RiderActivity; otherwise the school match decides. For
                                    // example, a signed-in non-rider whose stored college id is
                                    // "3" tapping a payload with schoolId "5" lands on
                                    // MainActivity.
                                    if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(context))) {
                                        // For the "runMsg" url, the member's release screen opens
                                        // first on its run/buy tab (currentId 2), whether or not they are
                                        // a rider.
                                        if (url == "runMsg") {
                                            //"我的发布"
                                            val toIntent = Intent(context, MyReleaseActivity::class.java)
                                            toIntent.putExtra("currentId", 2)
                                            toIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            context.startActivity(toIntent)
                                        } else {
                                            // The rider check comes before the school check, so a
                                            // rider reaches RiderActivity whatever schoolId the
                                            // payload holds.
                                            if (AppUtil.checkIsNotNull(UserHelper.getInstance().getRiderId(context))) {
                                                val it2 = Intent(context, RiderActivity::class.java)
                                                it2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                context.startActivity(it2)
                                            } else {
                                                // == compares by value; order details open only when
                                                // the stored college id matches the payload's
                                                // schoolId, and any mismatch falls back to the main
                                                // screen.
                                                if (UserHelper.getInstance().getCollageId(context) == schoolId) {/*判断当前学校*/
                                                    val intent2 = Intent(context, OrderDetailActivity::class.java)
                                                    // paramId is passed through as read, without the
                                                    // toInt conversion the News case applies.
                                                    intent2.putExtra("orderId", orderId)
                                                    intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    context.startActivity(intent2)
                                                } else {
                                                    val intent3 = Intent(context, MainActivity::class.java)
                                                    intent3.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    context.startActivity(intent3)
                                                }
                                            }
                                        }
                                    } else {
                                        val it1 = Intent(context, LoginActivity::class.java)
                                        it1.putExtra("schooltransmission_content", false)
                                        it1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        context.startActivity(it1)
                                    }
                                }
                                "OrderCancel"//订单：取消
                                , "OrderAppraise"//订单：评价
                                , "OrderMerchantReject"//订单：商家拒绝
                                , "RunOrderDelivery"//跑腿：配送中
                                , "OrderGrab"//跑腿：骑手抢单
                                -> {
                                    // These five types skip the url and rider checks used for
                                    // OrderPayed and OrderMerchantGet: only sign-in and the school
                                    // match decide the screen.
                                    if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(context))) {
                                        if (UserHelper.getInstance().getCollageId(context) == schoolId) {/*判断当前学校*/
                                            val intent2 = Intent(context, OrderDetailActivity::class.java)
                                            intent2.putExtra("orderId", orderId)
                                            intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            context.startActivity(intent2)
                                        } else {
                                            val intent3 = Intent(context, MainActivity::class.java)
                                            intent3.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            context.startActivity(intent3)
                                        }
                                    } else {
                                        val it1 = Intent(context, LoginActivity::class.java)
                                        it1.putExtra("schooltransmission_content", false)
                                        it1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        context.startActivity(it1)
                                    }
                                }
                                else -> {
                                    // Any present but unlisted type opens the main screen, with no
                                    // sign-in check.
                                    val intent3 = Intent(context, MainActivity::class.java)
                                    intent3.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    context.startActivity(intent3)
                                }
                            }
                        }
                    }
                }
                JPushInterface.ACTION_RICHPUSH_CALLBACK -> {
                    // Rich-push callbacks are logged only.
                    Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle?.getString(JPushInterface.EXTRA_EXTRA))
                }
                JPushInterface.ACTION_CONNECTION_CHANGE -> {
                    // getBooleanExtra falls back to false when the extra is missing, so an absent
                    // value is logged as false.
                    val connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false)
                    Log.w(TAG, "[MyReceiver]" + intent.action + " connected state change to " + connected)
                }
                else -> {
                    // Every other action is logged and otherwise ignored.
                    Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.action)
                }
            }
        } catch (e: Exception) {
        }

    }

    // 打印所有的 intent extra 数据
    private fun printBundle(bundle: Bundle?): String {
        // Builds one line per bundle key, each starting with a newline; a null bundle or one with
        // no keys returns an empty string.
        val sb = StringBuilder()
        if (bundle != null) {
            for (key in bundle.keySet()) {
                when (key) {
                    // The notification id and connection flag are read with their typed getters,
                    // getInt and getBoolean; other keys use the generic get at the end.
                    JPushInterface.EXTRA_NOTIFICATION_ID -> sb.append("\nkey:" + key + ", value:" + bundle.getInt(key))
                    JPushInterface.EXTRA_CONNECTION_CHANGE -> sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key))
                    // The JSON extra is expanded into one line per JSON key, all tagged with the
                    // same bundle key: an extra of {"type":"News","paramId":"7"} gives two lines,
                    // [type - News] and [paramId - 7], in whatever order JSONObject.keys returns.
                    JPushInterface.EXTRA_EXTRA -> {
                        if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                            Log.i(TAG, "This message has no Extra data")
                            // An empty or absent extra adds no line at all, only this info log,
                            // and the loop moves on to the next key.
                            continue
                        }
                        try {
                            val json = JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA))
                            val it = json.keys()
                            while (it.hasNext()) {
                                val myKey = it.next()
                                sb.append("\nkey:" + key + ", value: [" +
                                        myKey + " - " + json.optString(myKey) + "]")
                            }
                        } catch (e: JSONException) {
                            // A malformed extra adds no lines; the error is logged and the
                            // remaining bundle keys are still printed.
                            Log.e(TAG, "Get message extra JSON error!")
                        }
                    }
                    else -> sb.append("\nkey:" + key + ", value:" + bundle.get(key))
                }
            }
        }
        return sb.toString()
    }
}
