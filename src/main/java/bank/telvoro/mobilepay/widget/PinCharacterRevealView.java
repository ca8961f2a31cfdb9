/*
 * Holds one PIN character that shows either the digit or a mask. setPinDigit only changes the
 * text, while revealPinDigit and hidePinDigit swap which of the two views is visible.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import solretia.ComponentProvider;
import solretia.PinCharacterRevealBinding;
import solretia.ResourceIds46;

public class PinCharacterRevealView extends RelativeLayout {

    private final PinCharacterRevealBinding mLayoutBinding;

    public PinCharacterRevealView(final Context context) {
        super(context);
        mLayoutBinding =
            ComponentProvider.inflate(LayoutInflater.from(getContext()), ResourceIds46.PIN_CHARACTER_REVEAL_LAYOUT, this,
                true);
    }

    private PinCharacterRevealBinding getBinding() {
        return mLayoutBinding;
    }

    public void setPinDigit(final char pinDigitChar) {
        getBinding().pinDigit.setText(String.valueOf(pinDigitChar));
    }

    /**
     * INVISIBLE rather than GONE keeps both views laid out, so switching does not change the
     * view's size.
     */
    public void revealPinDigit() {
        getBinding().pinDigit.setVisibility(View.VISIBLE);
        getBinding().pinMask.setVisibility(View.INVISIBLE);
    }

    public void hidePinDigit() {
        getBinding().pinMask.setVisibility(View.VISIBLE);
        getBinding().pinDigit.setVisibility(View.INVISIBLE);
    }
}
