/*
 * Declares the screen operations a card view offers: binding a card, showing balance, title,
 * messages, errors, counts and progress, animating the balance, and opening PIN, menu and detail
 * screens.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.RestCard;

/**
 * Implementations must also meet the Releasable contract.
 */
public interface CardView2 extends Releasable {

    void refresh4();

    void bindCard(final ThreeDsAuthRecord cardCardManager, final RestCard restCard);
    void openCardDetails();
    void showBalance(final CardBalance balance);
    void showTitle(final String value);
    void animateBalance(final long currentTime, final float alpha);
    void showMessage(final String text);
    void showQuickActions();
    void hideProgress();
    void resetState();
    void showMenu();
    void showError(final String value);
    void dismiss();

    void showPinScreen();
    void hideKeyboard();

    void showEmptyState();
    void showProgress();
    void showCardCount(final int lockedMinutes);
}
