package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import bank.telvoro.mobilepay.service.PINLifecycleService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The wallet's PIN entry: four digits typed on the pad, with a correction, become the wallet's PIN and close the pane. */
@RunWith(RobolectricTestRunner.class)
public class PinEntryPaneTest {

    @Before
    public void setUp() throws Exception {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
        // The screen's texts come through LocalizedStrings, which reads the app's MobilePayApplication;
        // one over the test's plain Application stands in, as the test keeps the framework one.
        MobilePayApplication app = new MobilePayApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication());
        appInstance().set(null, app);
    }

    @After
    public void dropService() throws Exception {
        appInstance().set(null, null);
        ServiceLocator.unregister(PINLifecycleService.class);
    }

    private static Field appInstance() throws NoSuchFieldException {
        Field instance = MobilePayApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        return instance;
    }

    @Test
    public void fourDigitsBecomeThePinAndClose() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PaneActivity.start(caller, 100);
        PaneActivity activity = Robolectric.buildActivity(PaneActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        for (int button : new int[]{R.id.button1, R.id.button2, R.id.button9, R.id.backSpaceButton, R.id.button3,
                R.id.button4}) {
            activity.findViewById(button).performClick();
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertArrayEquals("1234".getBytes(), ServiceLocator.get(PINLifecycleService.class).consumePinBytes());
    }

    /** The pane's progress shows in the loading panel of the base activity's default layout, and goes again. */
    @Test
    public void progressShowsInTheDefaultLayoutsLoadingPanel() {
        ActivityController<PaneActivity> controller = Robolectric.buildActivity(PaneActivity.class).setup();
        PaneActivity activity = controller.get();
        PinEntryFragment pane = (PinEntryFragment) activity.getCurrentFragment();

        pane.showProgress(ResourceIds81.snackbarDefaultAction);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isErrorShown());
        assertEquals(activity.getString(ResourceIds81.snackbarDefaultAction), activity.getErrorTitle());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.errorLayoutId).getVisibility());

        pane.hideProgress();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(activity.isErrorShown());
    }
}
