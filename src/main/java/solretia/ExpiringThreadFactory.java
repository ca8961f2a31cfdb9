/*
 * Wraps a ThreadFactory through ThreadPoolScheduler and adds a plain expiration time field, which
 * is zero until it is set.
 */
package solretia;

import java.util.concurrent.ThreadFactory;

public final class ExpiringThreadFactory extends ThreadPoolScheduler {
    long expirationTime = 0;

    public ExpiringThreadFactory(ThreadFactory actual) {
        super(actual);
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }
}
