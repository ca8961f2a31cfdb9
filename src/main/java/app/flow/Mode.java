package app.flow;

// How a payment flow ended, written from its callers (error.LoadException, session7.SessionState,
// channel.ViewRecord, audio.PaymentHandler).
public enum Mode {
    DEFAULT,
    TIMEOUT,
    CANCELLED
}
