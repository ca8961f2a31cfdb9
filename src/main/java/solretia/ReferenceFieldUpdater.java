/*
 * Implements FieldUpdaterBase's compare-and-set operations on a Target2's value, waiters and token
 * fields by locking on the target. Each check-then-write is therefore atomic with respect to other
 * calls that lock the same target. Comparisons use reference identity, so an equal but different
 * object fails. setThread and setNext write a Waiter field directly, without locking.
 */
package solretia;

public final class ReferenceFieldUpdater extends FieldUpdaterBase {
    public ReferenceFieldUpdater() {
    }

    @Override
    public boolean compareAndSetValue(Target2<?> target, Object oldValue, Object newValue) {
        // Returns false and leaves the field untouched when it does not hold exactly oldValue.
        synchronized (target) {
            if (target.value != oldValue) {
                return false;
            }
            target.value = newValue;
            return true;
        }
    }

    @Override
    public boolean compareAndSetWaiters(Target2<?> target, Waiter oldValue, Waiter newValue) {
        synchronized (target) {
            if (target.waiters != oldValue) {
                return false;
            }
            target.waiters = newValue;
            return true;
        }
    }

    @Override
    public boolean compareAndSetToken(Target2<?> target, Token3 oldValue, Token3 newValue) {
        synchronized (target) {
            if (target.token != oldValue) {
                return false;
            }
            target.token = newValue;
            return true;
        }
    }

    @Override
    public void setThread(Waiter node, Thread newValue) {
        // Plain write with no lock, unlike the compare-and-set methods above.
        node.thread = newValue;
    }

    @Override
    public void setNext(Waiter node, Waiter newValue) {
        node.next = newValue;
    }
}
