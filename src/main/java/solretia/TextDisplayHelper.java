package solretia;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public class TextDisplayHelper {
    TextDisplayHelper() {
    }

    public TransformationMethod wrapTransformationMethod(final TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    public void setEnabled(boolean enabled) {
    }

    public boolean isEnabled() {
        return false;
    }

    public void setAllCaps(boolean allCaps) {
    }

    public void refresh() {
    }

    public InputFilter[] wrapFilters(final InputFilter[] filters) {
        return filters;
    }

}
