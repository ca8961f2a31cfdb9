/*
 * Mutable holder pairing one Config8 with a list of Record entries; the constructor and setters
 * store the given references as they are, with no copying or null checks.
 */
package solretia;

import java.util.List;

public class ConfigBundle {
    private Config8 config;
    private List<Record> entries;

    public ConfigBundle(Config8 config, List<Record> entries) {
        this.config = config;
        this.entries = entries;
    }

    public List<Record> getEntries() {
        return entries;
    }

    public void setConfig(Config8 config) {
        this.config = config;
    }

    public void setEntries(List<Record> entries) {
        this.entries = entries;
    }

    public Config8 getConfig() {
        return config;
    }
}
