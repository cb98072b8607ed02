/*
 * Shares images, links and WeChat mini-program cards through ShareSDK and the WeChat open SDK, and
 * opens a mini program. showShare drives the one-key share menu and reports the outcome by posting
 * a ShareEvent on the main thread, with code 1, 2 or 3 and a platform label from getType.
 * shareWeChatCircle sends an image straight to WechatMoments using parameters filled by
 * setSharePlatform, and its MyShareListener only logs the result. The mini-program methods wrap a
 * WXMiniProgramObject in a WXMediaMessage, attach a 400x320 thumbnail and send it to a WeChat chat
 * session from the UI thread. share2MiniProgram first downloads that thumbnail on a worker thread
 * through getBitmap.
 */
package com.welvonia.beautifualschool.utils

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.onekeyshare.OnekeyShareTheme
import cn.sharesdk.wechat.moments.WechatMoments

import com.blankj.utilcode.util.ImageUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.eventbus.ShareEvent

import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap

import org.greenrobot.eventbus.EventBus

object ShareUtils {
    private const val TAG = "ShareUtil"

    //分享微信朋友圈
    @JvmStatic
    fun shareWeChatCircle(context: Context, shareImageUrl: String?, bitmap: Bitmap?) {
        // This listener only logs, so callers of this method receive no ShareEvent.
        val myShareListener = MyShareListener()
        val sharePlatform = Platform.ShareParams()
        val wechat: Platform = ShareSDK.getPlatform(WechatMoments.NAME)
        //判断是否安装了微信
        if (!wechat.isClientValid) {
            AppUtil.showToastMessage("未安装微信")
            return
        }
        // Title, text and url are passed as null, so only the image is shared.
        setSharePlatform(sharePlatform, null, null, shareImageUrl, bitmap, null)
        wechat.platformActionListener = myShareListener
        wechat.share(sharePlatform)
    }

    /**
     * Fills the share parameters with the fixed share type 2. Text is set only when it is
     * non-empty. A non-empty image URL wins over the bitmap, and when both are missing imageData
     * is set to null.
     */
    private fun setSharePlatform(
        sharePlatform: Platform.ShareParams,
        shareTitle: String?,
        shareText: String?,
        shareImageUrl: String?,
        bitmap: Bitmap?,
        url: String?
    ) {
        sharePlatform.shareType = 2
        sharePlatform.title = shareTitle
        if (shareText != null && shareText != "") {
            sharePlatform.text = shareText
        }
        //有网络图片地址时用地址，否则用传入的bitmap
        if (!TextUtils.isEmpty(shareImageUrl)) {
            sharePlatform.setImageUrl(shareImageUrl)
        } else {
            sharePlatform.imageData = bitmap
        }
        sharePlatform.setUrl(url)
    }

    @JvmStatic
    fun showShare(context: Context, shareUrl:String, title:String, content:String,imgUrl: String?) {
        val oks =
            OnekeyShare()
        oks.setSilent(true)
        oks.setTheme(OnekeyShareTheme.CLASSIC)
        oks.setDialogMode(true)
        //不使用客户端进行要授权操作，用web授权
        oks.disableSSOWhenAuthorize()

        // Only logs the platform name and leaves shareParams unchanged.
        oks.setShareContentCustomizeCallback { platform, shareParams ->
            MyLog.e("yang", "platform.getName()==" + platform.name)
        }

        oks.setTitle(title)
        oks.setTitleUrl(shareUrl)
        oks.setText(content)
        // A null or empty imgUrl falls back to the bundled asset share_icon.png. If that asset
        // cannot be opened, the method returns before show(), so no menu appears at all.
        if(TextUtils.isEmpty(imgUrl)){
            val am: AssetManager = context.getResources().getAssets()
            try {
                val `is`: InputStream = am.open("share_icon.png")
                val bitmap: Bitmap =
                    BitmapFactory.decodeStream(`is`)
                oks.setImageData(bitmap);
                `is`.close();
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
        }else{
            oks.setImageUrl(imgUrl);
            MyLog.e("yang", "setImageUrl===" + imgUrl)
        }

        oks.setUrl(shareUrl);
        // 设置自定义的外部回调，结果切回主线程后通过EventBus发出
        oks.setCallback(object :PlatformActionListener{
            // Success is reported as ShareEvent code 1.
            override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
                val mainHandler = Handler(Looper.getMainLooper())

                mainHandler.post( Runnable {
                    run{
                        MyLog.e("yang", "platform==" + platform + "\nonComplete")
                              // The event is posted only when the platform's client app is valid.
                              // Otherwise subscribers hear nothing about this share.
                              if(platform.isClientValid){
                                  MyLog.e("yang", "1111111111" + "-----------"+platform.name)
                                  EventBus.getDefault().post(ShareEvent(1, getType(platform)))
                              }
                    }
                })

            }

            // Failure is reported as ShareEvent code 2, under the same client-valid check.
            override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post( Runnable {
                    run {
                        MyLog.e("yang", "platform==" + platform + "\nonError")
                        if(platform.isClientValid){
                            MyLog.e("yang", "22222222" + "------------")
                            EventBus.getDefault().post(ShareEvent(2, getType(platform)))
                        }
                    }
                })
            }

            // Cancellation is reported as ShareEvent code 3, under the same client-valid check.
            override fun onCancel(platform: Platform, action: Int) {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post( Runnable {
                    run {
                        MyLog.e("yang", "platform==" + platform + "\nonCancel")
                        if (platform.isClientValid) {
                            EventBus.getDefault().post(ShareEvent(3, getType(platform)))
                        }
                    }
                })
            }
        })

        // 显示快捷分享菜单
        oks.show(context);
    }

    /**
     * Maps a ShareSDK platform name to the label carried in ShareEvent. For example,
     * "WechatMoments" becomes "weChatCircle", and any unlisted name becomes an empty string.
     */
    @JvmStatic
    fun getType(platform: Platform):String{
        var currentState:String
        when (platform.name) {
            "QZone" -> {
                //qq空间
                currentState="qqZone"
            }
            "Wechat" -> {
                //微信一对一
                currentState="weChat"
            }
            "WechatMoments" -> {
                //微信朋友圈
                currentState="weChatCircle"
            }
            "QQ"->{
                //qq一对一
                currentState="qq"
            }
            else ->{
                currentState=""
            }
        }
        return currentState
    }

    /**
     * Only writes log lines. It posts no events and does not change any state.
     */
    private class MyShareListener() : PlatformActionListener {
        override fun onComplete(
            platform: Platform,
            i: Int,
            hashMap: HashMap<String, Any>
        ) {
            //分享成功回调
            Log.e(TAG, "onComplete: ")
        }

        override fun onError(
            platform: Platform,
            i: Int,
            throwable: Throwable
        ) {
            Log.e(TAG, "onError: $i   throwable   ${throwable.message}")
        }

        override fun onCancel(platform: Platform, i: Int) {
            Log.e(TAG, "onCancel: ")
        }

    }

    //小程序分享，缩略图取自网络图片地址或默认图标
    @JvmStatic
    fun share2MiniProgram(context: Activity, imageUrl: String?, path: String?,title:String?,description:String?) {
        // A new WeChat API instance is created and registered on every call. Nothing is cached
        // between calls.
        var format = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
        format.registerApp("YOUR_WX_APP_ID")
        var miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = "http://www.baidu.com"
        miniProgram.miniprogramType = 0 //0-release,1-test
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID" //这是原始id
        miniProgram.withShareTicket = true
        miniProgram.path = path //我想要跳转的小程序页面
        //封装数据
        var wXMediaMessage = WXMediaMessage(miniProgram as WXMediaMessage.IMediaObject)
        wXMediaMessage.title = title
        wXMediaMessage.description = description
        // The thumbnail may need a network download, which Android does not allow on the main
        // thread, so the work runs on a plain worker thread.
        Thread(Runnable {
            val miniBitmap: Bitmap?
            miniBitmap = if (!TextUtils.isEmpty(imageUrl)) {
                // getBitmap blocks this worker thread until the download finishes or fails.
                getBitmap(imageUrl ?: "") ?: ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(context,R.drawable.icon_logo_recommend_goods_home))
            } else {
                com.blankj.utilcode.util.ImageUtils.drawable2Bitmap(
                    ContextCompat.getDrawable(context,R.drawable.icon_logo_recommend_goods_home))
            }
            // A failed download takes the default icon too: WeChat's SDK refuses a mini-program share without a thumbnail.
            if (miniBitmap != null) {
                // Scaling ignores the aspect ratio. An 800x800 source, for example, is stretched
                // to 400x320, and the true flag turns on filtering.
                wXMediaMessage.setThumbImage(
                    // 设置缩略图
                    Bitmap.createScaledBitmap(
                        miniBitmap,
                        400,
                        320,
                        true
                    )
                )
            }
            // The request is sent only after the thumbnail step. It goes back to the UI thread
            // carrying the message that was filled in on the worker thread.
            context.runOnUiThread {
                val req = SendMessageToWX.Req()
                // Produces "miniProgram" followed by the current milliseconds, so consecutive
                // requests get distinct transaction ids.
                req.transaction = buildTransaction("miniProgram")
                req.message = wXMediaMessage
                req.scene = SendMessageToWX.Req.WXSceneSession
                format.sendReq(req)//调起微信
            }
        }).start()
    }

    //小程序分享，缩略图取自view截图
    @JvmStatic
    fun shareView2MiniProgram(context: Activity,view: View, path: String?,title:String?,description:String?) {
        var format = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
        format.registerApp("YOUR_WX_APP_ID")
        var miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = "http://www.baidu.com"
        miniProgram.miniprogramType = 0 //0-release,1-test
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID" //这是原始id
        miniProgram.withShareTicket = true
        miniProgram.path = path //我想要跳转的小程序页面
        //封装数据
        var wXMediaMessage = WXMediaMessage(miniProgram as WXMediaMessage.IMediaObject)
        wXMediaMessage.title = title
        wXMediaMessage.description = description
        // The view is captured on the calling thread, synchronously. If the capture returns null,
        // the message is sent without a thumbnail.
        val bitmap: Bitmap? = ImageUtils.view2Bitmap(view)
        if(bitmap!=null){
            wXMediaMessage.setThumbImage(
                Bitmap.createScaledBitmap(
                    bitmap,
                    400,
                    320,
                    true
                )
            )
        }
            // Activity.runOnUiThread runs the block at once when called from the UI thread, and
            // otherwise queues it.
            context.runOnUiThread {
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("miniProgram")
                req.message = wXMediaMessage
                req.scene = SendMessageToWX.Req.WXSceneSession
                format.sendReq(req)//调起微信
            }
    }

    //跳小程序
    @JvmStatic
    fun open2MiniProgramPath(context: Activity,path: String?){
        // Opens the release build of the mini program at the given path. No response is handled
        // here.
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
        iwxapi.registerApp("YOUR_WX_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName =
            "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        req.path = path
        req.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE // 0正式 1测试 2预览
        iwxapi.sendReq(req)
    }

    /**
     * With a null type the id is just the current milliseconds. Otherwise the type is used as a
     * prefix.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Performs a blocking HTTP download and decode, so it must not run on the main thread. It
     * returns null when any exception occurs or when the data cannot be decoded.
     */
    @JvmStatic
    fun getBitmap(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            val contentLength = conn.getContentLength()
            conn.connect()
            val `is` = conn.getInputStream()
            // The buffer is sized to the reported length when the server sends one. When the
            // length is unknown (-1) or zero, the default buffer size is used.
            val bis = if (contentLength > 0) BufferedInputStream(`is`, contentLength) else BufferedInputStream(`is`)
            bitmap = BitmapFactory.decodeStream(bis)
            bis.close()
            `is`.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }



}
