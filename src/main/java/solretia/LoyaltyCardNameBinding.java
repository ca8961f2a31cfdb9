package solretia;

import android.view.View;

import bank.raiffeisen.mobilepay.loyalty.presentation.newcard.view.LoyaltyCardNameFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of layout fragment_loyalty_card_name: the name input and the add button. Variable 1
 * is the fragment; the add button calls its onAddCardClicked.
 */
public class LoyaltyCardNameBinding extends ViewDataBinding3 {

    public final TextInputEditText editText;

    public final TextInputLayout inputLayout;

    public final MaterialButton addButton;

    private LoyaltyCardNameFragment fragment;

    private long dirtyFlags = -1L;

    public LoyaltyCardNameBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.editText = root.findViewById(R.id.loyalty_card_name_input);
        this.inputLayout = root.findViewById(R.id.loyalty_card_name_layout);
        this.addButton = root.findViewById(R.id.loyalty_card_name_add);
        setRootTag(root);
        invalidateAll();
    }

    public LoyaltyCardNameFragment getFragment() {
        return fragment;
    }

    public void setFragment(LoyaltyCardNameFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 (the fragment) is accepted.
        if (variableId == 1) {
            setFragment((LoyaltyCardNameFragment) variable);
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
        final LoyaltyCardNameFragment boundFragment;
        synchronized (this) {
            this.dirtyFlags = 0L;
            boundFragment = this.fragment;
        }
        if (boundFragment == null) {
            this.addButton.setOnClickListener(null);
        } else {
            this.addButton.setOnClickListener(v -> boundFragment.onAddCardClicked());
        }
    }
}
