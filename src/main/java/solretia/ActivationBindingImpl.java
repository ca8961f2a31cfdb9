package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ActivationBinding for the inflated activation_phone_entry layout: the views are looked up by
 * their ids (the loading panel is the included view_load), and the button submits the number of
 * the bound phone-number step.
 */
public class ActivationBindingImpl extends ActivationBinding {

    public ActivationBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (MaterialButton) root.findViewById(R.id.activationButton),
                (Group) root.findViewById(R.id.activationPhoneNumberContainer),
                (ImageView) root.findViewById(R.id.activationTelephoneImage),
                (TextInputLayout) root.findViewById(R.id.activationTelephoneNumber),
                (TextView) root.findViewById(R.id.activationTelephoneNumberTitle),
                new LoadingLayoutImpl(bindingComponent, root.findViewById(R.id.activationLoading)));
        activationButton.setOnClickListener(view -> {
            if (mModel != null) {
                mModel.submitNumber();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(PhoneEntryFragment model) {
        mModel = model;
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
        if (variable instanceof PhoneEntryFragment) {
            setModel((PhoneEntryFragment) variable);
            return true;
        }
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
