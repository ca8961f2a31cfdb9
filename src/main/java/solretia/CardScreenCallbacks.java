/*
 * Declares the callbacks a card screen implements, so that loaded card data, request progress,
 * tokenisation, click-to-pay and payment states, and user prompts can be pushed into it.
 * isRootScreen is the only method that returns an answer to the caller; all others return nothing.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardConnection;
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataResponseV2;
import bank.telvoro.mobilepay.network.model.CardProfile;
import bank.telvoro.mobilepay.network.model.CardState;
import bank.telvoro.mobilepay.network.model.CardType;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.network.model.RestCard;

import java.util.List;

public interface CardScreenCallbacks {

    void hideNfcCard();

    void showInfoSnackbar();

    void showContent();

    void hideBalance();

    void showNfcCardPan(String nfcCardPan);

    void showTitle(int titleRes);

    void resetView();

    boolean isRootScreen();

    /**
     * The profile and its three flags arrive in one call, so the screen can act on all of them
     * together.
     */
    void onProfileLoaded(CardProfile profile, boolean showOnboarding, boolean showAddCard, boolean showNotifications);

    void onEnrollmentLoaded(CardEnrollmentDataResponseV2 enrollment, RestCard card);

    void onCardSelected(RestCard card);

    void onBalancesLoaded(List<CardBalance> balances);

    void onConnectionsLoaded(List<CardConnection> connections);

    void onDefaultCardCandidates(List<Card> defaultCardCandidates);

    void onPaymentTemplatesLoaded(List<P2PPaymentTemplate> templates);

    void onBalanceLoaded(CardBalance balance);

    void showHelpline(CardMaskInfo helplineInfo);

    void onActionRequested(CardDetailViewModel.Action action, String id, String status, CardType type);

    /**
     * These five calls each take the same CardDetailRequest, so the screen can track loading,
     * start, completion and failure per request; the interface itself fixes no order among them.
     */
    void showRequestLoading(CardDetailViewModel.CardDetailRequest request);

    void onDetailRequestStarted(CardDetailViewModel.CardDetailRequest request);

    void onDetailRequestCompleted(CardDetailViewModel.CardDetailRequest request);

    void onDetailRequestFailed(CardDetailViewModel.CardDetailRequest request);

    void hideRequestLoading(CardDetailViewModel.CardDetailRequest request);

    void onTokenisationState(CardDetailViewModel.CardTokenisationState state);

    void onClickToPayState(CardDetailViewModel.ClickToPayState state);

    void onPaymentResult(CredentialWrapper credential, WalletFacade wallet);

    /**
     * Reports an outcome as a success flag with a reason and a separate text meant for the user.
     */
    void onResult(boolean success, String reason, String userMessage);

    /**
     * Only the last four digits and the card type are passed for the block confirmation.
     */
    void confirmCardBlock(String last4Digits, CardType cardType);

    /**
     * The card's name and last digits are Strings; its design, state and type are typed values.
     */
    void onCardStateChanged(String cardName, String cardPanLastDigits, CardDesignLoader cardDesignLoader, CardState state, CardType type);

    void onItemsLoaded(List<Banner2> items);
}
