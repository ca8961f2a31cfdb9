package solretia;

import android.graphics.Typeface;

/** A custom view that takes its font directly. */
public interface HasTypeface {
    void setTypeface(Typeface typeface);
}
