package solretia;

/**
 * What the app's wallet session (RpcSession) reports to the screen or component that opened it. RpcSession hands each
 * wallet-SDK callback to its listener through WalletCallbackAdapter, with SDK errors turned into RpcError. Written from
 * its implementations (HceActivityCallback, RpcWalletComponent) and WalletCallbackAdapter; its callers also name it
 * BaseController and BaseController2.
 */
public interface RpcSessionListener {
    void onFailure(RpcError error);

    void onWalletReady(WalletFacade wallet);

    void onCredentialsRequired(AnimationKind reason, RpcError error);

    void onSuccess();

    void onAsyncRequestStarted(AsyncRequestType type);

    void onAsyncRequestFailed(AsyncRequestType type, RpcError error);

    void onAuthMethodSelected(EntryKey entryKey);

    void onLocalAuthFailed(EntryKey entryKey, Level2 reason);
}
