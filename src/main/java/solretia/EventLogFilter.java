/*
 * Logs the events that EventFilter does not filter out. handleEvent skips any event whose label
 * isFiltered reports. Otherwise, when the shared log accepts INFO, it writes one line containing a
 * fixed prefix, the label, a fixed middle text and the label again. The code and the source
 * follow, each after the same two-character separator.
 */
package solretia;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventLogFilter extends EventFilter {

    public EventLogFilter(Set<String> set) {
        super(set);
    }

    @Override
    public void handleEvent(Descriptor5 eventData) {
        // Filtered labels return before any logging work is done.
        if (this.isFiltered(eventData.getLabel())) {
            return;
        }
        // Checking the level first means the message strings are only assembled when INFO output
        // is enabled.
        if (log.isLoggable(Level.INFO)) {
            Logger logger = log;
            char[] cs = new char[8];
            cs[5] = (char) (0x24f4 ^ 0x2497);
            cs[2] = (char) (cs[5] ^ 0x11);
            cs[4] = (char) (cs[2] ^ 0x1b);
            cs[7] = (char) (cs[2] ^ 0x52);
            cs[0] = (char) (cs[7] ^ 0x53);
            cs[3] = (char) (cs[7] ^ 0x56);
            cs[1] = (char) (cs[2] ^ 0x17);
            cs[6] = (char) (cs[7] ^ 0x45);
            String prefix = new String(cs).intern();
            StringBuilder builder = new StringBuilder(prefix).append(eventData.getLabel());
            char[] cs1 = new char[13];
            cs1[7] = (char) (0x7310 ^ 0x737e);
            cs1[8] = (char) (cs1[7] ^ 0xd);
            cs1[4] = (char) (cs1[8] ^ 6);
            cs1[2] = (char) (cs1[4] ^ 0);
            cs1[10] = (char) (cs1[8] ^ 7);
            cs1[11] = (char) (cs1[10] ^ 0x44);
            cs1[5] = (char) (cs1[10] ^ 0x16);
            cs1[6] = (char) (cs1[4] ^ 0);
            cs1[9] = (char) (cs1[8] ^ 6);
            cs1[12] = (char) (cs1[8] ^ 0x38);
            cs1[1] = (char) (cs1[12] ^ 0x29);
            cs1[0] = (char) (cs1[6] ^ 0x45);
            cs1[3] = (char) (cs1[12] ^ 0x3d);
            String s = new String(cs1).intern();
            String label = eventData.getLabel();
            char[] cs2 = new char[2];
            cs2[0] = (char) (0x364f ^ 0x3663);
            cs2[1] = (char) (cs2[0] ^ 0xc);
            String s2 = new String(cs2).intern();
            // The label is appended a second time here, after the middle text; s2 separates the
            // label, the code and the source.
            builder.append(s).append(label).append(s2).append(eventData.getCode()).append(s2).append(eventData.getSource());
            logger.info(builder.toString());
        }
    }
}
