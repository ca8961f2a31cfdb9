/*
 * Presents a RemoteService as a StatsBase. Each of size, isEmpty, count and capacity is forwarded
 * to the wrapped delegate on every call, and nothing is cached.
 */
package solretia;

public class ForwardingStats extends StatsBase
{
    /**
     * Set once by the package-private constructor and never checked for null.
     */
    final RemoteService delegate;
    
    ForwardingStats(final RemoteService delegate) {
        super();
        this.delegate = delegate;
    }
    
    @Override
    public int size() {
        return this.delegate.size();
    }
    
    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }
    
    @Override
    public int count() {
        return this.delegate.count();
    }
    
    @Override
    public int capacity() {
        return this.delegate.capacity();
    }
}
