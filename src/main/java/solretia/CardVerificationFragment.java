/*
 * Drives a pin or biometric verification screen whose behavior branches on the presenter's integer
 * reason code. onViewCreated and createPromptInfoBuilder pick the title and hint for that reason.
 * After authentication, onAuthSucceeded checks the session and then calls pause2, which routes the
 * reason to onSuccess, to completeWithIntent (which returns a token to the caller), or through
 * withWallet to stop. stop enables or disables an auth method over the wallet's RPC session.
 * Results come back through the ServiceCallback methods: onPaymentState turns a finished method
 * change into notifyEvent, which navigates or sets the activity result, and failures end in
 * setPriority.
 */
package solretia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.biometric.BiometricPrompt;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.network.model.SCAElementType;
import bank.telvoro.mobilepay.network.model.SessionTerminationReason;
import bank.telvoro.mobilepay.service.ConnectionProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.WalletToBankEnrollmentService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;
import bank.telvoro.mobilepay.service.session.SessionService;

import com.google.android.material.snackbar.Snackbar;

import java.util.concurrent.atomic.AtomicBoolean;

/** Handles pin authorizations flow based on reason. */
public class CardVerificationFragment
    extends BiometricPinFragment<ServiceCallback, PinSessionFragment>
    implements ServiceCallback {

  /**
   * Stores the card id, verifier parameters and redirection through
   * PinSessionFragment.createArguments, so the presenter can read them back from the fragment
   * arguments.
   */
  public static CardVerificationFragment newInstance(
      final String cardId, final VerifierParams parameter, final int redirection) {
    var fragment = new CardVerificationFragment();
    fragment.setArguments(PinSessionFragment.createArguments(cardId, parameter, redirection));
    return fragment;
  }

  @Override
  public BiometricPrompt.PromptInfo.Builder createPromptInfoBuilder() {
    var builder = new BiometricPrompt.PromptInfo.Builder();
    // The screen parameter is read up front because reason 1300 formats it into the description.
    final String phoneNumber = getPresenter().getOrCreateRequest().getScreenParam();
    final String description;
    final String title;
    var reason = getPresenter().getReason();
    // Reasons 1000 and 1100 get their own titles and no description. Any reason not listed falls
    // back to the generic pin title with no description.
    switch (reason) {
      case 500:
      case 501:
        title = getResString(ResourceIds81.pin_prompt_title);
        description = getStringRes(ResourceIds81.hint_enable_inherence);
        break;
      case 502:
        title = getResString(ResourceIds81.pin_prompt_title);
        description = getStringRes(ResourceIds81.hint_disable_inherence);
        break;
      case 400:
        title = getResString(ResourceIds81.pin_prompt_title);
        description = getResString(ResourceIds81.hint_enable_possession);
        break;
      case 1300:
        title = getResString(ResourceIds81.pin_prompt_title);
        description = getString(ResourceIds81.hint_confirm_phone, phoneNumber);
        break;
      case 1100:
        title = getResString(ResourceIds81.prompt_title_sign);
        description = null;
        break;
      case 1000:
        title = getResString(ResourceIds81.prompt_title_authorize);
        description = null;
        break;
      default:
        title = getResString(ResourceIds81.pin_prompt_title);
        description = null;
    }

    // When description is null, the prompt shows only the title.
    builder.setTitle(title);
    builder.setDescription(description);
    return builder;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // While locked out, only the locked state with the remaining minutes is shown, and all hint
    // setup below is skipped.
    if (LockoutManager.isLockedOut()) {
      setCode(LockoutManager.getRemainingMinutes());
      return;
    }
    final String phoneNumber = getPresenter().getOrCreateRequest().getScreenParam();
    // The default title is set first. Reasons 700, 1000 and 1100 overwrite it below.
    getBinding().pinEnter.pinEnterTitle.setText(getStringRes(ResourceIds81.pin_title_default));
    Logger8.info(StringTable.get(1752) + getPresenter().getReason());
    switch (getPresenter().getReason()) {
      case 201:
        getBinding().pinEnter.pinEnterDisclaimer.setText(getStringRes(ResourceIds81.hint_open_card));
        break;
      case 400:
        // Passes the resource id directly, using the TextView.setText overload that resolves a
        // string resource. Reason 702 does the same.
        getBinding().pinEnter.pinEnterDisclaimer.setText(ResourceIds81.hint_enable_possession);
        break;
      case 1000:
        getBinding().pinEnter.pinEnterTitle.setText(getStringRes(ResourceIds81.pin_title_authorize));
        hideStatusView();
        break;
      case 1100:
        getBinding().pinEnter.pinEnterTitle.setText(getStringRes(ResourceIds81.pin_title_sign));
        hideStatusView();
        break;
      case 1450:
        getBinding().pinEnter.pinEnterDisclaimer.setText(getResString(ResourceIds81.hint_confirm_request));
        break;
      case 700:
        getBinding().pinEnter.pinEnterTitle.setText(getPresenter().getTitle());
        getBinding().pinEnter.pinEnterDisclaimer.setText(getStringRes(ResourceIds81.hint_enter_pin));
        break;
      case 701:
      case 2000:
        getBinding().pinEnter.pinEnterDisclaimer.setText(getStringRes(ResourceIds81.hint_enter_pin));
        break;
      case 1900:
      case 1901:
        getBinding().pinEnter.pinEnterDisclaimer.setText(getStringRes(ResourceIds81.hint_confirm_signature));
        break;
      case 500:
      case 501:
        getBinding().pinEnter.pinEnterDisclaimer.setText(getStringRes(ResourceIds81.hint_enable_inherence));
        break;
      case 502:
        getBinding().pinEnter.pinEnterDisclaimer.setText(getStringRes(ResourceIds81.hint_disable_inherence));
        break;
      case 702:
        getBinding().pinEnter.pinEnterDisclaimer.setText(ResourceIds81.hint_authorize_request);
        break;
      case 1300:
        getBinding().pinEnter.pinEnterDisclaimer.setText(getString(ResourceIds81.hint_confirm_phone, phoneNumber));
        break;
      case 1301:
        getBinding().pinEnter.pinEnterDisclaimer.setText(getString(ResourceIds81.hint_phone_verification, phoneNumber));
        break;
      case 1302:
        getBinding().pinEnter.pinEnterDisclaimer.setText(getResString(ResourceIds81.hint_confirm_action));
        break;
      case 1303:
        getBinding().pinEnter.pinEnterDisclaimer.setText(getResString(ResourceIds81.hint_confirm_order));
        break;
      // Unlisted reasons, like 1000 and 1100, remove the disclaimer instead of leaving stale text.
      default:
        // no hint text
        hideStatusView();
        break;
    }
  }

  private void hideStatusView() {

    // GONE also frees the disclaimer's layout space; INVISIBLE would keep it.
    getBinding().pinEnter.pinEnterDisclaimer.setVisibility(View.GONE);
  }

  @Override
  public void handle(final LocalMessage localMessage) {

    // A session logout message stops here, so the base class never handles it. All other messages
    // go to super.handle.
    if (localMessage.getWhat() == ResourceIds117.sessionLogout) {
      return;
    }
    super.handle(localMessage);
  }

  @Override
  public void setName(final String message) {
    // Treats the message as fatal: it ends the session off the main thread, shows the message on
    // ResultActivity and finishes the host activity. The session end is asynchronous and can
    // finish after the activity does.
    Logger8.info(StringTable.get(1751) + message);
    TaskRunner.runAsync(() -> ServiceLocator.get3(SessionService.class).endSession(SessionTerminationReason.BE_TOKEN_UPDATE_FAILED));
    ResultActivity.launchWithMessage(getContext(), message);
    requireActivity().finish();
  }

  @Override
  public void setStatus(final int res) {
    // Resolves the string resource and then takes the fatal setName path.
    setName(getResString(res));
  }

  @Override
  public void setCode(final int lockedMinutes) {
    showLockedState(lockedMinutes);
  }

  @Override
  public void setPriority(final int code) {
    // Non-fatal error path: it shows the message, hides progress and clears the entered pin so the
    // user can retry, and leaves the activity open. enableMethod, disableMethod,
    // onPaymentStateWithEvent and onAuthSucceeded report failures here.
    Logger8.info(StringTable.get(1741) + getStringRes(code));
    ResultActivity.launchWithMessage(getContext(), getStringRes(code));
    hideProgress();
    resetPin();
  }

  @Override
  public void notifyEvent(final int type, final String cardId) {
    // Called with the presenter's reason, for example from onPaymentState. It first logs an
    // analytics event with the described reason and INHERENCE or KNOWLEDGE, depending on whether
    // biometrics were used.
    Logger8.info(StringTable.get(1742) + type);
    EntryKey authMethod =
        getPresenter().isBiometric() ? EntryKey.INHERENCE : EntryKey.KNOWLEDGE;
    ServiceLocator.get3(RpcHceAnalyticsService.class)
        .logEvent(
            StringTable.get(1745),
            EventParams.create()
                .put(StringTable.get(1743), PinLoginActivity.describeReason(type))
                .put(StringTable.get(1744), authMethod.name())
    );
    // Cases that break fall through to the finish at the end. Cases 500, 501 and the
    // completeWithIntent group return early and leave the activity open. An unknown code throws.
    switch (type) {

      case 100:
        CardDetailActivity.startCardDetail(getContext(), cardId);
        break;
      case 101:
        CardDetailActivity.startCardDetailWithRedirection(getContext(), cardId, 5);
        break;
      case 102:
        CardDetailActivity.startCardDetailWithRedirection(getContext(), cardId, 0);
        break;
      case 201:
        CardDetailActivity.startCardDetailWithRedirection(getContext(), getPresenter().getCardId(), 1);
        break;
      case 400:
      case 701:
        ResultActivity.launchSuccess(getContext());
        requireActivity().setResult(Activity.RESULT_OK);
        break;
      case 500:
      case 501:
        getPresenter()
            .confirm(isAuthenticated -> finishWithResult(isAuthenticated));
        return;
      case 502:
        // Turns the feature flag off in prefs before reporting RESULT_OK.
        ServiceLocator.get3(PrefsService.class).setFeatureEnabled(false);
        requireActivity().setResult(Activity.RESULT_OK);
        getPresenter().onDisabled();
        break;
      case 600:
      case 1200:
        requireActivity().setResult(Activity.RESULT_OK);
        break;
      case 700:
        MainActivity.start(getContext());
        ServiceLocator.get3(PrefsService.class).markLastLockNow();
        break;
      case 702:
      case 1000:
      case 1100:
      case 1300:
      case 1301:
      case 1302:
      case 1303:
      case 1400:
      case 1450:
      case 1900:
      case 1901:
        // these are processed in completeWithIntent
        Logger8.error(StringTable.get(1747) + type);
        return;
      case 800:
        AddCardActivity.start(getContext(), 1);
        break;
      case 1800:
        requireActivity().setResult(Activity.RESULT_OK);
        break;
      case 2000:
        ApplicationUpdateActivity.startProcessSeven(getContext());
        break;
      case 2100:
        MainActivity.startWithCard(getContext(), null);
        break;
      default:
        throw new IllegalStateException(StringTable.get(1746));
    }
    requireActivity().finish();
  }

  private void finishWithResult(final Boolean isAuthenticated) {

    if (getHostActivity() != null) {
      // Both null and FALSE map to RESULT_CANCELED. With no host activity, nothing is set or
      // finished.
      getHostActivity().setResult(isAuthenticated != null && isAuthenticated ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
      getHostActivity().finish();
    }
  }

  private void showActionHint() {

    // Reasons 100, 101, 102, 600 and 701 get two action labels. The long list below gets a single
    // confirm label, and any other code throws. pause2 calls this first, so a new reason must be
    // added here as well as to pause2's switch.
    switch (getPresenter().getReason()) {
      case 100:
      case 101:
      case 102:
      case 600:
      case 701:
        setActionLabels(ResourceIds81.action_primary_label,
            ResourceIds81.action_secondary_label);
        break;
      case 201:
      case 400:
      case 500:
      case 501:
      case 502:
      case 700:
      case 702:
      case 800:
      case 1000:
      case 1100:
      case 1200:
      case 1300:
      case 1301:
      case 1302:
      case 1303:
      case 1400:
      case 1450:
      case 1800:
      case 1900:
      case 1901:
      case 2000:
      case 2100:
        setActionLabel(ResourceIds81.action_confirm_label);
        break;
      default:
        throw new IllegalStateException(
            StringTable.get(1732));
    }
  }

  @Override
  public void pause2() {

    // Connectivity is checked before any routing, so an offline attempt never reaches the
    // presenter or the wallet.
    if (ServiceLocator.get3(ConnectionProvider.class).isNetworkAvailable()) {
      // Throws IllegalStateException for any reason missing from its lists, before this switch
      // runs.
      showActionHint();
      Logger8.info(StringTable.get(1748) + getPresenter().getReason());
      switch (getPresenter().getReason()) {
        case 100:
        case 101:
        case 102:
        case 201:
        case 400:
        case 500:
        case 501:
        case 502:
        case 600:
        case 700:
        case 701:
        case 800:
        case 1200:
        case 1800:
        case 2100:
          // For these reasons, success means the presenter's authenticate; reason 700 is also
          // logged first.
          onSuccess();
          break;
        case 702:
        case 1000:
        case 1100:
        case 1300:
        case 1301:
        case 1302:
        case 1303:
        case 1400:
        case 1450:
        case 1900:
        case 1901:
          // These reasons return a result to the calling app instead of navigating.
          completeWithIntent();
          break;
        case 2000:
          // Reason 2000 loads the wallet, then stop reads it again and hands the reason to
          // super.stop.
          withWallet(this::onPreparedWallet);
          break;
        default:
          throw new RuntimeException(
              StringTable.get(1749)
                  + getPresenter().getReason());
      }
    } else if (getView() != null) {
      Logger8.info(StringTable.get(1750));
      resetPin();
      Snackbar.make(getView(), ResourceIds81.error_no_connection, Snackbar.LENGTH_LONG)
          .show();
    }
  }

  @Override
  public boolean requiresConfirmation() {

    int reason = getPresenter().getReason();
    // Only reasons 500, 501 and 2000 need confirmation.
    return reason == 500
        || reason == 501
        || reason == 2000;
  }

  private void onPreparedWallet(final WalletFacade wallet) {

    // The wallet argument is not used; stop loads the wallet again through withWallet.
    stop();
  }

  @Override
  public EventParams getScreenTrackingParams() {

    // Tags screen tracking with the same reason description that notifyEvent logs.
    return EventParams.create()
            .put(
                    StringTable.get(1733),
                    PinLoginActivity.describeReason(getPresenter().getReason()));
  }

  @Override
  public boolean isMediumSessionRequired() {

    return false;
  }

  private void enrollWallet(final WalletFacade wallet) {

    // Runs from close(). It enrolls the wallet's account id, and the result comes back through
    // SessionCallbacks, which wraps this fragment.
    ServiceLocator.get3(WalletToBankEnrollmentService.class)
        .enrollWalletToBank(
            wallet.getAccountId(),
            new SessionCallbacks(this));
  }

  @Override
  public void checkPinSetup(final WalletFacade wallet) {

    // The first group picks the hint by whether biometrics are enabled for this wallet, then
    // continues with the base setup. Reasons 500, 501, 502 and 2000 skip the base setup entirely.
    // Other reasons run it without changing the hint.
    switch (getPresenter().getReason()) {
      case 100:
      case 101:
      case 102:
      case 201:
      case 400:
      case 700:
      case 800:
      case 1000:
      case 1100:
      case 2100:
        if (BiometricAuthHelper.isBiometricWalletEnabled(getContext(), wallet)) {
          getBinding().pinEnter.pinEnterDisclaimer.setText(getStringRes(ResourceIds81.hint_use_biometrics));
        } else {
          getBinding().pinEnter.pinEnterDisclaimer.setText(getStringRes(ResourceIds81.hint_enter_pin));
        }
        super.checkPinSetup(wallet);
        return;
      case 500:
      case 501:
      case 502:
      case 2000:
        return;
      default:
        super.checkPinSetup(wallet);
    }
  }

  private void enableMethod(final WalletFacade wallet, final EntryKey authMethod) {
    Logger8.info(StringTable.get(1702) + authMethod);
    // crypto records whether the wallet holds crypto info for this method.
    boolean crypto = HceCardHelper.getAuthMethod(wallet, authMethod) != null;
    // A POSSESSION method without crypto info counts as done: onPaymentState(ENABLE_METHOD) leads
    // to notifyEvent for the current reason.
    if (authMethod == EntryKey.POSSESSION && !crypto) {
      Logger8.info(StringTable.get(1703));
      onPaymentState(AsyncRequestType.ENABLE_METHOD);
      return;
    }
    // Any other method without crypto info is logged to analytics and reported through
    // setPriority.
    if (!crypto) {
      ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(StringTable.get(1705), authMethod.name() + StringTable.get(1704));
      setPriority(ResourceIds81.error_enable_method_unavailable);
      return;
    }
    if (getWalletComponent().getRpcSession() == null) {
      // A missing RPC session is thrown, not reported, so it propagates out of routeWalletUpdate.
      throw new NullPointerException(
          StringTable.get(1712));
    }
    try {
      getWalletComponent().getRpcSession().enable(authMethod, getPresenter().getAttachment());
      // On success this method only writes a log line; it does not call onPaymentState on that
      // path.
      Logger8.info(StringTable.get(1706));
    } catch (AuthException ex) {
      ErrorCode2 code = ex.getReason();
      // ALREADY_DONE is treated as success, so enabling a method twice still completes the flow.
      if (ErrorCode2.ALREADY_DONE == code) {
        Logger8.info(StringTable.get(1707));
        onPaymentState(
            AsyncRequestType
                .ENABLE_METHOD);
      } else {
        // Every other AuthException reason is logged, sent to analytics and shown as a retryable
        // error.
        Logger8.error(StringTable.get(1708) + ex.getReason() + StringTable.get(1709) + ex.getMessage());
        ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(
            StringTable.get(1711),
            StringTable.get(1710) + ex.getReason() + StringTable.get(1709) + ex.getMessage()
        );
        setPriority(ResourceIds81.error_enable_method_failed);
      }
    }
  }

  private void disableMethod(final WalletFacade wallet, final EntryKey authMethod) {
    // Same steps as enableMethod, but calls disable and reports DISABLE_METHOD.
    Logger8.info(StringTable.get(1714) + authMethod);
    boolean crypto = HceCardHelper.getAuthMethod(wallet, authMethod) != null;
    if (authMethod == EntryKey.POSSESSION && !crypto) {
      Logger8.info(StringTable.get(1715));
      onPaymentState(AsyncRequestType.DISABLE_METHOD);
    }
    if (!crypto) {
      ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(StringTable.get(1717), authMethod.name() + StringTable.get(1716));
      setPriority(ResourceIds81.error_disable_method_unavailable);
      return;
    }
    if (getWalletComponent().getRpcSession() == null) {
      throw new NullPointerException(
          StringTable.get(1724));
    }
    try {
      getWalletComponent().getRpcSession().disable(authMethod, getPresenter().getAttachment());
      Logger8.info(StringTable.get(1718));
    } catch (AuthException ex) {
      ErrorCode2 code = ex.getReason();
      if (ErrorCode2.ALREADY_DONE == code) {
        Logger8.info(StringTable.get(1719));
        onPaymentState(
            AsyncRequestType
                .DISABLE_METHOD);
      } else {
        Logger8.error(StringTable.get(1720) + ex.getReason() + StringTable.get(1721) + ex.getMessage());
        ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(
            StringTable.get(1723),
            StringTable.get(1722) + ex.getReason() + StringTable.get(1721) + ex.getMessage()
        );
        setPriority(ResourceIds81.error_disable_method_failed);
      }
    }
  }

  @Override
  public void onPaymentState(final AsyncRequestType type) {
    Logger8.info(StringTable.get(1738) + type.name());
    // Only the three method-change types continue. notifyEvent receives the presenter's reason,
    // not the type, so an ENABLE_METHOD for reason 500 ends in the confirm path.
    switch (type) {
      case UPDATE_METHOD:
      case ENABLE_METHOD:
      case DISABLE_METHOD:
        Logger8.info(StringTable.get(1739) + type +
            StringTable.get(1740) + PinLoginActivity.describeReason(getPresenter().getReason()));
        notifyEvent(getPresenter().getReason(), getPresenter().getCardId());
        break;
      default:
        break;
    }
  }

  @Override
  public void onPaymentStateWithEvent(final AsyncRequestType type, final RpcError failureEvent) {

    Logger8.error(HceCardHelper.formatErrorMessage(StringTable.get(1734), failureEvent));
    ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(
        StringTable.get(1735),
        HceCardHelper.formatErrorMessage(StringTable.get(1734), failureEvent));

    // The generic message is kept for other request types and for a null failureEvent.
    int strMsg = ResourceIds81.error_generic;
    switch (type) {
      case UPDATE_METHOD:
      case ENABLE_METHOD:
      case DISABLE_METHOD:
        if (failureEvent == null) {
          break;
        }
        switch (failureEvent.getErrorType()) {
          // Wallet errors are also forwarded to the wallet component when one exists.
          case WALLET_ERROR:
            Logger8.error(StringTable.get(1737));
            strMsg = ResourceIds81.error_wallet;
            if (getWalletComponent() != null) {
              getWalletComponent().onEvent(failureEvent);
            }
            break;
          case NETWORK_ERROR:
            Logger8.error(StringTable.get(1736));
            strMsg = ResourceIds81.error_no_connection;
            break;
          default:
            break;
        }

        break;
      default:
        break;
    }

    // Every failure ends in setPriority, which leaves the screen open for another attempt.
    setPriority(strMsg);
  }

  @Override
  public void onAuthSucceeded(final BiometricPrompt.AuthenticationResult result) {

    // Starts false. The background step writes it and the main-thread step reads it, so the result
    // crosses threads.
    var isSessionActive = new AtomicBoolean();
    // checks the session in the background, then continues on the main thread
    TaskRunner.execute(
        () -> {
          isSessionActive.set(getPresenter().checkSession());
          if (isSessionActive.get()) {
            Logger8.info(StringTable.get(1730));
            ServiceLocator.get3(SessionService.class).prepareBackend();
          } else {
            Logger8.info(StringTable.get(1731));
          }
        },
        () -> {
          if (isSessionActive.get()) {
            pause2();
          } else {
            setPriority(ResourceIds81.error_session_invalid);
          }
        });
  }

  @Override
  public void onResume() {
    // If clearErrors returns true and no session activation is running, the activity finishes;
    // super.onResume is still called, as Android fragments require.
    if (((ProjectBaseActivity) requireActivity()).clearErrors()) {
      if (!ServiceLocator.get3(SessionService.class).isActivating()) {
        requireActivity().finish();
      }
    }
    super.onResume();
  }

  @Override
  public void close() {

    // Enrolls the wallet with the bank once the wallet has been loaded.
    withWallet(this::enrollWallet);
  }

  private void onSuccess() {

    if (getPresenter().getReason() == 700) {
      ServiceLocator.get3(RpcHceAnalyticsService.class).logChildEvent(StringTable.get(1713), null);
    }

    // For reason 700 the analytics event is logged before authentication starts.
    getPresenter().authenticate();
  }

  /**
   * Finishes pin flow activity by completing it with defined intent.
   */
  private void completeWithIntent() {
    // The intent is created here, filled on a background thread, and delivered on the main thread
    // through runOnMain.
    final var intent = new Intent();
    TaskRunner.runAsync(() -> {
      final String cardID = getPresenter().getCardId();
      // The card id is added before the key fetch, so even a cancelled result carries it.
      intent.putExtra(StringTable.get(1729), cardID);
      final String userId = getPresenter().getOrCreateRequest().getVerifierData();
      final var secureRemotePasswordService = ServiceLocator
              .get3(SecureRemotePasswordService.class);
      // The SCA element matches the method used: INHERENCE after biometrics, KNOWLEDGE after a
      // pin.
      final SCAElementType sca =
          getPresenter().isBiometric() ? SCAElementType.INHERENCE : SCAElementType.KNOWLEDGE;
      secureRemotePasswordService
              .fetchPublicKeys(
                  sca,
                      userId,
                      returnTokenToRemoteSourceApplication -> TaskRunner.runOnMain(() -> setResultAndFinish(returnTokenToRemoteSourceApplication, intent))

              );
    });
  }

  private void setResultAndFinish(final String returnTokenToRemoteSourceApplication, final Intent intent) {

    // A null token yields RESULT_CANCELED; a token yields RESULT_OK with the token extra. The
    // activity finishes in both cases.
    if (returnTokenToRemoteSourceApplication == null) {
      requireActivity().setResult(Activity.RESULT_CANCELED, intent);
    } else {
      intent.putExtra(StringTable.get(1728), returnTokenToRemoteSourceApplication);
      requireActivity().setResult(Activity.RESULT_OK, intent);
    }
    requireActivity().finish();
  }

  @Override
  public void stop() {

    // Routing needs the wallet, so it runs only once withWallet supplies one.
    withWallet(this::routeWalletUpdate);
  }

  private void routeWalletUpdate(final WalletFacade wallet) {
    // Reason 500 enables INHERENCE and 502 disables it. Reason 400 enables POSSESSION only when
    // crypto info exists and its record is not FAILED. Every other reason, including 501, goes to
    // super.stop.
    switch (getPresenter().getReason()) {
      case 500:
        ServiceLocator.get3(RpcHceAnalyticsService.class).logEvent(StringTable.get(1725));
        enableMethod(wallet, EntryKey.INHERENCE);
        return;
      case 400:
        CryptoInfo cryptoInfo = HceCardHelper.getAuthMethod(wallet, EntryKey.POSSESSION);
        if (cryptoInfo != null && ConnectionState.FAILED != (cryptoInfo.getRecord())) {
          ServiceLocator.get3(RpcHceAnalyticsService.class).logEvent(StringTable.get(1726));
          enableMethod(wallet, EntryKey.POSSESSION);
          return;
        }
        super.stop();
        break;
      case 502:
        ServiceLocator.get3(RpcHceAnalyticsService.class).logEvent(StringTable.get(1727));
        disableMethod(wallet, EntryKey.INHERENCE);
        return;
      default:
        super.stop();
        break;
    }
  }
}
