package solretia;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the send-money templates pane (fragment_send_money_templates): the template list and
 * the progress shown until it is loaded. The layout binds no variables.
 */
public class SendMoneyTemplatesBinding extends ViewDataBinding3 {
    public final RecyclerView templateList;
    public final ProgressBar progress;

    public SendMoneyTemplatesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        templateList = root.findViewById(R.id.send_money_templates_list);
        progress = root.findViewById(R.id.send_money_templates_progress);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
