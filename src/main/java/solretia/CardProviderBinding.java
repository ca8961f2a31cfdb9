package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardProviderBinding extends ViewDataBinding4 {

  // variables
  @Bindable
  protected CardDetailFragment mData;

  // views
  @NonNull
  public final LinearLayout buttonsContainer;
  @NonNull
  public final MaterialCardView cardPlasticContainer;
  @NonNull
  public final TextView cardProvCardDetailLabel;
  @NonNull
  public final ImageView cardProvCardImage;
  @NonNull
  public final TextView cardProvCardLabel;
  @NonNull
  public final TextView cardProvCardNumber;
  @NonNull
  public final MaterialButton cardProvConfirmPaymentButton;
  @NonNull
  public final MaterialButton cardProvDeclinePaymentButton;
  @NonNull
  public final LoadingLayout viewLoadingLayout;

  // static methods

  /**
   * Inflates the view hierarchy and bindings.
   *
   * @param inflater   {@link LayoutInflater} to inflate new view objects, not {@code null}.
   * @param parent     {@link ViewGroup} to be the parent. Can be {@code null} but it usually should
   *                   not be.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}.
   * @return The new binding instance. If attached, the associated view hierarchy is attached to the
   * {@code parent}; otherwise it is not.
   */
  @NonNull
  public static CardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, ComponentProvider.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy and bindings.
   *
   * @param inflater   {@link LayoutInflater} to inflate new view objects, not {@code null}.
   * @param parent     {@link ViewGroup} to be the parent. Can be {@code null} but it usually should
   *                   not be.
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}.
   * @param component  The component to use for data-binding.
   * @return The new binding instance. If attached, the associated view hierarchy is attached to the
   * {@code parent}; otherwise it is not.
   * @deprecated Use the overload that takes no component.
   */
  @Deprecated
  @NonNull
  public static CardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (CardProviderBinding) ViewDataBinding4.inflateInternal(
        inflater, R.layout.card_provider, parent, attachToParent, component
    );
  }

  /**
   * Inflates the view hierarchy and bindings.
   *
   * @param inflater {@link LayoutInflater} to inflate new view objects, not {@code null}.
   * @return The new binding instance. The associated view hierarchy is not attached to anything.
   */
  @NonNull
  public static CardProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy and bindings.
   *
   * @param inflater  {@link LayoutInflater} to inflate new view objects, not {@code null}.
   * @param component The component to use for data-binding.
   * @return The new binding instance. The associated view hierarchy is not attached anything.
   * @deprecated Use the overload that takes no component.
   */
  @Deprecated
  @NonNull
  public static CardProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CardProviderBinding) ViewDataBinding4.inflateInternal(
        inflater, R.layout.card_provider, null, false, component
    );
  }

  /**
   * Binds the given view.
   *
   * @param view The view with which to bind, not {@code null}.
   * @return The newly created binding instance, never {@code null}.
   */
  @NonNull
  public static CardProviderBinding bind(@NonNull View view) {
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  /**
   * Binds the given view.
   *
   * @param view The view with which to bind, not {@code null}.
   * @return The newly created binding instance, never {@code null}.
   * @deprecated Use the overload that takes no component.
   */
  @Deprecated
  @NonNull
  public static CardProviderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardProviderBinding) bind(component, view, R.layout.card_provider);
  }

  // constructor
  protected CardProviderBinding(@Nullable Object komponent, @NonNull View root, int vc,
      @NonNull LinearLayout buttonsContainer,
      @NonNull MaterialCardView cardPlasticContainer,
      @NonNull TextView cardProvCardDetailLabel, @NonNull ImageView cardProvCardImage,
      @NonNull TextView cardProvCardLabel, @NonNull TextView cardProvCardNumber,
      @NonNull MaterialButton cardProvConfirmPaymentButton,
      @NonNull MaterialButton cardProvDeclinePaymentButton,
      @NonNull LoadingLayout viewLoadingLayout) {
    super(komponent, root, vc);
    this.buttonsContainer = buttonsContainer;
    this.cardPlasticContainer = cardPlasticContainer;
    this.cardProvCardDetailLabel = cardProvCardDetailLabel;
    this.cardProvCardImage = cardProvCardImage;
    this.cardProvCardLabel = cardProvCardLabel;
    this.cardProvCardNumber = cardProvCardNumber;
    this.cardProvConfirmPaymentButton = cardProvConfirmPaymentButton;
    this.cardProvDeclinePaymentButton = cardProvDeclinePaymentButton;
    this.viewLoadingLayout = viewLoadingLayout;
  }

  // getters
  public CardDetailFragment getData() {
    return mData;
  }

  // abstract setters
  public abstract void setData(@Nullable CardDetailFragment data);
}
