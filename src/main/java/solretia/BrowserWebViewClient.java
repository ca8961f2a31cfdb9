/*
 * Routes a WebView's page lifecycle and link clicks through a BrowserHost. Page start and finish
 * show and hide the host's progress indicator, but only while the host has an activity and reports
 * itself added. After each finished page, a script built from runtime-assembled text plus the
 * current theme colour is handed to the view, and the host's page-loaded flag is set; a resource
 * error clears that flag. Every navigation request is consumed here: network URLs go to
 * IntentLauncher, two runtime-built prefixes start activities with runtime-built actions, and
 * anything else is loaded into the same view.
 */
package solretia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hooks into the webview to customize how links are handled.
 */
public class BrowserWebViewClient extends WebViewClient {
    /**
     * Shared callback target for every override: it supplies the progress UI, the context for
     * external links, activity launching and the page-loaded flag, and being final it is fixed at
     * construction.
     */
    final BrowserHost host;

    /**
     * Package-private, so the client is created from within this package; the host is stored as
     * given with no null check, so a null host fails on the first callback that dereferences it.
     */
    BrowserWebViewClient(BrowserHost host) {
        super();
        this.host = host;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // Progress is shown only when the host has an activity and reports isAdded; otherwise the
        // page start is ignored, and onPageFinished applies the same test before hiding.
        if (host.getHostActivity() != null && host.isAdded())
            host.showProgress(R.string.loading);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The theme colour attribute is resolved against the view's own context and masked with
        // 0xffffff to drop the alpha byte, so for example 0xFF336699 becomes 0x336699 before it is
        // formatted.
        Object[] formatArgs = {CardFormatter.resolveThemeData(view.getContext(), R.attr.themeColor) & 0xffffff};
        // The five-character format pattern is filled at runtime: index 4 comes from a constant
        // XOR, and each other index XORs a character set on an earlier line, so the order of these
        // assignments matters.
        char[] colorFormat = new char[5];
        colorFormat[4] = (char) (0x7793 ^ 0x77cb);
        colorFormat[1] = (char) (colorFormat[4] ^ 0x7d);
        colorFormat[2] = (char) (colorFormat[4] ^ 0x68);
        colorFormat[0] = (char) (colorFormat[1] ^ 6);
        colorFormat[3] = (char) (colorFormat[2] ^ 6);
        // The masked colour is the only format argument; intern returns the pooled canonical copy
        // of the pattern.
        String colorValue = String.format(new String(colorFormat).intern(), formatArgs);
        // JavaScript is switched on just before the loadUrl call below and switched off again
        // immediately after it.
        view.getSettings().setJavaScriptEnabled(true);
        // The 138-character script prefix is built the same way, seeded at index 70; each line
        // reads an index set earlier, so moving a line could read an unset slot and get the zero
        // char instead.
        char[] script = new char[138];
        script[70] = (char) (0x73be ^ 0x7383);
        script[102] = (char) (script[70] ^ 0x1d);
        script[21] = (char) (script[102] ^ 0x4d);
        script[90] = (char) (script[102] ^ 0x1b);
        script[113] = (char) (script[70] ^ 0x51);
        script[43] = (char) (script[90] ^ 0x5a);
        script[42] = (char) (script[70] ^ 0x73);
        script[120] = (char) (script[102] ^ 0x52);
        script[40] = (char) (script[43] ^ 0);
        script[132] = (char) (script[90] ^ 0x54);
        script[64] = (char) (script[21] ^ 0x5d);
        script[95] = (char) (script[132] ^ 0x46);
        script[31] = (char) (script[40] ^ 4);
        script[100] = (char) (script[95] ^ 9);
        script[75] = (char) (script[102] ^ 0x4c);
        script[97] = (char) (script[40] ^ 0x1a);
        script[35] = (char) (script[102] ^ 0x54);
        script[108] = (char) (script[132] ^ 0x32);
        script[82] = (char) (script[35] ^ 0x54);
        script[84] = (char) (script[21] ^ 0x4d);
        script[2] = (char) (script[97] ^ 0xd);
        script[121] = (char) (script[95] ^ 0x46);
        script[118] = (char) (script[95] ^ 0x5d);
        script[80] = (char) (script[40] ^ 9);
        script[107] = (char) (script[80] ^ 1);
        script[83] = (char) (script[2] ^ 0x1f);
        script[6] = (char) (script[42] ^ 0x3c);
        script[26] = (char) (script[95] ^ 0x4e);
        script[10] = (char) (script[75] ^ 0x56);
        script[104] = (char) (script[26] ^ 0xb);
        script[96] = (char) (script[64] ^ 0x10);
        script[98] = (char) (script[75] ^ 0x4c);
        script[126] = (char) (script[107] ^ 0x10);
        script[117] = (char) (script[35] ^ 0x11);
        script[76] = (char) (script[90] ^ 0x5e);
        script[48] = (char) (script[82] ^ 0xa);
        script[54] = (char) (script[10] ^ 0x55);
        script[134] = (char) (script[43] ^ 0x43);
        script[30] = (char) (script[75] ^ 0);
        script[123] = (char) (script[90] ^ 0x5e);
        script[20] = (char) (script[120] ^ 7);
        script[8] = (char) (script[40] ^ 0x11);
        script[129] = (char) (script[35] ^ 0x17);
        script[77] = (char) (script[35] ^ 0x1a);
        script[89] = (char) (script[98] ^ 0x58);
        script[51] = (char) (script[40] ^ 0x5a);
        script[137] = (char) (script[132] ^ 0x4d);
        script[67] = (char) (script[96] ^ 0x4d);
        script[58] = (char) (script[40] ^ 0x17);
        script[103] = (char) (script[77] ^ 0xf);
        script[88] = (char) (script[48] ^ 0x4b);
        script[5] = (char) (script[107] ^ 0xa);
        script[74] = (char) (script[126] ^ 0x57);
        script[37] = (char) (script[43] ^ 0x23);
        script[19] = (char) (script[82] ^ 0x43);
        script[127] = (char) (script[26] ^ 0x4f);
        script[49] = (char) (script[10] ^ 0x18);
        script[72] = (char) (script[35] ^ 0x18);
        script[68] = (char) (script[102] ^ 0x41);
        script[27] = (char) (script[10] ^ 0x5f);
        script[124] = (char) (script[82] ^ 0x52);
        script[57] = (char) (script[43] ^ 0x49);
        script[111] = (char) (script[124] ^ 6);
        script[101] = (char) (script[49] ^ 2);
        script[69] = (char) (script[124] ^ 0xa);
        script[87] = (char) (script[43] ^ 0xc);
        script[52] = (char) (script[90] ^ 0x1b);
        script[29] = (char) (script[129] ^ 0x26);
        script[110] = (char) (script[126] ^ 0xa);
        script[130] = (char) (script[5] ^ 0xc);
        script[66] = (char) (script[8] ^ 0x50);
        script[115] = (char) (script[75] ^ 0x42);
        script[116] = (char) (script[43] ^ 0x12);
        script[91] = (char) (script[83] ^ 0x49);
        script[28] = (char) (script[2] ^ 2);
        script[119] = (char) (script[72] ^ 0x3c);
        script[22] = (char) (script[51] ^ 0x5e);
        script[61] = (char) (script[29] ^ 0x65);
        script[18] = (char) (script[27] ^ 0xa);
        script[128] = (char) (script[74] ^ 0xc);
        script[45] = (char) (script[113] ^ 9);
        script[53] = (char) (script[123] ^ 3);
        script[47] = (char) (script[123] ^ 0x47);
        script[94] = (char) (script[6] ^ 0x59);
        script[0] = (char) (script[80] ^ 2);
        script[122] = (char) (script[20] ^ 5);
        script[17] = (char) (script[118] ^ 0x10);
        script[112] = (char) (script[117] ^ 0x1c);
        script[11] = (char) (script[2] ^ 0x17);
        script[44] = (char) (script[84] ^ 0x4d);
        script[109] = (char) (script[61] ^ 0xe);
        script[65] = (char) (script[19] ^ 0x4f);
        script[15] = (char) (script[48] ^ 0x17);
        script[13] = (char) (script[115] ^ 0x42);
        script[106] = (char) (script[97] ^ 0x20);
        script[34] = (char) (script[123] ^ 0xb);
        script[16] = (char) (script[47] ^ 2);
        script[73] = (char) (script[6] ^ 0x1e);
        script[24] = (char) (script[51] ^ 0x4f);
        script[85] = (char) (script[64] ^ 0xc);
        script[39] = (char) (script[66] ^ 0x74);
        script[55] = (char) (script[127] ^ 0x5a);
        script[62] = (char) (script[88] ^ 8);
        script[79] = (char) (script[123] ^ 0x11);
        script[71] = (char) (script[77] ^ 0xf);
        script[133] = (char) (script[89] ^ 0xa);
        script[93] = (char) (script[87] ^ 0x46);
        script[14] = (char) (script[79] ^ 0x54);
        script[136] = (char) (script[127] ^ 8);
        script[41] = (char) (script[16] ^ 0x47);
        script[50] = (char) (script[77] ^ 0x47);
        script[60] = (char) (script[93] ^ 0x59);
        script[1] = (char) (script[82] ^ 0x41);
        script[12] = (char) (script[79] ^ 0x18);
        script[38] = (char) (script[19] ^ 0x1a);
        script[105] = (char) (script[45] ^ 9);
        script[99] = (char) (script[19] ^ 0x43);
        script[4] = (char) (script[28] ^ 7);
        script[7] = (char) (script[104] ^ 5);
        script[131] = (char) (script[97] ^ 0x17);
        script[135] = (char) (script[7] ^ 0x45);
        script[32] = (char) (script[112] ^ 0x14);
        script[78] = (char) (script[47] ^ 0x45);
        script[33] = (char) (script[94] ^ 0x4e);
        script[56] = (char) (script[123] ^ 0x45);
        script[63] = (char) (script[60] ^ 0x4f);
        script[23] = (char) (script[120] ^ 0x1c);
        script[59] = (char) (script[39] ^ 0x35);
        script[3] = (char) (script[67] ^ 0xc);
        script[125] = (char) (script[54] ^ 0x1b);
        script[86] = (char) (script[125] ^ 0x54);
        script[46] = (char) (script[10] ^ 0x12);
        script[9] = (char) (script[11] ^ 0x15);
        script[81] = (char) (script[120] ^ 0x49);
        script[114] = (char) (script[65] ^ 0x49);
        script[92] = (char) (script[28] ^ 0x1d);
        script[36] = (char) (script[120] ^ 1);
        script[25] = (char) (script[33] ^ 0x4b);
        String scriptStart = new String(script).intern();
        // The injected string is the prefix, then the formatted colour, then the suffix built
        // below, concatenated in that order.
        StringBuilder builder = new StringBuilder(scriptStart).append(colorValue);
        // The 64-character suffix follows the same chained scheme, seeded at index 15.
        char[] scriptEnd = new char[64];
        scriptEnd[15] = (char) (0x761a ^ 0x7669);
        scriptEnd[42] = (char) (scriptEnd[15] ^ 0x1d);
        scriptEnd[4] = (char) (scriptEnd[42] ^ 0x4e);
        scriptEnd[61] = (char) (scriptEnd[4] ^ 0x1b);
        scriptEnd[62] = (char) (scriptEnd[42] ^ 0x4e);
        scriptEnd[22] = (char) (scriptEnd[42] ^ 0xb);
        scriptEnd[44] = (char) (scriptEnd[61] ^ 0x19);
        scriptEnd[45] = (char) (scriptEnd[44] ^ 0xe);
        scriptEnd[13] = (char) (scriptEnd[45] ^ 0x71);
        scriptEnd[23] = (char) (scriptEnd[22] ^ 0x11);
        scriptEnd[53] = (char) (scriptEnd[22] ^ 0x15);
        scriptEnd[52] = (char) (scriptEnd[23] ^ 7);
        scriptEnd[2] = (char) (scriptEnd[44] ^ 0x19);
        scriptEnd[34] = (char) (scriptEnd[22] ^ 7);
        scriptEnd[10] = (char) (scriptEnd[53] ^ 0x1c);
        scriptEnd[47] = (char) (scriptEnd[10] ^ 0x4e);
        scriptEnd[56] = (char) (scriptEnd[22] ^ 0);
        scriptEnd[25] = (char) (scriptEnd[42] ^ 0x1c);
        scriptEnd[20] = (char) (scriptEnd[62] ^ 0xe);
        scriptEnd[46] = (char) (scriptEnd[4] ^ 0);
        scriptEnd[27] = (char) (scriptEnd[52] ^ 3);
        scriptEnd[37] = (char) (scriptEnd[47] ^ 0x49);
        scriptEnd[18] = (char) (scriptEnd[45] ^ 0x40);
        scriptEnd[28] = (char) (scriptEnd[4] ^ 0x45);
        scriptEnd[24] = (char) (scriptEnd[2] ^ 0x6b);
        scriptEnd[43] = (char) (scriptEnd[25] ^ 0x16);
        scriptEnd[60] = (char) (scriptEnd[22] ^ 0x4c);
        scriptEnd[32] = (char) (scriptEnd[42] ^ 0x46);
        scriptEnd[12] = (char) (scriptEnd[4] ^ 0x49);
        scriptEnd[19] = (char) (scriptEnd[15] ^ 0x16);
        scriptEnd[59] = (char) (scriptEnd[43] ^ 0x46);
        scriptEnd[8] = (char) (scriptEnd[24] ^ 0x31);
        scriptEnd[41] = (char) (scriptEnd[19] ^ 0x10);
        scriptEnd[0] = (char) (scriptEnd[18] ^ 0x4e);
        scriptEnd[51] = (char) (scriptEnd[25] ^ 0x1c);
        scriptEnd[40] = (char) (scriptEnd[60] ^ 0x46);
        scriptEnd[31] = (char) (scriptEnd[42] ^ 0x17);
        scriptEnd[14] = (char) (scriptEnd[8] ^ 0x4f);
        scriptEnd[39] = (char) (scriptEnd[14] ^ 0x5c);
        scriptEnd[63] = (char) (scriptEnd[25] ^ 0xf);
        scriptEnd[1] = (char) (scriptEnd[13] ^ 0x74);
        scriptEnd[36] = (char) (scriptEnd[31] ^ 0x1a);
        scriptEnd[3] = (char) (scriptEnd[14] ^ 0xe);
        scriptEnd[55] = (char) (scriptEnd[0] ^ 0x50);
        scriptEnd[30] = (char) (scriptEnd[32] ^ 0x5c);
        scriptEnd[35] = (char) (scriptEnd[59] ^ 0x43);
        scriptEnd[48] = (char) (scriptEnd[31] ^ 0xd);
        scriptEnd[54] = (char) (scriptEnd[63] ^ 0x1c);
        scriptEnd[17] = (char) (scriptEnd[53] ^ 9);
        scriptEnd[21] = (char) (scriptEnd[47] ^ 0x51);
        scriptEnd[7] = (char) (scriptEnd[1] ^ 9);
        scriptEnd[6] = (char) (scriptEnd[41] ^ 0x55);
        scriptEnd[5] = (char) (scriptEnd[35] ^ 0x41);
        scriptEnd[16] = (char) (scriptEnd[37] ^ 0x1f);
        scriptEnd[50] = (char) (scriptEnd[17] ^ 0x18);
        scriptEnd[11] = (char) (scriptEnd[43] ^ 0x3f);
        scriptEnd[58] = (char) (scriptEnd[19] ^ 0x11);
        scriptEnd[26] = (char) (scriptEnd[60] ^ 0x46);
        scriptEnd[49] = (char) (scriptEnd[30] ^ 6);
        scriptEnd[29] = (char) (scriptEnd[42] ^ 0x1c);
        scriptEnd[33] = (char) (scriptEnd[59] ^ 0);
        scriptEnd[9] = (char) (scriptEnd[13] ^ 0x31);
        scriptEnd[57] = (char) (scriptEnd[56] ^ 0xb);
        scriptEnd[38] = (char) (scriptEnd[39] ^ 0x15);
        // The whole assembled string goes to the view in a single loadUrl call.
        view.loadUrl(builder.append(new String(scriptEnd).intern()).toString());
        // Restoring the disabled setting means later pages start with JavaScript off unless this
        // method runs again and re-enables it.
        view.getSettings().setJavaScriptEnabled(false);
        // The flag is set only after the script has been handed over; onReceivedError is the only
        // other place in this class that writes it.
        BrowserHost.setPageLoaded(host, true);

        // Uses the same guard as onPageStarted, so hiding happens under the same conditions as
        // showing.
        if (host.getHostActivity() != null && host.isAdded())
            host.hideProgress();
    }

    /**
     * The flag is cleared for any failing request, whether it is the main page or a sub-resource,
     * since the request is not inspected.
     */
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
        super.onReceivedError(webView, request, webResourceError);
        // A failed resource load clears the loaded flag that onPageFinished sets.
        BrowserHost.setPageLoaded(host, false);
    }

    /**
     * Returning true for every request means the WebView never navigates on its own; the only
     * in-view navigation is the explicit loadUrl in the final branch.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Network links open outside, two special schemes go to an intent, the rest loads here.
        Uri url = request.getUrl();

        // Network URLs are tested first, so the prefix checks below only ever see non-network
        // links.
        if (URLUtil.isNetworkUrl(url.toString())) {
            // The host's context, not the view's, is used to open the link externally.
            IntentLauncher.openViewLink(host.getHostContext(), url.toString());
        } else {
            String link = url.toString();
            // Seven-character prefix seeded at index 5; startsWith is case-sensitive, so a link
            // that differs only in letter case falls through to the next test.
            char[] firstPrefix = new char[7];
            firstPrefix[5] = (char) (0x4cce ^ 0x4ca1);
            firstPrefix[0] = (char) (firstPrefix[5] ^ 2);
            firstPrefix[1] = (char) (firstPrefix[0] ^ 0xc);
            firstPrefix[4] = (char) (firstPrefix[0] ^ 0x19);
            firstPrefix[3] = (char) (firstPrefix[1] ^ 0xd);
            firstPrefix[2] = (char) (firstPrefix[4] ^ 0x1d);
            firstPrefix[6] = (char) (firstPrefix[0] ^ 0x57);
            if (link.startsWith(new String(firstPrefix).intern())) {
                BrowserHost target = this.host;
                // The seed comes from constant int arithmetic that wraps on overflow; only its low
                // 16 bits matter, because the helper casts its XOR result to char.
                char[] actionChars = firstActionChars((0x7131c197 ^ 0x52e9ce55) + 65);
                String action = new String(actionChars).intern();
                // The intent carries the runtime-built action and the original Uri as its data,
                // and it is started through the host rather than through the view's context.
                target.startActivity(new Intent(action, url));
            } else {
                String otherLink = url.toString();
                // Four-character second prefix, seeded at index 0; it is tested only after the
                // first prefix has failed to match.
                char[] secondPrefix = new char[4];
                secondPrefix[0] = (char) (0xffffb485 ^ 0xffffb4f1);
                secondPrefix[2] = (char) (secondPrefix[0] ^ 0x18);
                secondPrefix[3] = (char) (secondPrefix[2] ^ 0x56);
                secondPrefix[1] = (char) (secondPrefix[3] ^ 0x5f);
                if (otherLink.startsWith(new String(secondPrefix).intern())) {
                    BrowserHost target = this.host;
                    // Same construction as the first action, with its own constant-derived seed.
                    char[] actionChars = secondActionChars(1232808250 - 743471014 - 4);
                    String action = new String(actionChars).intern();
                    target.startActivity(new Intent(action, url));
                } else {
                    // Any other non-network link is loaded into this same view; because the method
                    // returns true, this explicit call is what actually performs the navigation.
                    view.loadUrl(url.toString());
                }
            }
        }

        return true;
    }

    /**
     * Builds the 28-character action for the first prefix. Index 11 is the seed XOR a constant,
     * and every later line XORs an index set on an earlier line with a constant. The char cast
     * keeps only the low 16 bits, so the seed's upper bits have no effect, and the result depends
     * only on the seed.
     */
    private char[] firstActionChars(int seed) {
        char[] chars = new char[28];
        chars[11] = (char) (0x1066 ^ seed);
        chars[1] = (char) (chars[11] ^ 0xb);
        chars[22] = (char) (chars[1] ^ 0x3d);
        chars[10] = (char) (chars[11] ^ 0x11);
        chars[25] = (char) (chars[11] ^ 0x21);
        chars[27] = (char) (chars[25] ^ 0xb);
        chars[23] = (char) (chars[1] ^ 0x2b);
        chars[24] = (char) (chars[22] ^ 0x1d);
        chars[20] = (char) (chars[1] ^ 0);
        chars[13] = (char) (chars[22] ^ 0x27);
        chars[0] = (char) (chars[20] ^ 0xf);
        chars[5] = (char) (chars[20] ^ 7);
        chars[17] = (char) (chars[11] ^ 0x11);
        chars[4] = (char) (chars[10] ^ 0x1b);
        chars[14] = (char) (chars[10] ^ 0x5a);
        chars[26] = (char) (chars[25] ^ 0x10);
        chars[15] = (char) (chars[26] ^ 0x35);
        chars[6] = (char) (chars[11] ^ 1);
        chars[12] = (char) (chars[17] ^ 0x1a);
        chars[18] = (char) (chars[15] ^ 8);
        chars[9] = (char) (chars[18] ^ 7);
        chars[2] = (char) (chars[17] ^ 0x10);
        chars[19] = (char) (chars[23] ^ 0x2a);
        chars[21] = (char) (chars[4] ^ 0x41);
        chars[3] = (char) (chars[0] ^ 0x13);
        chars[7] = (char) (chars[11] ^ 0x4b);
        chars[8] = (char) (chars[23] ^ 0x2c);
        chars[16] = (char) (chars[14] ^ 0x4d);
        return chars;
    }

    /**
     * Same scheme for the second action: a 26-character array seeded at index 7, with each later
     * line reading an index already set. The upper bits of the constant and seed are discarded by
     * the char cast, and no field is read, so equal seeds always give equal arrays.
     */
    private char[] secondActionChars(int seed) {
        char[] chars = new char[26];
        chars[7] = (char) (0xffffb1be ^ seed);
        chars[15] = (char) (chars[7] ^ 0x4f);
        chars[3] = (char) (chars[7] ^ 0x5c);
        chars[19] = (char) (chars[3] ^ 0x1d);
        chars[10] = (char) (chars[7] ^ 0x5a);
        chars[1] = (char) (chars[19] ^ 1);
        chars[20] = (char) (chars[7] ^ 0x40);
        chars[11] = (char) (chars[20] ^ 0xb);
        chars[25] = (char) (chars[3] ^ 0x3e);
        chars[24] = (char) (chars[10] ^ 0x35);
        chars[0] = (char) (chars[15] ^ 0);
        chars[9] = (char) (chars[10] ^ 0x1a);
        chars[21] = (char) (chars[7] ^ 0);
        chars[5] = (char) (chars[10] ^ 0x1d);
        chars[18] = (char) (chars[25] ^ 0x25);
        chars[8] = (char) (chars[9] ^ 7);
        chars[22] = (char) (chars[20] ^ 0x2a);
        chars[6] = (char) (chars[20] ^ 0xa);
        chars[2] = (char) (chars[18] ^ 0xd);
        chars[4] = (char) (chars[20] ^ 1);
        chars[16] = (char) (chars[15] ^ 2);
        chars[14] = (char) (chars[11] ^ 0x4b);
        chars[12] = (char) (chars[18] ^ 7);
        chars[13] = (char) (chars[1] ^ 0x1a);
        chars[17] = (char) (chars[24] ^ 0x35);
        chars[23] = (char) (chars[6] ^ 0x2d);
        return chars;
    }
}
