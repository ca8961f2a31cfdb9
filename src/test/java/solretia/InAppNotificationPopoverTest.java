package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bank.telvoro.mobilepay.network.model.InAppNotificationLanguage;
import bank.telvoro.mobilepay.network.model.InAppNotificationLocation;
import bank.telvoro.mobilepay.network.model.InAppNotificationTemplate;
import bank.telvoro.mobilepay.network.model.InAppNotificationVisualTemplate;
import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;

import kotlin.Unit;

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

    @Test
    public void theDashboardCardOfAClickableClosableNotificationShowsReadMoreAndClose() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceLocator.initialize(activity);
        final InAppNotificationBinding binding = InAppNotificationBinding.inflate(activity.getLayoutInflater());
        final InAppNotificationsResponse notification = new InAppNotificationsResponse("n1",
                Collections.singletonList(new InAppNotificationTemplate("t1", InAppNotificationLanguage.EN,
                        "New card design", "Pick a new look for your card.")),
                InAppNotificationVisualTemplate.POPOVER, InAppNotificationLocation.DASHBOARD, true,
                "https://example.com/card-design", null, null, null);

        InAppNotificationPresenter.showNotifications(activity, binding, Collections.singletonList(notification),
                url -> Unit.INSTANCE, () -> Unit.INSTANCE);

        assertEquals(View.VISIBLE, binding.readMoreButton.getVisibility());
        assertEquals(View.VISIBLE, binding.closeButton.getVisibility());
    }
}
