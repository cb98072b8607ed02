/*
 * Shows a JavaScript-bridged web page whose URL and toolbar title come from the launching intent.
 * initViews does the setup in order: it binds the views, configures the WebView, wires the
 * progress bar, registers the three bridge handlers, and only then loads the URL. Each handler
 * forwards the page's call to CutPriceJsBridge. The login-data handler only answers while the
 * current page is on the same host as the intent URL. onDestroy tears down the WebView.
 */
package com.welvonia.beautifualschool.ui

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.jaeger.library.StatusBarUtil
import com.welvonia.beautifualschool.databinding.ActivityCutPriceWebviewBinding

class CusPriceWebViewActivity : BaseActivityKt<ActivityCutPriceWebviewBinding>() {
    /**
     * Read from the "htmlUrl" extra; it is both the page that gets loaded and the reference host
     * for isExpectedPage.
     */
    private var htmlUrl: String? = null
    private var title: String? = null
    private var myProgressBar: ProgressBar? = null
    /**
     * Assigned only in initViews, so isExpectedPage and onDestroy rely on initViews having run
     * first.
     */
    private lateinit var webView: BridgeWebView

    override fun createBinding(): ActivityCutPriceWebviewBinding {
        return ActivityCutPriceWebviewBinding.inflate(layoutInflater);
    }

    override fun initInjector() {

    }
    override fun setStatusBar() {
        StatusBarUtil.setColor(this, Color.parseColor("#f93d04"), 0)
    }
    override fun initViews() {
        webView = binding!!.webview;
        myProgressBar = binding!!.myProgressBar;
        mToolbar?.setBackgroundColor(Color.parseColor("#f93d04"));
        title = intent.getStringExtra("title");
        htmlUrl = intent.getStringExtra("htmlUrl");
        toolbarTitle?.text = title
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = false
        //不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true

        //缩放至屏幕的大小
        webSettings.loadWithOverviewMode = true

        webSettings.setSupportZoom(true)    //设置支持页面缩放

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress reaches 100 when loading finishes, which hides the bar; any lower value
                // shows it again, so every new navigation shows progress.
                if (newProgress == 100) {
                    myProgressBar?.setVisibility(View.GONE)//加载完网页进度条消失
                } else {
                    myProgressBar?.setVisibility(View.VISIBLE) //开始加载网页时显示进度条
                    myProgressBar?.setProgress(newProgress) //设置进度值
                }
            }
        }

        // The callback is skipped when the hosts differ, so a page on another host never receives
        // the token data.
        webView?.registerHandler("getBasicData") { data, function ->
           if (isExpectedPage()) {
               function.onCallBack(CutPriceJsBridge.getBasicData(this));
           }
        }
        // The raw string the page sends is used directly as the share id.
        webView?.registerHandler("handleShareNewFriends") { data, function ->
            CutPriceJsBridge.handleShareNewFriends(this, data);
        }
        webView?.registerHandler("handleUseItemToOrder") { data, function ->
            CutPriceJsBridge.handleUseItemToOrder(this, data);
        }

        // Loads only a non-null, non-empty URL; otherwise the view stays blank.
        htmlUrl?.takeIf { !TextUtils.isEmpty(it) }?.let { webView.loadUrl(it) }
    }

    override fun updateViews() {

    }

    private fun isExpectedPage(): Boolean {
        // Compares hosts only, ignoring case; scheme, port and path are not checked. A null URL or
        // a URL without a host gives false.
        val expected = htmlUrl?.let { Uri.parse(it).host } ?: return false
        val current = webView.url?.let { Uri.parse(it).host } ?: return false
        return expected.equals(current, ignoreCase = true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // The view is destroyed before its client is cleared.
        webView.destroy()
        webView.webChromeClient = null
        //释放资源
        super.onDestroy()
    }
}
