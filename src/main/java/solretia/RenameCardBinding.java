package solretia;

import android.view.View;
import android.widget.Button;

import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the rename screen (rename_card, RenameCardFragment): the name field and its layout.
 * Variable 1 is the fragment: the save button and the keyboard's done key save the name.
 */
public class RenameCardBinding extends ViewDataBinding3 {
    public final TextInputLayout cardNameLayout;
    public final SubmittingEditText cardNameInput;
    public final Button saveButton;
    private RenameCardFragment fragment;

    public RenameCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        cardNameLayout = root.findViewById(R.id.rename_card_name_layout);
        cardNameInput = root.findViewById(R.id.rename_card_name_input);
        saveButton = root.findViewById(R.id.rename_card_save);
        saveButton.setOnClickListener(v -> save());
        cardNameInput.setOnSubmitListener(this::save);
    }

    private void save() {
        if (fragment != null) {
            fragment.saveCardName();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 1) {
            fragment = (RenameCardFragment) value;
            return true;
        }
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
