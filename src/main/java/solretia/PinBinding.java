package solretia;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the one-time-code entry layout (ResourceIds46.pinEntryLayout): the title and the code
 * input.
 */
public abstract class PinBinding extends ViewDataBinding3 {
    public final TextInputLayout pinInput;
    public final TextView title;

    protected PinBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputLayout pinInput, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.pinInput = pinInput;
        this.title = title;
    }
}
