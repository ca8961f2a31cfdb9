/*
 * Abstract view binding for the payment template layout, exposing its barrier, error and success
 * images, nfcAnimView, description text, recipientPanInput with its layout, clear and scanner
 * icons, and submit button as final fields. The inflate and bind overloads without a component
 * argument fetch one from ComponentProvider.getComponent and delegate to the deprecated overloads
 * that take it. Those overloads call ViewDataBinding3 with ResourceIds46.paymentTemplateLayout.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import bank.telvoro.mobilepay.widget.NfcAnimView;
import bank.telvoro.mobilepay.widget.SubmittingEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentTemplateBinding extends ViewDataBinding3 {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView error;

    @NonNull
    public final NfcAnimView nfcAnimView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView recipientClearIcon;

    @NonNull
    public final SubmittingEditText recipientPanInput;

    @NonNull
    public final TextInputLayout recipientPanInputLayout;

    @NonNull
    public final ImageView recipientScannerIcon;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final ImageView success;

    /**
     * Subclasses pass views already found in the inflated layout; parameters prefixed with
     * paymentTemplate map to the unprefixed fields, for example paymentTemplateSubmitButton
     * becomes submitButton.
     */
    protected PaymentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ImageView error, NfcAnimView nfcAnimView, TextView paymentTemplateDescription, ImageView paymentTemplateRecipientClearIcon, SubmittingEditText paymentTemplateRecipientPanInput, TextInputLayout paymentTemplateRecipientPanInputLayout, ImageView paymentTemplateRecipientScannerIcon, MaterialButton paymentTemplateSubmitButton, ImageView success) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.error = error;
        this.nfcAnimView = nfcAnimView;
        this.description = paymentTemplateDescription;
        this.recipientClearIcon = paymentTemplateRecipientClearIcon;
        this.recipientPanInput = paymentTemplateRecipientPanInput;
        this.recipientPanInputLayout = paymentTemplateRecipientPanInputLayout;
        this.recipientScannerIcon = paymentTemplateRecipientScannerIcon;
        this.submitButton = paymentTemplateSubmitButton;
        this.success = success;
    }


    /**
     * Inflates into root when attachToRoot is true; the component is fetched from
     * ComponentProvider at call time.
     */
    @NonNull
    public static PaymentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, ComponentProvider.getComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding3.<PaymentTemplateBinding>inflate(inflater, ResourceIds46.paymentTemplateLayout, root, attachToRoot, component);
    }


    /**
     * Inflates without a parent by passing null as root and false for attachToRoot, so this call
     * does not attach the root view to any parent.
     */
    @NonNull
    public static PaymentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding3.<PaymentTemplateBinding>inflate(inflater, ResourceIds46.paymentTemplateLayout, null, false, component);
    }



    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    public static PaymentTemplateBinding bind(@NonNull View view) {
        return bind(view, ComponentProvider.getComponent());
    }

    /**
     * ViewDataBinding3.bind returns a general type, and the cast here throws ClassCastException if
     * the object it returns is not a PaymentTemplateBinding.
     */
    @Deprecated
    public static PaymentTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentTemplateBinding)ViewDataBinding3.bind(component, view, ResourceIds46.paymentTemplateLayout);
    }
}
