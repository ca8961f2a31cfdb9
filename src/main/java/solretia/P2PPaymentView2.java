package solretia;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.network.model.UnsupportedReason;

import java.util.List;

/**
 * The amount step of a card-to-card transfer (P2PPaymentFragment, presented by
 * SendMoneyAddAmountPresenter): the sender card with its balance, the cards to choose from,
 * validation errors and the routes to the next step.
 */
public interface P2PPaymentView2 extends Releasable {

    void showError(int message, Object... args);

    void showCardBalance(CardItem data, boolean hasMoreCards);

    void showCardsDialog(List<CardItem> cards);

    void showUnsupported(UnsupportedReason reason);

    void showPaymentProcess(P2PPaymentProcess paymentProcess, List<P2PPaymentTemplate> paymentTemplates);

    void showPaymentScreen(P2PPaymentProcess paymentProcess);

    void showMessage();

    /**
     * Where a card's balance stands: being loaded, loaded, failed, or not to be requested.
     */
    enum CardBalanceState {
        LOADING,
        OK,
        ERROR,
        FORBIDDEN
    }

    /**
     * One card the money can be sent from, with its balances (the card's own currency first) and
     * the currency the user entered. getBalance gives the balance in that currency, or the first
     * one when the card has none in it.
     */
    final class CardItem {
        private final Card card;
        private List<CardBalance> balances;
        private CardBalanceState balanceState;
        private String currency;

        public CardItem(final Card card, final List<CardBalance> balances, final CardBalanceState balanceState,
                        final String currency) {
            this.card = card;
            this.balances = balances;
            this.balanceState = balanceState;
            this.currency = currency;
        }

        public static Card cardOf(final CardItem item) {
            return item.card;
        }

        public Card getCard() {
            return card;
        }

        public CardBalance getBalance() {
            if (balances == null || balances.isEmpty()) {
                return null;
            }
            for (CardBalance balance : balances) {
                if (currency != null && currency.equalsIgnoreCase(balance.getCurrency())) {
                    return balance;
                }
            }
            return balances.get(0);
        }

        public void setCardBalances(final List<CardBalance> balances) {
            this.balances = balances;
        }

        public CardBalanceState getBalanceState() {
            return balanceState;
        }

        public void setBalanceState(final CardBalanceState balanceState) {
            this.balanceState = balanceState;
        }

        public void setCurrency(final String currency) {
            this.currency = currency;
        }
    }
}
