/*
 * Receives payment-template results for a PaymentArgumentsFactory. Loaded and updated lists both
 * take the same path: they are copied into the owner's stored templates and shown on the owner's
 * view. A failure shows a load-failed message instead.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;

import java.util.ArrayList;
import java.util.List;

public class PaymentTemplatesListener implements TemplateListener {

    final PaymentArgumentsFactory owner;

    PaymentTemplatesListener(final PaymentArgumentsFactory this$0)
    {
        owner = this$0;
    }

    @Override
    public void onTemplatesLoaded(List<P2PPaymentTemplate> templates)
    {
        // The new ArrayList copies the list, so later changes to the caller's list don't alter the
        // stored templates. The view is then given the stored copy, read back from the owner.
        PaymentArgumentsFactory.setTemplates(owner, new ArrayList<>(templates));
        owner.getView().showTemplates(PaymentArgumentsFactory.getTemplates(owner));
    }

    @Override
    public void onTemplatesUpdated(List<P2PPaymentTemplate> templates) {
        PaymentArgumentsFactory.setTemplates(owner, new ArrayList<>(templates));
        owner.getView().showTemplates(PaymentArgumentsFactory.getTemplates(owner));
    }

    @Override
    public void onFailure()
    {
        // On failure the stored templates stay as they were; only a message is shown.
        owner.getView().showMessage(ResourceIds81.templatesLoadFailed);
    }

}
