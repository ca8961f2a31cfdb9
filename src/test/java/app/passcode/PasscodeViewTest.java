package app.passcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PasscodeViewTest {
    private PasscodeView view;
    private final List<byte[]> done = new ArrayList<>();
    private int keyPresses;

    @Before
    public void setUp() {
        view = new PasscodeView(RuntimeEnvironment.getApplication());
        view.initializeView(new PasscodeView.PasscodeCallback() {
            @Override
            public void onKeyPressed() {
                keyPresses++;
            }

            @Override
            public void onExtraButtonPressed() {
            }

            @Override
            public void onPasscodeEntryDone(byte[] passcode) {
                done.add(passcode);
            }
        }, new PasscodeView.BaseOptions(4, 0, 0xff000000, 0xffffffff, 0, 0, 0, 0, 0, false));
    }

    private void type(int... digits) {
        for (int digit : digits) {
            View key = view.findViewWithTag(digit);
            assertTrue(key.performClick());
        }
    }

    @Test
    public void typedDigitsGoToTheCallbackOnceTheCodeIsComplete() {
        type(1, 9, 0, 7);
        assertEquals(1, done.size());
        assertArrayEquals(new byte[] {'1', '9', '0', '7'}, done.get(0));
        assertEquals(4, keyPresses);
    }

    @Test
    public void shortCodeIsNotHandedOn() {
        type(1, 2, 3);
        assertEquals(0, done.size());
        view.resetPasscode();
        type(4, 5, 6);
        assertEquals(0, done.size());
        type(7);
        assertArrayEquals(new byte[] {'4', '5', '6', '7'}, done.get(0));
    }

    @Test
    public void scrambledKeysStillTypeTheirDigit() {
        view.scramble();
        type(5, 5, 0, 2);
        assertArrayEquals(new byte[] {'5', '5', '0', '2'}, done.get(0));
    }
}
