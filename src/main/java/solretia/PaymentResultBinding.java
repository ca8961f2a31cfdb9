/*
 * View binding for one payment result layout: it keeps final references to text views for amount,
 * currency, balance and card labels, two image views and a shimmer loading view. The static
 * inflate and bind factories all resolve to ResourceIds46.paymentResultLayout and cast the
 * inherited factory's result to this type.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class PaymentResultBinding extends ViewDataBinding3 {
  public final TextView paymentResultAmount;

  public final TextView paymentResultCurency;

  public final TextView paymentSuccessBalanceText;

  public final TextView paymentSuccessCardAccountBalance;

  public final TextView paymentSuccessCardDetailLabel;

  public final ImageView paymentSuccessCardImage;

  public final TextView paymentSuccessCardLabel;

  public final ShimmerFrameLayout pushAuthenticationBalanceLoading;

  public final ImageView resultImage;

  /**
   * Subclasses pass the views taken from the inflated hierarchy; the first three arguments go
   * unchanged to ViewDataBinding3.
   */
  protected PaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView paymentResultAmount, TextView paymentResultCurency, TextView paymentSuccessBalanceText,
      TextView paymentSuccessCardAccountBalance, TextView paymentSuccessCardDetailLabel,
      ImageView paymentSuccessCardImage, TextView paymentSuccessCardLabel,
      ShimmerFrameLayout pushAuthenticationBalanceLoading, ImageView resultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentResultAmount = paymentResultAmount;
    this.paymentResultCurency = paymentResultCurency;
    this.paymentSuccessBalanceText = paymentSuccessBalanceText;
    this.paymentSuccessCardAccountBalance = paymentSuccessCardAccountBalance;
    this.paymentSuccessCardDetailLabel = paymentSuccessCardDetailLabel;
    this.paymentSuccessCardImage = paymentSuccessCardImage;
    this.paymentSuccessCardLabel = paymentSuccessCardLabel;
    this.pushAuthenticationBalanceLoading = pushAuthenticationBalanceLoading;
    this.resultImage = resultImage;
  }

  /**
   * The non-deprecated factories pass ComponentProvider's default component to the deprecated
   * overload of the same shape.
   */
  public static PaymentResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static PaymentResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PaymentResultBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.paymentResultLayout, root, attachToRoot, component);
  }

  public static PaymentResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static PaymentResultBinding inflate(LayoutInflater inflater,
      Object component) {
    // This form equals the four-argument inflate with a null root and attachToRoot false.
    return (PaymentResultBinding) ViewDataBinding3.inflateInternal(inflater, ResourceIds46.paymentResultLayout, null, false, component);
  }

  public static PaymentResultBinding bind(View view) {
    return bind(view, ComponentProvider.getDefaultComponent());
  }

  @Deprecated
  public static PaymentResultBinding bind(View view, Object component) {
    // Calls the inherited bind with the component first, then the view and this layout id; the
    // cast throws ClassCastException if that returns a binding of another type.
    return (PaymentResultBinding)bind(component, view, ResourceIds46.paymentResultLayout);
  }
}
