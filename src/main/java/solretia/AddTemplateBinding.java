package solretia;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the add-recipient pane (fragment_add_template): the card number field, the progress
 * shown while the number is encrypted, and the submit button. The layout binds no variables.
 */
public class AddTemplateBinding extends ViewDataBinding3 {
    public final TextInputLayout panInputLayout;
    public final EditText panInput;
    public final ProgressBar progress;
    public final Button submitButton;

    public AddTemplateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        panInputLayout = root.findViewById(ViewIds.addTemplatePanLayout);
        panInput = root.findViewById(ViewIds.addTemplatePanInput);
        progress = root.findViewById(ViewIds.addTemplateProgress);
        submitButton = root.findViewById(ViewIds.addTemplateSubmit);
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
