package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the one-time-code entry layout (ResourceIds46.pinEntryLayout): the toolbar, image, title,
 * secondary text, the code input and the skip and submit buttons, which call the fragment bound as its
 * view model.
 */
public abstract class PinBinding extends ViewDataBinding3 {
    public final RpcDefaultToolbar toolbar;
    public final MaterialButton skipButton;
    public final MaterialButton submitButton;
    public final ImageView image;
    public final TextView title;
    public final TextView secondaryText;
    public final TextInputLayout pinInput;

    protected PinEntryFragment4 viewModel;

    protected PinBinding(Object bindingComponent, View root, int localFieldCount,
            RpcDefaultToolbar toolbar, MaterialButton skipButton, MaterialButton submitButton, ImageView image,
            TextView title, TextView secondaryText, TextInputLayout pinInput) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.skipButton = skipButton;
        this.submitButton = submitButton;
        this.image = image;
        this.title = title;
        this.secondaryText = secondaryText;
        this.pinInput = pinInput;
    }

    public abstract void setViewModel(PinEntryFragment4 viewModel);
}
