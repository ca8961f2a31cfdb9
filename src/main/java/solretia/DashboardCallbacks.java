package solretia;

import bank.telvoro.mobilepay.network.model.RestCard;

/**
 * Actions from the dashboard's card list rows (OneTimeTokenCardViewHolder, CardItemAddView);
 * LoyaltyCardsFragment handles them.
 */
public interface DashboardCallbacks {
    /** A card row was clicked: the card's details open. */
    void onCardAction(RestCard card);

    /** The add-card row was clicked. */
    void onAddCardClicked();
}
