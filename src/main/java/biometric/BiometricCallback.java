/*
 * Turns BiometricPrompt outcomes into SessionCallback calls. It runs on the prompt's HandlerThread
 * and posts every report to the handler that BiometricAuth built on its calling thread. On success
 * it decrypts with the cipher from the result through the auth's CipherHandler and delivers the
 * bytes in a CipherProvider via onPrepared. A missing crypto object or cipher, or a decryption
 * error, is reported as FAILED. Errors map to BiometricError values, except the negative button
 * with a linked node, which reports onRemoved instead; both error and success handling quit the
 * HandlerThread afterwards.
 */
package biometric;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.biometric.BiometricPrompt;

import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import app.async.ViewUtil;
import app.codec11.AccessRequest;
import app.codec11.CipherProvider;
import app.codec11.KeyHolder;
import app.crypto.keystore.StoreException;
import app.prompt2.BiometricError;
import app.prompt2.SessionCallback;

public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {

  /**
   * Source of the CipherHandler for decryption and the node passed back with every report.
   */
  private final BiometricAuth auth;

  /**
   * Target for every SessionCallback report, so reports run on the looper BiometricAuth chose
   * rather than on the prompt thread.
   */
  private final Handler handler;

  private final SessionCallback callback;

  /**
   * Quit by this callback once an error or success has been handled.
   */
  private final HandlerThread thread;

  private static int callbackStateA;

  private static int callbackStateB = 1;

  private static char[] callbackChars = {};

  /**
   * Only args is used; it holds this callback and the SessionCallback to notify.
   */
  public static Object dispatchRemoved(Object[] args, int salt, int negatedSalt, int identity) {
    return notifyAuthCanceled(args);
  }

  BiometricCallback(BiometricAuth auth, Handler handler, SessionCallback callback,
      HandlerThread thread) {
    this.auth = auth;
    this.handler = handler;
    this.callback = callback;
    this.thread = thread;
  }

  @Override
  public final void onAuthenticationError(int errorCode, CharSequence sequence) {
    BiometricError error;
    int step = callbackStateB + 79;
    callbackStateA = step % 128;
    ViewUtil.isReady();
    if (step % 2 != 0) {
      int failure = 65 / 0;
    }
    // Hardware, processing, storage, vendor and system-cancel errors become UNAVAILABLE; both
    // lockouts become LOCKED_OUT; missing enrollment or credential becomes FAILED, as does any
    // unlisted code.
    switch (errorCode) {
    case BiometricPrompt.ERROR_HW_UNAVAILABLE:
    case BiometricPrompt.ERROR_UNABLE_TO_PROCESS:
    case BiometricPrompt.ERROR_NO_SPACE:
    case BiometricPrompt.ERROR_CANCELED:
    case BiometricPrompt.ERROR_VENDOR:
    case BiometricPrompt.ERROR_HW_NOT_PRESENT:
      error = BiometricError.UNAVAILABLE;
      break;
    case BiometricPrompt.ERROR_TIMEOUT:
      error = BiometricError.TIMEOUT;
      int timeoutStep = callbackStateB + 83;
      callbackStateA = timeoutStep % 128;
      int timeoutParity = timeoutStep % 2;
      break;
    case BiometricPrompt.ERROR_LOCKOUT:
    case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
      error = BiometricError.LOCKED_OUT;
      break;
    case BiometricPrompt.ERROR_USER_CANCELED:
      error = BiometricError.CANCELED;
      break;
    case BiometricPrompt.ERROR_NO_BIOMETRICS:
    case BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL:
      error = BiometricError.FAILED;
      break;
    case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
      // With a linked node, the negative button hands over to it: onRemoved is posted, and error
      // stays null so no onFinished follows.
      if (auth.getLinked() != null) {
        handler.post(() -> dispatchRemoved(new Object[] {this, callback}, -593337257, 593337257,
            System.identityHashCode(this)));
        error = null;
        break;
      }
      error = BiometricError.CANCELED;
      break;
    default:
      error = BiometricError.FAILED;
    }

    if (error != null) {
      int notifyStep = callbackStateB + 33;
      callbackStateA = notifyStep % 128;
      final BiometricError captured = error;
      handler.post(() -> {
        int postStep = callbackStateB + 71;
        callbackStateA = postStep % 128;
        int postParity = postStep % 2;
        callback.onFinished(captured, auth);
        int doneStep = callbackStateA + 75;
        callbackStateB = doneStep % 128;
        int doneParity = doneStep % 2;
      });
      if (notifyStep % 2 != 0) {
        throw null;
      }
    }
    // quitSafely stops the prompt thread after its pending messages drain; the reports above go to
    // a different looper, so they are unaffected.
    thread.quitSafely();
  }

  /**
   * Calls onRemoved on the SessionCallback in args[1] with the auth node of the BiometricCallback
   * in args[0].
   */
  private static Object notifyAuthCanceled(Object[] args) {
    BiometricCallback source = (BiometricCallback) args[0];
    SessionCallback target = (SessionCallback) args[1];
    int step = callbackStateA + 3;
    callbackStateB = step % 128;
    int parity = step % 2;
    target.onRemoved(source.auth);
    int next = callbackStateB + 113;
    callbackStateA = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return null;
  }

  @Override
  public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
    int entry = callbackStateA + 85;
    callbackStateB = entry % 128;
    int entryParity = entry % 2;
    try {
      ViewUtil.isReady();
      BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
      if (crypto != null) {
        final Cipher cipher = crypto.getCipher();
        try {
          if (cipher != null) {
            // Decrypts with the cipher the prompt authenticated; the bytes are captured for the
            // posted report and wrapped in a KeyHolder.
            final byte[] bytes = auth.provider.getProvider().decrypt(cipher);
            ViewUtil.isReady();
            handler.post(() -> {
              // The CipherProvider is tagged as a BIOMETRIC access, stamped with the current time,
              // and given a null last argument.
              callback.onPrepared(new CipherProvider(AccessRequest.Kind.BIOMETRIC, new Date(),
                  new KeyHolder(bytes), null), auth);
              int step = callbackStateA + 115;
              callbackStateB = step % 128;
              if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
              }
            });
          } else {
            // A crypto object without a cipher cannot be decrypted, so it is reported as FAILED.
            ViewUtil.isReady();
            handler.post(() -> {
              int step = callbackStateB + 13;
              callbackStateA = step % 128;
              if (step % 2 != 0) {
                callback.onFinished(BiometricError.FAILED, auth);
                throw null;
              }
              callback.onFinished(BiometricError.FAILED, auth);
              int next = callbackStateB + 61;
              callbackStateA = next % 128;
              int parity = next % 2;
            });
          }
        } catch (IllegalBlockSizeException | BadPaddingException | StoreException
            | IllegalArgumentException e) {
          // Decryption failures, keystore errors and illegal arguments all report FAILED rather
          // than propagating.
          ViewUtil.isReady();
          handler.post(() -> {
            int step = callbackStateB + 73;
            callbackStateA = step % 128;
            int branch = 46;
            if (step % 2 != 0) branch = 42;
            switch (branch) {
            case 46:
              callback.onFinished(BiometricError.FAILED, auth);
              break;
            default:
              callback.onFinished(BiometricError.FAILED, auth);
              int failure = 39 / 0;
            }
          });
        }
      } else {
        int step = callbackStateA + 9;
        callbackStateB = step % 128;
        int parity = step % 2;
        // A success without a crypto object gives no cipher to decrypt with and is reported as
        // FAILED.
        ViewUtil.isReady();
        handler.post(() -> {
          int postStep = callbackStateB + 103;
          callbackStateA = postStep % 128;
          int postParity = postStep % 2;
          callback.onFinished(BiometricError.FAILED, auth);
          int doneStep = callbackStateA + 61;
          callbackStateB = doneStep % 128;
          if (doneStep % 2 != 0) {
            return;
          }
          int failure = 45 / 0;
        });
        if (parity == 0) {
          throw null;
        }
      }
    } finally {
      // The finally block quits the thread on every path through this method, including
      // exceptions.
      thread.quitSafely();
    }
  }

  /**
   * A single rejected attempt reports nothing; the prompt stays open, and a later error or success
   * decides the outcome.
   */
  @Override
  public final void onAuthenticationFailed() {
    int step = callbackStateB + 9;
    callbackStateA = step % 128;
    int parity = step % 2;
  }
}
