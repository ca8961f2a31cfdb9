/*
 * Serves as AuthPrompt's SessionLoader listener: it holds the prompt, the context and the caller's
 * value given to authenticate. onError creates a new CancellationSignal, stores it on the prompt
 * and launches the prompt's launcher, which is what lets AuthPrompt.getCancelToken return a token.
 * onResult forwards the SessionHandle to dispatchCallback, and when the prompt resolves a
 * WalletListener, that listener gets an onError carrying an EventWrapper built from the handle.
 */
package app.auth3;

import android.content.Context;
import android.os.CancellationSignal;

import app.access.EventWrapper;
import app.auth2.WalletListener;
import app.session.SessionHandle;

import solretia.Token2;

public final class Starter
  implements SessionLoader.Listener
{
  /**
   * Counters kept modulo 128, with phase starting at 1; they are only read for parity or to derive
   * each other.
   */
  private static int dispatchCount;
  
  private static int phase = 1;
  
  private AuthPrompt prompt;
  
  private Context context;
  
  /**
   * The P value from AuthPrompt.authenticate, passed through unchanged to launcher.launch.
   */
  private Object value;
  
  /**
   * Expects args[0] to be the Starter and args[1] the SessionHandle; the three int parameters are
   * not read.
   */
  public static Object dispatchCallback(Object[] paramArrayOfObject, int paramInt1, int paramInt2, int paramInt3)
  {
    Starter localStarter = (Starter) paramArrayOfObject[0];
    SessionHandle localSessionHandle = (SessionHandle) paramArrayOfObject[1];
    int selfHash = System.identityHashCode(localStarter);
    int orMask = 0x8daa1c63 ^ selfHash | 0x8daa1c63 & selfHash;
    int notOrMask = (orMask | 0xffffffff) & ~(orMask & ~0);
    int orInverted = ~selfHash & ~0 | selfHash & 0 | 0x8daa1c63;
    int orInvertedMask = orInverted & 0x4b501913 | orInverted ^ 0x4b501913;
    int firstSum = 137196271 - ~-(-((notOrMask & 0x42500110 | 0x42500110 ^ notOrMask) * 576)) - 1
        - ~-(-((~orInvertedMask & ~0 | orInvertedMask & 0 | 0x9001803) * 576)) - 1 + 872571904;
    int selfHashAgain = System.identityHashCode(localStarter);
    int highBits = selfHashAgain ^ 0x33412000 | selfHashAgain & 0x33412000;
    int invertedHash = ~selfHashAgain;
    int invertedMask = 0x48b8df87 & invertedHash | 0x48b8df87 ^ invertedHash;
    int clearedMask = ~invertedMask & ~0 | invertedMask & 0;
    int mergedMask = 0x33412000 & clearedMask | clearedMask ^ 0x33412000;
    int complement = ~(selfHashAgain & ~0) & (selfHashAgain | 0xffffffff);
    int complementMask = complement & 0x848ec879 | complement ^ 0x848ec879;
    int clearedComplement = ~complementMask & ~0 | complementMask & 0;
    int partialSum = -503777653 - ~((highBits & 0x88c801 | highBits ^ 0x88c801) * 614) - 1
        - ~((mergedMask & clearedComplement | mergedMask ^ clearedComplement) * -1228) - 1;
    int invertedCopy = 0 & selfHashAgain | invertedHash & ~0;
    int negatedMask = ~(invertedCopy & 0x7bf9ff87 | 0x7bf9ff87 ^ invertedCopy);
    int upperMask = 0xb7472078 & invertedHash | invertedHash ^ 0xb7472078;
    int combinedMask = upperMask & 0x848ec879 | upperMask ^ 0x848ec879;
    int negatedCombined = (combinedMask | 0xffffffff) & ~(combinedMask & ~0);
    int scaledTerm = (negatedMask & negatedCombined | negatedMask ^ negatedCombined) * 614;
    int secondSum = (partialSum & scaledTerm) + (scaledTerm | partialSum);
    // A listener is reported to only if callbackFor finds one; the same listener is then resolved
    // again through dispatch and given an EventWrapper with Token2.kind1 and the string that
    // SessionHandle.isStart returns for the handle.
    if (AuthPrompt.callbackFor(localStarter.prompt) != null)
    {
      ((WalletListener) AuthPrompt.dispatch(new Object[] { localStarter.prompt }, 255871593, -255871593, (int) System.currentTimeMillis()))
        .onError(new EventWrapper(Token2.kind1,
        (String) SessionHandle.isStart(new Object[] { localSessionHandle }, 881357095, -881357094, System.identityHashCode(localSessionHandle))));
      int next = phase + 33;
      dispatchCount = next % 128;
      int parity = next % 2;
    }
    return null;
  }
  
  /**
   * Package-private; AuthPrompt.authenticate creates one per call.
   */
  Starter(AuthPrompt paramAuthPrompt, Context paramContext, Object paramObject)
  {
    prompt = paramAuthPrompt;
    context = paramContext;
    value = paramObject;
  }
  
  @Override
  public final void onError(String paramString)
  {
    // A fresh signal per call means getCancelToken never wraps a signal that an earlier attempt
    // already canceled.
    prompt.cancellationSignal = new CancellationSignal();
    prompt.launcher.launch(context, value, paramString, prompt.cancellationSignal);
    int count = Starter.dispatchCount;
    // (a & b) + (a | b) equals a + b, so this is dispatchCount + 0x45; for example, 10 gives 0 +
    // 79 = 79.
    int next = (count & 0x45) + (count | 0x45);
    phase = next % 128;
    int parity = next % 2;
  }
  
  @Override
  public final void onResult(SessionHandle paramSessionHandle)
  {
    // The identity hash passed as the last argument is ignored by dispatchCallback.
    dispatchCallback(new Object[] { this, paramSessionHandle }, 105910129, -105910129, System.identityHashCode(this));
  }
}
