package solretia;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * TermsAndConditionsBinding for the inflated terms_and_conditions layout: the views are looked up
 * by their ids, the loading panel is the included view_load. The layout binds no variables.
 */
public class TermsAndConditionsBindingImpl extends TermsAndConditionsBinding {

    public TermsAndConditionsBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.terms_and_conditions_empty_view),
                (WebView) root.findViewById(R.id.terms_and_conditions_web_view),
                new LoadingLayoutImpl(bindingComponent, root.findViewById(R.id.view_loading_layout)));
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
