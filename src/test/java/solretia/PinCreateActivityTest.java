package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.widget.TextView;

import bank.telvoro.mobilepay.service.PINLifecycleService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Creating a PIN on the number pad: the new PIN is typed, then repeated; only a matching repeat sets it. */
@RunWith(RobolectricTestRunner.class)
public class PinCreateActivityTest {

    private PinCreateActivity activity;

    @Before
    public void openScreen() throws Exception {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
        // The screen's texts come through LocalizedStrings, which reads the app's MobilePayApplication;
        // one over the test's plain Application stands in, as the test keeps the framework one.
        MobilePayApplication app = new MobilePayApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication());
        appInstance().set(null, app);
        activity = Robolectric.buildActivity(PinCreateActivity.class,
                PinCreateActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
    }

    @After
    public void dropService() throws Exception {
        appInstance().set(null, null);
        ServiceLocator.unregister(PINLifecycleService.class);
    }

    @Test
    public void aMatchingRepeatSetsThePinAndClosesWithOk() {
        type(R.id.button1, R.id.button2, R.id.button9, R.id.backSpaceButton, R.id.button3, R.id.button4);
        TextView title = activity.findViewById(R.id.pinEnterTitle);
        assertEquals(activity.getString(R.string.pin_entry_repeat_title), title.getText().toString());
        type(R.id.button1, R.id.button2, R.id.button3, R.id.button4);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertArrayEquals("1234".getBytes(), ServiceLocator.get3(PINLifecycleService.class).getPinBytes());
    }

    @Test
    public void aDifferentRepeatOffersToStartAgainWithoutSettingThePin() {
        type(R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button4, R.id.button3, R.id.button2,
                R.id.button1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(0, ServiceLocator.get3(PINLifecycleService.class).getPinBytes().length);
    }

    private static Field appInstance() throws NoSuchFieldException {
        Field instance = MobilePayApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        return instance;
    }

    private void type(int... buttons) {
        for (int button : buttons) {
            activity.findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }
}
