/*
 * Adds to CalendarFormatter one operation that writes indentation of a given depth to any
 * Appendable.
 */
package solretia;

import java.io.IOException;

public interface TextFormatter2 extends CalendarFormatter {
	void appendIndent(Appendable appendable, int indent) throws IOException;
}
