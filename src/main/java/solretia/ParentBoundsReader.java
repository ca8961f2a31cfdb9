/*
 * Writes a node's bounds relative to its parent into the caller's Rect, reusing that Rect instead
 * of creating one.
 */
package solretia;

import android.graphics.Rect;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * See {@link android.view.accessibility.AccessibilityNodeInfo#getBoundsInParent(Rect)}.
 */
public class ParentBoundsReader implements BoundsCallback<AccessibilityNodeInfoCompat> {

    ParentBoundsReader() {}

    @Override
    public void accept(AccessibilityNodeInfoCompat node, Rect outBounds) {
        node.getBoundsInParent(outBounds);
    }

}
