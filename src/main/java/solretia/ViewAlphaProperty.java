/*
 * Sets the view's alpha to whatever valueAt returns for t.
 */
package solretia;

import android.view.View;

public class ViewAlphaProperty extends ViewFloatProperty {
    @Override
    public void apply(View view, float t) {
        view.setAlpha(this.valueAt(t));
    }
}
