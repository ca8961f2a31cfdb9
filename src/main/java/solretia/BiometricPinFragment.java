/*
 * Abstract screen that takes a PIN on a number pad or, when the wallet has biometrics turned on,
 * through a BiometricPrompt bound to a Cipher. Setting the wallet runs checkPinSetup, which may
 * start the prompt at once, and then refresh hides the loading layout after a short delay. Key
 * presses go straight to the presenter, and the entered length comes back through updatePinDots.
 * startAuth switches between the methods: Primary cancels any running prompt, and Secondary
 * fetches a Cipher from the wallet's biometric auth method and hands it to the prompt. The only
 * mutable field is the CancellationSignal of the latest prompt, which onDestroyView cancels.
 */
package solretia;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.widget.NumPadView;

import kotlin.Unit;

import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;

public abstract class BiometricPinFragment<T extends BiometricPinView, U extends PinPadPresenter<T>> extends NfcWalletFragment<T, U, BindingBase3> implements BiometricPinView, NumPadView.OnNumKeyListener {
    /**
     * Key codes handed out by getEnterKeys; Arrays.asList gives a fixed-size list, so callers
     * cannot add or remove entries.
     */
    private static final List<Integer> ENTER_KEYS = Arrays.asList(10, 13);
    /**
     * Replaced each time a prompt starts and null until the first one, which cancelAuthentication
     * allows for.
     */
    private CancellationSignal cancellationSignal;

    /**
     * Called afresh for every prompt in authenticate, so each prompt gets a new builder.
     */
    public abstract BiometricPrompt.PromptInfo.Builder createPromptInfoBuilder();

    /**
     * Receives an error string id such as ERROR_CIPHER_UNAVAILABLE or ERROR_AUTH_FAILED when
     * authentication cannot go ahead.
     */
    public abstract void setPriority(int messageId);

    public abstract void onAuthSucceeded(final BiometricPrompt.AuthenticationResult result);

    @Override
    public int getLayoutResId() {
        return ContextProvider.BIOMETRIC_PIN_LAYOUT;
    }

    /**
     * Secures the host window as soon as the fragment attaches, before any PIN view exists; the
     * cast throws ClassCastException if the host is not a ProjectBaseActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ProjectBaseActivity) getHostActivity()).secureWindow();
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loading layout starts visible and stays that way until the delayed task in refresh
        // hides it.
        getBinding().loadingLayout.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void setListener(WalletFacade wallet) {
        // The biometric check runs first, so a prompt may already be started before refresh
        // schedules hiding the loading layout.
        checkPinSetup(wallet);
        refresh();
    }

    @Override
    public void pause() {
        // disableLightStatusBar returns null only when there is no base activity, and only then is
        // the loading layout shown again; with an activity, only the status bar call happens.
        if (disableLightStatusBar() == null) {
            getBinding().loadingLayout.container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws the host activity's status bar icons light; null when the screen has no host activity.
     */
    public Unit disableLightStatusBar() {
        ProjectBaseActivity<?, ?, ?> activity = getBaseActivity();
        if (activity == null) {
            return null;
        }
        activity.disableLightStatusBar();
        return Unit.INSTANCE;
    }

    @Override
    public void refresh() {
        super.refresh();

        // Hides the progress layout after a short delay if the view is still ready
        MainThread.postDelayed(() -> {
            if (create2() != null) {
                getBinding().loadingLayout.container.setVisibility(View.GONE);
            }
        }, 50L);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The listener is set in onStart and cleared in onStop, so key presses reach the presenter
        // only while the fragment is started.
        getBinding().pinEnter.pinEnterNumpad.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        getBinding().pinEnter.pinEnterNumpad.clearOnClickListener();
        // Clearing here means a user who comes back to the screen starts with all dots empty.
        resetPin();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Stops any prompt still running before the view goes away, so it cannot report into a
        // destroyed view.
        cancelAuthentication();
        super.onDestroyView();
    }

    @Override
    public void onNumPadKey(final int key) {
        getPresenter().onKeyPressed(key);
    }

    @Override
    public void onBiometricSelected() {
        Logger8.logInfo(StringTable.getString(2076));
        ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(StringTable.getString(2077));
        // Starts a new biometric prompt when the user switches to it.
        startAuth(Toggle4.Secondary);
    }

    public void onPinSelected() {
        Logger8.logInfo(StringTable.getString(2078));
        ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(StringTable.getString(2079));
        // Choosing the PIN only cancels a running prompt; no new prompt starts.
        startAuth(Toggle4.Primary);
    }

    @Override
    public void updatePinDots(final int length) {
        // Always walks the first four indicator children, so the container must hold at least four
        // or getChildAt returns null. A dot is disabled once its digit is entered: length 2
        // disables dots 0 and 1 and enables dots 2 and 3, and any length of 4 or more disables all
        // four.
        for (int i = 0; i < 4; i++) {
            final View dot = getBinding().pinEnter.pinEnterIndicatorContainer.getChildAt(i);
            if (length > i) {
                dot.setEnabled(false);
            } else {
                dot.setEnabled(true);
            }
        }
    }

    protected void resetPin() {
        // The presenter's digits are cleared before the dots, so the view matches the empty PIN.
        getPresenter().clearPin();
        updatePinDots(0);
    }

    /**
     * Shows the locked state in place of the PIN prompt: the locked title, and the minutes left
     * until the lock ends as the disclaimer.
     */
    protected void showLockedState(final int lockedMinutes) {
        // getQuantityString picks the plural form by lockedMinutes and also formats that number
        // into the text, so 5 gives the form for five with 5 filled in.
        getBinding().pinEnter.pinEnterTitle.setText(getStringRes(ResourceIds81.lockedTitle));
        getBinding().pinEnter.pinEnterDisclaimer.setText(getResources().getQuantityString(StyleIds4.styleAlternate, lockedMinutes, Integer.valueOf(lockedMinutes)));
    }

    /**
     * Shows both action buttons with the given texts.
     */
    protected void setActionLabels(final int primaryLabel, final int secondaryLabel) {
        setActionLabel(primaryLabel);
        // requireView throws IllegalStateException if called before the view is created or after
        // it is destroyed.
        final TextView secondary = requireView().findViewById(ViewIds.pinActionSecondary);
        secondary.setText(secondaryLabel);
        secondary.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the primary action button with the given text; the secondary one stays as it is.
     */
    protected void setActionLabel(final int label) {
        final TextView primary = requireView().findViewById(ViewIds.pinActionPrimary);
        primary.setText(label);
        primary.setVisibility(View.VISIBLE);
    }

    public void checkPinSetup(final WalletFacade wallet) {
        Logger8.logInfo(StringTable.getString(2074));
        // Only with biometrics enabled for this wallet is the numpad set up with true and the
        // prompt started; otherwise the screen stays on plain PIN entry.
        if (BiometricAuthHelper.isBiometricWalletEnabled(getHostContext(), wallet)) {
            Logger8.logInfo(StringTable.getString(2075));
            getBinding().pinEnter.pinEnterNumpad.setupForPIN(true);
            startAuth(Toggle4.Secondary);
        }
    }

    protected void startAuth(final Toggle4 authMethod) {
        Logger8.logInfo(StringTable.getString(2080) + authMethod);
        // Only Primary and Secondary act here; a null authMethod throws NullPointerException at
        // the switch, after the log line.
        switch (authMethod) {
            case Primary:
                cancelAuthentication();
                break;
            case Secondary:
                startBiometricAuth();
                break;
        }
    }

    protected Cipher createCryptoCipher(final WalletFacade wallet) {
        Logger8.logInfo(StringTable.getString(2066));
        // A missing BIOMETRIC auth method and a method without a cipher wrapper are each logged
        // and reported to analytics with an IllegalStateException, and both end in a null return.
        final CryptoInfo biometricCustomerAuthMethod = HceCardHelper.getAuthMethod(wallet, EntryKey.BIOMETRIC);

        if (biometricCustomerAuthMethod != null) {
            Logger8.logInfo(StringTable.getString(2068));
            final CryptoHandle cipherWrapper = biometricCustomerAuthMethod.getCipherWrapper();
            if (cipherWrapper != null) {
                Logger8.logInfo(StringTable.getString(2069));
                return cipherWrapper.getCipher();
            } else {
                Logger8.logError(StringTable.getString(2070));
                final String eventName = StringTable.getString(2067);
                ServiceLocator.get(RpcHceAnalyticsService.class).logError(eventName, new IllegalStateException(StringTable.getString(2071)));
            }
        } else {
            Logger8.logError(StringTable.getString(2072));
            final String eventName = StringTable.getString(2067);
            ServiceLocator.get(RpcHceAnalyticsService.class).logError(eventName, new IllegalStateException(StringTable.getString(2073)));
        }

        return null;
    }

    private void startBiometricAuth() {
        Logger8.logInfo(StringTable.getString(2056));

        // The wallet is reached through withWallet, which decides when authenticate runs.
        withWallet(this::authenticate);
    }

    private void authenticate(final WalletFacade wallet) {
        final Cipher cipher = createCryptoCipher(wallet);
        // A null cipher ends here with an error shown through setPriority, and no prompt appears.
        if (cipher == null) {
            Logger8.logError(StringTable.getString(2054));
            setPriority(ErrorStrings.ERROR_CIPHER_UNAVAILABLE);
        } else {
            // A fresh signal per prompt; the previous one is dropped without being cancelled, so
            // cancelAuthentication afterwards reaches only the newest prompt.
            cancellationSignal = new CancellationSignal();
            Logger8.logInfo(StringTable.getString(2055));
            BiometricAuthHelper.newInstance().authenticate(this, new BiometricPrompt.CryptoObject(cipher), cancellationSignal, createPromptInfoBuilder(), new BiometricCallback(this));
        }
    }

    private void cancelAuthentication() {
        Logger8.logInfo(StringTable.getString(2057));
        // Skips a null or already cancelled signal, so a PIN selection followed by onDestroyView
        // cancels only once.
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            Logger8.logInfo(StringTable.getString(2058));
            cancellationSignal.cancel();
        }
    }

    /**
     * Verifies the presenter's attachment against the wallet's RPC session. An AuthException is
     * reported to analytics with its reason and message, logged and shown as ERROR_AUTH_FAILED,
     * and a missing session gets the same error.
     */
    public void stop() {
        Logger8.logInfo(StringTable.getString(2059));
        if (getWalletComponent().getRpcSession() != null) {
            try {
                getWalletComponent().getRpcSession().verify(getPresenter().getAttachment());
            } catch (final AuthException exception) {
                ServiceLocator.get(RpcHceAnalyticsService.class).logFormattedEvent(StringTable.getString(2062), StringTable.getString(2060) + exception.getReason() + StringTable.getString(2061) + exception.getMessage());
                Logger8.logError(exception, StringTable.getString(2063) + exception.toString() + StringTable.getString(2064) + exception.getMessage());
                setPriority(ErrorStrings.ERROR_AUTH_FAILED);
            }
        } else {
            Logger8.logError(StringTable.getString(2065));
            setPriority(ErrorStrings.ERROR_AUTH_FAILED);
        }
    }

    static List getEnterKeys() {
        return ENTER_KEYS;
    }

}
