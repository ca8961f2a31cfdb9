/*
 * Subclass of ViewGroup.MarginLayoutParams that adds nothing. Each of its four constructors passes
 * its arguments unchanged to the matching superclass constructor.
 */
package solretia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MarginLayoutParamsExt extends ViewGroup.MarginLayoutParams {

    /**
     * Reads width, height and margins from the layout attributes in attrs.
     */
    public MarginLayoutParamsExt(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public MarginLayoutParamsExt(int width, int height) {
        super(width, height);
    }

    public MarginLayoutParamsExt(ViewGroup.LayoutParams source) {
        super(source);
    }

    public MarginLayoutParamsExt(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
