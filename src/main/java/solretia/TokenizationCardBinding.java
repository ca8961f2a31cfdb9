/*
 * Data-binding holder for a tokenization card layout: the constructor stores twenty view
 * references as public final fields, subclasses implement setViewModel for the bindable
 * ActionListener, and static factories create instances. The inflate overloads without a component
 * fetch BindingDefaults.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding3.inflateInternal with ResourceIds46.tokenizationCardLayout; bind forwards the
 * same way to the inherited three-argument bind.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;

import bank.telvoro.mobilepay.widget.HorizontalKeyValueTextView;
import bank.telvoro.mobilepay.widget.TransactionAmountView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class TokenizationCardBinding extends ViewDataBinding3 {

    /**
     * Views for the card connection area: a disclaimer text, a label container, a
     * TransactionAmountView and its container.
     */
    public final TextView cardConnectionDisclaimer;

    public final LinearLayout cardConnectionLabelContainer;

    public final TransactionAmountView cardConnectionTransaction;

    public final LinearLayout cardConnectionTransactionContainer;

    /**
     * Pin settings row: an icon, an info text and a picker image.
     */
    public final ImageView settingsAppBtnPinSettingsIcon;

    public final TextView settingsAppBtnPinSettingsInfo;

    public final ImageView settingsAppBtnPinSettingsPicker;

    /**
     * Activation row: its container, description, icon and label, plus the SwitchCompat.
     */
    public final RelativeLayout tokenizationActivationContainer;

    public final TextView tokenizationActivationDescription;

    public final ImageView tokenizationActivationIcon;

    public final TextView tokenizationActivationLabel;

    public final SwitchCompat tokenizationActivationSwitch;

    public final TextView tokenizationAssigned;

    public final LinearLayout tokenizationDetailsContainer;

    /**
     * Typed as a HorizontalKeyValueTextView rather than a plain TextView, so callers get that
     * widget's own methods.
     */
    public final HorizontalKeyValueTextView tokenizationDeviceName;

    /**
     * A Material Components ShapeableImageView, which can clip the logo to a shape.
     */
    public final ShapeableImageView tokenizationLogo;

    public final TextView tokenizationName;

    public final TextView tokenizationOriginalName;

    /**
     * Containers for the rename area and the settings section.
     */
    public final RelativeLayout tokenizationRenameContainer;

    public final LinearLayout tokenizationSettingsContainer;

    @Bindable
    protected ActionListener viewModel;

    /**
     * The parameters after _localFieldCount follow the field order, and each is stored as given,
     * with no null check.
     */
    protected TokenizationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cardConnectionDisclaimer, LinearLayout cardConnectionLabelContainer,
            TransactionAmountView cardConnectionTransaction,
            LinearLayout cardConnectionTransactionContainer,
            ImageView settingsAppBtnPinSettingsIcon, TextView settingsAppBtnPinSettingsInfo,
            ImageView settingsAppBtnPinSettingsPicker, RelativeLayout tokenizationActivationContainer,
            TextView tokenizationActivationDescription, ImageView tokenizationActivationIcon,
            TextView tokenizationActivationLabel, SwitchCompat tokenizationActivationSwitch,
            TextView tokenizationAssigned, LinearLayout tokenizationDetailsContainer,
            HorizontalKeyValueTextView tokenizationDeviceName, ShapeableImageView tokenizationLogo,
            TextView tokenizationName, TextView tokenizationOriginalName,
            RelativeLayout tokenizationRenameContainer,
            LinearLayout tokenizationSettingsContainer) {
        // The binding component, the root view and the local field count go to ViewDataBinding3
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardConnectionDisclaimer = cardConnectionDisclaimer;
        this.cardConnectionLabelContainer = cardConnectionLabelContainer;
        this.cardConnectionTransaction = cardConnectionTransaction;
        this.cardConnectionTransactionContainer = cardConnectionTransactionContainer;
        this.settingsAppBtnPinSettingsIcon = settingsAppBtnPinSettingsIcon;
        this.settingsAppBtnPinSettingsInfo = settingsAppBtnPinSettingsInfo;
        this.settingsAppBtnPinSettingsPicker = settingsAppBtnPinSettingsPicker;
        this.tokenizationActivationContainer = tokenizationActivationContainer;
        this.tokenizationActivationDescription = tokenizationActivationDescription;
        this.tokenizationActivationIcon = tokenizationActivationIcon;
        this.tokenizationActivationLabel = tokenizationActivationLabel;
        this.tokenizationActivationSwitch = tokenizationActivationSwitch;
        this.tokenizationAssigned = tokenizationAssigned;
        this.tokenizationDetailsContainer = tokenizationDetailsContainer;
        this.tokenizationDeviceName = tokenizationDeviceName;
        this.tokenizationLogo = tokenizationLogo;
        this.tokenizationName = tokenizationName;
        this.tokenizationOriginalName = tokenizationOriginalName;
        this.tokenizationRenameContainer = tokenizationRenameContainer;
        this.tokenizationSettingsContainer = tokenizationSettingsContainer;
    }

    /**
     * Each concrete subclass defines how a new model is stored and applied.
     */
    public abstract void setViewModel(ActionListener viewModel);

    /**
     * Returns the last stored model, which is null until a subclass stores one.
     */
    public ActionListener getViewModel() {
        return viewModel;
    }

    /**
     * attachToRoot has LayoutInflater's meaning: when it is true, the inflated layout is added to
     * root.
     */
    public static TokenizationCardBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, BindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static TokenizationCardBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast expects inflateInternal to return this binding type for tokenizationCardLayout;
        // any other type throws ClassCastException.
        return (TokenizationCardBinding)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.tokenizationCardLayout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    public static TokenizationCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, BindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static TokenizationCardBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false leaves the inflated layout without a parent
        // container.
        return (TokenizationCardBinding)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.tokenizationCardLayout, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout instead of inflating a new one.
     */
    public static TokenizationCardBinding bind(View view) {
        return bind(view, BindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static TokenizationCardBinding bind(View view, Object component) {
        // Delegates to the inherited bind with the layout id and casts its result to this type.
        return (TokenizationCardBinding)bind(component, view, ResourceIds46.tokenizationCardLayout);
    }
}
