package solretia;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataResponseV2;
import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.network.model.RestCard;

import java.util.List;

/**
 * The view side of the wallet dashboard. Presenter types from WalletDashboardPresenter describe
 * the errors and loading kinds it shows.
 */
public interface DashboardView2 extends Releasable {
    void showLoading();

    void showContent();

    void showEmpty();

    /**
     * Sets a tab's enabled and selected state together in one call.
     */
    void setTabState(final int tab, final boolean enabled, final boolean selected);

    void openIntent(Intent intent, final String action);

    void showEnrollmentData(CardEnrollmentDataResponseV2 enrollmentData, final RestCard card);

    void showError(final WalletDashboardPresenter.DashboardErrorInfo error);

    void showLoadingType(final WalletDashboardPresenter.DashboardLoadingType type);

    void showMessage(final String message);

    /**
     * Each batch of transactions comes with the operationId it belongs to.
     */
    void showTransactions(final String operationId, final List<CardTransaction> transactions);

    void showBalances(final List<CardBalance> list);

    /**
     * The view receives both the previous and the new list, so it can work out the difference
     * itself.
     */
    void showDiff(final List<OperationResult> oldList, final List<OperationResult> newItems);

    void setEnabled(final boolean isEnabled);

    void hideLoading();

    /** Covers the dashboard with a loader showing the given message (wallet sync progress). */
    void showFullScreenLoading(final int messageRes);

    void hideContent();

    void showRefreshing();

    void hideRefreshing();

    void scheduleLoyaltySnackbar();

    void showItems(final List<CardItem2> items);

    void requestCodePopover();

    void clearInput();

    void showProgress();

    void hideProgress();

    void showDialog();

    void hideDialog();

    void openCardVerification(final String issuerCardId);

    void onScreenShown();

    void enableActions();

    void requestRemoveCard();

    void refreshScreen();

    LifecycleOwner getPresenterState();

    EventParams getNavigator();

    void scrollToCard(final int position);

    void onCardUpdated(final String cardId);

    void clearErrors();

    void showLastDigits(final String lastDigits);

    void onThemeChanged();

    /** Opens card enrollment (NFC onboarding) once the card list says the cards are enrollable. */
    void navigateToEnrollment();

    /** Opens the pending card verification instead of enrollment. */
    void navigateToVerification();

    /** A card of the dashboard list was chosen (also replayed after PIN login). */
    void onCardClicked(CardItem2 card);

    /** Pairing with the bank was activated. */
    void onPairingCompleted();
}
