package solretia;

import android.graphics.drawable.Drawable;

/**
 * An overlay over a view (ViewUtils.createViewOverlay): drawables added to it draw over the view's
 * content.
 */
public interface OverlayTarget {
    void addDrawable(Drawable drawable);

    void removeDrawable(Drawable drawable);
}
