package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Data binding of layout activity_tabs: the icon and the label of the card result screen. It binds
 * no variables.
 */
public class ActivityTabsBinding extends ViewDataBinding3 {

    public final ImageView icon;

    public final TextView label;

    public ActivityTabsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.icon = root.findViewById(R.id.icon);
        this.label = root.findViewById(R.id.label);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates activity_tabs with no parent.
     */
    public static ActivityTabsBinding inflate(LayoutInflater inflater) {
        return (ActivityTabsBinding) ViewDataBinding3.inflate(inflater, R.layout.activity_tabs, null, false,
                ComponentProvider.getComponent());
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
