/*
 * Logger that drops every record passed to log(LogRecord) until setEnabled(true) is called; the
 * flag starts false.
 */
package solretia;

import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class GatedLogger extends Logger {
  private boolean enabled = false;

  protected GatedLogger(String name, String resourceBundleName) {
    super(name, resourceBundleName);
  }

  @Override
  public void log(LogRecord logRecord) {
    if (enabled) {
      super.log(logRecord);
    }
  }

  public void setEnabled(boolean enable) {
    this.enabled = enable;
  }
}
