package solretia;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the one-time-code entry layout (ResourceIds46.pinEntryLayout): the title, the code
 * input and the skip and submit buttons, which call the fragment bound as its view model.
 */
public abstract class PinBinding extends ViewDataBinding3 {
    public final MaterialButton skipButton;
    public final MaterialButton submitButton;
    public final TextInputLayout pinInput;
    public final TextView title;

    protected PinEntryFragment4 viewModel;

    protected PinBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton skipButton, MaterialButton submitButton, TextInputLayout pinInput, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.skipButton = skipButton;
        this.submitButton = submitButton;
        this.pinInput = pinInput;
        this.title = title;
    }

    public abstract void setViewModel(PinEntryFragment4 viewModel);
}
