package solretia;

import android.view.View;

/**
 * A placement rule along one edge: clampStart and clampEnd map a position for a view, getModeName
 * names the rule (TrailingEdgeHandler: "TRAILING").
 */
public abstract class EdgeHandler {
    public abstract int clampStart(View view, int i);

    public abstract int clampEnd(View view, int i, int i2);

    public abstract String getModeName();
}
