package solretia;

import bank.telvoro.mobilepay.widget.NumPadView;

/**
 * The amount typed on the send-money number pad. It starts as "0"; a digit replaces that zero, a
 * comma starts the decimals once, at most two decimals and seven integer digits are taken, and
 * backspace removes the last character, going back to "0" when nothing is left.
 */
public final class AmountState {
    private static final String EMPTY = "0";
    private static final int MAX_INTEGER_DIGITS = 7;
    private static final int MAX_DECIMALS = 2;

    private final StringBuilder text = new StringBuilder(EMPTY);

    public void reset() {
        text.setLength(0);
        text.append(EMPTY);
    }

    public String getAmountText() {
        return text.toString();
    }

    public double getAmountValue() {
        return Double.parseDouble(text.toString().replace(',', '.'));
    }

    /**
     * Applies one number pad key; onChanged runs only when the key changed the amount.
     */
    public void onDigit(final int key, final Runnable onChanged) {
        if (apply(key)) {
            onChanged.run();
        }
    }

    private boolean apply(final int key) {
        int comma = text.indexOf(",");
        if (key == NumPadView.BACKSPACE) {
            if (EMPTY.contentEquals(text)) {
                return false;
            }
            text.setLength(text.length() - 1);
            if (text.length() == 0) {
                text.append(EMPTY);
            }
            return true;
        }
        if (key == NumPadView.COMMA) {
            if (comma >= 0) {
                return false;
            }
            text.append(',');
            return true;
        }
        if (key < 0 || key > 9) {
            return false;
        }
        if (comma >= 0) {
            if (text.length() - comma - 1 >= MAX_DECIMALS) {
                return false;
            }
        } else if (EMPTY.contentEquals(text)) {
            if (key == 0) {
                return false;
            }
            text.setLength(0);
        } else if (text.length() >= MAX_INTEGER_DIGITS) {
            return false;
        }
        text.append((char) ('0' + key));
        return true;
    }
}
