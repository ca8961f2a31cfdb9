package solretia;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Takes the error off the recipient name field as soon as the name is changed.
 */
public class RecipientNameTextWatcher implements TextWatcher {
    private final RecipientNameFragment fragment;

    RecipientNameTextWatcher(final RecipientNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        final RecipientNameBinding binding = fragment.create2();
        if (binding != null) {
            binding.nameLayout.setError(null);
            binding.nameLayout.setErrorEnabled(false);
        }
    }
}
