/*
 * Relays payment events from an EventSink2 to the view model's listener. Amount, currency,
 * receiver name and card number pass through unchanged, and message codes go to showMessage.
 */
package solretia;

public class PaymentCallbackAdapter implements EventSink2 {
    final SendMoneyConfirmViewModel host;

    PaymentCallbackAdapter(final SendMoneyConfirmViewModel host) {
        this.host = host;
    }

    @Override
    public void handleMessage(String paymentAmount, String paymentCurrency, String receiverName, String receiverCardPan) {
        // The listener is fetched on each call, so whichever listener the view model holds at that
        // moment receives the event.
        this.host.getListener().handleMessage(paymentAmount, paymentCurrency, receiverName, receiverCardPan);
    }

    @Override
    public void handleEvent(String paymentAmount, String paymentCurrency, String receiverName, String receiverCardPan) {
        this.host.getListener().handleEvent(paymentAmount, paymentCurrency, receiverName, receiverCardPan);
    }

    @Override
    public void handleCode(int messageRes) {
        this.host.getListener().showMessage(messageRes);
    }
}
