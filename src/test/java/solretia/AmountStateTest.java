package solretia;

import static org.junit.Assert.assertEquals;

import bank.telvoro.mobilepay.widget.NumPadView;

import org.junit.Test;

/**
 * The amount typed on the send-money number pad.
 */
public class AmountStateTest {
    private int changes;

    private void press(AmountState state, int... keys) {
        for (int key : keys) {
            state.onDigit(key, () -> changes++);
        }
    }

    @Test
    public void digitsAndACommaMakeTheAmount() {
        AmountState state = new AmountState();
        press(state, 1, 2, NumPadView.COMMA, 5);
        assertEquals("12,5", state.getAmountText());
        assertEquals(12.5, state.getAmountValue(), 0.0);
        assertEquals(4, changes);
    }

    @Test
    public void keysBeyondTheLimitsChangeNothing() {
        AmountState state = new AmountState();
        press(state, 0, NumPadView.BACKSPACE);
        assertEquals("0", state.getAmountText());
        press(state, 9, NumPadView.COMMA, NumPadView.COMMA, 9, 9, 9);
        assertEquals("9,99", state.getAmountText());
        press(state, NumPadView.BACKSPACE, NumPadView.BACKSPACE, NumPadView.BACKSPACE, NumPadView.BACKSPACE);
        assertEquals("0", state.getAmountText());
    }
}
