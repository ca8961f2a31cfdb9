/*
 * Shows a numeric keypad whose inflated layout reports key presses through onKeyClick, which
 * forwards them to one optional OnNumKeyListener. The pad type read from XML decides at
 * construction whether the comma key or the biometric key is shown, and setupForPIN can be called
 * again later to turn biometrics on.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;

import solretia.ComponentProvider;
import solretia.NumPadBinding2;
import solretia.NumPadStyleable;
import solretia.ResourceIds46;

public class NumPadView extends TableLayout {

    /**
     * Special key codes passed to onNumPadKey for the backspace and comma keys.
     */
    public static final int BACKSPACE = -1;
    public static final int COMMA = -2;

    private static final int TYPE_PIN = 1;
    private static final int TYPE_CURRENCY = 2;

    public interface OnNumKeyListener {
        void onNumPadKey(final int key);

        void onBiometricSelected();
    }

    private OnNumKeyListener mOnClickListener;

    private NumPadBinding2 mLayoutBinding;

    public NumPadView(final Context context) {
        // With null attrs the pad type falls back to TYPE_PIN.
        this(context, null);
    }

    public NumPadView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);

        final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, NumPadStyleable.NUM_PAD_STYLEABLE, 0, 0);
        try {
            // A missing attribute gives TYPE_PIN; values other than 1 and 2 run neither setup,
            // leaving the layout's own visibilities.
            final int type = ta.getInteger(NumPadStyleable.NUM_PAD_TYPE, TYPE_PIN);
            if (type == TYPE_PIN) {
                setupForPIN(false);
            } else if (type == TYPE_CURRENCY) {
                setupForCurrency();
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if a setup call throws.
            ta.recycle();
        }
    }

    private void inflateLayout(final Context context) {
        mLayoutBinding =
            ComponentProvider.inflate(LayoutInflater.from(context), ResourceIds46.num_pad, this, true);
        // binds this view as the layout's variable
        getBinding().setVariable(1, this);
    }

    private NumPadBinding2 getBinding() {
        return mLayoutBinding;
    }

    /**
     * The comma is GONE for PINs. Without biometrics the button is INVISIBLE, keeping its cell's
     * space, and its click handler is removed.
     */
    public void setupForPIN(final boolean biometricEnabled) {
        getBinding().commaButton.setVisibility(View.GONE);

        if (biometricEnabled) {
            getBinding().biometricButton.setVisibility(View.VISIBLE);
            getBinding().biometricButton.setOnClickListener(view -> {
                // Checked at click time, so a listener set or cleared after setup is honoured.
                if (mOnClickListener != null) {
                    mOnClickListener.onBiometricSelected();
                }
            });
        } else {
            getBinding().biometricButton.setVisibility(View.INVISIBLE);
            getBinding().biometricButton.setOnClickListener(null);
        }
    }

    public void setupForCurrency() {
        getBinding().biometricButton.setVisibility(View.GONE);
        getBinding().commaButton.setVisibility(View.VISIBLE);
    }

    public void setOnClickListener(final OnNumKeyListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void clearOnClickListener() {
        mOnClickListener = null;
    }

    /**
     * Drops the key when no listener is set.
     */
    public void onKeyClick(final int key) {
        if (mOnClickListener != null) {
            mOnClickListener.onNumPadKey(key);
        }
    }
}
