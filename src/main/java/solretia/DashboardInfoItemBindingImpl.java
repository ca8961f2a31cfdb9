package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bank.telvoro.mobilepay.widget.DashboardInfoItemView;

/**
 * DashboardInfoItemBinding for the inflated layout: the views are looked up by their ids. Setting variable 1 (the
 * DashboardInfoItemView) sends the outer area's clicks to its onItemClicked and the close button's to onCloseClick.
 */
public class DashboardInfoItemBindingImpl extends DashboardInfoItemBinding {
    /** The binding variable id DashboardInfoItemView sets itself under. */
    static final int VARIABLE_VIEW = 1;

    public DashboardInfoItemBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.outer),
                (ImageView) root.findViewById(R.id.icon), (TextView) root.findViewById(R.id.title),
                (TextView) root.findViewById(R.id.subtitle), (ImageView) root.findViewById(R.id.close));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != VARIABLE_VIEW) {
            return false;
        }
        final DashboardInfoItemView view = (DashboardInfoItemView) variable;
        outer.setOnClickListener(view == null ? null : v -> view.onItemClicked());
        close.setOnClickListener(view == null ? null : v -> view.onCloseClick());
        return true;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
