package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The HCE exit pane (ReactionActivity's third type): the call link reports and dials customer service; the
 * button that leaves reports, opens the main screen and closes the pane.
 */
@RunWith(RobolectricTestRunner.class)
public class HceExitPaneTest {

    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
        ServiceLocator.get3(RpcHceAnalyticsService.class).start(RuntimeEnvironment.getApplication(),
                Collections.singletonList(new ContextHelper() {
                    @Override
                    public void logEvent(String eventKey, EventParams params) {
                        events.add(eventKey);
                    }
                }));
    }

    @After
    public void dropService() {
        ServiceLocator.unregister(RpcHceAnalyticsService.class);
    }

    @Test
    public void theButtonsReportThenDialOrLeaveForTheMainScreen() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ReactionActivity.start(caller, "card-1", ReactionActivity.TYPE_TERTIARY);
        ReactionActivity pane = Robolectric.buildActivity(ReactionActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        pane.findViewById(R.id.hce_exit_call).performClick();
        Intent dial = shadowOf(pane).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + pane.getString(R.string.phone_number), dial.getDataString());
        assertEquals(1, events.size());
        assertFalse(pane.isFinishing());

        pane.findViewById(R.id.hce_exit_later).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(pane).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pane.isFinishing());
        assertEquals(2, events.size());
    }
}
