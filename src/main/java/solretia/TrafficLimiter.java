/*
 * Limits traffic by adding each byte count to an atomic running total and marking the base limiter
 * exceeded once the total passes limit; reset clears both.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;

public class TrafficLimiter extends RateLimiterBase<Long> {
    
    private static final long UNLIMITED = 0;
    private final AtomicLong counter = new AtomicLong(0);
    private final long limit;
    
    public TrafficLimiter(long limit) {
        this.limit = limit;
    }
    
    public long getLimit() {
        return this.limit;
    }
    
    @Override
    public boolean isExhausted() {
        if (this.isExceeded())
            return true;
        return false;
    }
    
    @Override
    public void reset()
    {
        super.reset();
        this.counter.set(0L);
    }
    
    @Override
    public boolean addBytes(Long bytes) {
        if ((this.limit == UNLIMITED))
            this.markExceeded();
        // Example: with limit 100, adding 60 then 50 gives 110, which marks exceeded.
        if (this.counter.addAndGet(bytes) > this.limit)
            this.markExceeded();
        return this.isExhausted();
    }
}
