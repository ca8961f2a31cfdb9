/*
 * Declares the display calls for a payment card screen: card details, empty and unsupported
 * states, saved state, progress and errors. Implementations must also meet the Releasable
 * contract.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.CardType;
import bank.telvoro.mobilepay.network.model.UnsupportedReason;

public interface PaymentCardView extends Releasable {

    void showCardDetails(final String maskedPanNumber, final String cardHolder,
                     final String expiredDate, final String bankName, final String bankLogo,
                     CardType cardType);

  void showEmpty();

  void clearCard();

  void setCardSaved(String cardLogo, boolean b);

  void hideProgress();
    void showError(final int errorMessageRes);

  void showUnsupported(UnsupportedReason unsupportedReason);

    void showProgress();
}
