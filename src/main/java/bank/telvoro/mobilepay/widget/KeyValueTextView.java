/*
 * Displays a key label and a value label from an inflated layout. The key can come from an XML
 * attribute, and both texts can be replaced at runtime.
 */
package bank.telvoro.mobilepay.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import solretia.ComponentProvider;
import solretia.KeyValueBinding;
import solretia.LayoutIds;
import solretia.StyleableIds;
import javax.annotation.Nullable;

public class KeyValueTextView extends LinearLayout {

    @Nullable String keyText = null;

    private KeyValueBinding mLayoutBinding;

    /**
     * Without attributes keyText stays null, so the layout's own key text is kept.
     */
    public KeyValueTextView(final Context context) {
        super(context);

        init();
    }

    public KeyValueTextView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        // The key attribute is read before init so that init can apply it; the TypedArray is
        // recycled in finally even if reading fails.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.ATTRS, 0, 0);

        try {
            keyText = a.getString(StyleableIds.KEY_TEXT);
        } finally {
            a.recycle();
        }

        init();
    }

    private void init() {
        mLayoutBinding = (KeyValueBinding) ComponentProvider.inflate(LayoutInflater.from(getContext()), LayoutIds.key_value_text_view, this, true);

        if (keyText != null) {
            getBinding().keyTextView.setText(keyText);
        }
    }

    private KeyValueBinding getBinding() {
        return mLayoutBinding;
    }

    public void setKeyValuePair(final String key, final String value) {
        getBinding().keyTextView.setText(key);
        getBinding().valueTextView.setText(value);

        // New text can change the measured size, so both a redraw and a new layout pass are
        // requested.
        invalidate();
        requestLayout();
    }

    public void setValue(final String value) {
        getBinding().valueTextView.setText(value);

        invalidate();
        requestLayout();
    }

    /**
     * icon is a drawable resource id placed before the text, and 0 for the other sides leaves them
     * empty. Setting it before setValue lets one redraw and layout pass cover both changes.
     */
    public void setValueWithIcon(String value, final int icon) {
        getBinding().valueTextView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);

        setValue(value);
    }

    /**
     * Passing null clears the root view's background.
     */
    public void hideSeparator() {
        getBinding().getRoot().setBackground(null);
    }
}
