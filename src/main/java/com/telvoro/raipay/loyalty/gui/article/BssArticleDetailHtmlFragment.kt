/*
 * Shows an article or offer in a WebView, loading either a web address or an inline HTML string
 * carried in the fragment's arguments. newInstance writes an item, a URL and an HTML string into a
 * Bundle under keys built at runtime, onCreate reads them back into fields, and onCreateView
 * builds the web view, installs its clients, rewrites the URL and loads content unless the item's
 * offer has expired. Pages that ask for a new window are diverted into the same web view through a
 * short-lived popup WebView, and a main-frame load error closes the host activity and starts an
 * intent for the URL. onBackPressed walks the web view's history before letting the press through.
 */
package com.telvoro.raipay.loyalty.gui.article

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import at.calnoren.bssbase.data.entities.BssItem

import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.gui.base.BssBaseFragment
import com.telvoro.raipay.loyalty.utils.BssArticleUtils

/**
 * The fields are filled in lifecycle order: onCreate sets item, url and htmlData, then
 * onCreateView sets rootLayout and webView and may rewrite url, so the view code depends on
 * onCreate having run first.
 */
class BssArticleDetailHtmlFragment : BssBaseFragment() {
    /**
     * Used only for the expiry check in onCreateView; it is null when there are no arguments or
     * the stored value is missing or not a BssItem.
     */
    private var item: BssItem? = null
    /**
     * Public and mutable; onCreateView can prepend up to two computed prefixes before loading, so
     * after view creation it holds the rewritten address, and the error handlers use that
     * rewritten value.
     */
    var url: String? = null
    /**
     * Null until onCreateView runs, and the code dereferences it with !!, so anything touching it
     * before the view exists throws a NullPointerException.
     */
    var webView: WebView? = null
    /**
     * Only loaded when url is null, so a fragment given both a URL and HTML shows the URL.
     */
    private var htmlData: String? = null
    /**
     * The title is built from four characters without reading appContext, so every call returns
     * the same interned string.
     */
    override fun getFragmentTitle(appContext: Context): String {
        // Each slot after the first is the XOR of an earlier slot's code with a small constant, so
        // the statements must run in this order: reordering them would read a slot that is still
        // the zero character.
        val cs1 = CharArray(4)
        cs1[1] = (0x76a1 xor 0x76d4).toChar()
        cs1[3] = (cs1[1].code xor 0x19).toChar()
        cs1[0] = (cs1[1].code xor 0x1b).toChar()
        cs1[2] = (cs1[0].code xor 2).toChar()
        // intern() returns the pooled instance, so repeated calls hand back one shared String
        // object rather than a new one each time.
        return String(cs1).intern()
    }

    /**
     * The inflated layout root; onCreateView stores it here and returns it as the fragment's view.
     */
    private var rootLayout: ViewGroup? = null
    /**
     * Each of the three reads is guarded by arguments != null, so a fragment created without
     * arguments ends up with item, url and htmlData all null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        item = if (arguments != null) {
            val bundle = requireArguments()
            // The bundle key is built at runtime from ten chained XOR characters, the same way the
            // title is.
            val key = run {
                val cs1 = CharArray(10)
                cs1[5] = (0xffffc605 xor 0xffffc65a).toInt().toChar()
                cs1[6] = (cs1[5].code xor 0x16).toChar()
                cs1[1] = (cs1[5].code xor 0x1e).toChar()
                cs1[2] = (cs1[6].code xor 0x1b).toChar()
                cs1[4] = (cs1[6].code xor 4).toChar()
                cs1[3] = (cs1[4].code xor 0xc).toChar()
                cs1[7] = (cs1[1].code xor 0x15).toChar()
                cs1[8] = (cs1[2].code xor 0x17).toChar()
                cs1[9] = (cs1[4].code xor 0).toChar()
                cs1[0] = (cs1[7].code xor 4).toChar()
                String(cs1).intern()
            }
            if (key.isEmpty()) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(key, BssItem::class.java)
            } else {
                bundle.getSerializable(key) as? BssItem
            }
        } else {
            null
        }
        // getString returns null when the key is absent, which is the case that later lets
        // htmlData be loaded instead.
        url = if (arguments != null) {
            requireArguments().getString(
                run {
                    val cs = CharArray(9)
                    cs[0] = (0xffffa16e xor 0xffffa13e).toInt().toChar()
                    cs[2] = (cs[0].code xor 2).toChar()
                    cs[8] = (cs[0].code xor 0x1c).toChar()
                    cs[3] = (cs[0].code xor 0x11).toChar()
                    cs[6] = (cs[3].code xor 0x14).toChar()
                    cs[1] = (cs[2].code xor 0x13).toChar()
                    cs[4] = (cs[1].code xor 0xc).toChar()
                    cs[7] = (cs[3].code xor 0x13).toChar()
                    cs[5] = (cs[7].code xor 0xd).toChar()
                    String(cs).intern()
                }
            )
        } else {
            null
        }
        // Read the same way as url; the key is a fourteen-character runtime string.
        htmlData = if (arguments != null) {
            requireArguments().getString(
                run {
                    val cs = CharArray(14)
                    cs[0] = (0x619d xor 0x61cd).toChar()
                    cs[6] = (cs[0].code xor 0x18).toChar()
                    cs[2] = (cs[6].code xor 0x1a).toChar()
                    cs[13] = (cs[0].code xor 0x11).toChar()
                    cs[11] = (cs[0].code xor 0x11).toChar()
                    cs[4] = (cs[2].code xor 0x1f).toChar()
                    cs[12] = (cs[0].code xor 4).toChar()
                    cs[9] = (cs[11].code xor 0xd).toChar()
                    cs[8] = (cs[11].code xor 0xc).toChar()
                    cs[1] = (cs[13].code xor 0).toChar()
                    cs[3] = (cs[0].code xor 0x11).toChar()
                    cs[5] = (cs[4].code xor 0x12).toChar()
                    cs[10] = (cs[13].code xor 5).toChar()
                    cs[7] = (cs[8].code xor 0x19).toChar()
                    String(cs).intern()
                }
            )
        } else null
    }

    /**
     * Inflates the layout, finds the web view, installs the chrome and page clients, enables
     * multiple windows and JavaScript, and only then loads content, so the very first load already
     * reports errors to the handler below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)
        val view = inflater.inflate(R.layout.bss_fragment_htmldetail, null)
        // The casts throw ClassCastException if the layout root is not a ViewGroup or the found
        // view is not a WebView.
        rootLayout = view as ViewGroup
        webView = rootLayout!!.findViewById<View>(R.id.bss_activity_htmldetail_webview) as WebView
        // WebView calls onCreateWindow only when multiple-window support is on, which is enabled
        // further down before any page is loaded.
        webView!!.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                // This popup view is never added to the layout; it exists only to receive the
                // first URL of the new window, which onPageStarted then passes on.
                val newWebView = WebView(requireContext())
                // Pages requested for a new window are loaded in this fragment's web view instead
                newWebView.webViewClient = object : WebViewClient() {
                    // Fires as soon as the popup begins its first load, so the new window's
                    // address is captured before the popup fetches any content.
                    override fun onPageStarted(
                        view: WebView,
                        url: String,
                        favicon: Bitmap?
                    ) {
                        // The parameter cannot be reassigned, so a local copy carries any prefix
                        // added below.
                        var link = url
                        val cs3 = CharArray(4)
                        cs3[3] = (0xffffb277 xor 0xffffb211).toInt().toChar()
                        cs3[0] = (cs3[3].code xor 0x48).toChar()
                        cs3[2] = (cs3[0].code xor 0x4a).toChar()
                        cs3[1] = (cs3[2].code xor 0x14).toChar()
                        // If the link ends with a computed four-character suffix, a 59-character
                        // prefix is prepended unless already present: a link "X" plus suffix
                        // becomes prefix + "X" + suffix, while one already starting with the
                        // prefix passes unchanged, so the prefix is never doubled.
                        if (link.endsWith(String(cs3).intern())) {
                            val cs = CharArray(59)
                            cs[12] = (0x7a88 xor 0x7aed).toChar()
                            cs[21] = (cs[12].code xor 6).toChar()
                            cs[9] = (cs[21].code xor 0x11).toChar()
                            cs[45] = (cs[12].code xor 1).toChar()
                            cs[4] = (cs[21].code xor 0x10).toChar()
                            cs[48] = (cs[45].code xor 0).toChar()
                            cs[35] = (cs[12].code xor 0xc).toChar()
                            cs[58] = (cs[9].code xor 0x4f).toChar()
                            cs[8] = (cs[4].code xor 0x17).toChar()
                            cs[1] = (cs[8].code xor 0x10).toChar()
                            cs[0] = (cs[4].code xor 0x1b).toChar()
                            cs[50] = (cs[0].code xor 0x1c).toChar()
                            cs[51] = (cs[4].code xor 1).toChar()
                            cs[26] = (cs[35].code xor 0).toChar()
                            cs[18] = (cs[0].code xor 4).toChar()
                            cs[23] = (cs[4].code xor 0x1e).toChar()
                            cs[15] = (cs[58].code xor 0x52).toChar()
                            cs[33] = (cs[4].code xor 0x5c).toChar()
                            cs[22] = (cs[12].code xor 0xa).toChar()
                            cs[32] = (cs[26].code xor 0xe).toChar()
                            cs[16] = (cs[21].code xor 0xc).toChar()
                            cs[28] = (cs[51].code xor 5).toChar()
                            cs[55] = (cs[35].code xor 0x1c).toChar()
                            cs[36] = (cs[21].code xor 6).toChar()
                            cs[30] = (cs[16].code xor 0x1d).toChar()
                            cs[20] = (cs[36].code xor 0x4b).toChar()
                            cs[2] = (cs[12].code xor 0x11).toChar()
                            cs[6] = (cs[35].code xor 0x46).toChar()
                            cs[13] = (cs[8].code xor 0x4a).toChar()
                            cs[17] = (cs[18].code xor 0xb).toChar()
                            cs[47] = (cs[18].code xor 9).toChar()
                            cs[44] = (cs[22].code xor 0xa).toChar()
                            cs[57] = (cs[55].code xor 0x19).toChar()
                            cs[10] = (cs[12].code xor 0xc).toChar()
                            cs[25] = (cs[9].code xor 4).toChar()
                            cs[19] = (cs[6].code xor 0x4a).toChar()
                            cs[34] = (cs[9].code xor 4).toChar()
                            cs[40] = (cs[18].code xor 0x53).toChar()
                            cs[14] = (cs[26].code xor 0xe).toChar()
                            cs[53] = (cs[21].code xor 6).toChar()
                            cs[27] = (cs[32].code xor 2).toChar()
                            cs[29] = (cs[44].code xor 0).toChar()
                            cs[5] = (cs[35].code xor 0x53).toChar()
                            cs[38] = (cs[55].code xor 0x10).toChar()
                            cs[31] = (cs[50].code xor 0x1a).toChar()
                            cs[39] = (cs[47].code xor 0x17).toChar()
                            cs[52] = (cs[32].code xor 0x12).toChar()
                            cs[3] = (cs[13].code xor 0x5e).toChar()
                            cs[42] = (cs[18].code xor 1).toChar()
                            cs[7] = (cs[45].code xor 0x4b).toChar()
                            cs[11] = (cs[9].code xor 4).toChar()
                            cs[54] = (cs[26].code xor 0x4f).toChar()
                            cs[46] = (cs[32].code xor 3).toChar()
                            cs[41] = (cs[55].code xor 0x10).toChar()
                            cs[37] = (cs[17].code xor 0x10).toChar()
                            cs[56] = (cs[54].code xor 0x54).toChar()
                            cs[43] = (cs[14].code xor 5).toChar()
                            cs[49] = (cs[0].code xor 0x55).toChar()
                            cs[24] = (cs[36].code xor 0x4a).toChar()
                            val s = String(cs).intern()
                            if (!link.startsWith(s)) {
                                link = s + link
                            }
                        }
                        // Stopping the fragment's view first discards whatever load it had in
                        // progress before the new link replaces it.
                        this@BssArticleDetailHtmlFragment.webView!!.stopLoading()
                        this@BssArticleDetailHtmlFragment.webView!!.loadUrl(link)
                        // The popup view has handed its URL over and is released.
                        view.stopLoading()
                        // Posting to the main looper defers destroy() until this callback has
                        // returned, so the popup is not torn down while it is still dispatching
                        // onPageStarted.
                        Handler(Looper.getMainLooper()).post { view.destroy() }
                    }

                    // Runs only for errors the popup reports before onPageStarted stops it.
                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest?,
                        error: WebResourceError
                    ) {
                        super.onReceivedError(view, request, error)
                        // On a main frame error the screen closes and an intent for the URL is started
                        if (request != null && request.isForMainFrame) {
                            // requireActivity() throws IllegalStateException if the fragment is no
                            // longer attached when the error arrives.
                            requireActivity().finish()
                            // Inside this anonymous client, url resolves to the fragment's
                            // property, not the failing request's address, so the intent carries
                            // the main page's URL as rewritten in onCreateView.
                            val uri = Uri.parse(url)
                            // The intent action string is produced by decodeChars from a seed
                            // computed by integer arithmetic.
                            val action = String(decodeChars(1785063817 - 519667673 + 80)).intern()
                            startActivity(Intent(action, uri))
                        }
                    }

                    // The first character is a constant XORed with i, and every other slot is
                    // chained from earlier ones, so a different seed changes every character of
                    // the 26-character result.
                    private fun decodeChars(i: Int): CharArray {
                        val cs = CharArray(26)
                        cs[1] = (0x6a6e xor i).toChar()
                        cs[15] = (cs[1].code xor 0xf).toChar()
                        cs[21] = (cs[1].code xor 0x40).toChar()
                        cs[16] = (cs[21].code xor 0x4d).toChar()
                        cs[7] = (cs[15].code xor 0x4f).toChar()
                        cs[4] = (cs[16].code xor 0xc).toChar()
                        cs[10] = (cs[1].code xor 0x1a).toChar()
                        cs[12] = (cs[21].code xor 0x40).toChar()
                        cs[14] = (cs[7].code xor 0).toChar()
                        cs[13] = (cs[14].code xor 0x5a).toChar()
                        cs[25] = (cs[1].code xor 0x39).toChar()
                        cs[20] = (cs[21].code xor 0x40).toChar()
                        cs[18] = (cs[20].code xor 7).toChar()
                        cs[6] = (cs[15].code xor 5).toChar()
                        cs[0] = (cs[15].code xor 0).toChar()
                        cs[9] = (cs[14].code xor 0x40).toChar()
                        cs[23] = (cs[1].code xor 0x27).toChar()
                        cs[8] = (cs[6].code xor 0xd).toChar()
                        cs[2] = (cs[25].code xor 0x33).toChar()
                        cs[3] = (cs[13].code xor 6).toChar()
                        cs[5] = (cs[20].code xor 7).toChar()
                        cs[24] = (cs[8].code xor 0x2c).toChar()
                        cs[11] = (cs[15].code xor 4).toChar()
                        cs[22] = (cs[14].code xor 0x78).toChar()
                        cs[19] = (cs[2].code xor 0xb).toChar()
                        cs[17] = (cs[5].code xor 0x1d).toChar()
                        return cs
                    }
                }
                // The new view is handed back through the WebViewTransport in the message, and
                // sendToTarget delivers it; returning true tells WebView that a window was
                // created, which is what lets the popup start loading.
                val webViewTransport = resultMsg.obj as WebView.WebViewTransport
                webViewTransport.webView = newWebView
                resultMsg.sendToTarget()
                return true
            }
        }
        // The page client for the fragment's own web view; it handles main-frame errors the same
        // way as the popup, with its own character table and seed.
        webView!!.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // On a main frame error the screen closes and an intent for the URL is started
                if (request != null && request.isForMainFrame) {
                    requireActivity().finish()
                    // url is again the fragment's property, read at the time of the error, after
                    // any prefixes were added.
                    val uri = Uri.parse(url)
                    // Uses a different table and seed from the popup's decodeChars.
                    val action = String(decodeChars(1807400642 - 1779547303 - 84)).intern()
                    startActivity(Intent(action, uri))
                }
            }

            // Same scheme as the popup's helper: one constant XORed with i, then 25 slots chained
            // from earlier slots in this order.
            private fun decodeChars(i: Int): CharArray {
                val cs = CharArray(26)
                cs[14] = (0x1e9 xor i).toChar()
                cs[0] = (cs[14].code xor 0x4f).toChar()
                cs[23] = (cs[0].code xor 0x28).toChar()
                cs[4] = (cs[14].code xor 0x41).toChar()
                cs[2] = (cs[0].code xor 5).toChar()
                cs[22] = (cs[2].code xor 0x32).toChar()
                cs[5] = (cs[23].code xor 0x20).toChar()
                cs[8] = (cs[4].code xor 6).toChar()
                cs[11] = (cs[4].code xor 0xa).toChar()
                cs[1] = (cs[8].code xor 7).toChar()
                cs[24] = (cs[5].code xor 0x2c).toChar()
                cs[13] = (cs[5].code xor 0x1d).toChar()
                cs[12] = (cs[0].code xor 0xf).toChar()
                cs[7] = (cs[0].code xor 0x4f).toChar()
                cs[18] = (cs[12].code xor 7).toChar()
                cs[16] = (cs[5].code xor 0xa).toChar()
                cs[19] = (cs[23].code xor 0x26).toChar()
                cs[25] = (cs[1].code xor 0x39).toChar()
                cs[6] = (cs[22].code xor 0x32).toChar()
                cs[17] = (cs[0].code xor 0x15).toChar()
                cs[3] = (cs[4].code xor 0x1d).toChar()
                cs[15] = (cs[5].code xor 8).toChar()
                cs[21] = (cs[8].code xor 0x47).toChar()
                cs[9] = (cs[19].code xor 1).toChar()
                cs[20] = (cs[6].code xor 0xa).toChar()
                cs[10] = (cs[4].code xor 0x1b).toChar()
                return cs
            }
        }
        // Without this, window.open or target=_blank links would not reach onCreateWindow above.
        webView!!.settings.setSupportMultipleWindows(true)
        webView!!.settings.javaScriptEnabled = true
        // A local val lets Kotlin smart-cast the mutable property to non-null for the expiry call.
        val item = this.item
        // Case by case: with no item the content loads; with an item whose offer is not expired it
        // loads; with an expired offer nothing is loaded and the blank web view is returned.
        if (item == null || !BssArticleUtils.isOfferExpired(item)) {
            if (url != null) {
                val cs = CharArray(4)
                cs[2] = (0x5137 xor 0x5153).toChar()
                cs[3] = (cs[2].code xor 2).toChar()
                cs[0] = (cs[3].code xor 0x48).toChar()
                cs[1] = (cs[3].code xor 0x16).toChar()
                // The same suffix test as in the popup; a match gets the 59-character prefix
                // unless url already starts with it, and the result is written back to the url
                // property.
                if (url!!.endsWith(String(cs).intern())) {
                    val cs4 = CharArray(59)
                    cs4[28] = (0xffff82bd xor 0xffff82ca).toInt().toChar()
                    cs4[22] = (cs4[28].code xor 0x18).toChar()
                    cs4[29] = (cs4[22].code xor 0xa).toChar()
                    cs4[35] = (cs4[28].code xor 0x1e).toChar()
                    cs4[40] = (cs4[22].code xor 0x50).toChar()
                    cs4[44] = (cs4[22].code xor 0xa).toChar()
                    cs4[32] = (cs4[40].code xor 0x58).toChar()
                    cs4[0] = (cs4[35].code xor 1).toChar()
                    cs4[43] = (cs4[44].code xor 7).toChar()
                    cs4[48] = (cs4[35].code xor 0xd).toChar()
                    cs4[6] = (cs4[48].code xor 0x4b).toChar()
                    cs4[20] = (cs4[40].code xor 0x11).toChar()
                    cs4[53] = (cs4[40].code xor 0x5a).toChar()
                    cs4[52] = (cs4[48].code xor 0x11).toChar()
                    cs4[14] = (cs4[6].code xor 0x48).toChar()
                    cs4[10] = (cs4[22].code xor 6).toChar()
                    cs4[4] = (cs4[14].code xor 0x14).toChar()
                    cs4[17] = (cs4[40].code xor 0x58).toChar()
                    cs4[37] = (cs4[48].code xor 0x13).toChar()
                    cs4[55] = (cs4[4].code xor 6).toChar()
                    cs4[24] = (cs4[29].code xor 0x4a).toChar()
                    cs4[27] = (cs4[6].code xor 0x4a).toChar()
                    cs4[26] = (cs4[29].code xor 0xc).toChar()
                    cs4[1] = (cs4[4].code xor 7).toChar()
                    cs4[9] = (cs4[22].code xor 0x1d).toChar()
                    cs4[3] = (cs4[43].code xor 0x12).toChar()
                    cs4[15] = (cs4[9].code xor 0x1d).toChar()
                    cs4[8] = (cs4[24].code xor 0x4b).toChar()
                    cs4[47] = (cs4[20].code xor 0x4b).toChar()
                    cs4[51] = (cs4[24].code xor 0x5d).toChar()
                    cs4[54] = (cs4[15].code xor 0x49).toChar()
                    cs4[57] = (cs4[44].code xor 9).toChar()
                    cs4[23] = (cs4[27].code xor 8).toChar()
                    cs4[36] = (cs4[24].code xor 0x4a).toChar()
                    cs4[31] = (cs4[37].code xor 0x19).toChar()
                    cs4[50] = (cs4[3].code xor 4).toChar()
                    cs4[56] = (cs4[6].code xor 0x5d).toChar()
                    cs4[41] = (cs4[10].code xor 0xc).toChar()
                    cs4[58] = (cs4[24].code xor 0x12).toChar()
                    cs4[12] = (cs4[58].code xor 0x58).toChar()
                    cs4[16] = (cs4[48].code xor 0xb).toChar()
                    cs4[38] = (cs4[54].code xor 0x43).toChar()
                    cs4[45] = (cs4[31].code xor 0xa).toChar()
                    cs4[46] = (cs4[43].code xor 6).toChar()
                    cs4[5] = (cs4[24].code xor 0x15).toChar()
                    cs4[18] = (cs4[58].code xor 0x51).toChar()
                    cs4[30] = (cs4[20].code xor 0x5c).toChar()
                    cs4[39] = (cs4[18].code xor 0x1e).toChar()
                    cs4[7] = (cs4[51].code xor 0x5d).toChar()
                    cs4[49] = (cs4[48].code xor 0x59).toChar()
                    cs4[25] = (cs4[22].code xor 0x19).toChar()
                    cs4[21] = (cs4[20].code xor 0x4d).toChar()
                    cs4[34] = (cs4[56].code xor 4).toChar()
                    cs4[33] = (cs4[35].code xor 0x46).toChar()
                    cs4[19] = (cs4[25].code xor 0x13).toChar()
                    cs4[13] = (cs4[4].code xor 0x5d).toChar()
                    cs4[2] = (cs4[13].code xor 0x5a).toChar()
                    cs4[42] = (cs4[47].code xor 8).toChar()
                    cs4[11] = (cs4[26].code xor 0x1f).toChar()
                    val s = String(cs4).intern()
                    if (!url!!.startsWith(s)) {
                        url = s + url!!
                    }
                }
                // After the first rewrite, if url lacks a computed four-character marker anywhere,
                // a seven-character string is prepended; for example "X" becomes that string +
                // "X", while an address already containing the marker is left as it is.
                if (!url!!.contains(run {
                        val cs4 = CharArray(4)
                        cs4[2] = (0x36ef xor 0x369b).toChar()
                        cs4[1] = (cs4[2].code xor 0).toChar()
                        cs4[3] = (cs4[2].code xor 4).toChar()
                        cs4[0] = (cs4[1].code xor 0x1c).toChar()
                        String(cs4).intern()
                    })
                ) {
                    val cs5 = CharArray(7)
                    cs5[3] = (0x3def xor 0x3d9f).toChar()
                    cs5[0] = (cs5[3].code xor 0x18).toChar()
                    cs5[2] = (cs5[3].code xor 4).toChar()
                    cs5[6] = (cs5[3].code xor 0x5f).toChar()
                    cs5[5] = (cs5[0].code xor 0x47).toChar()
                    cs5[4] = (cs5[2].code xor 0x4e).toChar()
                    cs5[1] = (cs5[3].code xor 4).toChar()
                    val s = String(cs5).intern()
                    url = s + url!!
                }
                // Loads the rewritten address; the property keeps this value for the error
                // handlers.
                webView!!.loadUrl(url!!)
            }
            // Checked after the URL branch, and url only changes there when it was already
            // non-null, so HTML is shown only when no URL was supplied.
            if (htmlData != null && url == null) {
                // A local copy shadows the property so the non-null value can be passed without
                // repeated !!.
                val htmlData = htmlData!!
                // This nine-character string is passed to loadData as the MIME type.
                val cs = CharArray(9)
                cs[3] = (0xffffe3fd xor 0xffffe389).toInt().toChar()
                cs[4] = (cs[3].code xor 0x5b).toChar()
                cs[8] = (cs[4].code xor 0x43).toChar()
                cs[1] = (cs[8].code xor 9).toChar()
                cs[6] = (cs[1].code xor 0x11).toChar()
                cs[2] = (cs[6].code xor 0xc).toChar()
                cs[5] = (cs[6].code xor 0x1c).toChar()
                cs[0] = (cs[4].code xor 0x5b).toChar()
                cs[7] = (cs[5].code xor 5).toChar()
                val s = String(cs).intern()
                // This five-character string is passed to loadData as the encoding.
                val cs1 = CharArray(5)
                cs1[2] = (0x1af4 xor 0x1ab2).toChar()
                cs1[1] = (cs1[2].code xor 0x12).toChar()
                cs1[0] = (cs1[2].code xor 0x13).toChar()
                cs1[4] = (cs1[2].code xor 0x7e).toChar()
                cs1[3] = (cs1[2].code xor 0x6b).toChar()
                // loadData takes the markup, MIME type and encoding in that order; it renders the
                // HTML directly instead of fetching it.
                webView!!.loadData(htmlData, s, String(cs1).intern())
            }
        }
        return rootLayout
    }

    /**
     * Returns true when the back press was consumed by navigating the web view one step back;
     * false, also when the view does not exist yet, leaves the press to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (webView != null) {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
                return true
            }
        }
        return false
    }

    companion object {
        private const val PARAM_URL = "PARAM_URL"
        private const val PARAM_ITEM = "PARAM_ITEM"
        private const val PARAM_HTMLDATA = "PARAM_HTMLDATA"
        private const val GOOLE_PDF_VIEWER_URL_PREFIX =
            "https://drive.google.com/viewerng/viewer?embedded=true&url="

        /**
         * Stores the item under one computed key and explicit nulls under two other computed keys,
         * so reading those string keys gives null rather than a stale value.
         */
        fun newInstance(item: BssItem?): BssArticleDetailHtmlFragment {
            val fragment = BssArticleDetailHtmlFragment()
            val bundle = Bundle()
            val cs = CharArray(10)
            cs[3] = (0xffffc6ce xor 0xffffc68f).toInt().toChar()
            cs[1] = (cs[3].code xor 0).toChar()
            cs[9] = (cs[3].code xor 0xc).toChar()
            cs[2] = (cs[3].code xor 0x13).toChar()
            cs[4] = (cs[9].code xor 0).toChar()
            cs[5] = (cs[2].code xor 0xd).toChar()
            cs[8] = (cs[5].code xor 0x1a).toChar()
            cs[6] = (cs[4].code xor 4).toChar()
            cs[0] = (cs[9].code xor 0x1d).toChar()
            cs[7] = (cs[3].code xor 0x15).toChar()
            // putSerializable accepts null, so a null item is stored as well and read back as null
            // in onCreate.
            bundle.putSerializable(String(cs).intern(), item)

            val cs1 = CharArray(9)
            cs1[2] = (0xffffb2a9 xor 0xffffb2fb).toInt().toChar()
            cs1[0] = (cs1[2].code xor 2).toChar()
            cs1[7] = (cs1[2].code xor 0).toChar()
            cs1[3] = (cs1[2].code xor 0x13).toChar()
            cs1[8] = (cs1[7].code xor 0x1e).toChar()
            cs1[6] = (cs1[3].code xor 0x14).toChar()
            cs1[5] = (cs1[2].code xor 0xd).toChar()
            cs1[4] = (cs1[7].code xor 0x1f).toChar()
            cs1[1] = (cs1[3].code xor 0).toChar()
            // An explicit null string entry; getString returns null for it just as for a missing
            // key.
            bundle.putString(String(cs1).intern(), null)

            val cs2 = CharArray(14)
            cs2[0] = (0xffffbf56 xor 0xffffbf06).toInt().toChar()
            cs2[1] = (cs2[0].code xor 0x11).toChar()
            cs2[3] = (cs2[0].code xor 0x11).toChar()
            cs2[6] = (cs2[0].code xor 0x18).toChar()
            cs2[10] = (cs2[6].code xor 0xc).toChar()
            cs2[8] = (cs2[1].code xor 0xc).toChar()
            cs2[7] = (cs2[6].code xor 0x1c).toChar()
            cs2[2] = (cs2[10].code xor 0x16).toChar()
            cs2[5] = (cs2[10].code xor 0x1b).toChar()
            cs2[13] = (cs2[2].code xor 0x13).toChar()
            cs2[4] = (cs2[8].code xor 0).toChar()
            cs2[11] = (cs2[0].code xor 0x11).toChar()
            cs2[12] = (cs2[3].code xor 0x15).toChar()
            cs2[9] = (cs2[0].code xor 0x1c).toChar()
            bundle.putString(String(cs2).intern(), null)

            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores a null item with the given url and htmlData; when onCreate reads a non-null url
         * back, onCreateView loads the URL and the HTML is not shown.
         */
        fun newInstance(url: String, htmlData: String): BssArticleDetailHtmlFragment {
            val fragment = BssArticleDetailHtmlFragment()
            val bundle = Bundle()
            val cs = CharArray(10)
            cs[2] = (0x6197 xor 0x61c5).toChar()
            cs[5] = (cs[2].code xor 0xd).toChar()
            cs[9] = (cs[2].code xor 0x1f).toChar()
            cs[8] = (cs[5].code xor 0x1a).toChar()
            cs[4] = (cs[8].code xor 8).toChar()
            cs[7] = (cs[5].code xor 0xb).toChar()
            cs[3] = (cs[9].code xor 0xc).toChar()
            cs[0] = (cs[4].code xor 0x1d).toChar()
            cs[1] = (cs[7].code xor 0x15).toChar()
            cs[6] = (cs[4].code xor 4).toChar()
            // A null item means the expiry check in onCreateView is skipped and the content always
            // loads.
            bundle.putSerializable(String(cs).intern(), null)

            val cs1 = CharArray(9)
            cs1[8] = (0xffffe963 xor 0xffffe92f).toInt().toChar()
            cs1[5] = (cs1[8].code xor 0x13).toChar()
            cs1[6] = (cs1[5].code xor 0xa).toChar()
            cs1[3] = (cs1[6].code xor 0x14).toChar()
            cs1[4] = (cs1[8].code xor 1).toChar()
            cs1[2] = (cs1[3].code xor 0x13).toChar()
            cs1[1] = (cs1[5].code xor 0x1e).toChar()
            cs1[0] = (cs1[2].code xor 2).toChar()
            cs1[7] = (cs1[8].code xor 0x1e).toChar()
            bundle.putString(String(cs1).intern(), url)
            val cs2 = CharArray(14)
            cs2[12] = (0x3e3c xor 0x3e68).toChar()
            cs2[7] = (cs2[12].code xor 0).toChar()
            cs2[11] = (cs2[7].code xor 0x15).toChar()
            cs2[6] = (cs2[12].code xor 0x1c).toChar()
            cs2[10] = (cs2[7].code xor 0x10).toChar()
            cs2[9] = (cs2[10].code xor 8).toChar()
            cs2[5] = (cs2[7].code xor 0xb).toChar()
            cs2[1] = (cs2[10].code xor 5).toChar()
            cs2[2] = (cs2[9].code xor 0x1e).toChar()
            cs2[8] = (cs2[11].code xor 0xc).toChar()
            cs2[4] = (cs2[1].code xor 0xc).toChar()
            cs2[13] = (cs2[5].code xor 0x1e).toChar()
            cs2[0] = (cs2[5].code xor 0xf).toChar()
            cs2[3] = (cs2[0].code xor 0x11).toChar()
            // The HTML string is stored unchanged; onCreateView passes it to loadData with the
            // computed MIME type and encoding when url is null.
            bundle.putString(String(cs2).intern(), htmlData)
            fragment.arguments = bundle
            return fragment
        }
    }
}
