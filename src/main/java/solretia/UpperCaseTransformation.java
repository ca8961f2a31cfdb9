/*
 * Shows text on a single line in upper case, using the locale read once from the context's
 * configuration at construction, so later configuration changes do not reach an existing instance.
 */
package solretia;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public class UpperCaseTransformation extends SingleLineTransformationMethod {

    private Locale locale;

    public UpperCaseTransformation(Context context) {
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        final CharSequence transformedSource = super.getTransformation(source, view);
        if (transformedSource != null) {
            // toString drops any spans, so the returned text is always plain.
            return transformedSource.toString().toUpperCase(locale);
        }
        return null;
    }
}
