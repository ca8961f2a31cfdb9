package solretia;

/**
 * Completion callback WalletFacade.initialize hands to the wallet SDK: it passes the outcome of the SDK's
 * registration on to the caller's Callback2 unchanged. Written from its caller (WalletFacade), in the form of
 * WalletCallbackAdapter.
 */
public class FacadeCallback implements Callback2 {
  final WalletFacade owner;
  final Callback2 callback;

  FacadeCallback(final WalletFacade owner, final Callback2 callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void onSuccess() {
    callback.onSuccess();
  }

  @Override
  public void onError(final StatusWrapper error) {
    callback.onError(error);
  }
}
