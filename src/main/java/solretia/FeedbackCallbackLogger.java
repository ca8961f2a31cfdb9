/*
 * Logs the two feedback callback events: a warning when feedback is closed, and a debug message
 * with the error text when it finishes.
 */
package solretia;

import ly.count.android.sdk.ModuleFeedback;

public class FeedbackCallbackLogger implements ModuleFeedback.FeedbackCallback {
  FeedbackCallbackLogger() {
  }

  @Override
  public void onClosed() {
    Logger8.warn(StringTable.get(1392));
  }

  @Override
  public void onFinished(String error) {
    Logger8.debug(StringTable.get(1393), error);
  }
}
