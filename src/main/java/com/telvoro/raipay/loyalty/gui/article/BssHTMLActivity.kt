package com.telvoro.raipay.loyalty.gui.article

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telvoro.raipay.loyalty.gui.base.BssBaseActivity

/**
 * Shows HTML content in a WebView: the page at URL_DATA when IS_URL is true, otherwise URL_DATA
 * is the markup itself. TITLE is the toolbar title.
 */
class BssHTMLActivity : BssBaseActivity() {

    companion object {
        const val URL_DATA = "URL_DATA"
        const val IS_URL = "IS_URL"
        const val TITLE = "TITLE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        initializeActivity(webView, intent.getStringExtra(TITLE) ?: "", true, true)
        val data = intent.getStringExtra(URL_DATA) ?: return
        if (intent.getBooleanExtra(IS_URL, false)) {
            webView.loadUrl(data)
        } else {
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        }
    }
}
