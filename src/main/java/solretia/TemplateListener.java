package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

import java.util.List;

/**
 * Receives payment templates from P2PPaymentTemplateAccessProvider: first the stored ones, then
 * the list fetched from the backend, or a failure when the fetch went wrong.
 */
public interface TemplateListener {
    void onTemplatesLoaded(List<P2PPaymentTemplate> templates);

    void onTemplatesUpdated(List<P2PPaymentTemplate> templates);

    void onFailure();
}
