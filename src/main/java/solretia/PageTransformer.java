/*
 * Callback that adjusts a page View for a float position.
 */
package solretia;

import android.view.View;

public interface PageTransformer {
    void transformPage(View page, float position);
}
