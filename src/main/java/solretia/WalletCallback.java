package solretia;

/**
 * The wallet SDK's session callback (SessionFacade and its ServiceController report to it). Each call carries the
 * extra object given when the session was made. Written from WalletCallbackAdapter, the app's implementation; the SDK
 * side also names it SessionConfig (WalletAwareActivity, SessionFacade).
 */
public interface WalletCallback {
    void onError(StatusWrapper error, Object extra);

    void onWallet(SessionHandle3 wallet, Object extra);

    void onCredentialsRequired(AnimationKind reason, StatusWrapper error, Object extra);

    void onCancel(Object extra);

    void onAsyncRequest(AsyncRequestType asyncRequestType, Object extra);

    void onAsyncRequestError(AsyncRequestType asyncRequestType, StatusWrapper error, Object extra);

    void onAuthMethod(EntryKey entryKey, Object extra);

    void onAuthMethodError(EntryKey entryKey, Level2 reason, String detail, Object extra);
}
