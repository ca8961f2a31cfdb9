/*
 * Handles the reply to a plastic-card-details call for a presenter. Both success and error first
 * clear the presenter's secrets and end by calling its showLoading. On success, the returned
 * secrets payload is shown; failing that, the crypto key and SCA signature are nulled when the
 * response calls for a key reset; otherwise the general detail request is shown.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.PlasticCardDetailsResponseV2;

import retrofit2.Call;
import retrofit2.Response;

public class CardDetailsCallback extends CallbackAdapter<PlasticCardDetailsResponseV2> {
    final CardDetailsPresenter presenter;

    CardDetailsCallback(CardDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Call<PlasticCardDetailsResponseV2> call, Response<PlasticCardDetailsResponseV2> response) {
        CardDetailsPresenter.clearSecrets(this.presenter);
        // All three checks are needed: a successful status with no body or no payload falls
        // through to the key-reset test instead of being shown.
        if (response.isSuccessful() && response.body() != null && response.body().getCardPaymentSecretsPayload() != null) {
            this.presenter.requireView().showPlasticCardDetails(response.body().getCardPaymentSecretsPayload());
        } else if (CardMapper3.requiresKeyReset(response)) {
            CardDetailsPresenter.setCryptoKey(this.presenter, null);
            CardDetailsPresenter.setScaSignature(this.presenter, null);
            this.presenter.requireView().showLoading();
        } else {
            this.presenter.requireView().showDetailRequest(CardDetailsPresenter.ShowPlasticCardDetailRequest.GENERAL);
        }
        CardDetailsPresenter.showLoading(this.presenter);
    }

    @Override
    public void onError(Call<PlasticCardDetailsResponseV2> call, Throwable t) {
        CardDetailsPresenter.clearSecrets(this.presenter);
        this.presenter.requireView().showDetailRequest(CardDetailsPresenter.ShowPlasticCardDetailRequest.GENERAL);
        CardDetailsPresenter.showLoading(this.presenter);
    }
}
