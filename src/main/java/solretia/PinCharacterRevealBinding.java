package solretia;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of one shown PIN position (pin_character_reveal, PinCharacterRevealView): the digit and
 * the mask over it. The layout binds no variables.
 */
public class PinCharacterRevealBinding extends ViewDataBinding3 {
    public final TextView pinDigit;
    public final TextView pinMask;

    public PinCharacterRevealBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        pinDigit = root.findViewById(R.id.pin_digit);
        pinMask = root.findViewById(R.id.pin_mask);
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
