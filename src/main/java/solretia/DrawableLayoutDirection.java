/*
 * Static pass-throughs to the Drawable layout direction setter and getter with no checks of their
 * own; the setter returns whatever the drawable reports.
 */
package solretia;

import android.graphics.drawable.Drawable;

/**
 * Accessor for the Drawable layout direction calls.
 */
public class DrawableLayoutDirection {
    private DrawableLayoutDirection() { }

    static boolean setLayoutDirectionCompat(Drawable drawable, int direction) {
        return drawable.setLayoutDirection(direction);
    }

    static int getLayoutDirectionCompat(Drawable drawable) {
        return drawable.getLayoutDirection();
    }

}
