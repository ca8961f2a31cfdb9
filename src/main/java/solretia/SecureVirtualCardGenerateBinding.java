/*
 * Abstract data-binding base for the secure virtual card generation screen. It exposes the
 * layout's views as public final fields, holds the bindable OneTimeTokenCardFragment model, and
 * offers static inflate and bind factories. Every factory ends in ViewDataBinding3 inflate or bind
 * with the layout id ResourceIds46.secureVirtualCardGenerateLayout, then casts the result to this
 * type. The overloads without a component argument take one from ComponentProvider.getComponent().
 * A concrete subclass implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import bank.telvoro.mobilepay.widget.GenerateSecureVirtualCardTokenButtonView;
import bank.telvoro.mobilepay.widget.RpcDefaultToolbar;

import com.google.android.material.button.MaterialButton;

public abstract class SecureVirtualCardGenerateBinding extends ViewDataBinding3 {


	/**
	 * Read through getViewModel and written by the subclass's setViewModel. The Bindable
	 * annotation makes it a target for property-change notifications.
	 */
	@Bindable
	protected OneTimeTokenCardFragment viewModel;


	/**
	 * Each reference is assigned once in the constructor and never changes. Most are views from
	 * the layout, but cardDetail is an AccountCardBinding rather than a View.
	 */
	public final RpcDefaultToolbar toolbar;
	public final AccountCardBinding cardDetail;
	public final ScrollView scrollView;
	public final LinearLayout cardNumberContainer;
	public final GenerateSecureVirtualCardTokenButtonView generateButton;
	public final CardView generateBlockedCard;
	public final LinearLayout generateList;
	public final LinearLayout paymentLimits;
	public final TextView paymentLimitsHeader;
	public final LinearLayout generateContainer;
	public final TextView generateDisclaimer;
	public final TextView limitLabel;
	public final TextView limitValue;
	public final CardView limitsContainer;
	public final MaterialButton promoCloseButton;
	public final RelativeLayout promoContainer;
	public final ImageView promoImage;
	public final MaterialButton removeCardButton;
	public final ImageView stateArrow;
	public final ImageView stateIcon;
	public final TextView stateMessage;
	public final TextView stateTitle;
	public final TextView tapToCopyToken;
	public final CardView transactionContainer;
	public final TextView transactionLimit;
	public final LinearLayout transactionsGroup;
	public final TextView transactionsHeader;
	public final LinearLayout transactionsList;
	public final MaterialButton transactionsSeeAll;
	public final ConstraintLayout stateContainer;

	protected SecureVirtualCardGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
											   RpcDefaultToolbar activityToolbarFrame, AccountCardBinding cardDetail,
											   ScrollView scrollView,
											   LinearLayout secureVirtualCardDetailCardNumberContainer,
											   GenerateSecureVirtualCardTokenButtonView secureVirtualCardDetailGenerate,
											   CardView secureVirtualCardDetailGenerateBlocked,
											   LinearLayout secureVirtualCardDetailGenerateList,
											   LinearLayout secureVirtualCardDetailPaymentLimits,
											   TextView secureVirtualCardDetailPaymentLimitsHeader,
											   LinearLayout secureVirtualCardGenerateContainer,
											   TextView secureVirtualCardGenerateDisclaimer,
											   TextView secureVirtualCardLimitLabel, TextView secureVirtualCardLimitValue,
											   CardView secureVirtualCardLimitsContainer,
											   MaterialButton secureVirtualCardPromoCloseButton,
											   RelativeLayout secureVirtualCardPromoContainer,
											   ImageView secureVirtualCardPromoImage,
											   MaterialButton secureVirtualCardRemoveCardBtn,
											   ImageView secureVirtualCardStateArrow,
											   ImageView secureVirtualCardStateIcon,
											   TextView secureVirtualCardStateMessage,
											   TextView secureVirtualCardStateTitle,
											   TextView secureVirtualCardTapToCopyToken,
											   CardView secureVirtualCardTransactionContainer,
											   TextView secureVirtualCardTransactionLimit,
											   LinearLayout secureVirtualCardTransactionsGroup,
											   TextView secureVirtualCardTransactionsHeader,
											   LinearLayout secureVirtualCardTransactionsList,
											   MaterialButton secureVirtualCardTransactionsSeeAll,
											   ConstraintLayout secureVirtualcardStateContainer) {
		// Only the component, root and local field count go to ViewDataBinding3. The rest copies
		// each argument into its field in declaration order, so a subclass must pass its views in
		// exactly this order or fields get the wrong view.
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = activityToolbarFrame;
		this.cardDetail = cardDetail;
		this.scrollView = scrollView;
		this.cardNumberContainer = secureVirtualCardDetailCardNumberContainer;
		this.generateButton = secureVirtualCardDetailGenerate;
		this.generateBlockedCard = secureVirtualCardDetailGenerateBlocked;
		this.generateList = secureVirtualCardDetailGenerateList;
		this.paymentLimits = secureVirtualCardDetailPaymentLimits;
		this.paymentLimitsHeader = secureVirtualCardDetailPaymentLimitsHeader;
		this.generateContainer = secureVirtualCardGenerateContainer;
		this.generateDisclaimer = secureVirtualCardGenerateDisclaimer;
		this.limitLabel = secureVirtualCardLimitLabel;
		this.limitValue = secureVirtualCardLimitValue;
		this.limitsContainer = secureVirtualCardLimitsContainer;
		this.promoCloseButton = secureVirtualCardPromoCloseButton;
		this.promoContainer = secureVirtualCardPromoContainer;
		this.promoImage = secureVirtualCardPromoImage;
		this.removeCardButton = secureVirtualCardRemoveCardBtn;
		this.stateArrow = secureVirtualCardStateArrow;
		this.stateIcon = secureVirtualCardStateIcon;
		this.stateMessage = secureVirtualCardStateMessage;
		this.stateTitle = secureVirtualCardStateTitle;
		this.tapToCopyToken = secureVirtualCardTapToCopyToken;
		this.transactionContainer = secureVirtualCardTransactionContainer;
		this.transactionLimit = secureVirtualCardTransactionLimit;
		this.transactionsGroup = secureVirtualCardTransactionsGroup;
		this.transactionsHeader = secureVirtualCardTransactionsHeader;
		this.transactionsList = secureVirtualCardTransactionsList;
		this.transactionsSeeAll = secureVirtualCardTransactionsSeeAll;
		this.stateContainer = secureVirtualcardStateContainer;
	}

	/**
	 * The subclass supplies the write side of viewModel. This class only reads it back.
	 */
	public abstract void setViewModel(OneTimeTokenCardFragment viewModel);

	/**
	 * Returns null until setViewModel has been called.
	 */
	public OneTimeTokenCardFragment getViewModel() {
		return viewModel;
	}

	/**
	 * Inflates without a parent or attaching, using the default component.
	 */
	public static SecureVirtualCardGenerateBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, ComponentProvider.getComponent());
	}

	@Deprecated
	public static SecureVirtualCardGenerateBinding inflate(LayoutInflater inflater, Object component) {
		// Passes null as the parent and false for attach, together with the caller's component,
		// then casts to this type.
		return (SecureVirtualCardGenerateBinding) ViewDataBinding3.inflate(inflater,
				ResourceIds46.secureVirtualCardGenerateLayout, null, false, component);
	}

	public static SecureVirtualCardGenerateBinding inflate(LayoutInflater inflater,
														   ViewGroup root,
														   boolean attachToRoot) {
		// Forwards the parent and attach flag unchanged, adding the default component.
		return inflate(inflater, root, attachToRoot, ComponentProvider.getComponent());
	}

	@Deprecated
	public static SecureVirtualCardGenerateBinding inflate(LayoutInflater inflater,
														   ViewGroup root,
														   boolean attachToRoot,
														   Object component) {
		// Same layout id as the other factories; the parent, attach flag and component come from
		// the caller.
		return ((SecureVirtualCardGenerateBinding) ViewDataBinding3.inflate(inflater,
				ResourceIds46.secureVirtualCardGenerateLayout, root, attachToRoot, component));
	}

	/**
	 * Binds a view that is already inflated, using the default component. The view must come from
	 * secureVirtualCardGenerateLayout, since the result is cast to this type.
	 */
	public static SecureVirtualCardGenerateBinding bind(View view) {
		return bind43(view, ComponentProvider.getComponent());
	}

	@Deprecated
	public static SecureVirtualCardGenerateBinding bind43(View view, Object component) {
		// The inherited bind takes the component first, then the view, then the layout id.
		return (SecureVirtualCardGenerateBinding) bind(component, view,
				ResourceIds46.secureVirtualCardGenerateLayout);
	}
}
