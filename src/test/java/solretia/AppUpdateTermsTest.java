package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import bank.telvoro.mobilepay.service.session.SessionLevel;
import bank.telvoro.mobilepay.service.session.SessionService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The updated terms after an app update (ApplicationUpdateActivity's terms pane): the finish button
 * stays off until the terms are accepted, and finishing opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTermsTest {

    @Before
    public void logIn() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
        ServiceLocator.get(SessionService.class).setSessionLevel(SessionLevel.MEDIUM);
    }

    @After
    public void logOut() {
        ServiceLocator.unregister(SessionService.class);
    }

    @Test
    public void finishWaitsForTheAcceptedTermsThenOpensTheMainScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ApplicationUpdateActivity.startTcOne(host);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        ApplicationUpdateActivity update = Robolectric.buildActivity(ApplicationUpdateActivity.class, intent).setup().get();

        View finish = ((ViewGroup) update.findViewById(ResourceIds117.firstLayout)).getChildAt(0);
        CheckBox terms = update.findViewById(ResourceIds117.checkBox);
        assertTrue(terms.isShown());
        assertFalse(finish.isEnabled());

        terms.setChecked(true);
        assertTrue(finish.isEnabled());
        finish.performClick();
        Intent next = Shadows.shadowOf(update).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
