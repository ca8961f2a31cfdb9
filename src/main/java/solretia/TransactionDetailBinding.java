/*
 * Binds the transaction-detail screen layout to typed view fields and a MerchantDetailFragment
 * model. The constructor receives every view already found and stores each in a public final
 * field, so callers reach views without lookups. The static inflate and bind methods resolve the
 * layout id ResourceIds46.transaction_detail and hand creation to ViewDataBinding3, returning the
 * result cast to this type.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import bank.telvoro.mobilepay.widget.HorizontalKeyValueTextView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract because setModel has no body here; a concrete subclass must supply it, and only that
 * subclass can be created through the inflate and bind methods.
 */
public abstract class TransactionDetailBinding extends ViewDataBinding3 {

  public final TextView amount;

  public final ImageView btnAddressIcon;

  public final ConstraintLayout btnAddressLayout;

  public final ImageView btnAddressPicker;

  public final TextView btnAddressText;

  public final ImageView btnEmailIcon;

  public final ConstraintLayout btnEmailLayout;

  public final ImageView btnEmailPicker;

  public final TextView btnEmailText;

  public final ImageView btnPhoneIcon;

  public final ConstraintLayout btnPhoneLayout;

  public final ImageView btnPhonePicker;

  public final TextView btnPhoneText;

  public final ImageView btnWebIcon;

  public final ConstraintLayout btnWebLayout;

  public final ImageView btnWebPicker;

  public final TextView btnWebText;

  public final HorizontalKeyValueTextView cardName;

  public final HorizontalKeyValueTextView cardNumber;

  public final TextView currency;

  public final TextView date;

  public final LinearLayout info;

  public final ShapeableImageView logo;

  public final Barrier logoBarrier;

  public final TextView logoPlaceholder;

  public final FrameLayout mapContainer;

  /**
   * Held together with mapHuawei, both of which sit in the same layout; which one is shown is not
   * decided in this class.
   */
  public final MapView mapGoogle;

  public final com.huawei.hms.maps.MapView mapHuawei;

  public final LinearLayout merchant;

  public final TextView merchantDetails;

  public final ImageView merchantIcon;

  public final TextView merchantLabel;

  public final ConstraintLayout merchantLayout;

  public final TextView name;

  public final HorizontalKeyValueTextView paymentType;

  public final HorizontalKeyValueTextView processingState;

  public final LinearLayout store;

  public final TextView storeLabel;

  public final ImageView typeIcon;

  public final ShapeableImageView typeIconSmall;

  @Bindable
  protected MerchantDetailFragment model;

  /**
   * Passes the binding component, root view and local field count to the superclass first, then
   * stores each view argument in the field of the same name; the view arguments are not checked
   * for null here.
   */
  protected TransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, ImageView btnAddressIcon, ConstraintLayout btnAddressLayout,
      ImageView btnAddressPicker, TextView btnAddressText, ImageView btnEmailIcon,
      ConstraintLayout btnEmailLayout, ImageView btnEmailPicker, TextView btnEmailText,
      ImageView btnPhoneIcon, ConstraintLayout btnPhoneLayout, ImageView btnPhonePicker,
      TextView btnPhoneText, ImageView btnWebIcon, ConstraintLayout btnWebLayout,
      ImageView btnWebPicker, TextView btnWebText, HorizontalKeyValueTextView cardName,
      HorizontalKeyValueTextView cardNumber, TextView currency, TextView date, LinearLayout info,
      ShapeableImageView logo, Barrier logoBarrier, TextView logoPlaceholder,
      FrameLayout mapContainer, MapView mapGoogle, com.huawei.hms.maps.MapView mapHuawei,
      LinearLayout merchant, TextView merchantDetails, ImageView merchantIcon,
      TextView merchantLabel, ConstraintLayout merchantLayout, TextView name,
      HorizontalKeyValueTextView paymentType, HorizontalKeyValueTextView processingState,
      LinearLayout store, TextView storeLabel, ImageView typeIcon,
      ShapeableImageView typeIconSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnAddressIcon = btnAddressIcon;
    this.btnAddressLayout = btnAddressLayout;
    this.btnAddressPicker = btnAddressPicker;
    this.btnAddressText = btnAddressText;
    this.btnEmailIcon = btnEmailIcon;
    this.btnEmailLayout = btnEmailLayout;
    this.btnEmailPicker = btnEmailPicker;
    this.btnEmailText = btnEmailText;
    this.btnPhoneIcon = btnPhoneIcon;
    this.btnPhoneLayout = btnPhoneLayout;
    this.btnPhonePicker = btnPhonePicker;
    this.btnPhoneText = btnPhoneText;
    this.btnWebIcon = btnWebIcon;
    this.btnWebLayout = btnWebLayout;
    this.btnWebPicker = btnWebPicker;
    this.btnWebText = btnWebText;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.currency = currency;
    this.date = date;
    this.info = info;
    this.logo = logo;
    this.logoBarrier = logoBarrier;
    this.logoPlaceholder = logoPlaceholder;
    this.mapContainer = mapContainer;
    this.mapGoogle = mapGoogle;
    this.mapHuawei = mapHuawei;
    this.merchant = merchant;
    this.merchantDetails = merchantDetails;
    this.merchantIcon = merchantIcon;
    this.merchantLabel = merchantLabel;
    this.merchantLayout = merchantLayout;
    this.name = name;
    this.paymentType = paymentType;
    this.processingState = processingState;
    this.store = store;
    this.storeLabel = storeLabel;
    this.typeIcon = typeIcon;
    this.typeIconSmall = typeIconSmall;
  }

  /**
   * The one abstract hook: implementations store the model and decide how bound views refresh.
   */
  public abstract void setModel(MerchantDetailFragment model);

  /**
   * Returns null until setModel has been called.
   */
  public MerchantDetailFragment getModel() {
    return model;
  }

  /**
   * Uses ComponentProvider's default component, so callers need not pass one.
   */
  public static TransactionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; with attachToRoot false the view is
   * inflated with root's layout parameters but not added to it.
   */
  @Deprecated
  public static TransactionDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TransactionDetailBinding) ViewDataBinding3.inflateInternal(inflater,
        ResourceIds46.transaction_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, delegating to the component overload below with the default
   * component.
   */
  public static TransactionDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the new view gets no parent layout parameters and stays
   * detached.
   */
  @Deprecated
  public static TransactionDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (TransactionDetailBinding) ViewDataBinding3.inflateInternal(inflater,
        ResourceIds46.transaction_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default component.
   */
  public static TransactionDetailBinding bind(View view) {
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static TransactionDetailBinding bind(View view, Object component) {
    // Calls the inherited bind with the layout id; the cast fails at runtime if that call returns
    // a binding of another type.
    return (TransactionDetailBinding) bind(component, view, ResourceIds46.transaction_detail);
  }
}
