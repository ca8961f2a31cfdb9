package solretia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import bank.telvoro.mobilepay.service.PrefsService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The phone-number step of the activation (EnrollmentEligibilityPresenter): the field is shown, a
 * typed number goes on to the next step and fills the field again later; an empty one is refused
 * with an error and the step stays.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneEntryStepTest {

    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void dropServices() {
        ServiceLocator.unregister(PrefsService.class);
    }

    @Test
    public void aTypedNumberGoesOnAndFillsTheFieldAgain() {
        final EnrollmentEligibilityPresenter presenter = new EnrollmentEligibilityPresenter();
        presenter.setView(new RecordingView());
        assertEquals(List.of("field null"), calls);

        calls.clear();
        presenter.submitPhoneNumber(" +43 660 1234567 ");
        assertEquals(List.of("proceed"), calls);

        calls.clear();
        presenter.retry();
        assertEquals(List.of("field +43 660 1234567"), calls);
        assertEquals("+43 660 1234567", presenter.getPhoneNumber(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void anEmptyNumberIsRefused() {
        final EnrollmentEligibilityPresenter presenter = new EnrollmentEligibilityPresenter();
        presenter.setView(new RecordingView());
        calls.clear();

        presenter.submitPhoneNumber("   ");
        presenter.submitPhoneNumber(null);
        assertEquals(List.of("error " + StringIds.phoneNumberEmpty, "error " + StringIds.phoneNumberEmpty), calls);
        assertEquals("", presenter.getPhoneNumber(RuntimeEnvironment.getApplication()));
    }

    private final class RecordingView implements PhoneEntryView {
        @Override public Activity getViewActivity() { return null; }
        @Override public void showIntro() { calls.add("intro"); }
        @Override public void showPhoneNumber(String phoneNumber) { calls.add("field " + phoneNumber); }
        @Override public void requestPermissions(String[] permissions) { calls.add("permissions"); }
        @Override public void showErrorResId(int messageRes) { calls.add("error " + messageRes); }
        @Override public void showError(String message) { calls.add("error " + message); }
        @Override public void showToast(int messageId) { calls.add("toast"); }
        @Override public void showNotice() { calls.add("notice"); }
        @Override public void proceedToNext() { calls.add("proceed"); }
        @Override public void skipNumberEntry() { calls.add("skip"); }
        @Override public BindingConfig getState() { return null; }
        @Override public void release() { }
    }
}
