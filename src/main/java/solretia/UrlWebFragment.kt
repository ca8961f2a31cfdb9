/*
 * Shows a web page whose URL is resolved lazily from the fragment itself. When the view is
 * created, it exposes a WalletJsBridge object to the page's JavaScript under a name built at
 * runtime. The companion builds arguments and instances through ArgsFactory.
 */
package solretia

import android.os.Bundle
import android.view.View

class UrlWebFragment : WebHost() {
    /**
     * The lazy delegate defers the lookup until getUrl is first called, then caches the result for
     * the fragment's lifetime.
     */
    private val pageUrl: String by lazy(BundleStringProvider2(this))

    override fun getUrl(): String = this.pageUrl

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The cast throws ClassCastException if the binding is not a WebViewHolder.
        val host = this.requireBinding() as WebViewHolder
        // The JavaScript interface name is assembled at runtime.
        val chars = CharArray(12)
        chars[11] = (0x6045 xor 0x6020).toChar()
        chars[5] = (chars[11].code xor 0x11).toChar()
        chars[1] = (chars[5].code xor 4).toChar()
        chars[7] = (chars[11].code xor 0x17).toChar()
        chars[0] = (chars[5].code xor 0x15).toChar()
        chars[10] = (chars[0].code xor 2).toChar()
        chars[9] = (chars[5].code xor 0x15).toChar()
        chars[6] = (chars[9].code xor 4).toChar()
        chars[4] = (chars[7].code xor 0x1c).toChar()
        chars[3] = (chars[1].code xor 0x39).toChar()
        chars[2] = (chars[11].code xor 0x15).toChar()
        chars[8] = (chars[7].code xor 0x14).toChar()
        // Android exposes an added interface only to pages loaded after this call, so adding it
        // before super.onViewCreated puts it in place before the superclass's view setup runs.
        host.webView.addJavascriptInterface(
            WalletJsBridge(this),
            String(chars).intern(),
        )
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Always true, whatever the web content's actual scroll position is.
     */
    override fun canScrollUp(): Boolean = true

    companion object {
        @JvmStatic
        fun createArguments(url: String): Bundle = ArgsFactory().createArguments(url)

        @JvmStatic
        fun newInstance(args: Bundle): UrlWebFragment = ArgsFactory().newInstance(args)
    }
}
