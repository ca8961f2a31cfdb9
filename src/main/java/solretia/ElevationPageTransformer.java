/*
 * Passes the incoming elevation through the inherited valueAt mapping before setting it on the
 * view.
 */
package solretia;

import android.view.View;

public class ElevationPageTransformer extends FractionViewTransformer {

    @Override
    public void applyElevation(View view, float elevation) {
        view.setElevation(valueAt(elevation));
    }
}
