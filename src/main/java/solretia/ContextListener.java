/*
 * Implements CredentialStore2 by passing 1, the log file name and the event's payload to the
 * ReportManager instance.
 */
package solretia;

import android.content.Context;

public class ContextListener implements CredentialStore2 {

  ContextListener() {}

  @Override
  public void store(
      Context context,
      String logFile,
      EventData2 eventData2) {
    ReportManager.getInstance().record(1,
              logFile,
              eventData2.getPayload());
  }
}
