package solretia;

import android.widget.ListView;

/**
 * Static forwarders to ListViewImpl; the private constructor keeps it from being instantiated.
 */
public final class ListViewUtils {
    public static void setListPosition(ListView listView, int position) {
        ListViewImpl.setListPosition(listView, position);
    }

    public static boolean hasListPosition(ListView listView, int position) {
        return ListViewImpl.hasListPosition(listView, position);
    }

    private ListViewUtils() {
    }
}
