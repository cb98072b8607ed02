/*
 * Opens a link or renders a piece of HTML, choosing by the type extra.
 */
package com.welvonia.beautifualschool.ui

/**
 * A home banner or notice page. Extras: title, type and htmlUrl: type 1 means htmlUrl is a link
 * to open, type 2 means it holds the page's HTML itself.
 */
class WebViewLinkActivity : WebViewActivity() {

    override fun loadContent(htmlUrl: String) {
        // A missing type counts as 1, a link.
        if (intent.getIntExtra("type", 1) == 2) {
            // The viewport tag and the img rule scale pictures down to the screen width.
            val html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                    "<style>img{max-width:100%;height:auto}</style></head><body>$htmlUrl</body></html>"
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } else {
            super.loadContent(htmlUrl)
        }
    }
}
