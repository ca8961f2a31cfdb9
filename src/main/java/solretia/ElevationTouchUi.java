/*
 * Draws a dragged RecyclerView item by moving it with translation and, while the drag is active,
 * lifting it one unit above its highest sibling. The original elevation is kept in the view's tag
 * under ResourceIds70.resourceId from onDraw until clearView, which restores it and clears the
 * tag.
 */
package solretia;

import androidx.recyclerview.widget.ItemTouchUIUtil;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ElevationTouchUi implements ItemTouchUIUtil {

    /**
     * Shared instance; the constructor is package-private.
     */
    static final ItemTouchUIUtil INSTANCE = new ElevationTouchUi();

    ElevationTouchUi() {
    }

    @Override
    public void onDraw(Canvas c,
                       RecyclerView recyclerView,
                       View view,
                       float dX,
                       float dY,
                       int actionState,
                       boolean isCurrentlyActive) {
        if (isCurrentlyActive) {
            Object originalElevation = view.getTag(ResourceIds70.resourceId);
            // Only the first active frame saves the elevation; later frames find the tag and keep
            // the original rather than the raised value.
            if (originalElevation == null) {
                originalElevation = ViewCompat.getElevation(view);

                // E.g. siblings at 2 and 4 give 5; with no other children the result is 1.
                float newElevation = 1f + findMaxElevation(recyclerView, view);
                ViewCompat.setElevation(view, newElevation);
                view.setTag(ResourceIds70.resourceId, originalElevation);
            }
        }
        // Translation is set on every call, active or not.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    private static float findMaxElevation(RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            // The dragged view is skipped so its own elevation does not count.
            if (child == itemView) {
                continue;
            }
            final float elevation = ViewCompat.getElevation(child);

            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }

    @Override
    public void onDrawOver(Canvas c,
                           RecyclerView recyclerView,
                           View view,
                           float dX,
                           float dY,
                           int actionState,
                           boolean isCurrentlyActive) {
        // Do nothing.
    }

    @Override
    public void clearView(View view) {
        final Object tag = view.getTag(ResourceIds70.resourceId);
        // Only a Float tag is restored, so with no tag the elevation is left as it is. The tag is
        // then cleared so the next drag saves afresh.
        if (tag instanceof Float) {
            ViewCompat.setElevation(view, (float) tag);
        }
        view.setTag(ResourceIds70.resourceId, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    @Override
    public void onSelected(View view) {
        // Do nothing.
    }
}
