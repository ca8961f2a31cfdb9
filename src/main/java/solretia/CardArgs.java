package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.model.RestCard;

/**
 * Presenter of the card rename screen (RenameCardFragment): the card named by the arguments is
 * read from the stored cards and shown; a new name is stored on the card and the screen finishes.
 */
public class CardArgs extends BasePresenter<CardCallback> {
    private static final String ARG_CARD_ID = "CardArgs.ARG_STRING_CARD_ID";

    private String cardId;
    private RestCard card;

    public static Bundle argsFor(final String cardId) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_CARD_ID, cardId);
        return bundle;
    }

    @Override
    public void onViewStateRestored(final Bundle arguments, final Bundle savedInstanceState) {
        super.onViewStateRestored(arguments, savedInstanceState);
        if (arguments != null) {
            cardId = arguments.getString(ARG_CARD_ID);
        }
    }

    @Override
    public void setView(final CardCallback view) {
        super.setView(view);
        if (card == null && cardId != null) {
            card = getCardsDao().findByNumber(cardId);
        }
        if (card != null) {
            view.onCard(card);
        }
    }

    public RestCard getCard() {
        return card;
    }

    /** Stores the name on the card; without a loaded card the screen says it can't be renamed. */
    public void renameCard(final String name) {
        if (card == null) {
            requireView().onCode(R.string.rename_card_unavailable);
            return;
        }
        getCardsDao().updateName(cardId, name);
        card.setCardName(name);
        requireView().onFinished();
    }

    private static CardDao3 getCardsDao() {
        return ServiceLocator.get(DatabaseService.class).getDatabaseConfig().getCardsDao();
    }
}
