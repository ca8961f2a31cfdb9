package solretia;

// The wallet SDK's asynchronous requests a session reports through RpcSessionListener.onAsyncRequestStarted /
// onAsyncRequestFailed, written from its callers (CardVerificationFragment updates, enables and disables an
// authentication method, PinEntryFragment2 verifies the PIN, PaymentAuthFragment authorizes a payment, refreshes
// the payment data or the card).
public enum AsyncRequestType {
    PIN_VERIFICATION,
    ENABLE_METHOD,
    DISABLE_METHOD,
    UPDATE_METHOD,
    PAYMENT,
    REFRESH,
    CARD
}
