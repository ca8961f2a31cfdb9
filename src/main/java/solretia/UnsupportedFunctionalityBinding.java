package solretia;

import android.view.View;

/**
 * Binding of UnsupportedFunctionalityActivity's layout (unsupported_functionality): the toolbar
 * and the notice (suppressed).
 */
public abstract class UnsupportedFunctionalityBinding extends ViewDataBinding3 {
    public final ToolbarState suppressed;

    protected UnsupportedFunctionalityBinding(Object bindingComponent, View root, int localFieldCount, ToolbarState suppressed) {
        super(bindingComponent, root, localFieldCount);
        this.suppressed = suppressed;
    }
}
