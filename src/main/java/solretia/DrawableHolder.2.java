package solretia;

import android.graphics.drawable.Drawable;

/**
 * Deprecated. setDrawable pairs a drawable with an int id.
 */
@Deprecated
public interface DrawableHolder {
    void setDrawable(Drawable drawable, int id);

    void setPosition(int id);

    Drawable getDrawable();
}
