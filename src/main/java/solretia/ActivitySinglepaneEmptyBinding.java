package solretia;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Data binding of layouts activity_singlepane_empty and base_layout: the host of one pane (toolbar and
 * the pane's container) and the base activity's loading panel, used by the loyalty card activities and
 * the base activity's default layout. It binds no variables.
 */
public class ActivitySinglepaneEmptyBinding extends ViewDataBinding3 {

    public final FrameLayout fragmentContainer;

    public ActivitySinglepaneEmptyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = root.findViewById(ViewIds.fragmentContainer);
        // The loading panel's own binding, which the base activity looks up on the panel's view.
        new LoadingLayoutImpl(bindingComponent, root.findViewById(ViewIds.errorLayoutId));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
