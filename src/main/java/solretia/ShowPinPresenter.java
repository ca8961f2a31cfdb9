/*
 * Drives a screen that shows a payment card's details and then its PIN through a multi-step flow.
 * Card details arrive in an argument bundle and are loaded when view state is restored; bindView
 * either shows an unsupported reason from the bank profile or shows the details and starts
 * showPin. showPin is re-entered after each asynchronous step and uses cached fields to skip
 * finished steps: it generates a session key, fetches an encrypted PIN key, builds a PIN request,
 * waits for an SCA signature and finally requests the PIN. onStop drops the built request and
 * wipes the session key's encoded bytes.
 */
package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.network.model.CardType;
import bank.telvoro.mobilepay.network.model.ShowPinRequestV2;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.ShowPinService;

import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import javax.annotation.CheckForNull;
import javax.crypto.SecretKey;

/**
 * Presenter for the screen that shows a card's PIN.
 */
public class ShowPinPresenter extends BasePresenter<PaymentCardView> {
    private static final String CARD_ID_KEY = null;
    private static final String MASKED_PAN_KEY = null;
    private static final String CARD_DESIGN_KEY = null;
    private static final String CARD_NAME_KEY = null;
    private static final String CARD_BALANCE_KEY = null;
    private static final String CARD_CURRENCY_KEY = null;
    private static final String CARD_TYPE_KEY = null;

    private String cardId;
    private String maskedPAN;
    private String cardDesign;
    private String cardName;
    private String cardBalance;
    private String cardCurrency;
    private CardType cardType;

    private String encryptedPinKey;
    private SecretKey sessionKey;
    private ShowPinRequestV2 pinRequest;
    private String scaSignature;
    private boolean firstShow;

    static {
        // Runs once at class load, before any StringTable.get call in this class.
        StringTable.register(ShowPinPresenter.class, 10);
    }

    /**
     * Packs the card details into a bundle for the presenter's arguments; cardType is stored as
     * Serializable and every other value as a string.
     */
    public static Bundle newArguments(final String cardId, final String maskedPAN,
                                      final String cardName, final String cardDesign,
                                      final String cardBalance, final String cardCurrency,
                                      final CardType cardType) {
        Bundle arg = new Bundle();
        arg.putString(StringTable.get(1311), cardId);
        arg.putString(StringTable.get(1312), maskedPAN);
        arg.putString(StringTable.get(1313), cardDesign);
        arg.putString(StringTable.get(1314), cardName);
        arg.putString(StringTable.get(1315), cardBalance);
        arg.putString(StringTable.get(1316), cardCurrency);
        arg.putSerializable(StringTable.get(1317), cardType);
        return arg;
    }
    @Override
    public void onViewStateRestored(Bundle arguments, Bundle savedViewState) {
        super.onViewStateRestored(arguments, savedViewState);
        // Card fields are reloaded from the arguments bundle, not from savedViewState.
        restoreState(arguments);
    }
    @Override
    public void bindView(PaymentCardView view) {
        super.bindView(view);
        if (hasProfileError()) {
          // requireNonNull guards this second lookup of the unsupported info, which
          // hasProfileError has just seen as non-null.
          view.showUnsupported(Objects.requireNonNull(ServiceLocator.get3(BankProfileConfigurationProvider.class)
                    .getPinUnsupportedInfo()).getUnsupportedReason());
        } else {
            view.showCardDetails(cardDesign, maskedPAN, cardName, cardBalance, cardCurrency,
                    cardType);
            showPin();
        }
    }
    /**
     * Checks whether the bank profile reports showing the PIN as unsupported.
     *
     * @return true if an unsupported reason is present
     */
    private boolean hasProfileError() {
        return ServiceLocator.
                get3(BankProfileConfigurationProvider.class).
                getPinUnsupportedInfo() != null;
    }
    public void showPin() {
        // The session key is generated only while the field is null; a failure logs, shows the
        // empty state and ends the flow.
        if (sessionKey == null) {
            try {
                sessionKey = ServiceLocator.
                        get3(ShowPinService.class).
                        generatePek();
            } catch (NoSuchAlgorithmException e) {
                Logger8.logError(e,StringTable.get(1326));
                requireView().showEmpty();
                return;
            }
        }
        // Without the encrypted PIN key, the flow shows progress, fetches the key asynchronously
        // and returns; the callback re-enters showPin once a key arrives.
        if (encryptedPinKey == null) {
            requireView().showProgress();
            ServiceLocator.get3(ShowPinService.class).
                    fetchShowPinStatus(key -> onEncryptedPinKeyLoaded(key));
            return;
        }

        // The request is built once from the encrypted PIN key and the session key; onStop clears
        // it so the next pass rebuilds it.
        if (pinRequest == null) {
            try {
                pinRequest = ServiceLocator.
                        get3(ShowPinService.class).
                        buildShowPinRequest(encryptedPinKey, sessionKey);
            } catch (Exception e) {
                Logger8.logError(e, StringTable.get(1327));
                requireView().showEmpty();
                return;
            }
        }

        // Without a signature, the view receives a payload built from the card id and the
        // request's check value and encrypted key, plus firstShow, which is then cleared so later
        // passes send false until it is reassigned.
        if (scaSignature == null) {
            final String pathLabel = CryptoUtils2.buildPayload(cardId,
                    pinRequest.getKeyCheckValue(),
                    pinRequest.getEncryptedPinEncryptionKey());
            requireView().setCardSaved(pathLabel, firstShow);
            firstShow = false;
        } else {
            // Once a signature is set, each pass ends here and asks the service for the PIN.
            requestPin(cardId, pinRequest);
        }
    }

    private void onEncryptedPinKeyLoaded(String key) {
        encryptedPinKey = key;
        // A null key ends the flow with a log message and the empty state instead of looping back
        // into showPin, which would fetch again.
        if (encryptedPinKey == null) {
            Logger8.logMessage(StringTable.get(1318), new Object[0]);
            requireView().showEmpty();
        } else {
            showPin();
        }
    }

    private void restoreState(final Bundle state) {
        // A null bundle leaves the current card fields unchanged.
        if (state != null) {
            cardId = state.getString(StringTable.get(1319));
            maskedPAN = state.getString(StringTable.get(1320));
            cardName = state.getString(StringTable.get(1321));
            cardDesign = state.getString(StringTable.get(1322));
            cardBalance = state.getString(StringTable.get(1323));
            cardCurrency = state.getString(StringTable.get(1324));
            cardType = (CardType) state.getSerializable(StringTable.get(1325));
        }
    }

    private void requestPin(final String cardId, final ShowPinRequestV2 request) {
        requireView().showProgress();
        // Results arrive through PinFlowCallbacks, which is given this presenter.
        ServiceLocator.get3(ShowPinService.class).
                requestShowPin(cardId, request, sessionKey,
                        scaSignature, new PinFlowCallbacks(this));
    }

    /**
     * Returns the PIN data held by the show-PIN service.
     *
     * @return the PIN data, or null if there is none
     */
    @CheckForNull
    public byte[] getPinData() {
        return ServiceLocator.get3(ShowPinService.class).getStoredPin();
    }

    /**
     * Stores the SCA signature and continues the show-PIN flow.
     *
     * @param signature SCA signature
     */
    public void setScaSignature(final String signature) {
        scaSignature = signature;
        showPin();
    }
    @Override
    public void onStop() {
        // Clearing the request makes the next showPin build it again.
        pinRequest = null;
        if (sessionKey != null) {
            // wipe the encoded session key bytes
            CardBalances.wipe(sessionKey.getEncoded());
        }
        super.onStop();
    }

    // Static setters for collaborating classes.

    static void assignPinRequest(ShowPinPresenter presenter, ShowPinRequestV2 pinRequest) {
        // Setting pinRequest or encryptedPinKey to null makes the next showPin redo that step.
        presenter.pinRequest = pinRequest;
    }

    static void assignSessionKey(ShowPinPresenter presenter, SecretKey sessionKey) {
        presenter.sessionKey = sessionKey;
    }

    static void assignFirstShow(ShowPinPresenter presenter, boolean firstShow) {
        presenter.firstShow = firstShow;
    }

    static void assignEncryptedPinKey(ShowPinPresenter presenter, String encryptedPinKey) {
        presenter.encryptedPinKey = encryptedPinKey;
    }

    static void assignScaSignature(ShowPinPresenter presenter, String scaSignature) {
        presenter.scaSignature = scaSignature;
    }
}
