// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge): a WebView whose page calls
// WebViewJavascriptBridge.callHandler(name, data, callback) to reach the handlers registered here.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},n=0;window.WebViewJavascriptBridge={callHandler:function(name,data,cb){var id='cb'+(++n);"
            + "if(cb)cbs[id]=cb;if(typeof data!=='string')data=JSON.stringify(data);__bridge.call(name,data==null?'':data,id);},"
            + "_reply:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})()";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // The page reaches Java through this JavaScript interface. The real BridgeWebView passes
        // its messages through a URL scheme that its own WebViewClient intercepts.
        addJavascriptInterface(this, "__bridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadUrl(BRIDGE_JS);
            }
        });
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) handlers.put(name, handler);
    }

    /** Called by the page script; the handler runs on the main thread and its answer goes back to the page's callback. */
    @JavascriptInterface
    public void call(String name, String data, String callbackId) {
        main.post(() -> {
            BridgeHandler handler = handlers.get(name);
            if (handler == null) return;
            handler.handler(data, answer -> loadUrl("javascript:WebViewJavascriptBridge._reply("
                    + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer == null ? "" : answer) + ")"));
        });
    }
}
