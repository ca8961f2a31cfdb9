package solretia;

import bank.telvoro.mobilepay.R;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * MainBinding for the inflated main screen layout: the views are looked up by their ids. The
 * layout has no bound variables, so nothing is ever rebound.
 */
public class MainBindingImpl extends MainBinding {

    public MainBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.themeOverlay),
                root.findViewById(R.id.navigationShadow),
                (BottomNavigationView) root.findViewById(R.id.bottomNavigation),
                (FrameLayout) root.findViewById(ViewIds.overlayContainer));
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
