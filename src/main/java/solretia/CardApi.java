package solretia;

import bank.telvoro.mobilepay.network.model.EncryptedPinV2;
import bank.telvoro.mobilepay.network.model.PlasticCardDetailsRequestV2;
import bank.telvoro.mobilepay.network.model.PlasticCardDetailsResponseV2;
import bank.telvoro.mobilepay.network.model.SendMoneyConfirmRequestV2;
import bank.telvoro.mobilepay.network.model.SendMoneyConfirmResponseV2;
import bank.telvoro.mobilepay.network.model.ShowPinRequestV2;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.DeviceIdService;

import retrofit2.Call;

/**
 * Card requests of the bank's backend that name this app instance by its key hash: each builds
 * the request body from its arguments and returns the call for the caller to enqueue.
 */
public final class CardApi {

    private CardApi() {
    }

    /**
     * Confirms a card-to-card payment with the SCA signature the user gave.
     */
    public static Call<SendMoneyConfirmResponseV2> confirmSendMoney(final String paymentId, final String scaSignature) {
        return ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .confirmSendMoney(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), paymentId,
                        new SendMoneyConfirmRequestV2(scaSignature));
    }

    /**
     * Asks for the payment secrets of a plastic card, encrypted for the given key, with the SCA
     * signature the user gave.
     */
    public static Call<PlasticCardDetailsResponseV2> getPlasticCardDetails(final String cardId, final String encryptionKey,
                                                                         final String scaSignature) {
        return ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .getPlasticCardDetails(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), cardId,
                        new PlasticCardDetailsRequestV2(encryptionKey, scaSignature));
    }

    /**
     * Asks for a card's PIN, encrypted with the PIN encryption key of the request, with the SCA
     * signature the user gave.
     */
    public static Call<EncryptedPinV2> showPin(final String cardId, final ShowPinRequestV2 request,
                                               final String scaSignature) {
        return ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                .showPin(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), cardId,
                        new ShowPinRequestV2(request.getKeyCheckValue(), request.getEncryptedPinEncryptionKey(), scaSignature));
    }
}
