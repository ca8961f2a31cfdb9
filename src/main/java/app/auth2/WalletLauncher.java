/*
 * Adapts session result callbacks into WalletListener events: onDetails hands this launcher's
 * context and the session controller to the injected WalletRunner, while onResult, onStart and
 * onComplete each report an EventWrapper through the optional listener's onError. onStart also
 * releases the ContextSession built from the same context in the constructor, so that session
 * lives from construction until onStart. Two static counters, shared by all instances, are stepped
 * modulo 128 around each callback.
 */
package app.auth2;

import android.content.Context;
import android.os.Process;

import solretia.Token2;

import app.access.EventWrapper;
import app.access.Tracker;
import app.async.ViewUtil;
import app.session.SessionHandle;
import app.session8.ContextSession;
import app.session8.ResultListener;
import app.session9.SessionController;
import app.state.AuthListener;
import app.ui.mode.JobError;

public final class WalletLauncher implements ResultListener {
   /**
    * Static and shared by every instance; each update takes the other counter plus a positive
    * constant modulo 128, which keeps both in 0 to 127.
    */
   private static int uiVisible;
   private static int uiState;
   private static long renderHints;
   private final WalletRunner runner;
   private final Context context;
   private final WalletListener callback;
   private final ContextSession walletInfo;

   WalletLauncher(WalletRunner runner, Context context, WalletListener callback) {
      this.runner = runner;
      this.context = context;
      this.callback = callback;
      // Created per launcher from the same context that is passed to the runner, and released in
      // onStart.
      this.walletInfo = new ContextSession(context);
   }

   @Override
   public final void onDetails(SessionController sessionController, SessionHandle requestInfo, Tracker requestInitListener) {
      int next = uiVisible + 35;
      uiState = next % 128;
      ViewUtil.isReady();
      // The runner receives the context given at construction, not one from the caller, together
      // with the controller from this callback.
      this.runner.runWithWallet(this.context, sessionController);
      int step = uiState + 73;
      uiVisible = step % 128;
   }

   @Override
   public final void onResult(SessionHandle requestInfo) {
      ViewUtil.isReady();
      // callback is optional; with null, no event is reported and only the counters change.
      if (this.callback != null) {
         // The event is built from the request handle through EventWrapper.createFromEvent, with
         // the current time cast to int as the last argument.
         this.callback.onError((EventWrapper) EventWrapper.createFromEvent(new Object[]{requestInfo}, -129239189, 129239189, (int) System.currentTimeMillis()));
         int step = uiState + 61;
         uiVisible = step % 128;
      }

      int next = uiState + 115;
      uiVisible = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   @Override
   public final void onStart() {
      int next = uiState + 57;
      uiVisible = next % 128;
      ViewUtil.isReady();
      if (this.callback != null) {
         // Start is reported as an error event built from Token2.kind9, the same kind that
         // onComplete sends through dispatch.
         this.callback.onError(new EventWrapper(Token2.kind9));
         int step = uiState + 27;
         uiVisible = step % 128;
      }

      // Release runs whether or not a callback is set, and after any event has been sent.
      this.walletInfo.release();
   }

   @Override
   public final void onStop() {
      int next = uiState + 85;
      uiVisible = next % 128;
   }

   @Override
   public final void onComplete(JobError sessionError, AuthListener accountInfo, SessionHandle request) {
      // Packs this launcher and the three arguments by position; dispatch reads only the array, so
      // the integer keys and identity hash play no part there.
      dispatch(new Object[]{this, sessionError, accountInfo, request}, 568506079, -568506079, System.identityHashCode(this));
   }

   /**
    * intent must be {WalletLauncher, JobError, AuthListener, SessionHandle} or the casts fail;
    * only the launcher is used, to send a Token2.kind9 event to its callback when one is set, and
    * the result is null.
    */
   public static Object dispatch(Object[] intent, int outerArgsKey, int invokeArgsKey, int seed) {
      WalletLauncher launcher = (WalletLauncher) intent[0];
      JobError sessionError = (JobError) intent[1];
      AuthListener accountInfo = (AuthListener) intent[2];
      SessionHandle request = (SessionHandle) intent[3];
      int next = uiState + 23;
      uiVisible = next % 128;
      WalletListener listener = launcher.callback;
      if (listener != null) {
         listener.onError(new EventWrapper(Token2.kind9));
         int step = uiVisible + 97;
         uiState = step % 128;
      }

      return null;
   }

   static void initConstant() {
      renderHints = -3730136208152169488L;
   }

   static {
      // uiVisible is set before uiState is derived from it, so uiState starts at (1 + 35) % 128 =
      // 36.
      uiVisible = 1;
      initConstant();
      Process.getThreadPriority(0);
      int next = uiVisible + 35;
      uiState = next % 128;
   }

   public interface WalletRunner {
      /**
       * Called once per onDetails with the launcher's own context.
       */
      void runWithWallet(Context context, SessionController controller);
   }
}
