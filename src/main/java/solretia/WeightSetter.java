package solretia;

/**
 * Applies a long weight setting of a cache specification.
 */
public abstract class WeightSetter {
    public abstract void setMaxWeight(CacheSpec spec, long weight);
}
