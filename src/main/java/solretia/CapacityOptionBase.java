package solretia;

/**
 * Applies an int capacity setting of a cache specification.
 */
public abstract class CapacityOptionBase {
    public abstract void setInitialCapacity(CacheSpec cache, int value);
}
