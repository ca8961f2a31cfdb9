package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * PairingActivationBinding for the inflated pairing_activation layout: the views are looked up by
 * their ids, and the action button calls the bound screen's primary action.
 */
public class PairingActivationBindingImpl extends PairingActivationBinding {

    public PairingActivationBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (MaterialButton) root.findViewById(R.id.pairingActivationAction),
                (TextView) root.findViewById(R.id.pairingActivationMessage),
                (ScrollView) root.findViewById(R.id.pairingActivationScroll),
                (ImageView) root.findViewById(R.id.pairingActivationStatus),
                root.findViewById(R.id.pairingActivationGap),
                (TextView) root.findViewById(R.id.pairingActivationTitle));
        actionButton.setOnClickListener(view -> {
            if (model != null) {
                model.onPrimaryAction();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(PairingFragment3 model) {
        this.model = model;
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
        if (variable instanceof PairingFragment3) {
            setModel((PairingFragment3) variable);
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
