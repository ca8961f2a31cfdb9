package solretia;

import android.view.View;

/**
 * Edge handler whose clamps return the incoming position unchanged and whose mode name is
 * TRAILING.
 */
public final class TrailingEdgeHandler extends EdgeHandler {
    @Override
    public int clampStart(View view, int i) {
        return i;
    }

    @Override
    public int clampEnd(View view, int i, int i2) {
        // The second bound i2 is ignored.
        return i;
    }

    @Override
    public String getModeName() {
        return "TRAILING";
    }
}
