package solretia;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * ResultScreenBinding for the inflated result screen layout: the action button, icon, message and title are looked
 * up by their ids. The layout has no bound variables, so nothing is ever rebound.
 */
public class ResultScreenBindingImpl extends ResultScreenBinding {

    public ResultScreenBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (Button) root.findViewById(R.id.actionButton),
                (ImageView) root.findViewById(R.id.icon), (TextView) root.findViewById(R.id.message),
                (TextView) root.findViewById(R.id.title));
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
