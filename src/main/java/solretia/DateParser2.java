package solretia;

import java.text.ParsePosition;
import java.util.Calendar;

public abstract class DateParser2 {
  /**
   * Subclasses must pass a ConstructorToken; there is no public no-argument path.
   */
  private DateParser2() {}

  public DateParser2(ConstructorToken token) {
    this();
  }

  /**
   * Parses part of {@code text} starting at the given parse position into {@code calendar}.
   *
   * @return True if the parse succeeded, false otherwise.
   */
  public abstract boolean parse(
      DateParseContext context, Calendar calendar, String text, ParsePosition position, int attempts);

  /**
   * Returns whether or not date/time parsing is lenient.
   *
   * @return always {@code false} here.
   */
  public boolean isLenient() {
    // Always false unless a subclass overrides it.
    return false;
  }
}
