package solretia;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * LoadingLayout for an inflated loading panel (res/layout/view_load.xml): the panel is the root, its title and message
 * are looked up by their ids. The layout binds no variables.
 */
public class LoadingLayoutImpl extends LoadingLayout {

    public LoadingLayoutImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (RelativeLayout) root,
                (TextView) root.findViewById(R.id.view_load_message),
                (TextView) root.findViewById(R.id.view_load_title));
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
