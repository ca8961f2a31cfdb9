package solretia;

import java.util.concurrent.TimeUnit;
import javax.annotation.CheckForNull;

/**
 * Settings parsed from a cache specification string; a null field means the setting was not
 * given.
 */
public final class CacheSpec {
    @CheckForNull Integer initialCapacity;
    @CheckForNull Long maximumSize;
    @CheckForNull Long maximumWeight;
    @CheckForNull Boolean recordStats;
    long accessDuration;
    @CheckForNull TimeUnit accessUnit;
}
