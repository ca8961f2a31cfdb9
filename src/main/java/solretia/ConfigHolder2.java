/*
 * Pairs a KeyAlgorithm with the flag passed to Descriptor7 and keeps a copy of its size.
 */
package solretia;

public class ConfigHolder2 extends Descriptor7 {
    private final KeyAlgorithm config;
    private final int cachedValue;

    public ConfigHolder2(boolean z, KeyAlgorithm embeddable) {
        super(z);
        this.config = embeddable;
        // Read once here, so getCachedValue always returns the size at construction time.
        this.cachedValue = embeddable.size();
    }

    public int getCachedValue() {
        return this.cachedValue;
    }

    public KeyAlgorithm getConfig() {
        return this.config;
    }
}
