/*
 * Fill alignment: the gravity offset is zero, the size in the cell is the full given size, and the
 * alignment value is always Integer.MIN_VALUE.
 */
package solretia;

import android.view.View;

public final class FillCallback extends ViewAlignment {

    @Override
    public int gravityOffset(View view, int i) {
        return 0;
    }

    @Override
    public int sizeInCell(View view, int i, int size) {
        return size;
    }

    @Override
    public int alignmentValue(View view, int i, int j) {
        return Integer.MIN_VALUE;
    }

    @Override
    public String debugName() {
        return "FILL";
    }
}
