package solretia;

// The outcome of a successful contactless payment that PaymentCallback.onSuccess hands over, written from its
// implementors (app.audio.PaymentCallbackStub, wallet.ServiceEventListener); neither reads anything from it.
public final class TransactionInfo {
}
