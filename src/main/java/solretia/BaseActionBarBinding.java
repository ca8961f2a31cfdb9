package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;

import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of HceExitFragment's layout (fragment_hce_exit): the toolbar, the call link
 * (firstButton), the button that leaves (secondButton), the image and the two texts. Subclasses
 * implement setFragment.
 */
public abstract class BaseActionBarBinding extends ViewDataBinding3 {
    public final RpcDefaultToolbar toolbar;
    public final MaterialButton secondButton;
    public final TextView firstButton;
    public final ImageView image;
    public final TextView secondaryText;
    public final TextView primaryText;
    @Bindable
    protected HceExitFragment fragment;

    protected BaseActionBarBinding(Object bindingComponent, View root, int localFieldCount,
            RpcDefaultToolbar toolbar, MaterialButton secondButton, TextView firstButton, ImageView image,
            TextView secondaryText, TextView primaryText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.image = image;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    public abstract void setFragment(HceExitFragment fragment);
}
