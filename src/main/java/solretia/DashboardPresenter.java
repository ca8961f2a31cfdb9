package solretia;

import android.content.Intent;
import android.os.Bundle;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.model.OpenIDIdentityClaimSource;
import bank.telvoro.mobilepay.network.model.OpenIdRequest;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.pairing.PairingActivationService;
import bank.telvoro.mobilepay.service.session.SessionService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the home dashboard (LoyaltyCardsFragment). It keeps the card carousel in line with
 * the bank's card list and the wallet's digitized cards, loads balance and transactions of the
 * selected card through WalletDashboardPresenter, activates cards for NFC payments and finishes
 * the OpenID pairing that the dashboard launches.
 */
public class DashboardPresenter extends WalletDashboardPresenter<DashboardView2> {
    private static final String ARG_CARD_ID = "DashboardPresenter.ARG_STRING_CARD_ID";
    private static final String ARG_START_REASON = "DashboardPresenter.ARG_INT_START_REASON";

    /** Same state values CardSyncHelper gives its wrappers: 4 = card, 6 = secure virtual card. */
    private static final int STATE_CARD = 4;
    private static final int STATE_SECURE_VIRTUAL_CARD = 6;

    private final CardSyncHelper cardWrappers = ServiceLocator.get(CardSyncHelper.class);
    private final PrefsService prefsService = ServiceLocator.get(PrefsService.class);
    private final CardDao3 cardsDao = ServiceLocator.get(DatabaseService.class).getDatabaseConfig().getCardsDao();

    /** The bank's card list as last stored; refreshWallet reads it back from the database. */
    private List<RestCard> cardList = new ArrayList<>();
    /** The carousel items in adapter order. */
    private final List<CardItem2> cards = new ArrayList<>();
    private final List<OperationResult> walletInfoItems = new ArrayList<>();
    private final List<OperationResult> cardInfoItems = new ArrayList<>();

    private WalletFacade wallet;
    private String selectedCardId;
    private int startReason;
    private boolean nfcActivationPending;
    /** Set while the OpenID login of a pairing is on its way; PairingCallback clears it. */
    private OpenIdRequest openIdRequest;
    /** The SCA signature of the last authorisation, kept for the card activation that follows. */
    private String scaSignature;

    /**
     * The arguments that handleArguments reads back: the card to select (may be null) and why the
     * dashboard was opened.
     */
    public static Bundle createArguments(final String cardId, final int startReason) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_CARD_ID, cardId);
        arguments.putInt(ARG_START_REASON, startReason);
        return arguments;
    }

    @Override
    public void initialize(Bundle arguments, Bundle savedInstanceState) {
        super.initialize(arguments, savedInstanceState);
        handleArguments(arguments);
    }

    /** A null bundle keeps the current selection. */
    public void handleArguments(final Bundle arguments) {
        if (arguments == null) {
            return;
        }
        if (arguments.containsKey(ARG_CARD_ID)) {
            selectedCardId = arguments.getString(ARG_CARD_ID);
        }
        startReason = arguments.getInt(ARG_START_REASON, startReason);
    }

    @Override
    public void onWalletAttached(final WalletFacade wallet) {
        this.wallet = wallet;
        walletComponent.setListener(this);
        refreshWallet(wallet);
        reloadCards(wallet);
    }

    /** Only the wallet this presenter holds is dropped; the carousel keeps its last items. */
    @Override
    public void onWalletDetached(final WalletFacade wallet) {
        if (this.wallet == wallet) {
            this.wallet = null;
        }
    }

    @Override
    public String getSelectedCardId() {
        return selectedCardId;
    }

    /** The wallet delivered when the screen starts: show what is stored, then ask the bank. */
    public void handleWallet(final WalletFacade wallet) {
        onWalletAttached(wallet);
    }

    public void reloadWallet(final WalletFacade wallet) {
        this.wallet = wallet;
        refreshWallet(wallet);
    }

    /**
     * Fetches the card list from the bank for the current session level. CardsCallback stores it,
     * refreshes the wallet, routes to enrollment and hides the progress again.
     */
    public void reloadCards(final WalletFacade wallet) {
        this.wallet = wallet;
        final boolean mediumSession = ServiceLocator.get(SessionService.class).isMediumSession();
        getView().showProgress();
        requestCards(mediumSession, new CardsCallback(this, mediumSession, wallet));
    }

    /** Card list reload after a screen that may have changed cards (medium session only). */
    public void refreshCardList() {
        if (wallet != null) {
            reloadCards(wallet);
        }
    }

    /** Reload after a failed or unresolved launch. */
    public void refreshDashboard() {
        if (wallet != null) {
            refreshWallet(wallet);
            reloadCards(wallet);
        } else {
            getView().refreshScreen();
        }
    }

    /**
     * Rebuilds the carousel from the stored bank cards and the wallet's digitized cards, the way
     * CardSyncHelper pairs them: by wallet card id, one extra item per secure virtual card, and a
     * digitized card without a bank record on its own.
     */
    public void refreshWallet(final WalletFacade wallet) {
        this.wallet = wallet;
        cardList = cardsDao.getAll();
        final Map<String, CredentialWrapper> credentials = wallet == null
                ? Collections.<String, CredentialWrapper>emptyMap() : wallet.getCards();
        final List<CredentialWrapper> unmatched = new ArrayList<>(credentials.values());
        cards.clear();
        for (RestCard restCard : cardList) {
            CredentialWrapper credential = null;
            for (CredentialWrapper candidate : unmatched) {
                if (restCard.getWalletCardId() != null
                        && restCard.getWalletCardId().toString().equals(candidate.getSessionId())) {
                    credential = candidate;
                    break;
                }
            }
            unmatched.remove(credential);
            CardItem2 item = new CardItem2(credential, restCard, null, null);
            if (credential == null) {
                item.setState(STATE_CARD);
            }
            cards.add(item);
            if (restCard.containsSecureVirtualCard()) {
                CardItem2 virtualItem = new CardItem2(null, restCard, restCard.getVirtualCardName(), null);
                virtualItem.setState(STATE_SECURE_VIRTUAL_CARD);
                cards.add(virtualItem);
            }
        }
        for (CredentialWrapper credential : unmatched) {
            cards.add(new CardItem2(credential, null, null, null));
        }
        if (cards.isEmpty()) {
            getView().showEmpty();
        } else {
            getView().showItems(new ArrayList<>(cards));
        }
    }

    /** Enrolled cards make the wallet enrolled; the bank is then told about the wallet. */
    private void updateWallet(final WalletFacade wallet, final boolean enrolled) {
        prefsService.setWalletEnrolled(enrolled);
        if (enrolled) {
            enrollWalletToBank(wallet);
        }
    }

    /** A tap-and-pay status change alters card states, so the carousel is rebuilt. */
    public void updateTapAndPayStatus(final WalletFacade wallet) {
        refreshWallet(wallet);
    }

    /** Null for a position outside the carousel, e.g. -1 when nothing is centred. */
    public CardItem2 getCardAt(final int position) {
        if (position < 0 || position >= cards.size()) {
            return null;
        }
        return cards.get(position);
    }

    /** Positions past the last card (or before the first) snap back onto a card. */
    public int mapToCardPosition(final int adapterPosition) {
        if (cards.isEmpty()) {
            return adapterPosition;
        }
        return Math.max(0, Math.min(adapterPosition, cards.size() - 1));
    }

    /**
     * The centred card becomes the selected one. A blocked card gets both tabs disabled and loads
     * nothing; otherwise transactions are loaded, and the balance where the bank offers one.
     */
    public void onCardSelected(final int position, final Card card, final boolean isDefault, final boolean isBlocked) {
        selectedCardId = card.getCardId();
        final RestCard restCard = card.getRestCard();
        final boolean balancePossible = !isBlocked && card.isRequestCardBalancePossible();
        getView().setTabState(position, balancePossible, !isBlocked && restCard != null);
        if (isBlocked || restCard == null) {
            return;
        }
        if (balancePossible) {
            loadCardBalance(restCard);
        }
        loadCardTransactions(restCard, card.getSecureVirtualCardName() != null);
    }

    /** After PIN login for a clicked card the click is replayed on the card at that position. */
    public void onCardClicked(final int position) {
        final CardItem2 card = getCardAt(position);
        if (card != null) {
            getView().onCardClicked(card);
        }
    }

    /** The active card chosen on the dashboard: it becomes the selection and is loaded again. */
    public void handleCard(final String cardId) {
        selectedCardId = cardId;
        refresh();
    }

    /**
     * Pull-to-refresh of the selected card: its ids leave the "already requested" sets so that
     * balance and transactions are fetched again.
     */
    public void refresh() {
        final CardItem2 card = findCard(selectedCardId);
        if (card == null || card.getRestCard() == null) {
            getView().hideRefreshing();
            return;
        }
        final RestCard restCard = card.getRestCard();
        getBalanceRequestedCardIds(this).remove(restCard.getIssuerCardId());
        getTransactionsRequestedCardIds(this).remove(restCard.getIssuerCardId());
        getView().showLoadingType(DashboardLoadingType.TOP_BAR_REFRESHING);
        if (card.isRequestCardBalancePossible()) {
            loadCardBalance(restCard);
        }
        loadCardTransactions(restCard, card.getSecureVirtualCardName() != null);
    }

    /** A card changed elsewhere: its data is fetched again and the carousel rebuilt. */
    public void updateCard(final String cardId) {
        getBalanceRequestedCardIds(this).remove(cardId);
        getTransactionsRequestedCardIds(this).remove(cardId);
        if (wallet != null) {
            refreshWallet(wallet);
        }
    }

    /**
     * Add card: remembers whether this is the first card (to become the default one) and fetches
     * the card list, whose callback routes to enrollment when a card can be enrolled.
     */
    public void requestAddCard(final boolean isFirstLoad) {
        prefsService.setFirstEnrolledCardDefault(isFirstLoad);
        if (wallet != null) {
            reloadCards(wallet);
        }
    }

    /** Push provisioning continues with the stored card list straight into enrollment. */
    public void continueProvisioning(final boolean enable) {
        prefsService.setFirstEnrolledCardDefault(enable);
        if (checkCardsEnrollable(cardList)) {
            prefsService.setEnrollmentTimestamp(new Date());
            getView().navigateToEnrollment();
        } else if (wallet != null) {
            reloadCards(wallet);
        }
    }

    public void onSignatureReceived(final String signature) {
        scaSignature = signature;
    }

    /** Activates the given card for NFC payments in the current wallet. */
    public void startCardActivation(final String cardId) {
        selectedCardId = cardId;
        if (wallet != null) {
            activateCard(wallet, cardId);
        }
    }

    /** The card action the view confirmed: NFC activation of the selected card. */
    public void onCardAction(final WalletFacade wallet) {
        this.wallet = wallet;
        activateCard(wallet, selectedCardId);
    }

    public boolean isNfcActivationPending() {
        return nfcActivationPending;
    }

    /**
     * A card without a wallet card id has nothing to activate and is reported as a failed
     * activation, as is an AuthException from the wallet.
     */
    private void activateCard(final WalletFacade wallet, final String cardId) {
        final CardItem2 card = findCard(cardId);
        if (card == null || card.getRestCard() == null || card.getRestCard().getWalletCardId() == null) {
            getView().showError(DashboardErrorInfo.REQUEST_CARD_NFC_ACTIVATION_FAILED);
            return;
        }
        nfcActivationPending = true;
        getView().showLoadingType(DashboardLoadingType.FULL_SCREEN_NFC_ACTIVATION_LOADING);
        try {
            wallet.activateCard(card.getRestCard().getWalletCardId().toString());
            refreshWallet(wallet);
        } catch (AuthException e) {
            getView().showError(DashboardErrorInfo.REQUEST_CARD_NFC_ACTIVATION_FAILED);
        } finally {
            nfcActivationPending = false;
            scaSignature = null;
            getView().hideLoading();
        }
    }

    /**
     * Result of the bank's login screen for pairing. Null (cancelled or failed) is a failed
     * pairing; otherwise its tokens are verified with the backend and PairingCallback reports back.
     */
    public void handleAuthResponse(final Intent intent, final OpenIDIdentityClaimSource claimSource) {
        if (intent == null) {
            getView().showError(DashboardErrorInfo.REQUEST_PAIRING_FAILED);
            return;
        }
        final PairingActivationService service = ServiceLocator.get(PairingActivationService.class);
        getView().showLoadingType(DashboardLoadingType.FULL_SCREEN_PAIRING);
        openIdRequest = service.buildOpenIdRequest(intent, claimSource);
        service.requestOpenIdLogin(openIdRequest, new PairingCallback(this, claimSource));
    }

    /** The pairing screen could not be launched. */
    public void handlePairingError(final Exception exception) {
        openIdRequest = null;
        getView().showError(DashboardErrorInfo.REQUEST_PAIRING_FAILED);
    }

    /** The user closed an info item: it leaves its list (wallet or card level) and the rest is shown. */
    public void updateInfoTypes(final OperationResult item, final boolean walletLevel) {
        (walletLevel ? walletInfoItems : cardInfoItems).remove(item);
        getView().showDiff(new ArrayList<>(walletInfoItems), new ArrayList<>(cardInfoItems));
    }

    public void onNotificationsShown(final WalletFacade wallet) {
        this.wallet = wallet;
        getView().showDiff(new ArrayList<>(walletInfoItems), new ArrayList<>(cardInfoItems));
    }

    private CardItem2 findCard(final String cardId) {
        if (cardId == null) {
            return null;
        }
        for (CardItem2 card : cards) {
            if (cardId.equals(card.getCardId())) {
                return card;
            }
        }
        return null;
    }

    /** A bank card that allows tokenization and is not digitized or triggered yet. */
    private boolean checkCardsEnrollable(final List<RestCard> restCards) {
        for (RestCard card : restCards) {
            if (card.isTokenizationEnabled() && !card.isTokenizationTriggered() && card.getWalletCardId() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * The issuer card id of the first card of the list waiting for server verification (the one
     * hasPendingVerification finds); null when none waits. The view opens its verification.
     */
    public String getPendingVerificationCardId() {
        final List<String> enrolledIds = prefsService.getEnrolledCardIds();
        for (RestCard card : cardList) {
            if (card.getWalletCardId() != null && enrolledIds.contains(card.getWalletCardId().toString())) {
                return card.getIssuerCardId();
            }
        }
        return null;
    }

    /**
     * Outcome of enrolling a card into the wallet (RestCardCallback, after HceCardHelper.enrollCard):
     * success reloads the wallet's cards, failure is shown as a failed NFC activation of the card.
     */
    public void onCardResult(final boolean success, final RestCard card) {
        getView().hideLoading();
        if (!success) {
            getView().showError(DashboardErrorInfo.REQUEST_CARD_NFC_ACTIVATION_FAILED);
        } else if (wallet != null) {
            refreshWallet(wallet);
        }
    }

    /** A card of the list whose wallet card id is among the ids enrolled for server verification. */
    private boolean hasPendingVerification() {
        final List<String> enrolledIds = prefsService.getEnrolledCardIds();
        for (RestCard card : cardList) {
            if (card.getWalletCardId() != null && enrolledIds.contains(card.getWalletCardId().toString())) {
                return true;
            }
        }
        return false;
    }

    // Accessors for CardsCallback and PairingCallback.

    static CardSyncHelper getCardWrappers(DashboardPresenter presenter) {
        return presenter.cardWrappers;
    }

    static void refreshWallet(DashboardPresenter presenter, WalletFacade wallet) {
        presenter.refreshWallet(wallet);
    }

    static boolean checkCardsEnrollable(DashboardPresenter presenter, List<RestCard> restCards) {
        return presenter.checkCardsEnrollable(restCards);
    }

    static List<RestCard> getCardList(DashboardPresenter presenter) {
        return presenter.cardList;
    }

    static boolean hasPendingVerification(DashboardPresenter presenter) {
        return presenter.hasPendingVerification();
    }

    static PrefsService getPrefsService(DashboardPresenter presenter) {
        return presenter.prefsService;
    }

    static void updateWallet(DashboardPresenter presenter, WalletFacade wallet, boolean enrolled) {
        presenter.updateWallet(wallet, enrolled);
    }

    static void setOpenIdRequest(DashboardPresenter presenter, OpenIdRequest request) {
        presenter.openIdRequest = request;
    }
}
