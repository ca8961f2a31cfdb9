/*
 * Abstract expiry rule. Subclasses supply a lifetime for each TokenBucketLimiter and a refresh
 * test, and isExpired counts an entry as expired once now minus its timestamp strictly exceeds
 * that lifetime.
 */
package solretia;

public abstract class ExpiryPolicy {
    private ExpiryPolicy() {
    }

    public ExpiryPolicy(AccessMarker marker) {
        this();
    }
    
    public abstract long getLifetime(TokenBucketLimiter bucket);
    public abstract boolean shouldRefresh(TokenBucketLimiter bucket, TimestampedEntry storeTimesEntryNew, TimestampedEntry storeTimesEntryNow);
    
    /** Returns true if {@code storeTimesEntry} represents an expired entry. */
    public boolean isExpired(TokenBucketLimiter bucket, TimestampedEntry storeTimesEntry, long now) {
        return now - storeTimesEntry.getTimestamp() > getLifetime(bucket);
    }

}
