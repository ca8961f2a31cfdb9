/*
 * Callback that receives two views at once: the first view and the one paired with it.
 */
package solretia;

import android.view.View;

public interface ViewPairListener {
    void onViewPair(View pair, View paired);
}
