/*
 * Fragment screen for one card's session. It takes a card id through its arguments, vibrates once
 * its view exists, and on request asks the system to dismiss the keyguard with a
 * KeyguardDismissCallback bound to this fragment. The submit step dispatches a SessionSignal to
 * the view model's session if there is one, logs the outcome, and then finishes the host activity
 * after starting NotificationHelper with the card id. Back presses deactivate any session first.
 * Session failures arrive as AuthException and are only logged, never rethrown.
 */
package solretia;

import android.app.KeyguardManager;
import android.os.Bundle;
import android.view.View;

import bank.telvoro.mobilepay.service.AppFocusStateService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

public class CardSessionFragment extends NfcWalletFragment<Releasable, BadgeDefaults, ViewDataBindingBase> {

    public static final String TAG = null;

    private String cardId = null;

    static {
        // Runs once at class load, so the registration exists before any StringTable lookup in
        // this class.
        StringTable.register(CardSessionFragment.class, 22);
    }

    public static CardSessionFragment newInstance(final String cardId) {
        final CardSessionFragment fragment = new CardSessionFragment();
        final Bundle bundle = createArguments(cardId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Bundle createArguments(final String cardId) {
        final Bundle bundle = new Bundle();
        bundle.putString(StringTable.getString(2028), cardId);
        return bundle;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_card_session;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments cardId stays null, and finishIfAttached later passes that null to
        // NotificationHelper.
        if (getFragmentArguments() != null) {
            cardId = getFragmentArguments().getString(StringTable.getString(2035));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        VibrationUtil.vibrate(this.getHostContext());
    }

    public void requestKeyguardDismiss() {
        // Logged before the request, so the event is recorded whether or not the keyguard is
        // actually dismissed.
        ServiceLocator.get3(RpcHceAnalyticsService.class).trackViewItem(StringTable.getString(2036));
        final KeyguardManager keyguardManager = (KeyguardManager) this.getHostContext()
                .getSystemService(StringTable.getString(2037));
        // The system service result is cast to KeyguardManager, so the looked-up service name must
        // resolve to that manager.
        keyguardManager.requestDismissKeyguard(this.getHostActivity(), new KeyguardDismissCallback(this));
    }

    @Override
    public boolean onBackPressed(final boolean fromActionBar) {
        // A failed deactivation is logged, and back handling still continues to super.
        if (this.getViewModel().getHceSession() != null) {
            try {
                this.getViewModel().getHceSession().deactivate();
                ServiceLocator.get3(RpcHceAnalyticsService.class).logEvent(StringTable.getString(2033));
            } catch (AuthException e) {
                ServiceLocator.get3(RpcHceAnalyticsService.class)
                        .logError(StringTable.getString(2034), e);
            }
        }
        return super.onBackPressed(fromActionBar);
    }

    private void submitCard() {
        final String tag = StringTable.getString(2029);
        if (this.getViewModel().getHceSession() != null) {
            try {
                boolean notified = this.getViewModel().getHceSession().dispatch(new SessionSignal());
                Logger8.info(new StringBuilder()
                        .append(tag)
                        .append(EntryKey.e.name())
                        .append(StringTable.getString(2030))
                        .append(notified)
                        .toString());
            } catch (AuthException e) {
                ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(
                        StringTable.getString(2032),
                        new StringBuilder()
                                .append(StringTable.getString(2031))
                                .append(e.getReason())
                                .toString(),
                        new Object[0]);
            }
        }
        // Runs after success, after a caught failure and when there is no session, so the screen
        // closes in every case as long as the fragment is still attached.
        finishIfAttached();
    }

    private void finishIfAttached() {
        // When detached, neither the notification start nor finish runs, since both need the host
        // context and activity.
        if (this.isAttached()) {
            NotificationHelper.start(getHostContext(), cardId, false);
            this.getHostActivity().finish();
        }
    }

    @Override
    public void reportFocusState() {
        ServiceLocator.get3(AppFocusStateService.class).setState(FocusState.CARD_SESSION);
    }

    // Lets the keyguard callback run the private submit step.
    static void submitCard(CardSessionFragment fragment) {
        fragment.submitCard();
    }

    @Override
    public boolean isMediumSessionRequired() {
        return false;
    }

    @Override
    public boolean canShowCards() {
        return false;
    }

    @Override
    public void setListener(WalletFacade wallet) {
    }
}
