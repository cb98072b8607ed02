/*
 * Builds a screen of toolbar, progress bar and WebView in code and loads one page into it.
 * onCreate reads the title and htmlUrl extras and hands htmlUrl to loadContent, which subclasses
 * override to change how content is loaded. Back first walks the WebView's history and leaves the
 * screen only when there is none. The WebView is destroyed together with the screen.
 */
package com.welvonia.beautifualschool.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.welvonia.beautifualschool.url.Url

/**
 * Shows an agreement or rules page. Extras: title, and htmlUrl, either a full address or a path
 * under the app's base URL (e.g. "app/v1/html/memberRegister").
 */
open class WebViewActivity : AppCompatActivity() {
    /**
     * Protected so subclasses can load content into it themselves.
     */
    protected lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = Toolbar(this)
        toolbar.title = intent.getStringExtra("title").orEmpty()
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
        progressBar.max = 100
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                // The bar shows while loading and hides once progress reaches 100.
                progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(progressBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 gives the WebView all the space left under the toolbar and bar.
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        loadContent(intent.getStringExtra("htmlUrl").orEmpty())
    }

    /**
     * Loads htmlUrl; a relative path is joined to Url.getBaseUrl().
     */
    protected open fun loadContent(htmlUrl: String) {
        // Anything starting with http, https included, is used as is. Otherwise a leading slash is
        // dropped, so /app/v1/x and app/v1/x both become the base URL followed by app/v1/x.
        webView.loadUrl(if (htmlUrl.startsWith("http")) htmlUrl else Url.getBaseUrl() + htmlUrl.removePrefix("/"))
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is built in code and owned by this screen alone, so it is destroyed here
        // before the activity itself.
        webView.destroy()
        super.onDestroy()
    }
}
