package solretia;

import bank.telvoro.mobilepay.network.model.P2PCardToCardPayment;
import bank.telvoro.mobilepay.network.model.P2PPaymentProcess;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key/value parameters of one analytics event, in insertion order. put returns this instance so
 * calls chain; clone gives an independent copy for each analytics backend.
 */
public final class EventParams implements Cloneable {
    private static final String ERROR_KEY = "error";
    private final LinkedHashMap<String, Object> values;

    private EventParams(LinkedHashMap<String, Object> values) {
        this.values = values;
    }

    public static EventParams create() {
        return new EventParams(new LinkedHashMap<>());
    }

    public EventParams put(String key, String value) {
        values.put(key, value);
        return this;
    }

    public EventParams putNumber(String key, Number value) {
        values.put(key, value);
        return this;
    }

    /**
     * Only the parts the process reports as set are added. The template id is added only when a
     * template was used.
     */
    public EventParams putPaymentProcess(final P2PPaymentProcess paymentProcess) {
        if (paymentProcess.isPaymentAmountSet()) {
            Double amount = paymentProcess.getPaymentAmount().getAmount();
            putNumber(bKq.a(1668), amount);
            String currency = paymentProcess.getPaymentAmount().getCurrency();
            put(bKq.a(1669), currency);
        }
        if (paymentProcess.isRecipientCardSet()) {
            String paymentType = paymentProcess.isRecipientTemplateUsed()
                    ? bKq.a(1670)
                    : bKq.a(1671);
            put(bKq.a(1672), paymentType);
            if (paymentProcess.isRecipientTemplateUsed()) {
                putNumber(bKq.a(1673), paymentProcess.getPaymentTemplate().getPaymentTemplateId());
            }
        }
        return this;
    }

    /**
     * Amount, currency and both card brands must be present. Amount and brands are stored as their
     * toString.
     */
    public EventParams putCardTransfer(final P2PCardToCardPayment payment) {
        String amount = payment.getAmount().toString();
        put(bKq.a(1664), amount);
        put(bKq.a(1665), payment.getCurrencyCode());
        String payBrand = payment.getSenderCardInfo().getCardBrand().toString();
        put(bKq.a(1666), payBrand);
        String recBrand = payment.getReceiverCardInfo().getCardBrand().toString();
        put(bKq.a(1667), recBrand);
        return this;
    }

    public EventParams putError(String message) {
        values.put(ERROR_KEY, message);
        return this;
    }

    public Map<String, Object> toMap() {
        return new LinkedHashMap<>(values);
    }

    @Override
    public EventParams clone() {
        return new EventParams(new LinkedHashMap<>(values));
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
