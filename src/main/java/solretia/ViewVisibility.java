package solretia;

import android.view.View;

/** Shows a view, or removes it from the layout (GONE). */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    public static void setVisible(final View view, final boolean visible) {
        ViewVisibilityKt.setVisibleIf(view, visible, View.GONE);
    }
}
