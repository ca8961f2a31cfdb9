package solretia;

import android.content.Context;
import android.text.TextUtils;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.model.CardType;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.AppFocusStateService;
import bank.telvoro.mobilepay.service.AppSunsetScheduleService;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.PresenceTracker;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.limit.NfcPaymentLimitService;
import bank.telvoro.mobilepay.service.limit.ProlongPaymentLimitService;
import bank.telvoro.mobilepay.service.pairing.PairingActivationService;
import bank.telvoro.mobilepay.service.transaction.TransactionAuthenticationLoopSemaphore;
import bank.telvoro.mobilepay.service.transaction.TransactionStateService;
import bank.telvoro.mobilepay.service.transaction.TransactionTimeoutService;
import bank.telvoro.mobilepay.service.transaction.WalletCardHceStateService;
import bank.telvoro.mobilepay.util.mapper.PayExperience;
import bank.telvoro.mobilepay.wallet.RpcWalletComponent;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Receives the HCE transaction callbacks: start, credentials required, finalization, done, error
 * and progress. The services are looked up once, when the handler is built, so ServiceLocator must
 * be able to supply them by then.
 */
public class HceTransactionHandler extends HceCallbackBase {
    private static final String TAG = null;
    private final AppFocusStateService focusState = ServiceLocator.get(AppFocusStateService.class);
    private final TransactionStateService transactionState = ServiceLocator.get(TransactionStateService.class);
    private final NfcPaymentLimitService nfcLimit = ServiceLocator.get(NfcPaymentLimitService.class);
    private final ProlongPaymentLimitService prolongLimit = ServiceLocator.get(ProlongPaymentLimitService.class);
    private final TransactionTimeoutService timeout = ServiceLocator.get(TransactionTimeoutService.class);
    private final TransactionAuthenticationLoopSemaphore authLoopSemaphore = ServiceLocator.get(TransactionAuthenticationLoopSemaphore.class);
    private final WalletCardHceStateService walletCardState = ServiceLocator.get(WalletCardHceStateService.class);
    private final RpcWalletComponent walletComponent = ServiceLocator.get(RpcWalletComponent.class);

    // registers this class with the encoded string table
    static {
        // Runs once, when the class loads, so it comes before any StringTable.get call in these
        // methods.
        StringTable.register(HceTransactionHandler.class, 46);
    }

    @Override
    public void onTransactionStart(final Context context) {
        // called when transaction start
        
        if (!NetworkUtils.isOnline(context)) {
            Logger.info(StringTable.get(2537));
            return;
        }
        if (DeviceSecurityChecker.isDeviceInsecure()) {
            showMessage(context, StringRes.pay_token_delete_title, StringTable.get(2538));
            return;
        }

        // the event built here is not sent anywhere
        AnalyticsEvent.create()
                .put(StringTable.get(2539), NetworkTypes.getNetworkType(context).toString())
                .put(StringTable.get(2540), ServiceLocator.get(PresenceTracker.class).getPresenceState().toString());
        final String parentEvent = StringTable.get(2541);
        ServiceLocator.get(RpcHceAnalyticsService.class).logChildEvent(parentEvent, (String) null);
        ServiceLocator.get(RpcHceAnalyticsService.class).logChildEvent(StringTable.get(2542), parentEvent);

        // Done and error both call setLocked(false) before their own online checks, so either
        // callback always releases this lock.
        walletComponent.setLocked(true);

        // Runs before getPayCardId below, so that read sees the refreshed foreground state.
        if (transactionState.getCredentialAuthState() == TransactionStatus2.RESET) {
            focusState.refreshForeground();
        }

        //Here transactions are started
        final String activeCardId = focusState.getPayCardId();
        // A pending authentication only clears the requested flag and waits. STARTED is not
        // recorded and no payment screen or notification is launched on that path.
        if (authLoopSemaphore.isAuthenticationPending()) {
            //One authentication is already going on
            authLoopSemaphore.setAuthenticationRequested(false);
            authLoopSemaphore.waitForAuthentication();
        } else {
            // no authentication is going on, start a new one
            authLoopSemaphore.startAuthentication();
            // No transaction exists yet at start, so null is passed.
            transactionState.updateStep(TransactionEvent.STARTED, null);
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2544),
                    AnalyticsEvent.create().put(StringTable.get(2543), ConfigProfile.STARTED.name()));
            // The int passed is the enum's ordinal, so reordering the ConfigProfile constants
            // changes what is checked.
            if (focusState.isHceAllowed(context, ConfigProfile.STARTED.ordinal())) {
                Logger.info(StringTable.get(2545) + (TextUtils.isEmpty(activeCardId) ? StringTable.get(2546) : activeCardId));
                // When isStateD is true, nothing is launched and the step is only logged.
                if (!focusState.isStateD()) {
                    if (focusState.isInForeground()) {
                        Logger.info(StringTable.get(2547));
                        ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(StringTable.get(2548));
                        // In the foreground the payment UI is reached through the event bus. In
                        // the background a notification carries the card id instead.
                        EventBus.getInstance().send(BindingIds.START_PAYMENT);
                    } else {
                        Logger.info(StringTable.get(2549));
                        ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(StringTable.get(2550));
                        NotificationHelper.start(context, activeCardId, true);
                    }
                } else {
                    Logger.info(StringTable.get(2551));
                }
            } else {
                Logger.info(StringTable.get(2552));
            }
        }
    }

    @Override
    public void onCredentialsRequired(final Context context,
                                      final List<CustomerAuthMethod> allowedAuthenticationMethods,
                                      final HceTransaction hceTransaction) {
        Logger.info(StringTable.get(2463));
        
        // Leaving here on offline or insecure devices happens before updateStep, so neither the
        // step nor the requested flag changes.
        if (!NetworkUtils.isOnline(context)) {
            Logger.info(StringTable.get(2464));
            return;
        }
        if (DeviceSecurityChecker.isDeviceInsecure()) {
            showMessage(context, StringRes.pay_token_delete_title, StringTable.get(2465));
            return;
        }

        transactionState.updateStep(TransactionEvent.CREDENTIALS_REQUIRED, hceTransaction);
        // This flag is what onTransactionStart clears when it finds an authentication already
        // pending.
        authLoopSemaphore.setAuthenticationRequested(true);
        prolongLimit.setAuthState(LimitType.AUTH_REQUESTED);

        // cancel timeout in case we got auth request while waiting for timeout
        if (timeout.isTimeoutPending()) {
            timeout.cancelTimeout();
        }
        //if no authentication methods are present, show an error
        if (allowedAuthenticationMethods.isEmpty()) {
            Logger.info(StringTable.get(2468));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2467),
                    AnalyticsEvent.create().put(StringTable.get(2466), StringTable.get(2469)));
            Logger.info(StringTable.get(2470));
            PaymentInstructionActivity.startWithError(context, focusState.getPayCardId(), StringRes.pay_err_context, StringTable.get(2471));
        } else if (focusState.isWalletAllowed(context)) {
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2467),
                    AnalyticsEvent.create().put(StringTable.get(2466), String.format(StringTable.get(2472),
                            Arrays.toString(new List[]{allowedAuthenticationMethods}))));
            AuthMethod authMethod = AccountChecks.resolveAuthMethod(allowedAuthenticationMethods);
            final String activeCardId = focusState.getPayCardId();
            Logger.info(StringTable.get(2473) + (TextUtils.isEmpty(activeCardId) ? StringTable.get(2474) : activeCardId));
            // The profile path launches with the resolved method and returns at once, so neither
            // the experience override nor the limit override below applies to it.
            if (isProfileAllowed(hceTransaction)) {
                PaymentNotifier.launch(context, activeCardId, authMethod.name(), 100, true);
                return;
            } else if (PayExperience.APPLE_PAY_EXPERIENCE == ServiceLocator.get(PrefsService.class).getPayExperience()) {
                authMethod = AuthMethod.STRONG;
                Logger.info(StringTable.get(2475));
            } else if (AuthMethod.STANDARD == authMethod) {
                // Limits can only raise STANDARD to STRONG, never lower it. If the limit lookup
                // fails, the method stays STANDARD.
                try {
                    final AuthMethod limitAuthMethod = this.nfcLimit.selectAuthMethod(hceTransaction.getRegion(), hceTransaction.getAmount().doubleValue(), hceTransaction.getCurrency().getCurrencyCode());
                    if (AuthMethod.STRONG == limitAuthMethod) {
                        authMethod = AuthMethod.STRONG;
                        Logger.info(StringTable.get(2476));
                    }
                } catch (IllegalStateException e) {
                    Logger.error(e, StringTable.get(2477));
                    ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(StringTable.get(2479),
                            AnalyticsEvent.create().put(StringTable.get(2478), hceTransaction.getCurrency().getCurrencyCode()));
                }
            }
            PaymentNotifier.launch(context, activeCardId, authMethod.name(), 100, false);
        }
    }

    private boolean isProfileAllowed(final HceTransaction hceTransaction) {
        // The override flag is read first. When it is off, AccountChecks is not called.
        return ServiceLocator.get(BankProfileConfigurationProvider.class).isAtmReauthOverride() && AccountChecks.isHceTransactionAllowed(hceTransaction);
    }

    /**
     * The checks run in a fixed order and the first match decides the result. Pairing, offline,
     * payment not allowed, activation not in progress, sunset passed and card fully active all
     * decline and record DECLINED. To be approved, a card must have activation in progress and
     * must not be fully active.
     */
    @Override
    public TransactionResult onTransactionFinalization(final Context context,
                                                       final CustomerAuthMethod customerAuthenticationMethod,
                                                       final Date date,
                                                       final HceTransaction hceTransaction) {
        final String logPrefix = StringTable.get(2503);
        Logger.info(logPrefix + hceTransaction.getRegion() + StringTable.get(2504)
                + customerAuthenticationMethod.getSource().name());

        final PairingActivationService pairingActivationService = ServiceLocator.get(PairingActivationService.class);
        if (pairingActivationService.isPairingRequired()) {
            Logger.info(StringTable.get(2507));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2506),
                    AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2508)));
            transactionState.updateStep(TransactionEvent.DECLINED, hceTransaction);
            return new TransactionResult(ResultCode.DECLINE);
        }

        if (!NetworkUtils.isOnline(context)) {
            Logger.info(StringTable.get(2509));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2506),
                    AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2510)));
            transactionState.updateStep(TransactionEvent.DECLINED, hceTransaction);
            return new TransactionResult(ResultCode.DECLINE);
        }

        if (!focusState.isPaymentAllowed(context)) {
            Logger.info(StringTable.get(2511));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2506),
                    AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2512)));
            // focus state declined processing
            transactionState.updateStep(TransactionEvent.DECLINED, hceTransaction);
            return new TransactionResult(ResultCode.DECLINE);
        }

        if (!walletCardState.isActivationInProgress(hceTransaction.getRegion())) {
            Logger.info(StringTable.get(2513));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2506),
                    AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2514)));
            // card activation is not in progress
            transactionState.updateStep(TransactionEvent.DECLINED, hceTransaction);
            return new TransactionResult(ResultCode.DECLINE);
        }

        AuthMethod authMethod;
        try {
            // This runs before the sunset and full-activation checks, so the limit lookup happens
            // even when the payment is declined later.
            authMethod = this.nfcLimit.selectAuthMethod(hceTransaction.getRegion(), hceTransaction.getAmount().doubleValue(), hceTransaction.getCurrency().getCurrencyCode());
        } catch (IllegalStateException e) {
            Logger.error(e, StringTable.get(2515));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(StringTable.get(2517),
                    AnalyticsEvent.create().put(StringTable.get(2516), hceTransaction.getCurrency().getCurrencyCode()));
            // Falling back to NONE makes isAuthMethodSufficient false for every source, so a
            // failed lookup never makes the limits ask for more authentication.
            authMethod = AuthMethod.NONE;
        }
        BigDecimal amount1 = null;
        // With no stored transaction, amount1 stays null and the amount comparison below is
        // skipped.
        if (transactionState.getCurrentTransaction() != null) {
            amount1 = transactionState.getCurrentTransaction().getAmount();
        }
        final BigDecimal amount2 = hceTransaction.getAmount();

        if (ServiceLocator.get(AppSunsetScheduleService.class).isSunsetPassed()) {
            Logger.info(StringTable.get(2518));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2506),
                    AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2519)));
            transactionState.updateStep(TransactionEvent.DECLINED, hceTransaction);
            return new TransactionResult(ResultCode.DECLINE);
        }

        if (walletCardState.isCardFullyActive(hceTransaction.getRegion())) {
            Logger.info(StringTable.get(2520));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2506),
                    AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2521)));
            // card is already active
            transactionState.updateStep(TransactionEvent.DECLINED, hceTransaction);
            return new TransactionResult(ResultCode.DECLINE);
        }

        //check amounts are same
        if (amount1 != null && !amount1.equals(amount2)) {
            Logger.info(StringTable.get(2522), amount1, amount2);
            final TransactionResult result1 = new TransactionResult(ResultCode.REQUEST_AUTHENTICATION);
            result1.setRequiredAuthMethods(Collections.singletonList(AuthMethod.STRONG));
            return result1;
        }

        final PayExperience experience = ServiceLocator.get(PrefsService.class).getPayExperience();
        // This branch never calls registerPayment, so payments approved here are not counted
        // against the NFC limit.
        if (PayExperience.APPLE_PAY_EXPERIENCE == experience) {
            // A payment with no customer authentication, or a STANDARD one made while the prolong
            // count is above zero, is sent back for STRONG.
            if (AuthMethod.NONE == customerAuthenticationMethod.getSource()) {
                Logger.info(logPrefix + hceTransaction.getRegion() + StringTable.get(2526));
                ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                        StringTable.get(2506),
                        AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2525)));
                final TransactionResult result = new TransactionResult(ResultCode.REQUEST_AUTHENTICATION);
                result.setRequiredAuthMethods(Collections.singletonList(AuthMethod.STRONG));
                return result;
            } else if (AuthMethod.STANDARD == customerAuthenticationMethod.getSource() && prolongLimit.getProlongCount() > 0) {
                Logger.info(logPrefix + hceTransaction.getRegion() + StringTable.get(2527));
                ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                        StringTable.get(2506),
                        AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2525)));
                final TransactionResult result = new TransactionResult(ResultCode.REQUEST_AUTHENTICATION);
                result.setRequiredAuthMethods(Collections.singletonList(AuthMethod.STRONG));
                return result;
            } else {
                Logger.info(StringTable.get(2524) + customerAuthenticationMethod);
                ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                        StringTable.get(2506),
                        AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2523)));
                transactionState.setUsedAuthMethodType(customerAuthenticationMethod.getSource());
                return new TransactionResult(ResultCode.APPROVE);
            }
        } else if (this.nfcLimit.registerPayment(hceTransaction.getDate(), hceTransaction.getAmount().doubleValue(), hceTransaction.getCurrency().getCurrencyCode())) {
            Logger.info(logPrefix + hceTransaction.getRegion() + StringTable.get(2528));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2506),
                    AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2529)));
            transactionState.updateStep(TransactionEvent.LIMIT_REACHED, hceTransaction);
            return new TransactionResult(ResultCode.DECLINE);
        } else if (prolongLimit.canProlong(hceTransaction.getDate(), customerAuthenticationMethod.getSource())) {
            // in case we are in prolong state
            Logger.info(StringTable.get(2530));
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2506),
                    AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2531)));
            final TransactionResult result = new TransactionResult(ResultCode.REQUEST_AUTHENTICATION);
            result.setRequiredAuthMethods(Collections.singletonList(AuthMethod.STRONG));
            return result;
        } else {
            // A true result here means the method used is weaker than the one the limits suggest,
            // so the suggested method is requested. False approves the payment.
            if (isAuthMethodSufficient(customerAuthenticationMethod.getSource(), authMethod)) {
                Logger.info(StringTable.get(2532) + authMethod.name());
                ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                        StringTable.get(2506),
                        AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2533) + authMethod + StringTable.get(2534)));
                final TransactionResult result = new TransactionResult(ResultCode.REQUEST_AUTHENTICATION);
                result.setRequiredAuthMethods(Collections.singletonList(authMethod));
                return result;
            } else {
                Logger.info(StringTable.get(2524) + customerAuthenticationMethod);
                ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                        StringTable.get(2506),
                        AnalyticsEvent.create().put(StringTable.get(2505), StringTable.get(2523)));
                // This records the method that onTransactionDone later reads back from
                // transactionState.
                transactionState.setUsedAuthMethodType(customerAuthenticationMethod.getSource());
                return new TransactionResult(ResultCode.APPROVE);
            }
        }
    }

    /**
     * Returns true when more authentication is needed. NONE needs more if the limits suggest
     * STANDARD or STRONG, STANDARD needs more only if they suggest STRONG, and STRONG or OTHER
     * never need more. A null argument makes the switch throw NullPointerException.
     */
    private boolean isAuthMethodSufficient(final AuthMethod authMethodUsedByTransaction, final AuthMethod authMethodSuggestedByLimits) {
        switch (authMethodUsedByTransaction) {
            case NONE:
                return AuthMethod.STANDARD == authMethodSuggestedByLimits
                        || AuthMethod.STRONG == authMethodSuggestedByLimits;
            case STANDARD:
                return AuthMethod.STRONG == authMethodSuggestedByLimits;
            case STRONG:
            case OTHER:
                return false;
            default:
                // Reached only by an AuthMethod constant not listed above.
                throw new IllegalStateException(StringTable.get(2457));
        }
    }

    private String getTransactionCurrency(final HceTransaction hceTransaction) {
        // Returns null whenever AccountChecks allows the transaction, and also when the
        // transaction has no currency.
        if (AccountChecks.isHceTransactionAllowed(hceTransaction)) {
            return null;
        }
        return hceTransaction.getCurrency() != null ? hceTransaction.getCurrency().getCurrencyCode() : null;
    }

    private String getFormattedAmount(final HceTransaction hceTransaction) {
        // Returns null whenever AccountChecks allows the transaction. Otherwise the amount is
        // formatted with a null currency.
        if (AccountChecks.isHceTransactionAllowed(hceTransaction)) {
            return null;
        }
        return TextFormatter.formatAmountWithCurrency(hceTransaction.getAmount().doubleValue(), null);
    }

    @Override
    public void onTransactionDone(final Context context, final HceTransaction hceTransaction) {
        Logger.info(StringTable.get(2480));

        // The unlock comes before the online check, so the wallet is released even when offline.
        walletComponent.setLocked(false);

        // When offline, the limits, analytics, prolong, DONE step and instruction screen are all
        // skipped.
        if (!NetworkUtils.isOnline(context)) {
            Logger.info(StringTable.get(2481));
            return;
        }

        final AuthMethod authMethod = transactionState.getUsedAuthMethodType();
        this.nfcLimit.applyAuthentication(authMethod, hceTransaction.getRegion(), hceTransaction.getAmount().doubleValue(), hceTransaction.getCurrency().getCurrencyCode());

        ServiceLocator.get(RpcHceAnalyticsService.class).logEventWithSum(
                StringTable.get(2488),
                AnalyticsEvent.create()
                        .put(StringTable.get(2482), hceTransaction.getAmount().doubleValue())
                        .put(StringTable.get(2483), hceTransaction.getCurrency().getCurrencyCode())
                        .put(StringTable.get(2486), AccountChecks.isHceTransactionAllowed(hceTransaction) ? StringTable.get(2484) : StringTable.get(2485))
                        .put(StringTable.get(2487), authMethod.name()),
                hceTransaction.getAmount().doubleValue());

        if (timeout.isTimeoutPending()) {
            timeout.cancelTimeout();
        }

        // The prolong is recorded before the DONE step and before the session is cleared.
        prolongLimit.prolong(hceTransaction.getDate());

        transactionState.updateStep(TransactionEvent.DONE, hceTransaction);

        // The single-argument overload is called only when the method used was STANDARD.
        if (AuthMethod.STANDARD == authMethod) {
            this.nfcLimit.applyAuthentication(authMethod);
        }
        SessionHelper.clear();

        Logger.info(StringTable.get(2489));
        // The region is used as the numeric card id. A region that is not a number makes
        // Long.parseLong throw NumberFormatException.
        final RestCard card = ServiceLocator.get(DatabaseService.class).getDatabaseConfig().getCardsDao().getCard(Long.parseLong(hceTransaction.getRegion()));
        String fallbackLabel = null;
        CardType cardType = null;
        if (card != null) {
            cardType = card.getCardType();
            fallbackLabel = card.getName();
        }
        // The stored card name is listed ahead of the transaction label. With no stored card, only
        // the label remains.
        final String label = TextFormatter.firstNonEmpty(new String[]{fallbackLabel, hceTransaction.getLabel()});

        PaymentInstructionActivity.startInstruction(context,
                hceTransaction.getRegion(),
                label,
                hceTransaction.getOwner(),
                hceTransaction.getCode(),
                getFormattedAmount(hceTransaction),
                getTransactionCurrency(hceTransaction),
                cardType);
    }

    @Override
    public void onTransactionError(final Context context, final ErrorInfo welvivikError) {
        Logger.info(AccountChecks.formatErrorMessage(StringTable.get(2490), welvivikError));

        // The unlock comes before every early return, so an error always releases the wallet.
        walletComponent.setLocked(false);

        if (!NetworkUtils.isOnline(context)) {
            Logger.info(StringTable.get(2491));
            return;
        }

        if (DeviceSecurityChecker.isDeviceInsecure()) {
            showMessage(context, StringRes.pay_token_delete_title, StringTable.get(2492));
            return;
        }

        // This can be null. The activation and full-activation checks guard against that, but a
        // null can still reach updateStep(FAILED).
        final HceTransaction hceTransaction = transactionState.getCurrentTransaction();
        // The first matching condition decides the message. FAILED is recorded and an error screen
        // is shown only when none match and the step is not already F.
        if (hceTransaction != null && !walletCardState.isActivationInProgress(hceTransaction.getRegion())) {
            showMessage(context, StringRes.wallet_err_transaction_success, StringTable.get(2493));
        } else if (ServiceLocator.get(AppSunsetScheduleService.class).isSunsetPassed()) {
            showMessage(context, StringRes.pay_success_finish, StringTable.get(2494));
        } else if (hceTransaction != null && walletCardState.isCardFullyActive(hceTransaction.getRegion())) {
            showMessage(context, StringRes.pay_onus_finish, StringTable.get(2495));
        } else if (transactionState.isStepD()) {
            showMessage(context, StringRes.pay_token_error_txt, StringTable.get(2496));
        } else if (!transactionState.isStepF()) {
            transactionState.updateStep(TransactionEvent.FAILED, hceTransaction);
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2498),
                    AnalyticsEvent.create().put(StringTable.get(2497), AccountChecks.formatErrorMessage(StringTable.get(2499), welvivikError)));

            Logger.info(StringTable.get(2500));
            // KEY_SLOT_FULL starts a timeout instead of an error screen, and only if no timeout is
            // already pending.
            if (ErrorCode.KEY_SLOT_FULL == welvivikError.getDescriptor()) {
                if (!timeout.isTimeoutPending()) {
                    timeout.startTimeout(context, focusState.getPayCardId());
                } else {
                    Logger.info(StringTable.get(2501));
                }
            } else {
                // Any other error cancels a pending timeout before the error screen opens.
                if (timeout.isTimeoutPending()) {
                    timeout.cancelTimeout();
                }
                switch (welvivikError.getDescriptor()) {
                    case NETWORK_ERROR:
                        PaymentInstructionActivity.startWithError(context, focusState.getPayCardId(), StringRes.pay_err_network, welvivikError.getDescriptor().name());
                        break;
                    case CONNECTION_TIMEOUT:
                        PaymentInstructionActivity.startWithError(context, focusState.getPayCardId(), StringRes.pay_err_connection_timeout, welvivikError.getDescriptor().name());
                        break;
                    case KEY_SERVER_ERROR:
                        PaymentInstructionActivity.startWithError(context, focusState.getPayCardId(), StringRes.pay_key_err_server, welvivikError.getDescriptor().name());
                        break;
                    case KEY_DECRYPT_ERROR:
                        PaymentInstructionActivity.startWithError(context, focusState.getPayCardId(), StringRes.pay_key_err_decrypt, welvivikError.getDescriptor().name());
                        break;
                    case CARD_SLOT_UNKNOWN:
                        PaymentInstructionActivity.startWithError(context, focusState.getPayCardId(), StringRes.pay_token_card_slot_unknown, welvivikError.getDescriptor().name());
                        break;
                    case KEY_SLOT_FULL:
                        PaymentInstructionActivity.startWithError(context, focusState.getPayCardId(), StringRes.pay_token_key_slot_full, welvivikError.getDescriptor().name());
                        break;
                    case BIND_CARD_ERROR:
                        PaymentInstructionActivity.startWithError(context, focusState.getPayCardId(), StringRes.pay_err_bind_card, welvivikError.getDescriptor().name());
                        break;
                    case KEY_EXPIRED:
                        PaymentInstructionActivity.startWithError(context, focusState.getPayCardId(), StringRes.pay_key_err_expired, welvivikError.getDescriptor().name());
                        break;
                    case KEY_INVALID:
                        PaymentInstructionActivity.startWithError(context, focusState.getPayCardId(), StringRes.pay_key_err_invalid, welvivikError.getDescriptor().name());
                        break;
                    case READER_ERROR:
                        // error code 18 is handled by a separate screen
                        if (welvivikError.getCode() == 18) {
                            ReaderErrorHandler.launchClearedTask(context);
                        } else {
                            PaymentInstructionActivity.startWithError(context, focusState.getPayCardId(), StringRes.pay_token_card_slot_unknown, welvivikError.getDescriptor().name());
                        }
                        break;
                    default:
                        PaymentInstructionActivity.startWithError(context, focusState.getPayCardId(), StringRes.pay_err_context, welvivikError.getDescriptor().name());
                }
            }
        } else {
            // The error arrived while the step was already F, so it is only reported to analytics.
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                    StringTable.get(2498),
                    AnalyticsEvent.create().put(StringTable.get(2497), StringTable.get(2502)));
        }
    }

    /**
     * The message goes only to analytics and the log. The screen gets the title and an OK button.
     */
    private void showMessage(final Context context, final int title, final String message) {
        ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(StringTable.get(2459), AnalyticsEvent.create().put(StringTable.get(2458), message));
        Logger.info(StringTable.get(2460), message);
        // Cancelling the pending timeout keeps it from firing after this screen is shown.
        if (timeout.isTimeoutPending()) {
            timeout.cancelTimeout();
        }
        PaymentInstructionActivity.startWithErrorParam(context, focusState.getPayCardId(), title, Integer.valueOf(StringRes.pay_btn_ok), null);
    }

    @Override
    public void onTransactionProgress(final Context context,
                                      final EventListener hceTransactionStep
    ) {
        Logger.info(
                StringTable.get(2535) + hceTransactionStep.getType() + StringTable.get(2536) + hceTransactionStep.getStep()
        );
        // Only the AUTHENTICATED step acts. Every other step is only logged.
        if (ConfigProfile.AUTHENTICATED == hceTransactionStep.getStep()) {
            handleAuthLoopCompleted(context);
        }
    }

    // ends the authentication loop and resets the step unless credentials are awaited
    private void handleAuthLoopCompleted(final Context context) {
        // This ends the authentication begun by startAuthentication in onTransactionStart.
        this.authLoopSemaphore.finishAuthentication(false);
        ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(
                StringTable.get(2462),
                AnalyticsEvent.create().put(StringTable.get(2461), ConfigProfile.AUTHENTICATED.name()));

        if (!this.transactionState.isStepC()) {
            transactionState.updateStep(TransactionEvent.AUTHENTICATED, null);
        }
    }

}
