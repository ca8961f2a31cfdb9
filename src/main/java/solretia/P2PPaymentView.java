/*
 * Callbacks that a payment screen implements so a caller can drive its loading, template display,
 * errors, form reset, submission and success; it also extends Releasable.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

public interface P2PPaymentView extends Releasable {

    void showLoading();

    void setLoading(final boolean toggle);

    void showTemplate(final P2PPaymentTemplate payPayload);

    void showError();

    void clearForm();

    void onSubmit();

    void showSuccess();

}
