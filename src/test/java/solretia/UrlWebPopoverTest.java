package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bank.telvoro.mobilepay.widget.RpcMarketingPopover;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * A web link from the dashboard (RpcMarketingPopover of type WEB_LINK): its page, UrlWebFragment,
 * loads the link's URL with JavaScript on.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlWebPopoverTest {

    @Test
    public void theWebLinkPopoverLoadsItsPageWithJavaScript() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RpcMarketingPopover.forType(AppContainer.WEB_LINK, UrlWebFragment.createArguments("https://127.0.0.1/offer"))
                .show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        final RpcMarketingPopover popover = (RpcMarketingPopover) activity.getSupportFragmentManager().getFragments().get(0);
        final Fragment content = popover.getChildFragmentManager().getFragments().get(0);
        final WebView page = content.requireView().findViewById(R.id.web_host_view);
        assertEquals("https://127.0.0.1/offer", Shadows.shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
    }
}
