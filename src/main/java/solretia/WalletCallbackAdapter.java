/*
 * Each WalletCallback event becomes exactly one listener call. Wallet handles are wrapped in a new
 * WalletFacade, and cancellation is reported through onSuccess rather than as a failure. Every
 * StatusWrapper goes through the same RpcError.fromSdkError conversion.
 */
package solretia;

/**
 * Forwards WalletCallback events to an RpcSessionListener and drops the extra argument. StatusWrapper
 * errors are converted with RpcError.fromSdkError.
 */
public class WalletCallbackAdapter implements WalletCallback {
  final RpcSession owner;
  final RpcSessionListener callback;

  WalletCallbackAdapter(final RpcSession owner,
                        final RpcSessionListener callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onError(final StatusWrapper welvivikError, final Object extra) {
    callback.onFailure(RpcError.fromSdkError(welvivikError));
  }

  @Override
  public void onWallet(final SessionHandle3 wallet, final Object extra) {
    // Each onWallet event creates a fresh WalletFacade, which delegates its calls to the given
    // handle.
    callback.onWalletReady(new WalletFacade(wallet));
  }

  @Override
  public void onCredentialsRequired(AnimationKind reason, final StatusWrapper welvivikError, final Object extra) {
    // The reason is passed through unchanged, while the status is converted as in onError.
    callback.onCredentialsRequired(reason, RpcError.fromSdkError(welvivikError));
  }

  @Override
  public void onCancel(final Object extra) {
    // A cancel reaches the listener as a success, with no error value.
    callback.onSuccess();
  }

  @Override
  public void onAsyncRequest(final AsyncRequestType asyncRequestType, final Object extra) {
    callback.onAsyncRequestStarted(asyncRequestType);
  }

  @Override
  public void onAsyncRequestError(final AsyncRequestType asyncRequestType, final StatusWrapper welvivikError, final Object extra) {
    callback.onAsyncRequestFailed(asyncRequestType, RpcError.fromSdkError(welvivikError));
  }

  @Override
  public void onAuthMethod(final EntryKey entryKey, final Object extra) {
    callback.onAuthMethodSelected(entryKey);
  }

  @Override
  public void onAuthMethodError(final EntryKey entryKey, final Level2 errorReason, final String detail, final Object extra) {
    // Only entryKey and errorReason reach the listener; the detail string is not passed on, just
    // like extra.
    callback.onLocalAuthFailed(entryKey, errorReason);
  }
}
