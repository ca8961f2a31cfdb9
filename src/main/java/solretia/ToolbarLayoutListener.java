package solretia;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;

/**
 * Once the toolbar is laid out, applies fonts to its title and subtitle views (created after
 * inflation, so the inflater never saw them), then stops listening.
 */
class ToolbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final TypefaceViewInflater inflater;
    private final Context context;
    private final Toolbar toolbar;

    ToolbarLayoutListener(final TypefaceViewInflater inflater, final Context context, final Toolbar toolbar) {
        this.inflater = inflater;
        this.context = context;
        this.toolbar = toolbar;
    }

    @Override
    public void onGlobalLayout() {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View child = toolbar.getChildAt(i);
            inflater.onViewCreated(child, context, null);
        }
        toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
