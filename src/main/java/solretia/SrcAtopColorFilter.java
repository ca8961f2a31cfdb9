/*
 * Makes a color filter that paints the given color over drawn content using PorterDuff SRC_ATOP.
 */
package solretia;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class SrcAtopColorFilter extends PorterDuffColorFilter {

    public SrcAtopColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }

}
