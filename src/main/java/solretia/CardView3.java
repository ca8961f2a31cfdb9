/*
 * Callbacks for a card detail screen. They switch loading and error states, show card data such as
 * balance, payment limit, transactions and one-time tokens, and set titles. They also report
 * whether token generation is allowed and signal closing or card deletion. getScreenFragment
 * exposes a LifecycleOwner so callers can tie observation to the screen's lifecycle.
 */
package solretia;

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken;
import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardPaymentLimit;
import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.network.model.RestCard;

import java.util.List;

public interface CardView3 extends BaseView {
    void showLoading();

    void hideLoading();

    void showError();

    void showPaymentLimit(final CardPaymentLimit paymentLimit);

    void showTokenRequest(final SecureVirtualCardDetailPresenter.OTTCardDetailRequest request);

    void showMessage(final String message);

    void showTransactions(final List<CardTransaction> transactions);

    void showTokenDetails(final List<OneTimeToken> old, final OneTimeToken ots, final RestCard card);

    void showGenerationAllowed(final boolean refreshing);

    void onRetry();

    void showBalance(final CardBalance balance);

    void showCardTokens(final RestCard card, final List<OneTimeToken> tokens);

    void showScreenTitle(final int step);

    void showTitle(final String title);

    void closeWithMessage();

    androidx.lifecycle.LifecycleOwner getScreenFragment();

    void onCardDeleted();
}
