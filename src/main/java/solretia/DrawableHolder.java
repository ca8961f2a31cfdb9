/*
 * Declares get and set access to one Drawable, optionally with an int id.
 */
package solretia;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {
    Drawable getDrawable();

    void setDrawable(Drawable drawable);

    void setDrawable(Drawable drawable, int id);

    void setPosition(int id);
}
