package solretia;
import bank.telvoro.mobilepay.repository.InAppNotificationRepository;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import bank.telvoro.mobilepay.core.database.DatabaseConfig;
import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardProfile;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.DeviceIdService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * View model of the card detail screen (CardDetailFragment2). It holds the shown card, its balances
 * and the request id of the last verification, and runs the card requests whose bodies live in
 * CardDetailRequestJob, CardBlockCoroutine, CardRemovalCoroutine, DeleteCardAction,
 * CardBalanceCallback and PaymentTemplatesCallback. Results go to the attached view.
 */
public class CardDetailViewModel extends CloseableTagHolder {

    /** Actions that need the user's verification before the request is sent. */
    public enum Action {
        LOCK_CARD,
        ENABLE_CARD_NFC,
        UNLOCK_CARD,
        ENABLE_CARD_DIGITAL_ONLY,
        NFC_TOKEN_UNLOCK
    }

    /** The requests the screen shows progress and results for. */
    public enum CardDetailRequest {
        CARD_LOCK,
        CARD_UNLOCK,
        NFC_TOKEN_UNLOCK,
        DIGITAL_ONLY_ACTIVATION,
        ACTIVATE_PLASTIC_CARD,
        GENERAL,
        CARD_BALANCE,
        NFC_ACTIVATION,
        NFC_DEACTIVATION,
        PAYMENT_TEMPLATES,
        CARD_DELETE,
        SECURE_VIRTUAL_CARD_DELETE,
        CARD_CONNECTIONS
    }

    /** What the tokenisation (NFC) action of the card offers. */
    public enum CardTokenisationState {
        READY_FOR_ACTIVATION,
        READY_FOR_DEACTIVATION,
        NONE,
        ACTIVATION_ONGOING
    }

    public enum ClickToPayState {
        NOT_ENROLLED,
        ENROLLED,
        DISABLED
    }

    private static final String ARG_CARD_ID = "CardDetailViewModel.ARG_STRING_CARD_ID";

    private CardScreenCallbacks view;
    private String cardId;
    private RestCard card;
    private CredentialWrapper cardInfo;
    private WalletFacade wallet;
    private List<CardBalance> cardBalances;
    /** Position of the balance the currency picker chose (0 = the first). */
    private int selectedBalanceIndex;
    private String cardCurrency;
    /** Set from a verification result; sent with the next lock or unlock and then cleared. */
    private String requestId = "";

    /** The fragment's arguments: the card id is the only thing the view model is given. */
    public static Bundle getBundleForCard(final String cardId) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_CARD_ID, cardId);
        return bundle;
    }

    /**
     * Takes the card id from the state (when it holds one), loads the card from the database and
     * starts the general card request.
     */
    public void attachView(final CardScreenCallbacks view, final Bundle savedState) {
        this.view = view;
        if (savedState != null && savedState.containsKey(ARG_CARD_ID)) {
            cardId = savedState.getString(ARG_CARD_ID);
        }
        reloadCardFromDb();
        launchRequest(CardDetailRequest.GENERAL);
    }

    public void detachView() {
        view = null;
    }

    public CardScreenCallbacks getView() {
        return view;
    }

    public String getCardId() {
        return cardId;
    }

    public RestCard getCard() {
        return card;
    }

    /** The wallet's credential of the shown card; null until a wallet has shown it. */
    public CredentialWrapper getCardInfo() {
        return cardInfo;
    }

    public String getCardTitle() {
        return card == null ? null : card.getName();
    }

    /**
     * The string resource that holds the URL of the promotion for this card's brand, or null when the brand has
     * none. The app's resources hold no brand promotion, so no card has one (showPromotion then tells the user the
     * offer is not available).
     */
    public Integer getCardBrandIconRes() {
        return null;
    }

    /** The currency of the loaded balances, else the card's own currency. */
    public String getCurrency() {
        if (cardCurrency != null) {
            return cardCurrency;
        }
        return card == null ? null : card.getCurrency();
    }

    /**
     * The balance the currency picker chose; the first one (CardBalanceCallback stores them with the
     * card's currency first) until the user picks another or the balances are loaded again.
     */
    public CardBalance getSelectedBalance() {
        if (cardBalances == null || cardBalances.isEmpty()) {
            return null;
        }
        return selectedBalanceIndex < cardBalances.size() ? cardBalances.get(selectedBalanceIndex) : cardBalances.get(0);
    }

    /** The currency picker chose the balance at position: the view shows that balance. */
    public void selectItem(final int position) {
        selectedBalanceIndex = position;
        if (view != null) {
            view.onBalanceLoaded(getSelectedBalance());
        }
    }

    public List<CardBalance> getCardBalances() {
        return cardBalances;
    }

    public void setCardBalances(final List<CardBalance> cardBalances) {
        this.cardBalances = cardBalances;
        selectedBalanceIndex = 0;
    }

    public void setCardCurrency(final String cardCurrency) {
        this.cardCurrency = cardCurrency;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }

    public BankCardApi getCardService() {
        return ServiceLocator.get(SecureRestClientProvider.class).getAuxService();
    }

    public BankCardApi getBankCardApi() {
        return getCardService();
    }

    /** The app instance the card requests are made for (the device key hash). */
    public String getClientId() {
        return ServiceLocator.get(DeviceIdService.class).getCrptKeyHash();
    }

    public String getSessionToken() {
        return getClientId();
    }

    public RpcHceAnalyticsService getAnalyticsService() {
        return ServiceLocator.get(RpcHceAnalyticsService.class);
    }

    public DatabaseConfig getDatabase() {
        return ServiceLocator.get(DatabaseService.class).getDatabaseConfig();
    }

    /** Keeps the wallet and shows the card's wallet credential. */
    public void setCardSource(final WalletFacade wallet) {
        this.wallet = wallet;
        showCardInfo(wallet);
    }

    /** Looks the card up in the wallet and shows the card again. */
    public void showCardInfo(final WalletFacade wallet) {
        cardInfo = null;
        if (wallet != null && card != null && card.getWalletCardId() != null) {
            try {
                cardInfo = wallet.getCard(String.valueOf(card.getWalletCardId()));
            } catch (AuthException e) {
                cardInfo = null;
            }
        }
        if (view != null && card != null) {
            view.onCardSelected(card);
        }
    }

    public void reloadCardFromDb() {
        card = getDatabase().getCardsDao().findByNumber(cardId);
        if (view != null && card != null) {
            view.onCardSelected(card);
        }
    }

    /** The body of the general request (CardDetailRequestJob): the stored card is shown again. */
    public void requestCardDetail() {
        reloadCardFromDb();
    }

    public void refreshCard() {
        launchRequest(CardDetailRequest.GENERAL);
    }

    public void loadNotifications() {
        ServiceLocator.get(InAppNotificationRepository.class).refresh();
    }

    /**
     * GENERAL runs the card request; any other request has finished on the server, so the view
     * is told and the card is reloaded.
     */
    public void launchRequest(final CardDetailRequest request) {
        if (request == CardDetailRequest.GENERAL) {
            final CardDetailRequestJob job = new CardDetailRequestJob(this);
            launch(job::run);
            return;
        }
        if (view != null) {
            view.onDetailRequestCompleted(request);
        }
        reloadCardFromDb();
    }

    public void onPaymentTemplatesLoaded(final List<P2PPaymentTemplate> templates) {
        if (view != null) {
            view.onPaymentTemplatesLoaded(templates);
        }
    }

    /** An active card is locked, a locked one unlocked. */
    private boolean isLockRequest() {
        return card != null && card.getCardProfile() != null && card.getCardProfile().getContractState();
    }

    /** Asks the view for the user's verification; its result comes back as toggleCardLock. */
    public void lockOrUnlockCard() {
        requestVerification(isLockRequest() ? Action.LOCK_CARD : Action.UNLOCK_CARD);
    }

    /** Sends the lock or unlock with the request id of the verification. */
    public void toggleCardLock() {
        final boolean lock = isLockRequest();
        final Action action = lock ? Action.LOCK_CARD : Action.UNLOCK_CARD;
        final CardDetailRequest request = lock ? CardDetailRequest.CARD_LOCK : CardDetailRequest.CARD_UNLOCK;
        if (view != null) {
            view.onDetailRequestStarted(request);
        }
        launch((scope, continuation) ->
                CardBlockCoroutineKt.CardBlockCoroutine(lock, this, request, cardId, action.name(), continuation));
    }

    /**
     * Without a request id the user is asked to verify first. The request sent after the
     * verification (the NFC token state change) is not written yet.
     */
    public void unlockNfcToken() {
        if (requestId == null || requestId.isEmpty()) {
            requestVerification(Action.NFC_TOKEN_UNLOCK);
        }
    }

    /**
     * Without a request id the user is asked to verify first. The digital-only activation sent
     * after the verification is not written yet.
     */
    public void enableDigitalOnly() {
        if (requestId == null || requestId.isEmpty()) {
            requestVerification(Action.ENABLE_CARD_DIGITAL_ONLY);
        }
    }

    /**
     * Without a request id the user is asked to verify first; after the verification the card is
     * activated in the wallet. The request id is cleared on both outcomes.
     */
    public void enableCardNfc() {
        if (requestId == null || requestId.isEmpty()) {
            requestVerification(Action.ENABLE_CARD_NFC);
            return;
        }
        requestId = "";
        if (view != null) {
            view.onDetailRequestStarted(CardDetailRequest.NFC_ACTIVATION);
        }
        boolean activated = false;
        if (wallet != null && card != null && card.getWalletCardId() != null) {
            try {
                wallet.activateCard(String.valueOf(card.getWalletCardId()));
                activated = true;
            } catch (AuthException e) {
                activated = false;
            }
        }
        if (activated) {
            launchRequest(CardDetailRequest.NFC_ACTIVATION);
        } else if (view != null) {
            view.onDetailRequestFailed(CardDetailRequest.NFC_ACTIVATION);
        }
    }

    /** Disables the card's tokenisation (CardRemovalCoroutine). */
    public void disableCardNfc() {
        if (view != null) {
            view.onDetailRequestStarted(CardDetailRequest.NFC_DEACTIVATION);
        }
        launch((scope, continuation) -> CardRemovalCoroutineKt.cardRemovalCoroutine(this, continuation));
    }

    /** Tells the view the card's tokenisation state again. */
    public void requestNfcActivation() {
        if (view != null && card != null && card.getCardProfile() != null) {
            view.onTokenisationState(resolveTokenisationState(card.getCardProfile(), card.isTokenizationTriggered()));
        }
    }

    /**
     * A triggered tokenisation that is not enabled yet is ongoing; an enabled one can be
     * deactivated; an active card whose profile allows NFC payments can be activated.
     */
    public CardTokenisationState resolveTokenisationState(final CardProfile profile,
                                                          final boolean isTokenisationTriggered) {
        if (card == null) {
            return CardTokenisationState.NONE;
        }
        if (card.isTokenizationEnabled()) {
            return CardTokenisationState.READY_FOR_DEACTIVATION;
        }
        if (isTokenisationTriggered) {
            return CardTokenisationState.ACTIVATION_ONGOING;
        }
        if (profile.isNfcPaymentWithBSCard() && profile.getContractState()) {
            return CardTokenisationState.READY_FOR_ACTIVATION;
        }
        return CardTokenisationState.NONE;
    }

    /** Removes the card from the wallet (CardRemovalCoroutine disables its tokenisation). */
    public void removeHceCard(final Context context) {
        disableCardNfc();
    }

    /** DeleteCardAction: prepareDelete, then the view shows the CARD_DELETE request. */
    public void deleteCard() {
        launch(new DeleteCardAction(this));
    }

    /** Drops the card's wallet credential and its stored record before the delete is shown. */
    public void prepareDelete() {
        cardInfo = null;
        cardBalances = null;
        getDatabase().getCardsDao().deleteCard(cardId);
    }

    public void showCardSummary() {
        if (view != null && card != null) {
            view.onCardSelected(card);
        }
    }

    private void requestVerification(final Action action) {
        if (view != null && card != null) {
            view.onActionRequested(action, cardId, card.getName(), card.getCardType());
        }
    }

    private void launch(final Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block) {
        BuildersKt.launch(ViewModelScopesKt.getViewModelScope(this), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, block);
    }
}
