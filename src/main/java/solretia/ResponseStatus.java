package solretia;

// Outcome of a wallet SDK response, written from its caller: app.loader3.ResponseStatusOrdinalMap gives switch
// cases 1, 2 and 3 to ACCEPTED, REJECTED and FAILED, in that order.
public enum ResponseStatus {
    ACCEPTED,
    REJECTED,
    FAILED
}
