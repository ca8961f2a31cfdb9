package solretia;

import android.content.Intent;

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

    void hideContent();

    void showRefreshing();

    void hideRefreshing();

    void showRetry();

    void showItems(final List<CardItem2> items);

    void hideError();

    void clearInput();

    void showProgress();

    void hideProgress();

    void showDialog();

    void hideDialog();

    void showTitle(final String value);

    void disableActions();

    void enableActions();

    void navigateBack3();

    void refreshScreen();

    PresenterState getPresenterState();

    EventParams getNavigator();

    void showCount(final int value);

    void showHint(final String value);

    void clearErrors();

    void showWarning(final String warning);

    void setVisibility2(final int mode);

    void dismiss();
}
