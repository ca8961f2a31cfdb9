package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.service.PINLifecycleService;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;
import bank.telvoro.mobilepay.service.session.SessionService;

import bank.telvoro.mobilepay.core.model.BankThemeSetting;

import com.google.gson.JsonParseException;

import javax.annotation.CheckForNull;

public class PinSessionFragment extends PinPadPresenter<ServiceCallback>
        implements SessionListener2 {

    private static final String LOG_TAG = null;
    private static final String LOG_TAG_SESSION = null;
    private static final String LOG_TAG_PIN = null;

    private String cardId;
    private VerifierParams request;
    private int reason = 100;
    /** Set when the biometric prompt confirmed the user, cleared when the PIN did. */
    private boolean biometric;

    static {
        // Runs at class load, so the StringTable is set up before any StringTable.get call in this
        // class.
        StringTable.init(PinSessionFragment.class, 41);
    }

    /**
     * Packs the card id, the request as JSON via CardBalances and the redirection value into a new
     * Bundle.
     */
    public static Bundle createArguments(String cardId, VerifierParams parameter, int redirection) {
        final Bundle args = new Bundle();
        args.putString(StringTable.get(874), cardId);
        args.putString(StringTable.get(875), CardBalances.toJson(parameter));
        args.putInt(StringTable.get(876), redirection);
        return args;
    }

    @Override
    public void initialize(Bundle arguments, Bundle savedInstanceState) {
        super.initialize(arguments, savedInstanceState);

        // Only the arguments bundle is read here; savedInstanceState goes to the superclass alone.
        restoreState(arguments);
    }

    private void restoreState(Bundle savedInstanceState) {
        // A null bundle keeps the defaults, with reason 100. If the bundle lacks the reason
        // key, getInt returns 0 and replaces that default.
        if (savedInstanceState != null) {
            cardId = savedInstanceState.getString(StringTable.get(877));
            final String requestJson = savedInstanceState.getString(StringTable.get(878));
            if (requestJson != null) {
                try {
                    // Unparsable JSON is logged and leaves request null; getOrCreateRequest
                    // supplies an empty one later.
                    request = CardBalances.fromJson(requestJson, VerifierParams.class);
                } catch (JsonParseException e) {
                    Logger8.debugException(e, StringTable.get(879), requestJson);
                    request = null;
                }
            }
            reason = savedInstanceState.getInt(StringTable.get(880));
        }
    }

    public int getReason() {
        return reason;
    }

    /**
     * Acts only when a token refresh is needed, choosing by session level: a low session is
     * activated or upgraded, a medium one is upgraded, and otherwise a medium session is
     * activated. Without a refresh, the callback is closed.
     */
    public void authenticate() {
        if (ServiceLocator.get3(PrefsService.class).isTokenRefreshNeeded()) {
            if (ServiceLocator.get3(SessionService.class).isLowSession()) {
                ServiceLocator.get3(SessionService.class).activateOrUpgrade(this);
            } else if (ServiceLocator.get3(SessionService.class).isMediumSession()) {
                ServiceLocator.get3(SessionService.class).upgradeSession(this);
            } else {
                ServiceLocator.get3(SessionService.class).activateMediumSession(this);
            }
        } else {
            requireView().close();
        }
    }

    /**
     * The icon of the bank's theme (ELBA, HYPO, DIGI in the order of AppIconHelper.themeResId);
     * any other theme gets the default icon.
     */
    public int getIconResource() {
        if (BankThemeSetting.getCurrent() == BankThemeSetting.ELBA) {
            return ResourceIds81.iconPrimary;
        }
        if (BankThemeSetting.getCurrent() == BankThemeSetting.HYPO) {
            return ResourceIds81.iconSecondary;
        }
        if (BankThemeSetting.getCurrent() == BankThemeSetting.DIGI) {
            return ResourceIds81.iconTertiary;
        }
        return ResourceIds81.iconDefault;
    }

    @Override
    public void onSessionActivated() {
        requireView().stop();
    }

    @Override
    public void onSessionAuthenticationRequired() {
        requireView().setPriority(ResourceIds81.authenticationRequiredText);
    }

    @Override
    public void onSessionStillProcessing() {
        Logger8.debug(StringTable.get(881), new Object[0]);
        requireView().setStatus(ResourceIds81.stillProcessingText);
    }

    /**
     * Creates an empty request lazily and returns the same instance afterwards.
     */
    public VerifierParams getOrCreateRequest() {
        if (request == null) {
            request = new VerifierParams(null,
                    null);
        }
        return request;
    }

    @Override
    public void onSessionAuthenticationFailed() {
        requireView().setPriority(ResourceIds81.authenticationFailedText);
    }

    @Override
    public void onSessionActivationFailed(String message) {
        requireView().setName(message);
    }

    @Override
    public void onSessionActivationFailedWithLock(int lockedMinutes) {
        requireView().setCode(lockedMinutes);
    }

    @CheckForNull
    public String getCardId() {
        return cardId;
    }

    /**
     * Hands the PIN session activation and the follow-up navigation to {@link TaskRunner}.
     */
    @Override
    public void runActivationTask() {
        biometric = false;
        TaskRunner.execute(this::activateSessionWithPin,
                this::navigateBack);
    }

    private void activateSessionWithPin() {
        // Reason 2000 (the app-update flow) skips both the unlock and the reset.
        if (getReason() == 2000) {
            return;
        }

        // Unlocking with the PIN bytes comes before resetSecureState.
        ServiceLocator.get3(SessionService.class).unlockWithPasscode(ServiceLocator.get3(PINLifecycleService.class).getPinBytes());
        ServiceLocator.get3(SessionService.class).resetSecureState();
    }

    private void navigateBack() {
        requireView().pause2();
    }

    /** The bank-themed app title, shown over the PIN pad at app login (reason 700). */
    public String getTitle() {
        return LocalizedStrings.getTitle();
    }

    /** Whether the user was confirmed by the biometric prompt rather than by the PIN. */
    public boolean isBiometric() {
        return biometric;
    }

    /**
     * The biometric prompt confirmed the user: instead of unlocking the session with a PIN, the
     * current session is checked. Runs on a background task.
     */
    public boolean checkSession() {
        biometric = true;
        return ServiceLocator.get3(SessionService.class).isSessionActive();
    }

    /**
     * Inherence was enabled in the wallet: the entered PIN is registered as the inherence element
     * with the bank. On success biometric confirmation is switched on; the callback gets the result.
     */
    public void confirm(final Consumer3<Boolean> callback) {
        ServiceLocator.get3(SessionService.class).setPasscodeAsync(getEnteredPin(), confirmed -> {
            if (Boolean.TRUE.equals(confirmed)) {
                ServiceLocator.get3(PrefsService.class).setFeatureEnabled(true);
            }
            callback.accept(confirmed);
        });
    }

    /** Inherence was disabled in the wallet: the inherence element is dropped. */
    public void onDisabled() {
        ServiceLocator.get3(SecureRemotePasswordService.class).clearInherenceElement();
    }

}
