/*
 * Plain holder of layout values; each field starts at its Java default.
 */
package solretia;

import android.view.ViewGroup;

public class LayoutState2 {
    ViewGroup parent;
    boolean visible;
    int count;
    boolean attached;
    int index;
    ViewGroup container;

    LayoutState2() {
    }
}
