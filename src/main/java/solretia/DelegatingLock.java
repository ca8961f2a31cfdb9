/*
 * Implements Lock by forwarding every operation, including newCondition, to whatever lock
 * delegate() returns at the moment of the call.
 */
package solretia;


import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

@ElementTypesAreNonnullByDefault
public abstract class DelegatingLock implements Lock {
    
    /**
     * Package-private, so only classes in this package can subclass it.
     */
    DelegatingLock() {
    }
    
    /**
     * Called afresh on every operation, so lock and unlock reach the same underlying lock only
     * while this returns the same instance.
     */
    public abstract Lock delegate();
    
    @Override
    public void lock() {
        this.delegate().lock();
    }
    
    @Override
    public void lockInterruptibly() throws InterruptedException {
        this.delegate().lockInterruptibly();
    }
    
    @Override
    public boolean tryLock() {
        return this.delegate().tryLock();
    }
    
    @Override
    public boolean tryLock(final long time, final TimeUnit unit) throws InterruptedException {
        return this.delegate().tryLock(time, unit);
    }
    
    @Override
    public void unlock() {
        this.delegate().unlock();
    }
    
    @Override
    public Condition newCondition() {
        return this.delegate().newCondition();
    }
}
