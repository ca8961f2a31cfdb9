/*
 * Holds final references to the views and nested bindings of the card detail layout, plus a
 * bindable view-model slot, and offers static factories that build an instance either by inflating
 * that layout or by binding a view that is already inflated. Each inflate or bind overload without
 * a component argument fetches ComponentProvider.getDefaultComponent() and forwards to its
 * deprecated twin. That twin hands ResourceIds46.cardDetailLayout to the ViewDataBinding3 helpers
 * and casts what comes back. The constructor looks nothing up: it only stores objects that the
 * binding machinery has already found.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import bank.raiffeisen.mobilepay.view.CardStateView;
import bank.telvoro.mobilepay.widget.HelplineView;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract because setViewModel has no body here. The constructor is protected, so outside code
 * gets instances from the static inflate and bind factories.
 */
public abstract class CardDetailBinding2 extends ViewDataBinding3 {
    /**
     * Typed as AccountCardBinding rather than as a View, so the views inside it are reached
     * through that object's own fields, not through this class.
     */
    public final AccountCardBinding cardDetail;
    /**
     * Read through the public final fields, which never change after construction. A different
     * view therefore means a new binding object, not reassignment.
     */
    public final LinearLayout cardDetailActionsContainer;
    public final RelativeLayout cardDetailAdditionalCard;
    public final ImageView cardDetailAdditionalCardIcon;
    public final TextView cardDetailAdditionalCardText;
    /**
     * No adapter or layout manager is set here. As with any RecyclerView, the code that binds the
     * screen must attach both before any rows appear.
     */
    public final RecyclerView cardDetailAdditionalPropsRecycler;
    public final RelativeLayout cardDetailGeoRestrictions;
    public final ImageView cardDetailGeoRestrictionsIcon;
    public final HelplineView cardDetailHelpline;
    public final RelativeLayout cardDetailMakeDefault;
    public final ImageView cardDetailMakeDefaultIcon;
    public final TextView cardDetailMakeDefaultText;
    public final RelativeLayout cardDetailNfcTokenisation;
    public final ImageView cardDetailNfcTokenisationIcon;
    public final TextView cardDetailNfcTokenisationText;
    /**
     * The only MaterialButton field. Every other action entry here is a RelativeLayout paired with
     * its icon, and sometimes with a text view.
     */
    public final MaterialButton cardDetailRemoveCardBtn;
    public final RelativeLayout cardDetailShowCardLimits;
    public final ImageView cardDetailShowCardLimitsIcon;
    public final RelativeLayout cardDetailShowPin;
    public final ImageView cardDetailShowPinIcon;
    public final RelativeLayout cardDetailShowPlasticCardDetails;
    public final ImageView cardDetailShowPlasticCardDetailsIcon;
    public final RelativeLayout cardDetailShowTransactions;
    public final ImageView cardDetailShowTransactionsIcon;
    public final RelativeLayout cardDetailSoftBlock;
    public final ImageView cardDetailSoftBlockIcon;
    public final TextView cardDetailSoftBlockText;
    /**
     * The state view and its CardView container are separate fields, so either one can be changed
     * without walking the view hierarchy.
     */
    public final CardStateView cardDetailState;
    public final CardView cardDetailStateContainer;
    public final ScrollView scrollView;
    /**
     * From here on, each field is a nested object typed by its own class. For card connections and
     * send money, the Layout field and the Skeleton field are two distinct objects.
     */
    public final CardConnectionsBoxLayout viewCardConnectionsBoxLayout;
    public final VirtualCardBinding viewCardConnectionsBoxSkeleton;
    public final ClickToPayBoxEnrolledLayout viewClickToPayBoxEnrolledLayout;
    public final ClickToPayBoxNotEnrolledLayout viewClickToPayBoxNotEnrolledLayout;
    public final LoadingLayout viewLoadingLayout;
    public final SecureVirtualCardBoxActiveLayout viewSecureVirtualCardBoxActiveLayout;
    public final VirtualInactiveItemBinding viewSecureVirtualCardBoxInactiveLayout;
    public final SendMoneyBoxLayout viewSendMoneyBoxLayout;
    public final BoxBinding viewSendMoneyBoxSkeleton;
    public final CardDetailNfcCardBinding viewVirtualNfcCardBoxLayout;
    @Bindable
    protected CardDetailFragment2 mViewModel;

    /**
     * Stores each argument in the field of the same name, with no null check. A null argument
     * therefore becomes a null final field that can never be replaced.
     */
    protected CardDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, AccountCardBinding cardDetail, LinearLayout cardDetailActionsContainer, RelativeLayout cardDetailAdditionalCard, ImageView cardDetailAdditionalCardIcon, TextView cardDetailAdditionalCardText, RecyclerView cardDetailAdditionalPropsRecycler, RelativeLayout cardDetailGeoRestrictions, ImageView cardDetailGeoRestrictionsIcon, HelplineView cardDetailHelpline, RelativeLayout cardDetailMakeDefault, ImageView cardDetailMakeDefaultIcon, TextView cardDetailMakeDefaultText, RelativeLayout cardDetailNfcTokenisation, ImageView cardDetailNfcTokenisationIcon, TextView cardDetailNfcTokenisationText, MaterialButton cardDetailRemoveCardBtn, RelativeLayout cardDetailShowCardLimits, ImageView cardDetailShowCardLimitsIcon, RelativeLayout cardDetailShowPin, ImageView cardDetailShowPinIcon, RelativeLayout cardDetailShowPlasticCardDetails, ImageView cardDetailShowPlasticCardDetailsIcon, RelativeLayout cardDetailShowTransactions, ImageView cardDetailShowTransactionsIcon, RelativeLayout cardDetailSoftBlock, ImageView cardDetailSoftBlockIcon, TextView cardDetailSoftBlockText, CardStateView cardDetailState, CardView cardDetailStateContainer, ScrollView scrollView, CardConnectionsBoxLayout viewCardConnectionsBoxLayout, VirtualCardBinding viewCardConnectionsBoxSkeleton, ClickToPayBoxEnrolledLayout viewClickToPayBoxEnrolledLayout, ClickToPayBoxNotEnrolledLayout viewClickToPayBoxNotEnrolledLayout, LoadingLayout viewLoadingLayout, SecureVirtualCardBoxActiveLayout viewSecureVirtualCardBoxActiveLayout, VirtualInactiveItemBinding viewSecureVirtualCardBoxInactiveLayout, SendMoneyBoxLayout viewSendMoneyBoxLayout, BoxBinding viewSendMoneyBoxSkeleton, CardDetailNfcCardBinding viewVirtualNfcCardBoxLayout) {
        // Must run before the field assignments, as Java requires. The component, root view and
        // _localFieldCount go to ViewDataBinding3 untouched.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDetail = cardDetail;
        this.cardDetailActionsContainer = cardDetailActionsContainer;
        this.cardDetailAdditionalCard = cardDetailAdditionalCard;
        this.cardDetailAdditionalCardIcon = cardDetailAdditionalCardIcon;
        this.cardDetailAdditionalCardText = cardDetailAdditionalCardText;
        this.cardDetailAdditionalPropsRecycler = cardDetailAdditionalPropsRecycler;
        this.cardDetailGeoRestrictions = cardDetailGeoRestrictions;
        this.cardDetailGeoRestrictionsIcon = cardDetailGeoRestrictionsIcon;
        this.cardDetailHelpline = cardDetailHelpline;
        this.cardDetailMakeDefault = cardDetailMakeDefault;
        this.cardDetailMakeDefaultIcon = cardDetailMakeDefaultIcon;
        this.cardDetailMakeDefaultText = cardDetailMakeDefaultText;
        this.cardDetailNfcTokenisation = cardDetailNfcTokenisation;
        this.cardDetailNfcTokenisationIcon = cardDetailNfcTokenisationIcon;
        this.cardDetailNfcTokenisationText = cardDetailNfcTokenisationText;
        this.cardDetailRemoveCardBtn = cardDetailRemoveCardBtn;
        this.cardDetailShowCardLimits = cardDetailShowCardLimits;
        this.cardDetailShowCardLimitsIcon = cardDetailShowCardLimitsIcon;
        this.cardDetailShowPin = cardDetailShowPin;
        this.cardDetailShowPinIcon = cardDetailShowPinIcon;
        this.cardDetailShowPlasticCardDetails = cardDetailShowPlasticCardDetails;
        this.cardDetailShowPlasticCardDetailsIcon = cardDetailShowPlasticCardDetailsIcon;
        this.cardDetailShowTransactions = cardDetailShowTransactions;
        this.cardDetailShowTransactionsIcon = cardDetailShowTransactionsIcon;
        this.cardDetailSoftBlock = cardDetailSoftBlock;
        this.cardDetailSoftBlockIcon = cardDetailSoftBlockIcon;
        this.cardDetailSoftBlockText = cardDetailSoftBlockText;
        this.cardDetailState = cardDetailState;
        this.cardDetailStateContainer = cardDetailStateContainer;
        this.scrollView = scrollView;
        this.viewCardConnectionsBoxLayout = viewCardConnectionsBoxLayout;
        this.viewCardConnectionsBoxSkeleton = viewCardConnectionsBoxSkeleton;
        this.viewClickToPayBoxEnrolledLayout = viewClickToPayBoxEnrolledLayout;
        this.viewClickToPayBoxNotEnrolledLayout = viewClickToPayBoxNotEnrolledLayout;
        this.viewLoadingLayout = viewLoadingLayout;
        this.viewSecureVirtualCardBoxActiveLayout = viewSecureVirtualCardBoxActiveLayout;
        this.viewSecureVirtualCardBoxInactiveLayout = viewSecureVirtualCardBoxInactiveLayout;
        this.viewSendMoneyBoxLayout = viewSendMoneyBoxLayout;
        this.viewSendMoneyBoxSkeleton = viewSendMoneyBoxSkeleton;
        this.viewVirtualNfcCardBoxLayout = viewVirtualNfcCardBoxLayout;
    }

    /**
     * getViewModel reads mViewModel directly. An implementation that does not assign that field
     * leaves the getter returning null even after this is called.
     */
    public abstract void setViewModel(CardDetailFragment2 viewModel);

    /**
     * Declared here, not in subclasses, so every binding exposes the same read path.
     */
    public CardDetailFragment2 getViewModel() {
        return mViewModel;
    }

    /**
     * Passes root and attachToRoot through unchanged; only the component is filled in.
     */
    public static CardDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static CardDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding created for this layout is a CardDetailBinding2. Any other
        // type raises ClassCastException here, not later.
        return (CardDetailBinding2)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.cardDetailLayout, root, attachToRoot, component);
    }

    /**
     * The same forwarding pattern as the three-argument inflate, with no parent.
     */
    public static CardDetailBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static CardDetailBinding2 inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, leaving the caller to place the returned
        // root view.
        return (CardDetailBinding2)ViewDataBinding3.inflateInternal(inflater, ResourceIds46.cardDetailLayout, (ViewGroup)null, false, component);
    }

    /**
     * Binds an existing hierarchy instead of inflating one. The view must come from the card
     * detail layout, because that layout id goes to bindInternal.
     */
    public static CardDetailBinding2 bind(View view) {
        return bind(view, ComponentProvider.getDefaultComponent());
    }

    @Deprecated
    public static CardDetailBinding2 bind(View view, Object component) {
        // The same cast risk as in inflate: a view bound to another layout's binding class fails
        // here with ClassCastException.
        return (CardDetailBinding2)bindInternal(component, view, ResourceIds46.cardDetailLayout);
    }
}
