/*
 * Provides static pass-throughs to RemoteViews for setting one view's text size or padding; the
 * private constructor keeps the class from being instantiated.
 */
package solretia;

import android.widget.RemoteViews;

public class RemoteViewUtils {

    private RemoteViewUtils(){

    }

    static void setTextSize(RemoteViews views, int viewId, int units, float size) {
        views.setTextViewTextSize(viewId, units, size);
    }

    static void setPadding(RemoteViews views, int viewId, int start, int top, int end,
                           int bottom) {
        views.setViewPadding(viewId, start, top, end, bottom);
    }
}
