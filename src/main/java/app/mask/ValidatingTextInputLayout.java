/*
 * Extends TextInputLayout so that a Validator checks the field's text after each edit and reports
 * the outcome to its ErrorListener. Each edit first clears any visible error and, when the text
 * fails, stores the validator's message. The focus listener shows that stored message when the
 * field loses focus with non-empty text. setContentValidator needs the layout to already contain
 * its EditText, because it registers both listeners through getEditText().
 */
package app.mask;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 *
 * This class serves as extension of {@link TextInputLayout} class. It applies selected validator while user
 * is typing.
 *
 * To use use method {@link ValidatingTextInputLayout#setContentValidator(Validator)}
 */
public final class ValidatingTextInputLayout extends TextInputLayout {
    /**
     * Message shown on focus loss: empty after a valid edit, and the validator's message after an
     * invalid one. Both listeners share it.
     */
    String errorText;

    public ValidatingTextInputLayout(@NonNull final Context context) {
        this(context, null);
    }

    public ValidatingTextInputLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValidatingTextInputLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds a new text watcher on each call and sets the focus listener, which replaces any earlier
     * one on the EditText.
     */
    public final void setContentValidator(final Validator validator) {
        getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Setting empty text hides an error shown after an earlier focus loss as soon as
                // the user edits again.
                errorText = new String(new char[0]).intern();
                setError(errorText);
                // Checks the EditText's full current text. When it fails, onInvalid runs and the
                // message is only stored, not displayed.
                if (validator.validate(getEditText().getText().toString())) {
                    validator.getListener().onValid();
                } else {
                    validator.getListener().onInvalid();
                    errorText = validator.getErrorMessage();
                }
            }
        });
        // The stored error is only shown once the field loses focus
        getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // A blank field never shows the error, even if empty text failed validation.
                if (getEditText().getText().length() != 0) {
                    setError(errorText);
                }
            }
        });
    }

    public interface ErrorListener {

        void onValid();

        void onInvalid();
    }

    /**
     * Subclasses supply the check and its message. The listener is fixed at construction and is
     * called by the layout's text watcher.
     */
    public static abstract class Validator {
        private final ErrorListener listener;

        public Validator(@NonNull final ErrorListener listener) {
            this.listener = listener;
        }

        /**
         * Returns the error message shown when validation fails.
         */
        public abstract String getErrorMessage();

        public abstract boolean validate(final String string);

        /**
         * Package-private, so only code in this package, such as the layout's watcher, can reach
         * the listener.
         */
        final ErrorListener getListener() {
            return listener;
        }
    }
}
