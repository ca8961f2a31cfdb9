package app.passcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.Arrays;

// The wallet SDK's passcode keypad: a row of indicators above ten digit keys, a backspace key and an extra
// button. The typed digits (as ASCII bytes) go to the callback once the code has the configured length.
public class PasscodeView extends LinearLayout {

    public interface PasscodeCallback {
        void onKeyPressed();

        void onExtraButtonPressed();

        void onPasscodeEntryDone(byte[] passcode);
    }

    // Look of the keypad and the length of the code, as the prompts pass them.
    public static class BaseOptions {
        final int length;
        final int iconDrawable;
        final int primaryColor;
        final int secondaryColor;
        final int keyDrawable;
        final int backspaceDrawable;
        final int indicatorDrawable;
        final int textAppearance;
        final int extra;
        final boolean fade;

        public BaseOptions(int length, int iconDrawable, int primaryColor, int secondaryColor, int keyDrawable,
                int backspaceDrawable, int indicatorDrawable, int textAppearance, int extra, Boolean fade) {
            this.length = length;
            this.iconDrawable = iconDrawable;
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
            this.keyDrawable = keyDrawable;
            this.backspaceDrawable = backspaceDrawable;
            this.indicatorDrawable = indicatorDrawable;
            this.textAppearance = textAppearance;
            this.extra = extra;
            this.fade = fade != null && fade;
        }
    }

    private final LinearLayout indicators;
    private final GridLayout keys;
    private final TextView[] digitKeys = new TextView[10];
    private final int[] keyDigits = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
    private PasscodeCallback callback;
    private BaseOptions options;
    private byte[] entered = new byte[0];
    private int count;
    private String overlayWarning;

    public PasscodeView(Context context) {
        this(context, null);
    }

    public PasscodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasscodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        this.indicators = new LinearLayout(context);
        this.indicators.setGravity(Gravity.CENTER);
        addView(this.indicators);
        this.keys = new GridLayout(context);
        this.keys.setColumnCount(3);
        addView(this.keys);
    }

    public void initializeView(PasscodeCallback callback, BaseOptions options) {
        this.callback = callback;
        this.options = options;
        this.entered = new byte[options.length];
        this.count = 0;
        this.indicators.removeAllViews();
        for (int i = 0; i < options.length; i++) {
            View dot = new View(getContext());
            if (options.indicatorDrawable != 0) {
                dot.setBackgroundResource(options.indicatorDrawable);
            }
            this.indicators.addView(dot);
        }
        this.keys.removeAllViews();
        for (int i = 0; i < 10; i++) {
            TextView key = new TextView(getContext());
            key.setGravity(Gravity.CENTER);
            if (options.textAppearance != 0) {
                key.setTextAppearance(options.textAppearance);
            }
            key.setTextColor(options.primaryColor);
            if (options.keyDrawable != 0) {
                key.setBackgroundResource(options.keyDrawable);
            }
            final int position = i;
            key.setOnClickListener(v -> onDigit(this.keyDigits[position]));
            this.digitKeys[i] = key;
        }
        ImageButton extra = new ImageButton(getContext());
        extra.setImageResource(options.iconDrawable);
        extra.setOnClickListener(v -> this.callback.onExtraButtonPressed());
        ImageButton backspace = new ImageButton(getContext());
        backspace.setImageResource(options.backspaceDrawable);
        backspace.setOnClickListener(v -> onBackspace());
        for (int i = 0; i < 9; i++) {
            this.keys.addView(this.digitKeys[i]);
        }
        this.keys.addView(extra);
        this.keys.addView(this.digitKeys[9]);
        this.keys.addView(backspace);
        showDigits();
        showCount();
    }

    // Puts the ten digits on the keys in a new random order.
    public void scramble() {
        SecureRandom random = new SecureRandom();
        for (int i = this.keyDigits.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int digit = this.keyDigits[i];
            this.keyDigits[i] = this.keyDigits[j];
            this.keyDigits[j] = digit;
        }
        showDigits();
    }

    // Forgets the typed digits.
    public void resetPasscode() {
        Arrays.fill(this.entered, (byte) 0);
        this.count = 0;
        showCount();
    }

    // Touches while another window covers this one are dropped and the text is shown instead.
    public void enableOverlayProtection(String text) {
        this.overlayWarning = text;
        setFilterTouchesWhenObscured(true);
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        if (this.overlayWarning != null && (event.getFlags() & (MotionEvent.FLAG_WINDOW_IS_OBSCURED
                | MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED)) != 0) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Toast.makeText(getContext(), this.overlayWarning, Toast.LENGTH_LONG).show();
            }
            return false;
        }
        return super.onFilterTouchEventForSecurity(event);
    }

    private void onDigit(int digit) {
        if (this.count >= this.entered.length) {
            return;
        }
        this.callback.onKeyPressed();
        this.entered[this.count++] = (byte) ('0' + digit);
        showCount();
        if (this.count == this.entered.length) {
            byte[] passcode = this.entered.clone();
            resetPasscode();
            this.callback.onPasscodeEntryDone(passcode);
        }
    }

    private void onBackspace() {
        if (this.count == 0) {
            return;
        }
        this.callback.onKeyPressed();
        this.entered[--this.count] = 0;
        showCount();
    }

    private void showDigits() {
        for (int i = 0; i < this.digitKeys.length; i++) {
            if (this.digitKeys[i] != null) {
                this.digitKeys[i].setText(String.valueOf(this.keyDigits[i]));
                this.digitKeys[i].setTag(this.keyDigits[i]);
            }
        }
    }

    private void showCount() {
        for (int i = 0; i < this.indicators.getChildCount(); i++) {
            View dot = this.indicators.getChildAt(i);
            float alpha = i < this.count ? 1f : 0.3f;
            if (this.options != null && this.options.fade) {
                dot.animate().alpha(alpha);
            } else {
                dot.setAlpha(alpha);
            }
            if (this.options != null && this.options.indicatorDrawable == 0) {
                dot.setBackgroundColor(i < this.count ? this.options.secondaryColor : this.options.primaryColor);
            }
        }
    }
}
