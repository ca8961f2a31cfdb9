package solretia;

// The answer a PaymentCallback gives at a payment's finalization (null: no answer), written from its callers
// (app.audio.PaymentHandler passes it back to the payment flow, app.loader3.LoaderHelper turns a null one into a
// NO_RESPONSE decision); nothing reads anything from it.
public final class RawResponse {
}
