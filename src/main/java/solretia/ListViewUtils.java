package solretia;

import androidx.core.widget.ListViewCompat;

import android.widget.ListView;

/**
 * Static forwarders to ListViewCompat; the private constructor keeps it from being instantiated.
 */
public final class ListViewUtils {
    public static void setListPosition(ListView listView, int position) {
        ListViewCompat.scrollListBy(listView, position);
    }

    public static boolean hasListPosition(ListView listView, int position) {
        return ListViewCompat.canScrollList(listView, position);
    }

    private ListViewUtils() {
    }
}
