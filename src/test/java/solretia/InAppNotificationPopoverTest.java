package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bank.telvoro.mobilepay.widget.RpcMarketingPopover;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InAppNotificationPopoverTest {

    @Test
    public void theCardScreensNotificationPopoverShowsTheNotification() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final RpcMarketingPopover popover = RpcMarketingPopover.forType(MarketingPopoverType.IN_APP_NOTIFICATION,
                DetailFragment.createArguments("New card design", "Pick a new look for your card.", null, null, false, "Show"));
        popover.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        final Fragment content = popover.getChildFragmentManager().getFragments().get(0);
        assertTrue(content instanceof DetailFragment);
        final View view = content.requireView();
        assertEquals("New card design", ((TextView) view.findViewById(R.id.in_app_notification_title)).getText().toString());
    }
}
