package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.service.AppFocusStateService;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.wallet.RpcWalletComponent;

import java.util.function.Consumer;

/**
 * Base of the screens whose layout is a data-bound B: getBinding gives the binding while the view
 * exists (null before and after), requireBinding throws then.
 * It is also the base of the MVP screens that work with the wallet: the wallet component observes
 * the screen's lifecycle, and on each resume the screen gets the ready wallet in setListener.
 */
public abstract class NfcWalletFragment<M extends Releasable, P extends BasePresenter<M>, B extends ViewDataBinding3>
        extends BaseMvpFragment<M, P, B> {

    /** Looked up when the screen is built, as WalletBaseFragment does; may be null. */
    private final RpcWalletComponent walletComponent = ServiceLocator.get(RpcWalletComponent.class);

    /** What the screen handed on and is waiting for; see ScreenState. */
    private final ScreenState screenState = new ScreenState();

    public B getBinding() {
        return create2();
    }

    public B requireBinding() {
        return build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (walletComponent != null) {
            getLifecycle().addObserver(walletComponent);
        }
    }

    @Override
    public void onDestroy() {
        if (walletComponent != null) {
            getLifecycle().removeObserver(walletComponent);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back on screen: a payment handed to the payment screen has come back.
        screenState.setPaymentInProgress(false);
        withWallet(this::setListener);
    }

    public RpcWalletComponent getWalletComponent() {
        return walletComponent;
    }

    /** The wallet once its session is ready (the wallet component's facade); null before that or without a wallet. */
    public WalletFacade getCurrentWallet() {
        return walletComponent == null ? null : walletComponent.getCallback();
    }

    /**
     * Runs action with the wallet once its session is ready; the wallet component keeps one pending
     * request, so a later call replaces an earlier one that has not run yet.
     */
    public void withWallet(final Consumer<WalletFacade> action) {
        if (walletComponent != null) {
            walletComponent.setListener(action::accept);
        }
    }

    /** The wallet-ready hook: gets the wallet on each resume once its session is ready. */
    public void setListener(final WalletFacade wallet) {
    }

    /** The string resId with args formatted into it, in the host's language. */
    public String formatStringOf(final int resId, final Object... args) {
        return requireHostContext().getString(resId, args);
    }

    /** Shows the title alone in the host activity's message panel, as WalletBaseFragment's screens do. */
    public void showMessage(final int titleRes) {
        final ProjectBaseActivity<?, ?, ?> activity = getBaseActivity();
        if (activity != null) {
            activity.showSnackbarText(activity.getLocalizedString(titleRes), "");
        }
    }

    /** Whether the screen's flow ends with a confirmation step; none by default. */
    public boolean requiresConfirmation() {
        return false;
    }

    /** Whether the screen may show the wallet's cards; PIN, unlock and session screens say no. */
    public boolean canShowCards() {
        return true;
    }

    /*
     * The wallet session's events as the PIN and payment screens receive them (RpcSessionListener's
     * onCredentialsRequired, onAsyncRequestStarted, onAsyncRequestFailed, onAuthMethodSelected,
     * onLocalAuthFailed, one to one by types); nothing on this base, those screens override them.
     */
    public void onRequestResult(final AnimationKind reason, final RpcError error) {
    }

    public void onPaymentState(final AsyncRequestType type) {
    }

    public void onPaymentStateWithEvent(final AsyncRequestType type, final RpcError error) {
    }

    public void onCardAction(final EntryKey method) {
    }

    public void onCardActionWithArg(final EntryKey method, final Level2 reason) {
    }

    /**
     * Selects the card to pay with, as WalletBaseFragment.setSelectedCard does: a null or empty id
     * clears the selection instead of dispatching; the focus service gets the id as passed.
     */
    protected void setSelectedCardId(final String cardId) {
        if (cardId != null && !cardId.isEmpty()) {
            if (walletComponent != null) {
                walletComponent.dispatch(cardId);
            }
        } else {
            clearCard();
        }
        ServiceLocator.get(AppFocusStateService.class).setPayCardId(cardId);
    }

    /** Clears the card to pay with by dispatching a zero-length id; nothing happens without a wallet. */
    protected void clearCard() {
        if (walletComponent != null) {
            walletComponent.dispatch("");
        }
    }

    /** Opens the pairing with the bank: the start screen, whose only pane is the pairing screen. */
    public void showPairing() {
        StartActivity.start(requireHostContext());
    }

    /**
     * Opens the card detail of a digitized (HCE) card by its card identifier; without a medium
     * session the PIN login runs first and carries the identifier, as for the bank's cards.
     */
    public void showHceCard(final String cardRef) {
        if (ServiceLocator.get3(SessionService.class).isMediumSession()) {
            CardDetailActivity.startCardDetail(requireHostContext(), cardRef);
        } else {
            PinLoginActivity.launchWithCard(requireHostContext(), cardRef, 100);
        }
    }

    /** Binds the layout again from its current data; nothing happens while there is no view. */
    public void refreshView() {
        final B binding = getBinding();
        if (binding != null) {
            binding.invalidateAll();
        }
    }

    /** The screen's state as its session flows (the payment screen) set it. */
    public ScreenState getSessionState() {
        return screenState;
    }

    /** The same state as the dashboard reads it: whether it is busy. */
    public ScreenState getDashboardState() {
        return screenState;
    }

    /**
     * What a wallet screen handed on and waits for: a payment handed to the payment screen keeps
     * the screen busy (progress and back navigation stay as they are) until it is resumed again.
     */
    public static final class ScreenState {
        private boolean paymentInProgress;

        public void setPaymentInProgress(final boolean paymentInProgress) {
            this.paymentInProgress = paymentInProgress;
        }

        public boolean isBusy() {
            return paymentInProgress;
        }
    }

    /** Progress hooks as WalletBaseFragment has them; nothing on this base, screens with a progress overlay override them. */
    public void pause() {
    }

    public void refresh() {
    }
}
