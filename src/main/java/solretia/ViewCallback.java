package solretia;

import android.view.View;

public interface ViewCallback {
    /**
     * Receives the clicked item's position together with the View that was clicked.
     */
    void onItemClick(int position, View view);

    /** The same callback under the name the app-update binding implements. */
    interface Listener extends ViewCallback {
    }
}
