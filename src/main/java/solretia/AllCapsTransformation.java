/*
 * Shows text in upper case, using the locale read once from the Context's configuration when the
 * object is built, so an instance made before a locale change keeps the old locale; focus changes
 * do nothing.
 */
package solretia;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformation implements TransformationMethod {
    private Locale locale;

    public AllCapsTransformation(Context context) {
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence,
                                          View view) {
        // Null input gives null. Otherwise the result is a plain String, so any spans on the input
        // text are dropped.
        return charSequence != null ?
                charSequence.toString().toUpperCase(this.locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence,
                               boolean z, int i, Rect rect) {
    }
}
