/*
 * Base iterator whose subclasses produce elements in computeNext and call endOfData to signal the
 * end. hasNext computes at most one element ahead and caches it, and next hands that element out.
 * The state field tracks the phase: STEP_TWO means nothing is computed yet, STEP_ONE means a value
 * is ready, STEP_THREE means finished, and STEP_FOUR means computeNext is running.
 */
package solretia;


import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class LazyIterator<T> implements Iterator<T> {
    @CheckForNull
    private T nextValue;
    private PairingPhase state = PairingPhase.STEP_TWO;


    protected LazyIterator() {
    }

    @CheckForNull
    public abstract T computeNext();


    @CheckForNull
    protected final T endOfData() {
        this.state = PairingPhase.STEP_THREE;
        return null;
    }


    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Fails if hasNext is reached while computeNext is still running, for example when
        // computeNext calls hasNext or next on itself.
        Preconditions5.checkState(this.state != PairingPhase.STEP_FOUR);
        switch (this.state) {
            case STEP_THREE:
                return false;
            case STEP_ONE:
                return true;
            default:
                return tryToCompute();
        }
    }

    private boolean tryToCompute() {
        // If computeNext throws, the state stays STEP_FOUR, so every later hasNext fails the
        // checkState above.
        this.state = PairingPhase.STEP_FOUR;
        this.nextValue = computeNext();
        // endOfData switches the state to STEP_THREE during computeNext. The null it returned is
        // stored but never handed out.
        if (this.state != PairingPhase.STEP_THREE) {
            this.state = PairingPhase.STEP_ONE;
            return true;
        }
        return false;
    }


    @Override // java.util.Iterator
    @ParametricNullness
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to STEP_TWO makes the next hasNext compute a fresh element. Clearing nextValue
        // drops the reference to the returned one.
        this.state = PairingPhase.STEP_TWO;
        T result = NullnessUtil.identity(this.nextValue);
        this.nextValue = null;
        return result;
    }


    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
