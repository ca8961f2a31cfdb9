package solretia;

import bank.telvoro.mobilepay.R;

import android.view.View;

import bank.telvoro.mobilepay.widget.NumPadView;

import com.google.android.material.button.MaterialButton;

/**
 * NumPadBinding2 for the inflated num_pad layout: the buttons are looked up by their ids. The
 * layout's variable is the NumPadView (variable 1); a digit, backspace or comma button hands its
 * key to the pad's onKeyClick, the biometric button is wired by the pad itself.
 */
public class NumPadBindingImpl extends NumPadBinding2 {

    public NumPadBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, (MaterialButton) root.findViewById(R.id.button0),
                (MaterialButton) root.findViewById(R.id.button1), (MaterialButton) root.findViewById(R.id.button2),
                (MaterialButton) root.findViewById(R.id.button3), (MaterialButton) root.findViewById(R.id.button4),
                (MaterialButton) root.findViewById(R.id.button5), (MaterialButton) root.findViewById(R.id.button6),
                (MaterialButton) root.findViewById(R.id.button7), (MaterialButton) root.findViewById(R.id.button8),
                (MaterialButton) root.findViewById(R.id.button9),
                (MaterialButton) root.findViewById(R.id.backSpaceButton),
                (MaterialButton) root.findViewById(R.id.commaButton),
                (MaterialButton) root.findViewById(R.id.biometricButton));
        setRootTag(root);
        MaterialButton[] digits = {button0, button1, button2, button3, button4, button5, button6, button7, button8,
                button9};
        for (int key = 0; key < digits.length; key++) {
            wireKey(digits[key], key);
        }
        wireKey(backSpaceButton, NumPadView.BACKSPACE);
        wireKey(commaButton, NumPadView.COMMA);
        invalidateAll();
    }

    private void wireKey(MaterialButton button, int key) {
        button.setOnClickListener(v -> {
            if (numPad != null) {
                numPad.onKeyClick(key);
            }
        });
    }

    @Override
    public void setNumPad(NumPadView numPad) {
        this.numPad = numPad;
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
        if (variableId == 1) {
            setNumPad((NumPadView) variable);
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
