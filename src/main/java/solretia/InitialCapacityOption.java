/*
 * Sets a cache spec's initial capacity once. A second call fails Preconditions4.checkState, which
 * is given the earlier value.
 */
package solretia;

public class InitialCapacityOption extends CapacityOptionBase {
    @Override
    public void setInitialCapacity(CacheSpec cache, int value) {
        Preconditions4.checkState(cache.initialCapacity == null,
                "initial capacity was already set to ", cache.initialCapacity);
        cache.initialCapacity = value;
    }
}
