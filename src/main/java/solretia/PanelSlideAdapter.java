/*
 * Implements every panel callback as a no-op, so a subclass overrides only the ones it needs.
 */
package solretia;

import android.view.View;

public class PanelSlideAdapter implements PanelSlideListener {
    @Override
    public void onPanelSlide(View view, float f) {
    }

    @Override
    public void onPanelClosed(View view) {
    }

    @Override
    public void onPanelOpened(View view) {
    }
}
