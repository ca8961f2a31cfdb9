/*
 * Receives a task's start, progress, finish with a success flag and error info, stop and cancel.
 */
package solretia;

public interface ProgressListener {
   void onStart();
   void onProgress(final int progress);
   void onFinished(final boolean success, final WalletDashboardPresenter.DashboardErrorInfo errorInfo);
   void onStop();
   void onCancel();
}
