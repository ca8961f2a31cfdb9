/*
 * Adapts Android's fingerprint AuthenticationCallback to a FingerprintListener, passing error,
 * help and failure calls through unchanged. On success, the crypto object is taken from the
 * platform result by ResultUtils, wrapped by CryptoWrapper and delivered inside a new
 * FingerprintResult.
 */
package solretia;

import android.hardware.fingerprint.FingerprintManager;

public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
  final FingerprintListener listener;

  FingerprintCallback(FingerprintListener listener) {
    this.listener = listener;
  }

  @Override
  public void onAuthenticationError(int errMsgId, CharSequence errString) {
    listener.onAuthenticationError(errMsgId, errString);
  }

  @Override
  public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    listener.onAuthenticationHelp(helpMsgId, helpString);
  }

  @Override
  public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
    listener.onAuthenticationSucceeded(new FingerprintResult(CryptoWrapper.wrap(ResultUtils.getCryptoObject(result))));
  }

  @Override
  public void onAuthenticationFailed() {
    listener.onAuthenticationFailed();
  }
}
