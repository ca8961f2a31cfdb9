/*
 * Margin layout parameters with an added gravity for placing a child inside its parent, filled
 * from XML attributes, another params object or explicit arguments.
 */
package solretia;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {

    public int gravity = 0;//定义子控件在父控件中的位置

    public GravityLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        // The attribute defaults to 0, and the TypedArray is recycled immediately after reading.
        TypedArray a = c.obtainStyledAttributes(attrs, StyleableIds.STYLEABLE_ATTRS);
        gravity = a.getInt(StyleableIds.GRAVITY_INDEX, 0);
        a.recycle();
    }

    /**
     * Gravity stays 0 here.
     */
    public GravityLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    // to copy layout params
    public GravityLayoutParams(GravityLayoutParams source) {
        super(source);
        this.gravity = source.gravity;
    }

    /**
     * Without an explicit gravity, children are start-aligned and vertically centred.
     */
    public GravityLayoutParams(int width, int height) {
        super(width, height);
        this.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    }

    public GravityLayoutParams(int width, int height, int gravity) {
        super(width, height);
        this.gravity = gravity;
    }

    /**
     * Width wraps content; height matches the parent.
     */
    public GravityLayoutParams(int gravity) {
        this(WRAP_CONTENT, MATCH_PARENT, gravity);
    }

}
