package solretia;

import java.io.IOException;
import java.util.Calendar;

/**
 * Formats calendar fields.
 *
 */
public interface CalendarFormatter {
    /**
     * Returns the length of the output of this formatter.
     */
    public int length();

    /**
     * Writes this formatter's field of calendar to dest. IOException comes from the Appendable.
     */
    public void appendTo(Appendable dest, Calendar calendar) throws IOException;
}
