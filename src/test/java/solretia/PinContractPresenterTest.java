package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import bank.telvoro.mobilepay.service.PINLifecycleService;
import bank.telvoro.mobilepay.widget.NumPadView;

/** The wallet's PIN entry: four digits, with a correction, become the wallet's PIN and close the pane. */
@RunWith(RobolectricTestRunner.class)
public class PinContractPresenterTest {

    @Test
    public void fourDigitsBecomeThePinAndClose() {
        List<Integer> indicators = new ArrayList<>();
        boolean[] closed = new boolean[1];
        PinContract.Presenter presenter = new PinContract.Presenter();
        presenter.setView(new PinContract.View() {
            @Override public void refresh() { closed[0] = true; }
            @Override public void updateIndicators(int position) { indicators.add(position); }
            @Override public boolean isBiometricAvailable() { return false; }
            @Override public BindingConfig getState() { return null; }
            @Override public void release() { }
        });

        presenter.pushKey(1);
        presenter.pushKey(2);
        presenter.pushKey(9);
        presenter.pushKey(NumPadView.BACKSPACE);
        presenter.pushKey(3);
        presenter.pushKey(4);

        assertEquals(List.of(1, 2, 3, 2, 3, 4), indicators);
        assertTrue(closed[0]);
        assertArrayEquals("1234".getBytes(), ServiceLocator.get(PINLifecycleService.class).consumePinBytes());
    }
}
