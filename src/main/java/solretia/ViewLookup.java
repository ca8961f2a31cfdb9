/*
 * Returns the View at an integer position and reports its visibility.
 */
package solretia;

import android.view.View;

public interface ViewLookup {
    View getView(int position);

    boolean isVisible(int position);
}
