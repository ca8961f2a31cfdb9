package solretia;

/**
 * Forwards WalletCallback events to a BaseController2 and drops the extra argument. StatusWrapper
 * errors are converted with RpcError.fromSdkError.
 */
public class WalletCallbackAdapter implements WalletCallback {
  final RpcSession owner;
  final BaseController2 callback;

  WalletCallbackAdapter(final RpcSession owner,
                        final BaseController2 callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onError(final StatusWrapper welvivikError, final Object extra) {
    callback.onError(RpcError.fromSdkError(welvivikError));
  }

  @Override
  public void onWallet(final SessionHandle3 wallet, final Object extra) {
    // Every onWallet call wraps the handle in a new WalletFacade, so separate calls never share a
    // facade.
    callback.onWallet(new WalletFacade(wallet));
  }

  @Override
  public void onCredentialsRequired(AnimationKind reason, final StatusWrapper welvivikError, final Object extra) {
    callback.onCredentialsRequired(reason, RpcError.fromSdkError(welvivikError));
  }

  @Override
  public void onCancel(final Object extra) {
    callback.onCancel();
  }

  @Override
  public void onAsyncRequest(final AsyncRequestType asyncRequestType, final Object extra) {
    callback.onAsyncRequest(asyncRequestType);
  }

  @Override
  public void onAsyncRequestError(final AsyncRequestType asyncRequestType, final StatusWrapper welvivikError, final Object extra) {
    callback.onAsyncRequestError(asyncRequestType, RpcError.fromSdkError(welvivikError));
  }

  @Override
  public void onAuthMethod(final EntryKey entryKey, final Object extra) {
    callback.onAuthMethod(entryKey);
  }

  @Override
  public void onAuthMethodError(final EntryKey entryKey, final Level2 errorReason, final String detail, final Object extra) {
    // Only entryKey and errorReason reach the callback; detail is not passed on.
    callback.onAuthMethodError(entryKey, errorReason);
  }
}
