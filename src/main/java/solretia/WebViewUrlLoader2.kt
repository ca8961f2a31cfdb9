/*
 * A one-argument lambda that loads the stored URL into whatever WebView it receives.
 */
package solretia

import android.webkit.WebView

class WebViewUrlLoader2(private val url: String) : LambdaBase<Unit>(1), (WebView) -> Unit {

    public override fun invoke(view: WebView) {
        loadInto(view)
    }
    fun loadInto(view: WebView) {
        view.loadUrl(url)
    }
}
