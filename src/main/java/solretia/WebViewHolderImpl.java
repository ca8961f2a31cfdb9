package solretia;

import android.view.View;
import android.webkit.WebView;

/** WebViewHolder of layout web_host. */
public class WebViewHolderImpl extends WebViewHolder {

    public WebViewHolderImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (WebView) root.findViewById(R.id.web_host_view));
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
