package solretia;

import androidx.lifecycle.LifecycleOwner;

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken;
import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardPaymentLimit;
import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.network.model.RestCard;

import java.util.List;

/**
 * The secure virtual card's detail screen as SecureVirtualCardDetailPresenter and its callbacks
 * drive it (OneTimeTokenCardFragment): the card and its one-time tokens, balance, transactions
 * and limit, the steps of a token request, and the card's removal.
 */
public interface CardView3 extends Releasable {

    /** The screen's lifecycle, which the transactions repository follows. */
    LifecycleOwner getScreenFragment();

    void showCardTokens(RestCard parentRestCard, List<OneTimeToken> cardTokens);

    void showTokenDetails(List<OneTimeToken> oneTimeTokens, OneTimeToken newOneTimeToken, RestCard parentRestCard);

    /** The card can't be shown: the screen closes. */
    void closeWithMessage();

    void onCardDeleted();

    void showMessage(String cardName);

    /** The token request needs the user's confirmation: the verifier data to sign with the PIN. */
    void showTitle(String verifierData);

    void showScreenTitle(int titleRes);

    /** No load is pending any more. */
    void onRetry();

    void showBalance(CardBalance cardBalance);

    void showTransactions(List<CardTransaction> cardTransactions);

    void showPaymentLimit(CardPaymentLimit paymentLimit);

    void showTokenRequest(SecureVirtualCardDetailPresenter.OTTCardDetailRequest request);

    /** The card's balance can't be asked for. */
    void showError();

    void showGenerationAllowed(boolean allowed);

    void showLoading();

    void hideLoading();
}
