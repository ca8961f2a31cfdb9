package solretia;

import java.util.concurrent.TimeUnit;

/**
 * Applies a duration setting of a cache specification.
 */
public abstract class SpecSetter {
    public abstract void apply(CacheSpec spec, long duration, TimeUnit unit);
}
