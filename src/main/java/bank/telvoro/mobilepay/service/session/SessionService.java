package bank.telvoro.mobilepay.service.session;

import android.content.Context;

import androidx.annotation.Nullable;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.model.ApplicationDynaText;
import bank.telvoro.mobilepay.network.model.ApplicationProfile;
import bank.telvoro.mobilepay.network.model.SessionTerminationReason;
import bank.telvoro.mobilepay.service.AppSunsetScheduleService;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.features.AppFeaturesPresenter;
import bank.telvoro.mobilepay.service.pairing.PairingActivationService;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.SecureSessionManager;
import solretia.StringTable;
import solretia.DeviceToken;
import solretia.DynaTextApi;
import solretia.TaskRunner;
import solretia.SessionListener2;
import solretia.ServiceLocator;
import solretia.Logger;
import solretia.LockoutManager;
import solretia.SecureSessionApi;
import solretia.Consumer3;
import solretia.TemplateActionListener;
import solretia.SessionResponse;
import solretia.ScanEventListener;
import solretia.SessionListenerAdapter;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Session management entrance.
 */
public class SessionService implements IService, ScanEventListener {

    /**
     * Currently active session level, or {@code null} when no session is active.
     */
    @Nullable
    private SessionLevel sessionLevel = null;

    /**
     * Guard against concurrent session activation attempts.
     */
    private final AtomicBoolean activating = new AtomicBoolean(false);

    /**
     * Tracks whether session termination has been requested but not yet executed.
     */
    private final AtomicBoolean terminationPending = new AtomicBoolean(false);

    /**
     * Stored reason for a deferred session termination.
     */
    private SessionTerminationReason terminationReason;

    /**
     * Determines whether a deferred termination terminates the whole session or merely ends it.
     */
    private boolean terminateWholeSession = false;

    /**
     * Backend
     */
    private final SecureSessionApi defaultBackend;

    /**
     * Optional temporary backend, used instead of the default one while present.
     */
    @Nullable
    private SecureSessionManager tempBackend;

    /**
     * Active activation type, set during {@link #activateLowSession} or similar.
     */
    @Nullable
    private SessionActivationType activationType = null;

    /**
     * Listener for activation results, set during activation flow.
     */
    @Nullable
    private TemplateActionListener activationListener = null;

    /**
     * Registered listeners to be notified when session level changes.
     */
    private final List<Consumer3<SessionLevel>> levelListeners = new LinkedList<>();

    /**
     * Constructs session service.
     *
     * @param context application context.
     */
    public SessionService(final Context context) {
        this.defaultBackend = new SecureSessionManager(context);
    }

    /**
     * Activates low session.
     *
     * @param onSessionActivationListener listener notified about the process.
     */
    public void activateLowSession(final SessionListener2 onSessionActivationListener) {
        Logger.debug(StringTable.get(1801));
        // LOW activation skips the pending-termination drop that MEDIUM and UPGRADE perform.
        startActivation(SessionActivationType.LOW, null, onSessionActivationListener);
    }

    /**
     * Activates medium session.
     *
     * @param onSessionActivationListener listener notified about the process.
     */
    public void activateMediumSession(final SessionListener2 onSessionActivationListener) {
        Logger.debug(StringTable.get(1802));
        startActivation(SessionActivationType.MEDIUM, null, onSessionActivationListener);
    }

    /**
     * Activates medium session or upgrades from low to medium if already active.
     *
     * @param onSessionActivationListener listener notified about the process.
     */
    public void activateOrUpgrade(final SessionListener2 onSessionActivationListener) {
        Logger.debug(StringTable.get(1831));
        // An active LOW session is upgraded. An active MEDIUM session succeeds at once without
        // touching the backend or the guard.
        if (!isSessionActive()) {
            Logger.debug(StringTable.get(1832));
            activateMediumSession(onSessionActivationListener);
        } else if (isMediumSession()) {
            Logger.debug(StringTable.get(1833));
            onSessionActivationListener.onSessionActivated();
        } else {
            startActivation(SessionActivationType.UPGRADE, null, onSessionActivationListener);
        }
    }

    /**
     * Upgrades session from LOW to MEDIUM using public key exchange.
     *
     * @param listener listener notified about the upgrade process.
     */
    public void upgradeSession(final SessionListener2 listener) {
        Logger.debug(StringTable.get(1834));
        startActivation(SessionActivationType.UPGRADE, null, listener);
    }

    /**
     * Claims the activation guard. Calls carrying an attestation result bypass the guard.
     *
     * @param attestResult attestation result, non-null when called from the attestation callback.
     * @return {@code true} if activation can proceed.
     */
    private boolean claimActivation(@Nullable final DeviceToken attestResult) {
        // A call with a null attestation result is a first pass and must win the guard. A call
        // with a result re-enters from onResultParsed while that first pass still holds the guard,
        // so it is let through.
        final boolean claimed = activating.compareAndSet(false, true);
        final boolean fromAltestationComplete = attestResult != null;
        if (!claimed && fromAltestationComplete) {
            Logger.debug(StringTable.get(1792));
        }
        return claimed || fromAltestationComplete;
    }

    /**
     * Wraps the external listener.
     *
     * @param origListener external listener.
     * @return adapted listener.
     */
    private TemplateActionListener createActivationListener(final SessionListener2 origListener) {
        return new SessionListenerAdapter(this, origListener);
    }

    /**
     * Executes any pending session termination deferred during activation.
     */
    private void finishPendingTermination() {
        Logger.debug(StringTable.get(1796), terminationPending.get() ? StringTable.get(1794) : StringTable.get(1795));
        // The compare-and-set runs a marked termination at most once. The guard must already be
        // released, otherwise the call below just marks the termination again.
        if (terminationPending.compareAndSet(true, false)) {
            Logger.debug(StringTable.get(1797));
            if (terminateWholeSession) {
                Logger.debug(StringTable.get(1798));
                terminateSession(terminationReason);
            } else {
                Logger.debug(StringTable.get(1799));
                endSession(terminationReason);
            }
            Logger.debug(StringTable.get(1800));
        }
    }

    /**
     * Returns active backend.
     *
     * @return active session backend.
     */
    private SecureSessionApi activeBackend() {
        // The field is read once, so a concurrent destroyTempBackend cannot null it between the
        // check and the return.
        final SecureSessionManager temp = this.tempBackend;
        if (temp != null) {
            return temp;
        }
        return defaultBackend;
    }

    /**
     * Handles server session initialization data.
     *
     * @param sessionInitialization server session data.
     */
    public void initializeSession(final SessionResponse sessionInitialization) {
        Logger.debug(StringTable.get(1828));
        initSecureRemotePassword(sessionInitialization);
        ServiceLocator.get(PairingActivationService.class).handleSession(sessionInitialization);
    }

    /**
     * Applies remote data for secure password exchange.
     *
     * @param sessionInitialization initialization data.
     */
    private void initSecureRemotePassword(final SessionResponse sessionInitialization) {
        ServiceLocator.get(SecureRemotePasswordService.class).applySessionData(sessionInitialization);
        ServiceLocator.get(SecureRemotePasswordService.class).storeServerPublicKeys(sessionInitialization.getServerPublicKeys());
    }

    /**
     * Applies the bank application profile.
     *
     * @param applicationProfile bank profile.
     */
    public void updateApplicationProfile(final ApplicationProfile applicationProfile) {
        Logger.debug(StringTable.get(1824));
        applyProfileConfiguration(applicationProfile);
    }

    /**
     * Sets the session level and notifies the level listeners.
     *
     * @param sessionLevel session level.
     */
    public void setSessionLevel(final SessionLevel sessionLevel) {
        Logger.debug(StringTable.get(1826), sessionLevel);
        applySessionLevel(sessionLevel);
    }

    /**
     * Stores the session level, releases the activation guard and notifies the level listeners.
     *
     * @param sessionLevel new session level.
     */
    private void applySessionLevel(final SessionLevel sessionLevel) {
        // The guard is released on every level change, including the null set by endSession and
        // the level restored by destroyTempBackend.
        this.sessionLevel = sessionLevel;
        activating.set(false);

        // Each listener reads the field when it runs, not the value stored above, so it may see a
        // later level. The catch covers only what execute itself throws, and it lets the remaining
        // listeners still be scheduled.
        for (Consumer3<SessionLevel> listener : levelListeners) {
            try {
                TaskRunner.execute(() -> notifyLevelListener(listener));
            } catch (final Exception e) {
                Logger.error(e, StringTable.get(1793));
            }
        }
    }

    /**
     * Notifies a single level listener.
     *
     * @param listener listener to notify
     */
    private void notifyLevelListener(Consumer3<SessionLevel> listener) {
        listener.accept(sessionLevel);
    }

    /**
     * Configures service environment.
     *
     * @param applicationProfile bank profile.
     */
    private void applyProfileConfiguration(final ApplicationProfile applicationProfile) {
        // A null text list leaves the cached texts untouched; the other updates always run.
        ServiceLocator.get(BankProfileConfigurationProvider.class).setProfile(applicationProfile);

        // we got text so let's store them
        if (applicationProfile.getApplicationDynaTexts() != null) {
            storeDynaTexts(applicationProfile.getApplicationDynaTexts());
        }
        ServiceLocator.get(AppSunsetScheduleService.class).updateSunsetSchedule(applicationProfile);
        ServiceLocator.get(AppFeaturesPresenter.class).reloadFeatures();
    }

    /**
     * Tears down any active session and resets the backend state.
     * If a session activation is in progress, the termination is deferred until activation completes.
     *
     * @param reason         termination reason.
     */
    public void terminateSession(final SessionTerminationReason reason) {
        // The check uses the registered SessionService, not necessarily this instance. The
        // termination is deferred as a whole-session termination.
        if (ServiceLocator.get(SessionService.class).isActivating()) {
            ServiceLocator.get(SessionService.class).markTermination(reason, true);
            Logger.warn(StringTable.get(1804));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(StringTable.get(1805));
            return;
        }
        // With no active session nothing happens, not even the backend call. Otherwise the level
        // is cleared first, and the backend is told only when a token refresh is needed.
        if (this.isSessionActive()) {
            this.endSession(reason);
            if (ServiceLocator.get(PrefsService.class).isTokenRefreshNeeded()) {
                activeBackend().terminateSession(reason);
            }
        }
    }

    /**
     * Marks termination as pending to be executed after activation completes.
     *
     * @param reason      termination reason.
     * @param wholeSession whether to terminate the whole session (true) or just end it (false).
     */
    private void markTermination(final SessionTerminationReason reason, final boolean wholeSession) {
        Logger.debug(StringTable.get(1791));
        // A later mark replaces the earlier reason and mode; only the last one runs.
        terminationPending.set(true);
        terminationReason = reason;
        terminateWholeSession = wholeSession;
    }

    /**
     * Ends the current session. Resets backend session state and clears the session level.
     *
     * @param reason            termination reason.
     */
    public void endSession(final SessionTerminationReason reason) {
        // The reason must be non-null; it is dereferenced here before anything else.
        Logger.debug(StringTable.get(1806), reason.getReason());
        if (ServiceLocator.get(SessionService.class).isActivating()) {
            ServiceLocator.get(SessionService.class).markTermination(reason, false);
            Logger.warn(StringTable.get(1807));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(StringTable.get(1808));
            return;
        }
        // The backend is reset before the level is cleared, so listeners that receive null see a
        // backend with no session state.
        activeBackend().resetSessionState();
        this.applySessionLevel(null);
    }

    /**
     * @return true when we have a valid session level.
     */
    public boolean isSessionActive() {
        final boolean isSessionActive = sessionLevel != null;
        Logger.debug(StringTable.get(1817), isSessionActive ? StringTable.get(1815) : StringTable.get(1816));
        return isSessionActive;
    }

    /**
     * @return {@code true} if low session is active.
     */
    public boolean isLowSession() {
        final boolean isLowSession = sessionLevel == SessionLevel.LOW;
        Logger.debug(StringTable.get(1811), isLowSession ? StringTable.get(1809) : StringTable.get(1810));
        return isLowSession;
    }

    /**
     * @return {@code true} if medium session is active.
     */
    public boolean isMediumSession() {
        final boolean isMediumSession = sessionLevel == SessionLevel.MEDIUM;
        Logger.debug(StringTable.get(1814), isMediumSession ? StringTable.get(1812) : StringTable.get(1813));
        return isMediumSession;
    }

    /**
     * Caches the translatable application texts
     *
     * @param applicationDynaTexts text list
     */
    private void storeDynaTexts(final List<ApplicationDynaText> applicationDynaTexts) {
        final DynaTextApi dynaTextDao = ServiceLocator.get(DatabaseService.class).getDatabaseConfig().getApplicationDynaTextsDao();
        // The cache is cleared before storing, so an empty list leaves it empty.
        dynaTextDao.clearCache();
        dynaTextDao.storeTexts(applicationDynaTexts);
    }

    /**
     * Gets session token from the active backend.
     *
     * @return session token.
     */
    public String getSessionToken() {
        return activeBackend().getCipheredSessionKey();
    }

    /**
     * Gets session key from the active backend.
     *
     * @return session key.
     */
    public String getSessionKey() {
        return activeBackend().getSessionToken();
    }

    /**
     * Passes the passcode to the active backend.
     *
     * @param passcodeBytes passcode.
     */
    public void unlockWithPasscode(final byte[] passcodeBytes) {
        activeBackend().storePasscode(passcodeBytes);
    }

    /**
     * Both calls resolve the backend separately; they hit the same one unless the temporary
     * backend changes in between.
     */
    public void resetSecureState() {
        activeBackend().resetSecureSession();
        activeBackend().lockSecureStorage();
    }

    public void lockSession() {
        activeBackend().wipeSecureState();
    }

    /**
     * Passes the changed passcode to the active backend.
     *
     * @param passcodeBytes passcode.
     */
    public void verifyPasscode(final byte[] passcodeBytes) {
        activeBackend().changePasscode(passcodeBytes);
    }

    /**
     * Refreshes the session keys and finishes the passcode setup on the active backend.
     */
    public void prepareBackend() {
        activeBackend().refreshSessionKeys();
        activeBackend().finishPasscodeSetup();
    }

    /**
     * @return {@code true} when the preferences report it or a temporary backend exists.
     */
    public boolean hasStoredSession() {
        // Also true while a temporary backend exists, even if the preferences flag is false.
        return ServiceLocator.get(PrefsService.class).isTermsAccepted() || tempBackend != null;
    }

    /**
     * Creates a temporary session backend that is used instead of the default backend while present.
     */
    public void createTempBackend() {
        // Each call replaces any existing temporary backend with a new instance.
        this.tempBackend = new SecureSessionManager(ServiceLocator.getContext());
    }

    /**
     * Restores default backend by dropping the temporary instance.
     */
    public void destroyTempBackend() {
        // Calling this without a temporary backend is an error.
        if (this.tempBackend == null) {
            throw new IllegalStateException(StringTable.get(1803));
        }
        // The level is captured before the resets, so listeners are notified again with the level
        // held on entry, for example MEDIUM stays MEDIUM.
        final SessionLevel level = sessionLevel;
        ServiceLocator.get(SecureRemotePasswordService.class).resetSession();
        ServiceLocator.unregister(SessionService.class);
        tempBackend = null;
        applySessionLevel(level);
    }

    /**
     * Starts a pin check asynchronously.
     *
     * @param pin      pin.
     * @param callback handles pin matching result.
     */
    public void setPinAsync(final byte[] pin, final Consumer3<Boolean> callback) {
        activeBackend().verifyPasscodeAsync(pin, callback);
    }

    /**
     * Starts a passcode check asynchronously.
     *
     * @param partialPasscode components passcode.
     * @param callback        handles passcode matching result.
     */
    public void setPasscodeAsync(final byte[] partialPasscode, final Consumer3<Boolean> callback) {
        activeBackend().checkPasscodeAsync(partialPasscode, callback);
    }

    /**
     * Clears all session data of the active backend.
     */
    public void refreshCredentials() {
        activeBackend().clearAllSessionData();
    }

    /**
     * When the session level changes the listeners are notified.
     * The listener immediately receives the current level.
     *
     * @param consumer result consumer.
     */
    public void addLevelListener(final Consumer3<SessionLevel> consumer) {
        // The current level, which may be null, is delivered synchronously before registration. A
        // consumer added twice is notified twice.
        consumer.accept(sessionLevel);
        levelListeners.add(consumer);
    }

    /**
     * Removes previously registered level listener.
     *
     * @param consumer listener to remove.
     */
    public void removeLevelListener(final Consumer3<SessionLevel> consumer) {
        // Removes only the first occurrence; an unknown consumer is a no-op.
        levelListeners.remove(consumer);
    }

    /**
     * Indicates whether session activation is in progress.
     *
     * @return {@code true} when activating.
     */
    public boolean isActivating() {
        final boolean isActivating = activating.get();
        Logger.debug(StringTable.get(1820), isActivating ? StringTable.get(1818) : StringTable.get(1819));
        return isActivating;
    }

    /**
     * Resets the activating flag without starting activation.
     */
    public void cancelActivation() {
        Logger.warn(StringTable.get(1827));
        // A pending termination is left as it is.
        activating.set(false);
    }

    /**
     * @return {@code true} when termination has been deferred and is awaiting activation completion.
     */
    public boolean isTerminationPending() {
        Logger.debug(StringTable.get(1823), terminationPending.get() ? StringTable.get(1821) : StringTable.get(1822));
        return terminationPending.get();
    }

    /**
     * Clears the pending termination flag without executing termination logic.
     */
    public void clearTerminationPending() {
        // Drops the pending termination without running it; the log shows whether one existed.
        if (terminationPending.compareAndSet(true, false)) {
            Logger.debug(StringTable.get(1829));
        } else {
            Logger.debug(StringTable.get(1830));
        }
    }

    /**
     * Starts or continues session activation with optional attestation result.
     *
     * @param type     activation type (LOW, MEDIUM, or UPGRADE).
     * @param result   attestation result, or {@code null} if attestation not yet performed.
     * @param listener caller-provided listener for lifecycle callbacks.
     */
    private void startActivation(final SessionActivationType type, @Nullable final DeviceToken result,
                                 final SessionListener2 listener) {
        // When locked out, the call returns silently: the listener gets no callback and the guard
        // is not claimed.
        if (LockoutManager.isLockedOut()) {
            Logger.debug(StringTable.get(1783));
            return;
        }
        // If the guard is held, the stored activation type and listener are left unchanged.
        if (!claimActivation(result)) {
            Logger.warn(StringTable.get(1784));
            listener.onSessionStillProcessing();
            return;
        }
        // MEDIUM and UPGRADE drop any pending termination without running it. LOW keeps it, so it
        // still runs in finishPendingTermination.
        final boolean needsAttestation = type == SessionActivationType.MEDIUM || type == SessionActivationType.UPGRADE;
        if (needsAttestation && terminationPending.compareAndSet(true, false)) {
            Logger.debug(StringTable.get(1785));
        }
        // These are stored so onResultParsed can re-enter with the attestation result. On re-entry
        // the stored adapter is passed in as the listener and is wrapped once more.
        this.activationType = type;
        this.activationListener = createActivationListener(listener);
        switch (activationType) {
            case LOW:
                activeBackend().activateSession(SessionLevel.LOW, result, activationListener);
                break;
            case MEDIUM:
                activeBackend().activateSession(SessionLevel.MEDIUM, result, activationListener);
                break;
            case UPGRADE:
                activeBackend().startPkExchange(result, activationListener);
                break;
        }
    }

    @Override
    public void onResultParsed(@Nullable final DeviceToken attestResult) {
        // A null attestation result does not bypass the guard. While the first pass still holds
        // it, re-entry ends in onSessionStillProcessing.
        if (this.activationType != null && this.activationListener != null) {
            startActivation(this.activationType, attestResult, this.activationListener);
        } else {
            final String msg = StringTable.get(1825);
            Logger.error(msg);
            throw new IllegalStateException(msg);
        }
    }

    @Override
    public void onScanError(final String attestFailedMessage) {
        // Both scan callbacks are handled as activation failures.
        reportAttestationError(attestFailedMessage);
    }

    @Override
    public void onScanCompleted(final String attestDeniedMessage) {
        reportAttestationError(attestDeniedMessage);
    }

    /**
     * Handles the attestation error, then notifies the activation listener.
     *
     * @param errorMessage error details.
     */
    private void reportAttestationError(final String errorMessage) {
        // Failure handling finishes before the activation listener is told, so by the time the
        // listener is called the guard is released and the level is cleared.
        TaskRunner.execute(() -> handleActivationFailure(errorMessage), () -> notifyActivationFailed(errorMessage));
    }

    /**
     * Handles activation failure before the listener is notified.
     *
     * @param errorMessage error details.
     */
    private void handleActivationFailure(final String errorMessage) {
        // The guard is released first, because while it is held endSession would only mark a
        // pending termination instead of resetting the backend.
        cancelActivation();
        endSession(SessionTerminationReason.BE_TOKEN_UPDATE_FAILED);
        logActivationError(errorMessage);
    }

    /**
     * Notifies activation listener of failure.
     *
     * @param errorMessage error details.
     */
    private void notifyActivationFailed(final String errorMessage) {
        // The listener is read once; a failure before any activation started notifies nobody.
        TemplateActionListener listener = this.activationListener;
        if (listener != null) {
            listener.onSessionActivationFailed(errorMessage);
        }
    }

    /**
     * Logs the activation error for analytics purposes.
     *
     * @param errorMessage error details.
     */
    private void logActivationError(final String errorMessage) {
        // The event text is the prefix followed by the message. The analytics type follows the
        // last started activation, because activationType is never reset in this class, with a
        // default when none was started.
        final String event = new StringBuilder(StringTable.get(1786)).append(errorMessage).toString();
        if (this.activationType == null) {
            ServiceLocator.get(RpcHceAnalyticsService.class).logFormattedEvent(StringTable.get(1787), event);
        } else {
            String type = StringTable.get(1787);
            switch (this.activationType) {
                case UPGRADE:
                    type = StringTable.get(1788);
                    break;
                case MEDIUM:
                    type = StringTable.get(1789);
                    break;
                case LOW:
                    type = StringTable.get(1790);
                    break;
            }
            ServiceLocator.get(RpcHceAnalyticsService.class).logFormattedEvent(type, event);
        }
    }

    /**
     * Executes any pending termination of the given service.
     *
     * @param service session service.
     */
    public static void runPendingTermination(SessionService service) {
        // Static access lets helpers outside this class run the deferred termination.
        service.finishPendingTermination();
    }

    /**
     * Returns the activation guard of the given service.
     *
     * @param service session service.
     * @return activation guard.
     */
    public static AtomicBoolean getActivatingFlag(SessionService service) {
        // Returns the live guard, so setting it changes activation state directly.
        return service.activating;
    }
}
