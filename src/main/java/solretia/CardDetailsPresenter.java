/*
 * Drives a card details screen: it finds the card for the issuer card id passed in the arguments
 * and shows it, and, when the card's profile allows payment secrets, runs a staged reveal. The
 * first stage loads an encryption public key through TaskRunner. The second hands the view the
 * card id encrypted with OAEP. The third, once showMessage supplies scaSignature, requests plastic
 * card details. A pending-request counter shared by all stages decides when the view is told to
 * reload.
 */
package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.model.CryptoAlgorithmType;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.JweService;

import java.util.Objects;

/**
 * Обеспечивает просмотр и раскрытие деталей карты
 */
public class CardDetailsPresenter extends BasePresenter<CardDetailsView2> {

    private String issuerCardId;
    private final CardDao3 cardsDao;
    private RestCard card;
    private String cryptoKey;
    private String scaSignature;
    private static final String NO_TAG = null;
    /**
     * Counts open loads. beginLoading adds one and showLoading removes one, clamping at zero so
     * surplus calls cannot drive it negative.
     */
    private int pendingRequests = 0;

    static {
        StringTable.load(CardDetailsPresenter.class, 60);
    }

    public CardDetailsPresenter() {
        super();
        this.cardsDao = ServiceLocator.get(DatabaseService.class).getDatabaseConfig().getCardsDao();
    }

    /**
     * Получить аргументы
     * @param issuerCardId Идентификатор карты
     * @return аргументы
     */
    public static Bundle newInstance(final String issuerCardId) {
        Bundle bundle = new Bundle();
        bundle.putString(StringTable.get(213), issuerCardId);
        return bundle;
    }

    @Override
    public void onViewStateRestored(Bundle arguments, Bundle savedInstanceState) {
        super.onViewStateRestored(arguments, savedInstanceState);
        readArguments(arguments);
    }

    /**
     * A null bundle leaves issuerCardId as it was. setView only looks the card up if the id is
     * already set; otherwise it asks the view for the GENERAL detail request.
     */
    private void readArguments(final Bundle arguments) {
        if (arguments != null)
        this.issuerCardId = arguments.getString(StringTable.get(214));
    }

    @Override
    public void setView(CardDetailsView2 view) {
        super.setView(view);
        if (isProfileUnsupported()) {
            view.showUnsupported(Objects.requireNonNull(ServiceLocator.get(BankProfileConfigurationProvider.class).getCardPaymentSecretsUnsupportedInfo()).getUnsupportedReason());
        } else {
            // Example with secrets enabled: the counter goes 0→1 here and 1→2 inside showRestCard,
            // then drops back to 1 at showLoading below, so reload waits for the reveal to close
            // its own request.
            beginLoading();
            if(issuerCardId != null) this.card = cardsDao.findByNumber(issuerCardId);
            if(card == null) {
                view.showDetailRequest(ShowPlasticCardDetailRequest.GENERAL);
            } else {
                view.showRestCard(card);
                if (card.getCardProfile() != null && card.getCardProfile().isShowCardPaymentSecrets()) {
                    showRestCard(card);
                }
            }
            showLoading();
        }
    }

    public boolean isProfileUnsupported() {
        return ServiceLocator.get(BankProfileConfigurationProvider.class).getCardPaymentSecretsUnsupportedInfo() != null;
    }

    private void beginLoading() {
        pendingRequests++;
        requireView().showError(ResourceIds.loadingMessage);
    }

    // Ends one pending request; the view is notified once none are left
    private void showLoading() {
        if(--pendingRequests <= 0) {
            pendingRequests = 0;
            requireView().reload();
        }
    }

    /**
     * Throws NullPointerException when setView found no card.
     */
    public void refresh() {
        showRestCard(Objects.requireNonNull(this.card));
    }

    /**
     * Each call opens one pending request and moves forward based on what is already held. With no
     * key it starts key loading. With a key but no scaSignature it sends the view the
     * OAEP-encrypted card id and closes the request. With both it enqueues the details call with a
     * CardDetailsCallback.
     */
    private void showRestCard(final RestCard issuerCard) {
        beginLoading();

        String issuerCardId = issuerCard.getIssuerCardId();
        String key = cryptoKey;
        final String scaSignature = this.scaSignature;
        if (key == null) {
            initKeysThenFetch(issuerCard);
        } else if (scaSignature == null) {
            String cardNumberEnc = CryptoUtils2.encrypt(issuerCardId, CryptoAlgorithmType.OAEP.name(), cryptoKey);
            requireView().showMessage(cardNumberEnc);
            showLoading();
        } else
            CardApi.getPlasticCardDetails(issuerCardId, key, scaSignature).enqueue(new CardDetailsCallback(this));
    }

    private void initKeysThenFetch(final RestCard issuerCard) {
        TaskRunner.execute(
                this::loadCryptoKey,
                () -> onKeysReady(issuerCard)
        );
    }

    private void loadCryptoKey() {
        cryptoKey = ServiceLocator.get(JweService.class).getEncryptionPublicKey();
    }

    /**
     * Closes the request opened by the call that started key loading, then re-enters showRestCard,
     * which opens a new one, so the count stays balanced.
     */
    private void onKeysReady(RestCard card) {
        showLoading();
        showRestCard(card);
    }

    /**
     * Resetting both values makes the next showRestCard start over from key loading; JweService is
     * also told to discard its one-time key.
     */
    private void clearSecrets() {
        cryptoKey = null;
        scaSignature = null;
        ServiceLocator.get(JweService.class).discardOneTimeKey();
    }

    /**
     * Stores the response as scaSignature and re-runs the reveal for the current card, which now
     * reaches the network stage if the key is still held.
     */
    public void showMessage(final String response) {
        this.scaSignature = response;
        showRestCard(card);
    }

    /**
     * These package-private static accessors let other classes in the package reach this
     * presenter's private state and its loading counter.
     */
    static void clearSecrets(CardDetailsPresenter presenter) {
        presenter.clearSecrets();
    }

    static void setCryptoKey(CardDetailsPresenter presenter, String cryptoKey) {
        presenter.cryptoKey = cryptoKey;
    }

    static void showLoading(CardDetailsPresenter presenter) {
        presenter.showLoading();
    }

    static void setScaSignature(CardDetailsPresenter presenter, String scaSignature) {
        presenter.scaSignature = scaSignature;
    }

    public enum ShowPlasticCardDetailRequest {
        GENERAL, PLASTIC_CARD_DETAILS
    }

}
