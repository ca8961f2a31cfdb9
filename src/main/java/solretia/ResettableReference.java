/*
 * Atomic holder for a non-null resource that is released at most once. A null value means
 * disposed. Subclasses say how to release the resource.
 */
package solretia;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ResettableReference<T> extends AtomicReference<T> implements Disposable3 {

    private static final long serialVersionUID = 6537757548749041217L;

    ResettableReference(T value) {
        // A null initial value is rejected with a NullPointerException carrying the decodeText
        // message, since null would already mean disposed.
        super(Objects.requireNonNull(value, decodeText()));
    }

    @Override
    public final void dispose() {
        // The plain read skips the swap once disposed. If several threads dispose at once,
        // getAndSet gives the non-null value to only one of them, and only that caller releases
        // it.
        if (super.get() != null)
        {
            T resource = super.getAndSet(null);
            if (resource != null) {
                release(resource);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return super.get() == null;
    }

    public abstract void release(T resource);

    /**
     * Assembles a 13-character message string from constants combined by XOR, and interns it.
     */
    private static String decodeText() {
        char[] cs = new char[13];
        cs[8] = (char) (0x3d64 ^ 0x3d44);
        cs[5] = (char) (cs[8] ^ 0);
        cs[0] = (char) (cs[5] ^ 0x56);
        cs[7] = (char) (cs[0] ^ 5);
        cs[2] = (char) (cs[5] ^ 0x4c);
        cs[9] = (char) (cs[8] ^ 0x4e);
        cs[1] = (char) (cs[5] ^ 0x41);
        cs[10] = (char) (cs[2] ^ 0x19);
        cs[3] = (char) (cs[2] ^ 0x19);
        cs[4] = (char) (cs[7] ^ 0x16);
        cs[12] = (char) (cs[1] ^ 0xd);
        cs[6] = (char) (cs[8] ^ 0x49);
        cs[11] = (char) (cs[1] ^ 0xd);
        return new String(cs).intern();
    }
}
