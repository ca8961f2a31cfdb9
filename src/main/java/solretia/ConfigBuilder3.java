/*
 * Collects a RequestSession and a list of EventHandler3 entries through chained calls, each of
 * which returns the same builder. build then passes the builder itself to the TaskChain2
 * constructor.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public final class ConfigBuilder3 {

    RequestSession config;
    List<EventHandler3> entries = new ArrayList<EventHandler3>();
    
    public ConfigBuilder3 withConfig(RequestSession t) {
        this.config = t;
        return this;
    }
    
    public ConfigBuilder3 addEntry(EventHandler3 entry) {
        // A null entry is rejected with an IllegalArgumentException whose message is built from
        // XOR-derived characters, and nothing is added.
        if (entry == null) {
            char[] chars = new char[12];
            chars[8] = (char) (0x7597 ^ 0x75f9);
            chars[11] = (char) (chars[8] ^ 2);
            chars[7] = (char) (chars[11] ^ 0x4c);
            chars[5] = (char) (chars[8] ^ 0x53);
            chars[1] = (char) (chars[7] ^ 0x41);
            chars[9] = (char) (chars[7] ^ 0x55);
            chars[4] = (char) (chars[1] ^ 0x41);
            chars[6] = (char) (chars[8] ^ 0x53);
            chars[2] = (char) (chars[8] ^ 0x1d);
            chars[3] = (char) (chars[11] ^ 7);
            chars[0] = (char) (chars[11] ^ 0x18);
            chars[10] = (char) (chars[8] ^ 2);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // The list field is neither final nor private, so it can be set to null, and it is
        // recreated here before adding.
        if (entries == null) {
            entries = new ArrayList<EventHandler3>();
        }
        entries.add(entry);
        return this;
    }
    
    public TaskChain2 build() {
        return new TaskChain2(this);
    }
}
