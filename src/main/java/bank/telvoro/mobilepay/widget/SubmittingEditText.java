/*
 * Routes the Enter key to a submit listener and remembers the text that a length limit cut off.
 * setFilters swaps each length filter for a recording one, and the two getters read what that
 * filter stored.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that tracks "on submit" event (user clicks "enter" button)
 * and allows to escape screen navigation via "enter" (default behaviour)
 */
public class SubmittingEditText extends AppCompatEditText {

    /**
     * Stays null until setOnSubmitListener is called; passing null there again restores default
     * Enter handling.
     */
    private OnSubmitListener mListener;
    /**
     * Set by the wrapped length filter whenever it truncates. Nothing here resets it to null, so
     * later edits that fit leave the last value in place.
     */
    private CharSequence mOverflowedValue;

    public SubmittingEditText(final Context context) {
        super(context);
    }

    public SubmittingEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SubmittingEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds the array in the same order. Each LengthFilter, subclasses included, is replaced by
     * a recording filter with the same maximum, so passing getFilters back in simply wraps again.
     */
    @Override
    public void setFilters(final InputFilter[] currentFilters) {
        // A null array returns before super is called, so the filters already installed stay.
        if (currentFilters == null) return;
        final InputFilter[] newFilters = new InputFilter[currentFilters.length];
        for (int filterIndex = 0; filterIndex < currentFilters.length; filterIndex++) {
            InputFilter currentFilter = currentFilters[filterIndex];
            if (currentFilter instanceof InputFilter.LengthFilter) {
                newFilters[filterIndex] = reactOnMaxLengthReached((InputFilter.LengthFilter) currentFilter);
            } else {
                newFilters[filterIndex] = currentFilter;
            }
        }
        super.setFilters(newFilters);
    }

    private InputFilter reactOnMaxLengthReached(final InputFilter.LengthFilter originalFilter) {
        return new InputFilter.LengthFilter(originalFilter.getMax()) {
            @Override
            public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest,
                                       final int dstart, final int dend) {
                // LengthFilter returns null when the edit fits, otherwise the trimmed replacement.
                // Example: max 5, dest "1234", dstart 4, source "56" returns "5", and the stored
                // value becomes "123456".
                CharSequence overflowChars = super.filter(source, start, end, dest, dstart, dend);
                if (overflowChars != null) {
                    // Keeps dest up to dstart plus the whole source; text after dend is not
                    // included.
                    mOverflowedValue = TextUtils.concat(dest.subSequence(0, dstart), source);
                }
                return overflowChars;
            }
        };
    }

    public boolean wasMaxLengthReached() {
        return mOverflowedValue != null;
    }

    public String getOverflowedValue() {
        // Returns an empty string, never null, when no overflow was recorded.
        return mOverflowedValue == null ? "".intern() : mOverflowedValue.toString();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            if (mListener != null) {
                mListener.onSubmitPerformed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setOnSubmitListener(final OnSubmitListener listener) {
        mListener = listener;
    }

    /**
     * Removes focusability in both modes and sets TYPE_NULL, so the view takes no keyboard input.
     */
    public void setAsReadOnly() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        setInputType(InputType.TYPE_NULL);
    }

    public interface OnSubmitListener {

        void onSubmitPerformed();
    }
}
