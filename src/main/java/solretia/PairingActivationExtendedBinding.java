/*
 * Holds the views of the pairing_activation_extended layout plus a bindable OpenIdScreen. Each
 * inflate or bind overload without a component argument supplies
 * ComponentProvider.getDefaultComponent() and forwards to its deprecated overload. That overload
 * calls ViewDataBinding3 with the layout id and casts the result. Subclasses implement setData.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;

import com.google.android.material.button.MaterialButton;

public abstract class PairingActivationExtendedBinding extends ViewDataBinding3 {
    public final MaterialButton actionButton;
    public final TextView additionalDisclaimer;
    public final MaterialButton backButton;
    public final MaterialButton closeButton;
    public final TextView disclaimer;
    public final ScrollView disclaimerContainer;
    public final ImageView doneImage;
    @Bindable
    protected OpenIdScreen data;
    public final TextView secondaryButton;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order: textView goes to additionalDisclaimer,
     * textView2 to disclaimer, textView3 to secondaryButton, textView4 to titleText and imageView
     * to doneImage. Callers must pass the views in exactly this positional order.
     */
    protected PairingActivationExtendedBinding(Object obj, View view, int i, MaterialButton materialButton, TextView textView, MaterialButton materialButton2, MaterialButton materialButton3, TextView textView2, ScrollView scrollView, TextView textView3, TextView textView4, ImageView imageView) {
        super(obj, view, i);
        this.actionButton = materialButton;
        this.additionalDisclaimer = textView;
        this.backButton = materialButton2;
        this.closeButton = materialButton3;
        this.disclaimer = textView2;
        this.disclaimerContainer = scrollView;
        this.secondaryButton = textView3;
        this.titleText = textView4;
        this.doneImage = imageView;
    }

    public OpenIdScreen getData() {
        return this.data;
    }

    public abstract void setData(OpenIdScreen presenter);

    public static PairingActivationExtendedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static PairingActivationExtendedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another type.
        return (PairingActivationExtendedBinding) ViewDataBinding3.inflateInternal(layoutInflater, LayoutIds.pairing_activation_extended, viewGroup, z, obj);
    }

    public static PairingActivationExtendedBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static PairingActivationExtendedBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, which leaves placement to the caller.
        return (PairingActivationExtendedBinding) ViewDataBinding3.inflateInternal(layoutInflater, LayoutIds.pairing_activation_extended, null, false, obj);
    }

    public static PairingActivationExtendedBinding bind(View view) {
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static PairingActivationExtendedBinding bind(View view, Object obj) {
        // Calls the inherited bind with the component first, then the view and the layout id.
        return (PairingActivationExtendedBinding) bind(obj, view, LayoutIds.pairing_activation_extended);
    }
}
