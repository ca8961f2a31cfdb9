/*
 * Handles the result of a balance request for one card item on the send-money amount screen. Each
 * callback sets the item's balance state to LOADING, OK or ERROR. It then re-runs the presenter's
 * argument creation if this item's card is the selected one, and republishes the presenter's card
 * item list so observers redraw. On success the balances are ordered by the card's currency, and
 * an empty response or an empty ordered result both count as ERROR.
 */
package solretia;

import android.text.TextUtils;

import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.RestCard;

import java.util.List;

import solretia.P2PPaymentView2.CardItem;

public class CardBalanceCallback2 extends RemoteCallback<CardBalance> {

  final SendMoneyAddAmountPresenter viewModel;
  final CardItem cardData;
  final RestCard restCard;

  CardBalanceCallback2(final SendMoneyAddAmountPresenter viewModel, final CardItem cardData,
                final RestCard restCard) {
    this.viewModel = viewModel;
    this.cardData = cardData;
    this.restCard = restCard;
  }

  /**
   * Does nothing when the presenter has no selected card. Otherwise it compares card ids with
   * TextUtils.equals, which is null-tolerant and also treats two null ids as a match.
   */
  private void refreshIfSelected(final CardItem item) {
    if (SendMoneyAddAmountPresenter.selectedCardOf(viewModel) == null) {
      return;
    }
    if (TextUtils.equals(item.getCard().getCardId(), SendMoneyAddAmountPresenter.selectedCardOf(viewModel).getCardId())) {
      SendMoneyAddAmountPresenter.triggerCreateArguments(viewModel);
    }
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {
    // The isLoading flag is not read, so every call marks the item LOADING.
    cardData.setBalanceState(P2PPaymentView2.CardBalanceState.LOADING);
    refreshIfSelected(cardData);
    // The same list object is set again, so observers are notified even though only an item inside
    // it changed.
    SendMoneyAddAmountPresenter.cardItemsLiveDataOf(viewModel).setValue(SendMoneyAddAmountPresenter.cardItemsOf(viewModel));
  }

  @Override
  public void onSuccess(List<CardBalance> response) {
    if (!response.isEmpty()) {
      // The card's own currency from restCard decides the order, and the result may be empty.
      final List<CardBalance> byCurrency = CardBalances.orderByCurrency(
              response, restCard.getCurrency()
      );
      if (!byCurrency.isEmpty()) {
        cardData.setCardBalances(byCurrency);
        cardData.setBalanceState(P2PPaymentView2.CardBalanceState.OK);
        // The currency shown is the presenter's selected currency, not restCard's currency.
        cardData.setCurrency(SendMoneyAddAmountPresenter.selectedCurrencyOf(viewModel));
      } else {
        // The log message is assembled in a char array where each entry is XOR-derived from one
        // set earlier, so the order of assignments matters. It is logged with no arguments before
        // the item is marked ERROR.
        Object[] args = new Object[0];
        char[] chars = new char[42];
        chars[7] = (char) (0x466b ^ 0x4607);
        chars[6] = (char) (chars[7] ^ 0xd);
        chars[41] = (char) (chars[7] ^ 0x4d);
        chars[9] = (char) (chars[6] ^ 0xf);
        chars[14] = (char) (chars[41] ^ 0x44);
        chars[34] = (char) (chars[14] ^ 4);
        chars[15] = (char) (chars[6] ^ 0x10);
        chars[33] = (char) (chars[41] ^ 0x43);
        chars[8] = (char) (chars[9] ^ 0xf);
        chars[3] = (char) (chars[33] ^ 6);
        chars[16] = (char) (chars[33] ^ 0x17);
        chars[13] = (char) (chars[3] ^ 0x16);
        chars[32] = (char) (chars[13] ^ 0x52);
        chars[24] = (char) (chars[15] ^ 4);
        chars[10] = (char) (chars[9] ^ 0xd);
        chars[31] = (char) (chars[9] ^ 1);
        chars[28] = (char) (chars[7] ^ 8);
        chars[17] = (char) (chars[3] ^ 1);
        chars[35] = (char) (chars[10] ^ 0xf);
        chars[23] = (char) (chars[13] ^ 6);
        chars[25] = (char) (chars[24] ^ 7);
        chars[30] = (char) (chars[23] ^ 0x1a);
        chars[0] = (char) (chars[34] ^ 2);
        chars[38] = (char) (chars[6] ^ 2);
        chars[37] = (char) (chars[31] ^ 1);
        chars[11] = (char) (chars[13] ^ 0x17);
        chars[18] = (char) (chars[0] ^ 0x10);
        chars[4] = (char) (chars[23] ^ 0x54);
        chars[2] = (char) (chars[34] ^ 0x13);
        chars[21] = (char) (chars[32] ^ 0x52);
        chars[27] = (char) (chars[30] ^ 0xb);
        chars[19] = (char) (chars[27] ^ 0x11);
        chars[22] = (char) (chars[4] ^ 0x45);
        chars[1] = (char) (chars[16] ^ 0x14);
        chars[12] = (char) (chars[15] ^ 0x51);
        chars[26] = (char) (chars[30] ^ 0);
        chars[36] = (char) (chars[3] ^ 5);
        chars[20] = (char) (chars[36] ^ 0x41);
        chars[40] = (char) (chars[3] ^ 0x17);
        chars[5] = (char) (chars[40] ^ 0x11);
        chars[29] = (char) (chars[14] ^ 0x45);
        chars[39] = (char) (chars[18] ^ 0x16);
        Logger8.log(new String(chars).intern(), args);
        cardData.setBalanceState(P2PPaymentView2.CardBalanceState.ERROR);
      }
    } else {
      // An empty response is marked ERROR without logging.
      cardData.setBalanceState(P2PPaymentView2.CardBalanceState.ERROR);
    }
    // This runs after every branch has set the state, so argument creation and the republished
    // list both see the final state.
    refreshIfSelected(cardData);
    SendMoneyAddAmountPresenter.cardItemsLiveDataOf(viewModel).setValue(SendMoneyAddAmountPresenter.cardItemsOf(viewModel));
  }

  @Override
  public void onError() {
    cardData.setBalanceState(P2PPaymentView2.CardBalanceState.ERROR);
    refreshIfSelected(cardData);
    SendMoneyAddAmountPresenter.cardItemsLiveDataOf(viewModel).setValue(SendMoneyAddAmountPresenter.cardItemsOf(viewModel));
  }

}
