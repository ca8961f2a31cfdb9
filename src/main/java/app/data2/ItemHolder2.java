/*
 * Holds an enabled flag fixed at construction and a public, replaceable list of BiometricSession
 * items, and routes finalization through the static dispatch. dispatch picks a branch from the sum
 * of first and second and acts on the instance in args[0]. equals, hashCode and toString keep
 * Object's behaviour and cannot be overridden, and clone always throws.
 */
package app.data2;

import java.util.List;

import app.auth.BiometricSession;

public abstract class ItemHolder2 {

    private final boolean enabled;
    public List<BiometricSession> items;

    /**
     * Runs the member call chosen by the sum of {@code first} and {@code second}:
     * 1 reads the items, 2 runs the superclass finalizer, anything else reads the flag.
     */
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        try {
            int masked = ~seed | first;
            // The expression reduces to first + second for any seed; for example, first 1, second
            // 0 and seed 0 give -494 + 990 - 495 + 0 = 1.
            int selector = first * -494 + second * -494 + ~(first | second) * -495 + masked * 495
                    + (~(~first | ~second) | ~masked) * 495;
            Object result;
            if (selector != 1) {
                if (selector != 2) {
                    result = readEnabled(args);
                } else {
                    ItemHolder2 holder = (ItemHolder2) args[0];
                    holder.superFinalize();
                    result = null;
                }
            } else {
                ItemHolder2 holder = (ItemHolder2) args[0];
                result = holder.items;
            }
            return result;
        } catch (Throwable thrown) {
            // Exceptions from the chosen branch, including those thrown by super.finalize, leave
            // unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    public ItemHolder2(boolean enabled, List<BiometricSession> items) {
        this.enabled = enabled;
        this.items = items;
    }

    private static Object readEnabled(Object[] args) {
        ItemHolder2 holder = (ItemHolder2) args[0];
        return holder.enabled;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    @Override
    protected final void finalize() throws Throwable {
        // The two constants sum to 2, so dispatch takes the branch that calls superFinalize.
        dispatch(new Object[]{this}, -1488880589, 1488880591, System.identityHashCode(this));
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<BiometricSession> getItems() {
        return items;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static dispatch a way to run Object.finalize on the instance.
     */
    private void superFinalize() throws Throwable {
        super.finalize();
    }

}
