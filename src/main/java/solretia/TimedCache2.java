/*
 * Replay buffer that stamps each entry with the scheduler's clock in the given unit on wrap, and
 * strips the stamp on unwrap. Its eviction methods trim nodes from the head by count and age.
 * peekLive finds where unexpired entries begin and treats completion and error notifications as
 * never expiring.
 */
package solretia;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.schedulers.Timed;

public final class TimedCache2<T> extends EvictingQueue<T>
{
    private static final long serialVersionUID = 3457957419649567404L;
    final Scheduler7 scheduler;
    final int limit;
    final long maxAge;
    final TimeUnit unit;
    
    TimedCache2(int limit, long maxAge, TimeUnit unit, Scheduler7 scheduler, boolean fastPath)
    {
        super(fastPath);
        this.scheduler = scheduler;
        this.limit = limit;
        this.maxAge = maxAge;
        this.unit = unit;
    }
    
    @Override
    public Object wrap(Object value)
    {
        return new Timed<>(value, scheduler.nowIn(unit), unit);
    }
    
    @Override
    public Object unwrap(Object value)
    {
        return ((Timed) value).value();
    }
    
    @Override
    public void evictByAge()
    {
        // Entries stamped at or before this cutoff count as expired; with now 100 and maxAge 30
        // the cutoff is 70, so a node timed 70 goes and one timed 71 stays.
        long ts = scheduler.nowIn(unit) - maxAge;
        LinkNode h = get();
        LinkNode t = h.get();
        int evict = 0;
        // over the size limit nodes go regardless of age; within it only expired ones
        while (size > 1)
        {
            // With limit 3 and size 5, two nodes leave whatever their age, then removal goes on
            // only while the next node is expired; the size > 1 loop guard keeps at least one
            // node.
            if (size <= limit && ((Timed) t.item).time() > ts)
                break;
            h = t;
            t = t.get();
            ++evict;
            --size;
        }
        if (evict != 0)
            setFirst(h);
    }
    
    @Override
    public void evictOldest()
    {
        long ts = scheduler.nowIn(unit) - maxAge;
        LinkNode h = get();
        LinkNode t = h.get();
        int evict = 0;
        // Unlike evictByAge, the size limit plays no part here, so only expired nodes are dropped.
        while (size > 1 && ((Timed) t.item).time() <= ts)
        {
            h = t;
            t = t.get();
            ++evict;
            --size;
        }
        if (evict != 0)
            setFirst(h);
    }
    
    @Override
    public LinkNode peekLive()
    {
        long ts = scheduler.nowIn(unit) - maxAge;
        LinkNode h = get();
        LinkNode t = h.get();
        // Returns the node just before the first unexpired value, the first terminal notification
        // or the end of the list.
        while (true)
        {
            {
                if (t != null)
                {
                    Timed<?> obj = (Timed<?>) t.item;
                    if (!NotificationUtil.isComplete(obj.value()) && !NotificationUtil.isError(obj.value()))
                    {
                        if (obj.time() > ts)
                            return h;
                        h = t;
                        t = t.get();
                        continue;
                    }
                }
            }
            return h;
        }
    }
}
