/*
 * A successful response with a body shows the payment result, using the fragment's payment
 * process. Any other response, or a transport error, becomes an error string resource from the
 * fragment's status service.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.APIError;
import bank.telvoro.mobilepay.network.model.P2PCardToCardPayment;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of a card-to-card payment to the presenter's view.
 */
public class P2PPaymentCallback extends CallbackAdapter<P2PCardToCardPayment> {
    @Override
    public void onSuccess(Call<P2PCardToCardPayment> call, Response<P2PCardToCardPayment> response) {
        // A successful status with a null body counts as a failure, and the error body is parsed
        // into an APIError to choose the message.
        if (response.isSuccessful() && response.body() != null) {
            owner.requireView().onCardToCardResult(SendMoneyRecipientFragment.getPaymentProcess(owner), response.body());
        } else {
            APIError apiError = ServiceLocator.get3(SecureRestClientProvider.class)
                    .parseApiError(response.errorBody());
            owner
                    .requireView()
                    .onStatusChanged(SendMoneyRecipientFragment.getStatusService(owner).getErrorStringRes(apiError));
        }
    }

    final SendMoneyRecipientFragment owner;

    P2PPaymentCallback(final SendMoneyRecipientFragment owner) {
        super();
        this.owner = owner;
    }

    /**
     * A transport failure has no response, so null is passed instead of a parsed APIError.
     */
    @Override
    public void onError(Call<P2PCardToCardPayment> call, Throwable t) {
        owner.requireView().onStatusChanged(SendMoneyRecipientFragment.getStatusService(owner).getErrorStringRes(null));
    }
}
