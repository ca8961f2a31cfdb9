/*
 * Descriptor7 subtype that passes the unconfigured flag to its parent and keeps a KeySize value
 * for later retrieval.
 */
package solretia;

public class ConfiguredOptions extends Descriptor7 {
    private KeySize options;

    public ConfiguredOptions(boolean isUnconfigured, KeySize options) {
        super(isUnconfigured);
        this.options = options;
    }

    public KeySize getOptions() {
        return options;
    }
}
