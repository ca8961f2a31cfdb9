package solretia;

// Completion callback of an SDK operation: success, or the error as the public StatusWrapper; written from its
// callers and implementors (app.session9.SessionController$4/$5, app.license.*, AnalyticsCallback,
// CardActionCallback, RestCardCallback, LogoutCallback).
public interface Callback2 {
    void onSuccess();

    void onError(StatusWrapper error);
}
