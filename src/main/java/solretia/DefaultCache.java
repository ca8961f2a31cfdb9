/*
 * Fixes BaseBuffer3's arguments: an executor from the default key provider, 0x10, and two new
 * digest registries.
 */
package solretia;

public class DefaultCache extends BaseBuffer3 {
    public DefaultCache() {
        super(ExecutorFactory.create(DefaultKeyProvider.get()), 0x10, DigestRegistry.create(), DigestRegistry.create());
    }
}
