/*
 * Builds a BlendModeColorFilter from a color and a mode typed Object, which the cast requires to
 * be a BlendMode.
 */
package solretia;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public class BlendModeFilters
{

    private BlendModeFilters() {}

    static ColorFilter createColorFilter( int color, Object mode )
    {
        return new BlendModeColorFilter( color, (BlendMode) mode );
    }
}
