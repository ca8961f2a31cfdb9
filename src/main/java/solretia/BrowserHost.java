/*
 * Shows a web page in a WebView when the network is available and an empty view otherwise. A
 * broadcast receiver, built with a reference to this fragment, is registered only between onResume
 * and onPause. The pageLoaded flag is shared with package classes through the static setPageLoaded
 * and triggerLoad helpers, and it makes loadContent run at most once until the flag is cleared.
 */
package solretia;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import bank.telvoro.mobilepay.service.ConnectionProvider;

public class BrowserHost extends BaseFragment3PaywallConfig<TermsAndConditionsView, TermsAndConditionsPresenter, TermsAndConditionsBinding>
{
    /**
     * Cleared in onViewCreated and set at the start of loadContent, so repeated load triggers do
     * nothing.
     */
    private boolean pageLoaded = false;
    /**
     * Created once per fragment instance and reused for every resume and pause pair.
     */
    private BroadcastReceiver networkReceiver = new NetworkStateReceiver(this);

    public static BrowserHost newInstance()
    {
        return new BrowserHost();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The key expression is evaluated here and passed to actionChars, and the resulting
        // characters become the only action in the filter.
        getHostActivity().registerReceiver(networkReceiver, new IntentFilter(new String(actionChars(1281448178 - 327625208 + 41)).intern()));
    }

    @Override
    public void onPause()
    {
        // Mirrors the registration in onResume, so register and unregister calls stay paired.
        getHostActivity().unregisterReceiver(networkReceiver);
        super.onPause();
    }

    @Override
    public int getLayoutResId()
    {
        return ResourceIds46.browserLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Each new view hierarchy gets a fresh WebView, so the flag is cleared to let it load
        // again.
        setPageLoaded(this, false);

        // When this is false, the empty view stays visible and nothing loads until loadContent is
        // reached another way, such as through triggerLoad.
        boolean networkAvailable = ServiceLocator.get3(ConnectionProvider.class).isNetworkAvailable();
        if (networkAvailable)
        {
            loadContent();
        } else
        {
            getBinding().emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void loadContent()
    {
        if (pageLoaded)
            return;
        // Set before any view work, so a second call made while loading returns at the guard
        // above.
        pageLoaded = true;

        getBinding().emptyView.setVisibility(View.GONE);
        getBinding().webView.setVisibility(View.VISIBLE);
        // A transparent background lets whatever lies behind the WebView show until the page
        // paints.
        getBinding().webView.setBackgroundColor(Color.TRANSPARENT);
        getBinding().webView.setWebViewClient(createWebViewClient());
        getBinding().webView.loadUrl(getHostContext().getString(ResourceIds81.termsAndConditionsUrl));
    }

    private WebViewClient createWebViewClient()
    {
        return new BrowserWebViewClient(this);
    }

    @Override
    public boolean canScrollUp()
    {
        // Direction -1 asks about upward scrolling, so this is true only when the page is scrolled
        // below its top.
        return getBinding().webView.canScrollVertically(-1);
    }

    /**
     * Package-level write access to the private flag for classes that hold this fragment.
     */
    static void setPageLoaded(BrowserHost browserHost, boolean loaded)
    {
        browserHost.pageLoaded = loaded;
    }

    // Decodes the broadcast action the receiver listens for.
    private char[] actionChars(int key)
    {
        // Every entry is derived through the XOR chain from chars[9], which depends on key, so the
        // action text depends on the key that is passed in.
        char[] chars = new char[36];
        chars[9] = (char) (0x2f46 ^ key);
        chars[16] = (char) (chars[9] ^ 0x4b);
        chars[32] = (char) (chars[16] ^ 0x6f);
        chars[17] = (char) (chars[9] ^ 0x26);
        chars[0] = (char) (chars[17] ^ 0x22);
        chars[30] = (char) (chars[17] ^ 0);
        chars[5] = (char) (chars[9] ^ 0xc);
        chars[14] = (char) (chars[32] ^ 0x2f);
        chars[33] = (char) (chars[32] ^ 0xf);
        chars[21] = (char) (chars[32] ^ 4);
        chars[2] = (char) (chars[16] ^ 0x4a);
        chars[15] = (char) (chars[14] ^ 0);
        chars[8] = (char) (chars[5] ^ 7);
        chars[27] = (char) (chars[14] ^ 0x3a);
        chars[18] = (char) (chars[16] ^ 0x61);
        chars[6] = (char) (chars[15] ^ 0xa);
        chars[12] = (char) (chars[32] ^ 0x22);
        chars[13] = (char) (chars[2] ^ 0xb);
        chars[7] = (char) (chars[12] ^ 0x4d);
        chars[34] = (char) (chars[32] ^ 6);
        chars[22] = (char) (chars[30] ^ 0);
        chars[23] = (char) (chars[30] ^ 0x17);
        chars[19] = (char) (chars[6] ^ 0x2a);
        chars[28] = (char) (chars[21] ^ 0x1c);
        chars[25] = (char) (chars[0] ^ 0x37);
        chars[1] = (char) (chars[14] ^ 0);
        chars[24] = (char) (chars[28] ^ 0x10);
        chars[29] = (char) (chars[5] ^ 0x36);
        chars[10] = (char) (chars[5] ^ 0x1d);
        chars[31] = (char) (chars[15] ^ 0x26);
        chars[4] = (char) (chars[22] ^ 0x2c);
        chars[3] = (char) (chars[2] ^ 0x16);
        chars[20] = (char) (chars[9] ^ 0x2b);
        chars[26] = (char) (chars[32] ^ 8);
        chars[35] = (char) (chars[26] ^ 0xc);
        chars[11] = (char) (chars[28] ^ 0x77);
        return chars;
    }

    static void triggerLoad(BrowserHost browserHost)
    {
        // Delegates to loadContent, so the once-per-view guard still applies.
        browserHost.loadContent();
    }

    @Override
    public Class getPresenterClass() {
        return null;
    }

    @Override
    public boolean isMediumSessionRequired() {
        return false;
    }
}
