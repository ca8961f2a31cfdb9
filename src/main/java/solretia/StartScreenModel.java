package solretia;

import android.view.View;

/**
 * Binding of StartActivity's layout (Layouts.activityStart): a toolbar and the container for the
 * pairing pane; it binds no variables of its own.
 */
public abstract class StartScreenModel extends ViewDataBinding3 {
    protected StartScreenModel(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
