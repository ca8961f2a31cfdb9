package solretia;

// How a request ended, written from its callers (app.request.c$2, ParamsBuilder4), in the order of c$2's cases.
public enum Callback11 {
    SUCCESS,
    FAILURE,
    CANCELLED,
    TIMEOUT
}
