package bank.telvoro.mobilepay.service.pairing;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import bank.telvoro.mobilepay.network.model.ActivationMethod;
import bank.telvoro.mobilepay.network.model.GetActivationCode;
import bank.telvoro.mobilepay.network.model.OpenIDCustomerInfo;
import bank.telvoro.mobilepay.network.model.OpenIDIdentityClaimSource;
import bank.telvoro.mobilepay.network.model.OpenIdIdentityProvider;
import bank.telvoro.mobilepay.network.model.OpenIdRequest;
import bank.telvoro.mobilepay.network.model.SsoLoginResponse;
import bank.telvoro.mobilepay.network.model.VerificationOpenIdResponse;
import bank.telvoro.mobilepay.network.provider.PairingRestClientProvider;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.DeviceIdService;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.ActivationCallback;
import solretia.ActivationResponseCallback;
import solretia.CardFormatter;
import solretia.DateMath;
import solretia.LocalMessageManager;
import solretia.Logger8;
import solretia.MessageType;
import solretia.NotificationHelper2;
import solretia.PairingCallback2;
import solretia.PairingJobService;
import solretia.PairingListener;
import solretia.ServiceLocator;
import solretia.SessionResponse;
import solretia.StringTable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;

/**
 * High-level service that handles device pairing and OpenID–based activation flows.
 */
public class PairingActivationService implements IService {

    private static final String PAIRING_NEEDED_MESSAGE = null;
    private static final String LOG_PAIRING_DATE = null;
    private static final String UNPAIRING_DONE_MESSAGE = null;
    private static final String KEY_EMAIL = null;

    public static final int DEFAULT_FLAG = 0;

    private static final String ID_TOKEN = null;
    private static final String ACCESS_TOKEN = null;
    private static final String TOKEN_TYPE = null;
    private static final String IDENTITY_PROVIDER = null;

    private boolean runPairingOnDashboard;

    static {
        // Sets up this class's encoded strings.
        StringTable.register(PairingActivationService.class, 7);
    }

    // ========================================================================
    // Public API
    // ========================================================================

    /** Returns true if the device is currently paired. */
    public boolean isPaired() {
        // The paired state is read from isLegacyMode, the same flag applyVerification reads as the
        // earlier verified value.
        return ServiceLocator.get(PrefsService.class).isLegacyMode();
    }

    /**
     * Requests an activation code from the backend.
     *
     * @param method    the activation method
     * @param listener  callback to receive the result or error
     */
    public void requestActivationCode(final ActivationMethod method,
                                      final ActivationCallback listener) {
        ServiceLocator.get(SecureRestClientProvider.class)
                .getApiService()
                .requestActivationCode(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(),
                        new GetActivationCode(method))
                .enqueue(new ActivationResponseCallback(this, listener));
    }

    /**
     * Applies a verification result from the session.
     * Stores the new state and, when it changed, resets the pairing schedule
     * and sends a local message as needed.
     *
     * @param sessionVerified true if the session was verified
     */
    public void applyVerification(final boolean sessionVerified) {
        // Both earlier values must be read before setVerified below overwrites the stored state.
        final PrefsService prefs = ServiceLocator.get(PrefsService.class);
        final boolean prevSuccessFlag = prefs.hasPendingDeviceCheck();
        final boolean prevVerified = prefs.isLegacyMode();

        prefs.setVerified(sessionVerified);
        prefs.setMigrationPairingNeeded(false);

        // Also counts as a change when pairing is in progress and the session is not verified,
        // even if the stored flag was already false.
        final boolean stateChanged =
                prevVerified != sessionVerified ||
                        (prefs.isPairingInProgress() && !sessionVerified);

        Logger8.info(StringTable.get(150),
                new Object[] { prevSuccessFlag, stateChanged, sessionVerified });

        // A loss is announced only if the earlier flag was set; a gain cancels the reminder jobs
        // and clears the deadline through the null date.
        if (prevSuccessFlag && stateChanged && !sessionVerified) {
            LocalMessageManager.getInstance().send(MessageType.VERIFICATION_LOST);
        } else if (!prevSuccessFlag && stateChanged && sessionVerified) {
            scheduleNextReminder(null, false);
            LocalMessageManager.getInstance().send(MessageType.VERIFICATION_GAINED);
        } else if (prevSuccessFlag && stateChanged && sessionVerified) {
            scheduleNextReminder(null, false);
        }
    }

    /**
     * Sets the pairing deadline from the given date and schedules its jobs.
     * A null date cancels the jobs and clears the stored deadline.
     *
     * @param now     the date the deadline is counted from, or null
     * @param isLong  whether to use the long period
     */
    public void scheduleNextReminder(final Date now, final boolean isLong) {
        final Date pairingDate = ServiceLocator.get(PrefsService.class).getPairingDate();

        final String placeholder = StringTable.get(148);
        Logger8.info(StringTable.get(149),
                new Object[] {
                        now == null ? placeholder : CardFormatter.getDateFormat().format(now),
                        isLong,
                        pairingDate != null ? CardFormatter.getDateFormat().format(pairingDate) : placeholder
                });

        // A null date clears the deadline and the session-expired flag as well as the jobs.
        if (now == null) {
            cancelScheduledPairing();
            ServiceLocator.get(PrefsService.class).setNonPairedDate((Date) null);
            ServiceLocator.get(PrefsService.class).setSessionExpired(false);
            return;
        }

        final Date candidate = DateMath.add(now,
                isLong
                        ? ServiceLocator.get(BankProfileConfigurationProvider.class).getPeriodLongMinutes()
                        : ServiceLocator.get(BankProfileConfigurationProvider.class).getPeriodShortMinutes());
        // The deadline only ever moves earlier: a later candidate leaves the stored deadline and
        // jobs as they are. With a 60 minute short period and now at 10:00 the candidate is 11:00,
        // which replaces a stored 12:00 but not 10:30.
        if (pairingDate == null || candidate.before(pairingDate)) {
            ServiceLocator.get(PrefsService.class).setNonPairedDate(candidate);

            // Job 4 runs before the deadline, job 5 at the deadline.
            scheduleJob(DateMath.add(candidate,
                    -ServiceLocator.get(BankProfileConfigurationProvider.class).getPeriodWarningMinutes()), 4);
            scheduleJob(candidate, 5);
        }
    }

    /**
     * Sends an OpenID login request to the backend.
     *
     * @param request the OpenID request payload
     * @param listener callback to receive the response
     */
    public void requestOpenIdLogin(final OpenIdRequest request,
                                   final PairingListener listener) {
        ServiceLocator.get(SecureRestClientProvider.class)
                .getApiService()
                .verifyOpenId(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(),
                        request)
                .enqueue(new PairingCallback2(this, listener));
    }

    /**
     * Stores the customer ID from a verified OpenID response.
     *
     * @param response the OpenID response containing the customer identity
     */
    private void storeCustomerId(final VerificationOpenIdResponse response) {
        // An incomplete response is only logged, without its contents; the stored customer ID
        // keeps its earlier value.
        if (response == null ||
                response.getVerifiedCustomerIdentity() == null ||
                TextUtils.isEmpty(response.getVerifiedCustomerIdentity().getBankCustomerId())) {
            Logger8.warn(StringTable.get(106),
                    new Object[] { response == null });
        } else {
            ServiceLocator.get(PrefsService.class)
                    .setBankCustomerId(response.getVerifiedCustomerIdentity().getBankCustomerId());
        }
    }

    /** Exchanges an authorization code for SSO tokens at the given pairing host. */
    public void requestSsoLogin(
            final String code,
            final String codeVerifier,
            final String theHost,
            final String clientId,
            final String redirectUri,
            final Callback<SsoLoginResponse> callback) {
        // The host is set on the located provider before each call, so every login goes to
        // theHost.
        ServiceLocator.get(PairingRestClientProvider.class)
                .setHost(theHost)
                .getPairingApi()
                .login(StringTable.get(142), code, clientId, redirectUri, codeVerifier)
                .enqueue(callback);
    }

    /** Returns true if pairing/activation is required at this point. */
    public boolean isPairingRequired() {
        // Outside the mode reported by isNotManualEnrollment pairing is never required, whatever
        // the stored state.
        if (!ServiceLocator.get(BankProfileConfigurationProvider.class).isNotManualEnrollment()) {
            return false;
        }
        if (isPaired()) {
            return false;
        }
        // Required only once the stored deadline lies in the past.
        return isPairingDateReached();
    }

    // ========================================================================
    // Internal helpers
    // ========================================================================

    private boolean isPairingDateReached() {
        final Date pairingDate = ServiceLocator.get(PrefsService.class).getPairingDate();
        return pairingDate != null && pairingDate.before(new Date());
    }

    private void scheduleJob(final Date when, final int jobId) {
        final JobScheduler scheduler =
                (JobScheduler) ServiceLocator.getContext()
                        .getSystemService(StringTable.get(107));
        if (scheduler == null) {
            throw new IllegalStateException(StringTable.get(110));
        }

        final ComponentName component =
                new ComponentName(ServiceLocator.getContext(), PairingJobService.class);

        // Equal minimum latency and override deadline make the job due right at the given time;
        // scheduling an ID that already exists replaces the earlier job, so repeated calls keep
        // one job per ID.
        final JobInfo job = new JobInfo.Builder(jobId, component)
                .setPersisted(true)
                .setMinimumLatency(when.getTime() - System.currentTimeMillis())
                .setOverrideDeadline(when.getTime() - System.currentTimeMillis())
                .build();

        final int result = scheduler.schedule(job);
        if (result != JobScheduler.RESULT_SUCCESS) {
            throw new IllegalStateException(StringTable.get(109));
        }

        Logger8.info(StringTable.get(108), new Object[] { CardFormatter.getDateFormat().format(when) });
    }

    private void cancelScheduledPairing() {
        NotificationHelper2.cancelPromoNotification(ServiceLocator.getContext());

        final JobScheduler scheduler =
                (JobScheduler) ServiceLocator.getContext()
                        .getSystemService(StringTable.get(123));
        if (scheduler == null) {
            throw new IllegalStateException(StringTable.get(124));
        }
        // These IDs must match the ones used in scheduleNextReminder, or old jobs survive the
        // cancel.
        scheduler.cancel(5);
        scheduler.cancel(4);
    }

    /** Returns true if pairing is available and not yet completed. */
    public boolean isPairingAvailable() {
        return ServiceLocator.get(BankProfileConfigurationProvider.class).isNotManualEnrollment()
                && !isPaired();
    }

    /** Returns the short pairing code derived from the device key hash. */
    public String getPairingCode() {
        final String keyHash = ServiceLocator.get(DeviceIdService.class).getCrptKeyHash();
        if (TextUtils.isEmpty(keyHash)) {
            throw new IllegalStateException(StringTable.get(143));
        }
        // Takes the first and last 5 characters, so a 12-character hash "abcdefghijkl" gives
        // "abcdehijkl". Hashes shorter than 10 characters make the two parts overlap, and shorter
        // than 5 makes substring throw.
        return keyHash.substring(0, 5) + keyHash.substring(keyHash.length() - 5);
    }

    /**
     * Processes a session result and applies any verification outcome.
     *
     * @param sessionResponse the response from the session check
     */
    public void handleSession(final SessionResponse sessionResponse) {
        if (!ServiceLocator.get(BankProfileConfigurationProvider.class).isNotManualEnrollment()) {
            return;
        }
        // Both verified and unverified sessions are applied to the stored state.
        final boolean verified = sessionResponse.isVerified();
        Logger8.info(StringTable.get(133), new Object[] { verified });
        applyVerification(verified);
    }

    /** Returns the stored customer token. */
    public String getPairingToken() {
        return ServiceLocator.get(PrefsService.class).getCustomerToken();
    }

    /**
     * Copies all relevant extras from one intent to another.
     *
     * @param from the source intent
     * @param to   the destination intent
     */
    public void copyExtras(final Intent from, final Intent to) {
        copyStringExtra(from, to, StringTable.get(125));
        copyStringExtra(from, to, StringTable.get(126));
        copyStringExtra(from, to, StringTable.get(127));
        copyStringExtra(from, to, StringTable.get(128));
        copyStringExtra(from, to, StringTable.get(129));
        copyStringExtra(from, to, StringTable.get(130));
        copyStringExtra(from, to, StringTable.get(131));
        // A missing integer extra is copied as DEFAULT_FLAG rather than left absent.
        copyIntExtra(from, to, StringTable.get(132), DEFAULT_FLAG);
    }

    /**
     * Builds an {@link OpenIdRequest} from the given intent and source.
     *
     * @param intent the intent containing the token data
     * @param source the source of the OpenID response
     * @return the constructed request
     */
    public OpenIdRequest buildOpenIdRequest(
            final Intent intent,
            final OpenIDIdentityClaimSource source) {
        logOpenIdResponse(intent, source);

        final String theIdToken1 = intent.getStringExtra(StringTable.get(134));
        final String theCode = intent.getStringExtra(StringTable.get(135));
        final String theRefreshToken = intent.getStringExtra(StringTable.get(136));
        intent.getStringExtra(StringTable.get(137));
        final String firstName = intent.getStringExtra(StringTable.get(138));
        final String lastName = intent.getStringExtra(StringTable.get(139));
        final String email = intent.getStringExtra(StringTable.get(140));
        final Integer idpCode = intent.getIntExtra(StringTable.get(141), 0);

        // The extra holds an enum ordinal written by buildLoginIntent, so reordering the enum
        // changes the meaning of intents already in flight. A missing extra gives the first
        // constant; a value outside the range throws.
        final OpenIdIdentityProvider identityProvider =
                OpenIdIdentityProvider.values()[idpCode];

        final OpenIdRequest request = new OpenIdRequest();
        // The ID token comes from different extras per source: the token extra for the login
        // center, the code extra for the mobile application only when no first name was sent.
        if (OpenIDIdentityClaimSource.LOGIN_CENTER == source) {
            request.setIdToken(theIdToken1);
        }
        if (OpenIDIdentityClaimSource.MOBILE_APPLICATION == source && firstName == null) {
            request.setIdToken(theCode);
        }
        request.setRefreshToken(theRefreshToken);
        request.setSource(source);

        final OpenIDCustomerInfo customer =
                new OpenIDCustomerInfo(firstName, lastName, email);
        request.setIdentityProvider(identityProvider);
        request.setCustomer(customer);
        return request;
    }

    /** Logs the received OpenID response intent. */
    private void logOpenIdResponse(final Intent intent,
                                   final OpenIDIdentityClaimSource source) {
        // Any failure while logging is swallowed so request building still goes ahead.
        try {
            final Map<String, String> extra = new HashMap<>();
            extra.put(StringTable.get(102), describeIntent(intent));
            extra.put(StringTable.get(103),
                    source == null ? StringTable.get(104) : source.name());
            Logger8.info(StringTable.get(105), extra);
            extra.clear();
        } catch (final Exception ignore) {
            // ignore
        }
    }

    /** Returns a human-readable description of an intent. */
    private String describeIntent(final Intent intent) {
        if (intent == null) {
            return StringTable.get(111);
        }
        final StringBuilder sb = new StringBuilder(StringTable.get(112));
        sb.append(intent.getAction()).append(StringTable.get(113));
        sb.append(intent.getFlags()).append(StringTable.get(114));
        if (intent.getCategories() != null) {
            sb.append(TextUtils.join(StringTable.get(115), intent.getCategories()));
        }
        sb.append(StringTable.get(116)).append(describeBundle(intent.getExtras())).append(StringTable.get(117));
        return sb.toString();
    }

    /** Returns a human-readable description of a bundle. */
    private String describeBundle(final Bundle bundle) {
        if (bundle == null) {
            return StringTable.get(118);
        }
        final StringBuilder sb = new StringBuilder(StringTable.get(119));
        for (final String key : bundle.keySet()) {
            sb.append(key).append(StringTable.get(120));
            // Values may hold tokens, so only their presence is described.
            sb.append(bundle.get(key) != null ? "***" : null).append(StringTable.get(121));
        }
        return sb.append(StringTable.get(122)).toString();
    }

    /** Builds an intent for the login center response. */
    public Intent buildLoginIntent(final SsoLoginResponse response,
                                   final OpenIdIdentityProvider identityProvider) {
        final Intent intent = new Intent();
        intent.putExtra(StringTable.get(144), response.getIdToken());
        intent.putExtra(StringTable.get(145), response.getRefreshToken());
        intent.putExtra(StringTable.get(146), response.getTokenType());
        intent.putExtra(StringTable.get(147), identityProvider.ordinal());
        return intent;
    }

    public boolean getRunPairingOnDashboard() {
        return runPairingOnDashboard;
    }

    public void setRunPairingOnDashboard(final boolean flag) {
        runPairingOnDashboard = flag;
    }

    // ---- Extra helpers -------------------------------------------------

    private void copyStringExtra(final Intent from,
                                 final Intent to,
                                 final String key) {
        to.putExtra(key, from.getStringExtra(key));
    }

    private void copyIntExtra(final Intent from,
                              final Intent to,
                              final String key,
                              final int defaultValue) {
        to.putExtra(key, from.getIntExtra(key, defaultValue));
    }
    
    /**
     * Gives code outside this class access to the private storeCustomerId.
     */
    public static void forwardCustomerId(PairingActivationService service, VerificationOpenIdResponse response) { service.storeCustomerId(response); }
}
