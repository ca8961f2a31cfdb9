package solretia;

import javax.annotation.CheckForNull;

/**
 * Applies a key with an optional value from a cache specification.
 */
public interface StatsListener {
    void recordStats(CacheSpec spec, String key, @CheckForNull String value);
}
