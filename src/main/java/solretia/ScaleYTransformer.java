/*
 * Sets a view's vertical scale to interpolate(position).
 */
package solretia;

import android.view.View;

public class ScaleYTransformer extends ViewAnimation {
    @Override
    public void applyScaleY(View view, float position) {
        view.setScaleY(interpolate(position));
    }

}
