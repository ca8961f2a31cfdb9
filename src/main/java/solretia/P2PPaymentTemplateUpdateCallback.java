package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.repository.P2PPaymentTemplateAccessProvider;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Answer to renaming one payment template: on success the stored template takes the new receiver
 * name, and the template from the backend goes to the listener. A failed call or an answer
 * without a template is reported as an error.
 */
public class P2PPaymentTemplateUpdateCallback extends ResponseHandler<P2PPaymentTemplate> {
    final P2PPaymentTemplateAccessProvider provider;
    final P2PPaymentTemplate template;
    final PaymentListener listener;

    public P2PPaymentTemplateUpdateCallback(final P2PPaymentTemplateAccessProvider provider,
                                      final P2PPaymentTemplate template, final PaymentListener listener) {
        this.provider = provider;
        this.template = template;
        this.listener = listener;
    }

    @Override
    public void onSuccessAsync(final Call<P2PPaymentTemplate> call, final Response<P2PPaymentTemplate> response) {
        if (response.isSuccessful() && response.body() != null) {
            P2PPaymentTemplateAccessProvider.templateDaoOf(provider).rename(template.getPaymentTemplateId(), template.getReceiverName());
        }
    }

    @Override
    public void onSuccessCore(final Call<P2PPaymentTemplate> call, final Response<P2PPaymentTemplate> response) {
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            listener.onError();
        }
    }

    @Override
    public void onFailureCore(final Call<P2PPaymentTemplate> call, final Throwable t) {
        Logger8.error(t, "payment template update: call failed", new Object[0]);
    }

    @Override
    public void onFailureAsync(final Call<P2PPaymentTemplate> call, final Throwable t) {
        listener.onError();
    }
}
