/*
 * Builds a WrappedRandomBase over a SeedSource wrapping a new SeededHashState.
 */
package solretia;

public class DefaultHasher extends WrappedRandomBase {
    public DefaultHasher() {
        super(new SeedSource(new SeededHashState()));
    }
}
