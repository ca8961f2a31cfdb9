package solretia;

import bank.telvoro.mobilepay.network.model.SendMoneyConfirmRequestV2;
import bank.telvoro.mobilepay.network.model.SendMoneyConfirmResponseV2;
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
}
