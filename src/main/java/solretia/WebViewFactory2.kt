/*
 * Builds a new WebView on each call, with JavaScript enabled and a default WebViewClient, then
 * starts loading the stored url.
 */
package solretia

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Lambda

class WebViewFactory2 internal constructor(
    private val url: String
) : Lambda<WebView>(1), (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and a height set by the
        // content.
        webView.layoutParams = ViewGroup.LayoutParams(-1, -2)
        val client = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = client
        webView.loadUrl(url)
        return webView
    }
}
