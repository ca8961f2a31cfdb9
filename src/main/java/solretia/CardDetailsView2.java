package solretia;

import bank.telvoro.mobilepay.network.model.PlasticCardDetails;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.model.UnsupportedReason;

/**
 * The plastic card's details screen as CardDetailsPresenter and CardDetailsCallback drive it: the
 * card, then its payment secrets once the user has confirmed the request with the PIN.
 */
public interface CardDetailsView2 extends Releasable {

    /** A load started; the title shows the given message. */
    void showError(int titleRes);

    /** No load is pending any more. */
    void reload();

    void showRestCard(RestCard restCard);

    void showPlasticCardDetails(PlasticCardDetails plasticCardDetails);

    void showDetailRequest(CardDetailsPresenter.ShowPlasticCardDetailRequest request);

    /** The request needs the user's confirmation: the verifier data to sign with the PIN. */
    void showMessage(String verifierData);

    /** The confirmation was refused: a new one is asked for. */
    void showLoading();

    void showUnsupported(UnsupportedReason unsupportedReason);
}
