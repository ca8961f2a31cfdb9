package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import bank.telvoro.mobilepay.service.PINLifecycleService;
import bank.telvoro.mobilepay.widget.NumPadView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Creating a PIN: the new PIN is entered, then repeated; only a matching repeat sets it. */
@RunWith(RobolectricTestRunner.class)
public class PinCreatePresenterTest {

    private final List<String> events = new ArrayList<>();
    private final PinCreatePresenter presenter = new PinCreatePresenter();

    @After
    public void dropService() {
        ServiceLocator.unregister(PINLifecycleService.class);
    }

    @Test
    public void aMatchingRepeatSetsThePin() {
        presenter.setView(new RecordingView());
        type(1, 2, 9, NumPadView.BACKSPACE, 3, 4);
        assertEquals("[1, 2, 3, 2, 3, 4, reset]", events.toString());
        events.clear();
        type(1, 2, 3, 4);
        assertEquals("[1, 2, 3, 4, complete]", events.toString());
        assertArrayEquals("1234".getBytes(), ServiceLocator.get3(PINLifecycleService.class).getPinBytes());
    }

    @Test
    public void aDifferentRepeatStartsAgainWithoutSettingThePin() {
        presenter.setView(new RecordingView());
        type(1, 2, 3, 4, 4, 3, 2, 1);
        assertEquals("retry", events.get(events.size() - 1));
        assertEquals(0, ServiceLocator.get3(PINLifecycleService.class).getPinBytes().length);
        events.clear();
        type(5, 6, 7, 8);
        assertEquals("reset", events.get(events.size() - 1));
    }

    private void type(int... keys) {
        for (int key : keys) {
            presenter.onNumKey(key);
        }
    }

    private final class RecordingView implements PinCreateView {
        @Override
        public void updatePinIndicator(int length) {
            events.add(String.valueOf(length));
        }

        @Override
        public void scheduleResetPrompt() {
            events.add("reset");
        }

        @Override
        public void showRetryDialog() {
            events.add("retry");
        }

        @Override
        public void onPinComplete() {
            events.add("complete");
        }

        @Override
        public boolean isBiometricAllowed() {
            return false;
        }

        @Override
        public BindingConfig getState() {
            return null;
        }

        @Override
        public void release() {
        }
    }
}
