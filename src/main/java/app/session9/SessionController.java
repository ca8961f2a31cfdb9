package app.session9;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.card.CredentialSet;
import app.group.Session;
import app.input.FlagStore;
import app.access.EventWrapper;
import solretia.AccountEntry;
import solretia.AccountStore;
import solretia.AuthException;
import solretia.Callback2;
import solretia.CredentialWrapper;
import solretia.ErrorCode2;
import solretia.CardEnrollmentParams;
import solretia.StatusWrapper;
import solretia.Token2;
import solretia.Triple3;

// The SDK's process-wide controller: its start (init, isReady, awaitReady) and the gate that serialises wallet
// changes (acquireGateSafe, releaseGate), written from its callers (auth2.AuthFlow, events.SecureChannel,
// rules.GroupRules, session4.*, session2.DeleteWalletTask, sync3.*, menu.MenuPresenter, audio.PaymentHandler and its
// own pieces SessionController$3/$4/$5), and the wallet's identity and card accessors solretia.SessionHandle3
// forwards to. No wallet exists on this host (see app.access.ServiceController): the ids and keys are null, the
// lookups find nothing, the lists are empty, a change fails with AuthException(NOT_READY) and a connection fails
// through its callback's onError with notReady.
// dispatch routes by the sum of the two keys: 0 starts the controller of args[0] with the context in args[1],
// 4 takes the gate; the third argument is the callers' identity hash or the time and selects nothing. The other
// sums are SessionHandle3's: 1 the chunk strategies (none), 2 a pending request of the context in args[1] for the
// listener in args[2] (none is kept), 3 the session flags, 5 and 7 the public and private certificates and 6 the
// namespace (none of them).
public final class SessionController {
    // How long awaitReady waits for init before it reports the controller not ready.
    private static final long READY_TIMEOUT_SECONDS = 30;

    private static SessionController instance;
    private static final Semaphore gate = new Semaphore(1);

    private final CountDownLatch ready = new CountDownLatch(1);
    private Context context;

    private SessionController() {
    }

    public static synchronized SessionController getInstance() {
        if (instance == null) {
            instance = new SessionController();
        }
        return instance;
    }

    public static Object dispatch(Object[] args, int first, int second, int hash) {
        switch (first + second) {
            case 0:
                ((SessionController) args[0]).init((Context) args[1]);
                return null;
            case 4:
                return acquireGateSafe(args, first, second, hash);
            case 1:
                return Collections.emptyList();
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
                return null;
            default:
                throw new IllegalArgumentException(String.valueOf(first + second));
        }
    }

    // Takes the gate, waiting for it without giving up on interrupts.
    public static Object acquireGateSafe(Object[] args, int first, int second, int hash) {
        gate.acquireUninterruptibly();
        return null;
    }

    // Gives the gate back; a release without a holder leaves it open once, not more.
    public static synchronized void releaseGate() {
        if (gate.availablePermits() == 0) {
            gate.release();
        }
    }

    // Starts the controller once, with the application context; later calls change nothing.
    public final synchronized void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            ready.countDown();
        }
    }

    public final boolean isReady() {
        return ready.getCount() == 0;
    }

    // Waits for init; false when it has not happened within READY_TIMEOUT_SECONDS or the wait is interrupted.
    public final boolean awaitReady() {
        try {
            return ready.await(READY_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    // The wallet's stored data, which sits in the SDK's secret store; no wallet exists on this host (see
    // app.access.ServiceController), so it holds no accounts and no cards.
    public static final class Storage {
        private final AtomicReference<Object> entitlementHolder = new AtomicReference<>();

        private Storage() {
        }

        // The accounts by name (events.SecureChannel looks a user up here): none.
        public Map<String, Object> getEntries() {
            return Collections.emptyMap();
        }

        // The entitlement a task host last handed over (sync3.ListeningTaskHost).
        public AtomicReference<Object> getEntitlementHolder() {
            return entitlementHolder;
        }
    }

    // The SDK's parts a task reports to (menu.MenuPresenter updates the entitlement store).
    public static final class Components {
        private final EntitlementStore entitlementStore = new EntitlementStore();

        private Components() {
        }

        public EntitlementStore getEntitlementStore() {
            return entitlementStore;
        }
    }

    // Keeps the entitlement last updated.
    public static final class EntitlementStore {
        private volatile Object current;

        private EntitlementStore() {
        }

        public void update(Object entitlement) {
            current = entitlement;
        }
    }

    // The SDK's settings: the flags of the authentication methods (auth.SettingsStore).
    public static final class Settings {
        private final FlagStore flagStore = new FlagStore();

        private Settings() {
        }

        public FlagStore getFlagStore() {
            return flagStore;
        }
    }

    private final Storage storage = new Storage();
    private final Components components = new Components();
    private final Settings settings = new Settings();

    public final Storage getStorage() {
        return storage;
    }

    public final Components getComponents() {
        return components;
    }

    public final Settings getSettings() {
        return settings;
    }

    // The wallet's sessions by id (license.EntitlementManager looks its product up here): none without a wallet.
    public final Map<String, Session> getSessions() {
        return Collections.emptyMap();
    }

    // A task's failure, accepted and declined outcomes for the named entry (widget.Tracker, menu.MenuPresenter):
    // the SDK records them in its secret store, which this host lacks, so nothing is kept.
    public final void reportFailure(Context context, String label) {
    }

    public final void notifyAccepted(Context context, String name) {
    }

    public final void notifyDeclined(Context context, String name) {
    }

    /** The digitised cards by account id: none, with no wallet on this host. */
    public final Map<String, CredentialSet> getEntryMap() {
        return Collections.emptyMap();
    }

    public final String getActiveId() {
        return null;
    }

    public final String getCurrentId() {
        return null;
    }

    public final String getIdentityToken() {
        return null;
    }

    public final String getSessionKey() {
        return null;
    }

    public final String getShortHash() {
        return null;
    }

    public final String getHashedId() {
        return null;
    }

    public final String getCertificateId() {
        return null;
    }

    public final Map<String, CredentialWrapper> getCredentials(boolean all) {
        return Collections.emptyMap();
    }

    public final Map<String, AccountEntry> getAccounts(boolean all) {
        return Collections.emptyMap();
    }

    public final Triple3 createRequest() {
        return null;
    }

    public final CredentialWrapper getEntry(String id) throws AuthException {
        return null;
    }

    public final AccountEntry getAltEntry(String id) throws AuthException {
        return null;
    }

    public final AccountStore getRecord(String id) throws AuthException {
        return null;
    }

    public final void checkPermission(String id) throws AuthException {
        throw notReady();
    }

    public final void validateKey(String id) throws AuthException {
        throw notReady();
    }

    public final void setCurrentId(String id) throws AuthException {
        throw notReady();
    }

    public final void clearSession() throws AuthException {
        throw notReady();
    }

    public final void connect(Context context, CardEnrollmentParams params, Callback2 callback) throws AuthException {
        callback.onError(new StatusWrapper(new EventWrapper(Token2.notReady)));
    }

    public final void connectByName(Context context, String name, Callback2 callback) throws AuthException {
        callback.onError(new StatusWrapper(new EventWrapper(Token2.notReady)));
    }

    private static AuthException notReady() {
        return new AuthException(ErrorCode2.NOT_READY, "no wallet on this device");
    }
}
