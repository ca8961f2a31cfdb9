package solretia;

import android.os.Bundle;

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

    /** Progress hooks as WalletBaseFragment has them; nothing on this base, screens with a progress overlay override them. */
    public void pause() {
    }

    public void refresh() {
    }
}
