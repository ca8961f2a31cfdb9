package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Provides a mechanism for holding onto some resource that should be cleaned up
 * by calling the {@link #releaseValue(Object)} method.
 * 
 * <p>The {@link #releaseValue(Object)} method will only be called once
 * irrespective of how many times this reference gets disposed.</p>
 * 
 *
 * @param <T> the type of the value
 */
public abstract class DisposableReference<T> extends AtomicReference<T> implements Disposable2 {
    
    private static final long serialVersionUID = 6537757548749041217L;

    /**
     * Constructs a reference with the given initial non-null value.
     * @param value the initial value to hold until disposed
     */
    DisposableReference(T value) {
        // Null is rejected here because null marks the disposed state. A null start value would
        // read as already disposed.
        super(ObjectHelper2.requireNonNull(value, nullCheckMessage()));
    }

    /**
     * The message is built at run time. Each entry depends on entries assigned earlier, so keep
     * the assignment order.
     */
    private static String nullCheckMessage() {
        char[] chars = new char[13];
        chars[3] = (char) (0xfffffd85 ^ 0xfffffdf0);
        chars[5] = (char) (chars[3] ^ 0x55);
        chars[0] = (char) (chars[3] ^ 3);
        chars[11] = (char) (chars[0] ^ 0x1a);
        chars[9] = (char) (chars[5] ^ 0x4e);
        chars[12] = (char) (chars[5] ^ 0x4c);
        chars[10] = (char) (chars[0] ^ 3);
        chars[4] = (char) (chars[11] ^ 9);
        chars[8] = (char) (chars[10] ^ 0x55);
        chars[1] = (char) (chars[4] ^ 4);
        chars[7] = (char) (chars[1] ^ 0x12);
        chars[2] = (char) (chars[12] ^ 0);
        chars[6] = (char) (chars[8] ^ 0x49);
        return new String(chars).intern();
    }
    
    @Override
    public final void dispose() {
        // The plain read skips the atomic write once disposed. getAndSet hands the non-null value
        // to exactly one caller, so releaseValue runs once even under concurrent dispose calls.
        if (get() != null) {
            T old = getAndSet(null);
            if (old != null) {
                releaseValue(old);
            }
        }
    }
    
    /**
     * Called with the old value to release its resources when the value
     * is disposed.
     * <p>
     * This method is called only once per value.
     * @param old the old value
     */
    public abstract void releaseValue(T old);

    /**
     * Becomes true once dispose has swapped in null, and stays true.
     */
    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
