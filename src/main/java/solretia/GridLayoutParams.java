/*
 * Layout parameters that add span data to FlexLayoutParams: an optional SpanInfo and a full-span
 * flag. The constructors only pass XML attributes, sizes or a source to the parent class, so
 * spanInfo starts null and fullSpan starts false.
 */
package solretia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GridLayoutParams extends FlexLayoutParams {
    public static final int INVALID_POSITION = -1;
    public SpanInfo spanInfo;
    public boolean fullSpan;

    public GridLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public GridLayoutParams(int width, int height) {
        super(width, height);
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public GridLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public GridLayoutParams(FlexLayoutParams source) {
        super(source);
    }

    public void setFullSpan(boolean fullSpan) {
        this.fullSpan = fullSpan;
    }

    public boolean isFullSpan() {
        return this.fullSpan;
    }

    public final int getSpanSize() {
        // Returns -1, the same value as INVALID_POSITION, while spanInfo is unassigned; otherwise
        // returns the spanSize read from it.
        return this.spanInfo == null ? -1 : this.spanInfo.spanSize;
    }
}
