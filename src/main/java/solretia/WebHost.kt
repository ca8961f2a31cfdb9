package solretia

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient

/**
 * A screen showing one web page (getUrl) in its layout's WebView (WebViewHolder): JavaScript on, links
 * followed inside the view. Subclasses add their JavaScript interfaces before calling onViewCreated,
 * which loads the page.
 */
abstract class WebHost : NfcWalletFragment<Releasable, BadgeDefaults, WebViewHolder>() {

    abstract fun getUrl(): String

    open fun canScrollUp(): Boolean = false

    override fun getLayoutResId(): Int = R.layout.web_host

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding().webView) {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            loadUrl(this@WebHost.getUrl())
        }
    }
}
