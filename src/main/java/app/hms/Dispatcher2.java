/*
 * Routes equals, hashCode and a module factory through one static dispatch method, which picks the
 * operation from the sum of two integer arguments. equals and hashCode pass the instance in args
 * and fall back to Object's identity behaviour. getInstance builds a ProviderSelector and returns
 * what it resolves for the Context as an HmsModule. The static counter and flag are stepped along
 * each path and feed only parity checks, never the returned values. clone always throws.
 */
package app.hms;

import android.content.Context;

public abstract class Dispatcher2 {
    /**
     * counter and flag hold small step values: each update adds a constant to one of them and
     * stores the remainder mod 128 in the other.
     */
    private static int counter = 0;

    private static int flag = 1;

    // The mixed arguments select the operation: 1 creates the module, 2 compares, anything else hashes.
    public static Object dispatch(Object[] args, int operationId, int id, int totalArgs) {
        int notOperation = ~operationId;
        int notId = ~id;
        int notEither = ~(operationId | totalArgs);
        // Checked bit by bit, the expression reduces to operationId + id with int wraparound, and
        // totalArgs cancels out. equals passes -1257658519 + 1257658521 = 2, hashCode passes
        // -677089961 + 677089961 = 0, and getInstance passes -1431660016 + 1431660017 = 1.
        int selector = operationId * 881 + id * 881
                + (~(notId | totalArgs) | (~(notOperation | notId) | ~(notOperation | totalArgs))) * -880
                + (id | ~(notOperation | ~totalArgs) | notEither) * -880
                + notEither * 880;
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                Dispatcher2 self = (Dispatcher2) args[0];
                int current = Dispatcher2.flag;
                // (x | 0x59) << 1 minus (x ^ 0x59) equals x + 0x59, so this adds 89 to flag; the
                // result only updates counter.
                int result1 = ((current | 0x59) << 1) - (current ^ 0x59);
                counter = result1 % 128;
                int parity = result1 % 2;
                // Goes through the private helper, because calling hashCode() here would re-enter
                // dispatch.
                int hashCode = self.superHashCode();
                int currentAfter = Dispatcher2.flag;
                int result2 = (currentAfter & 0x21) + (currentAfter | 0x21);
                counter = result2 % 128;
                int parityAfter = result2 % 2;
                result = hashCode;
            } else {
                result = dispatchEquals(args);
            }
        } else {
            Context context = (Context) args[0];
            // A new ProviderSelector is created for each call, and getInstance casts the result to
            // HmsModule.
            result = new ProviderSelector().resolveProvider(context);
            int current = Dispatcher2.flag;
            int result1 = (current & 0x41) + (current | 0x41);
            counter = result1 % 128;
            int parity = result1 % 2;
        }
        return result;
    }

    private static Object dispatchEquals(Object[] args) {
        Dispatcher2 self = (Dispatcher2) args[0];
        Object other = args[1];
        int result1 = flag + 108 - 1;
        Dispatcher2.counter = result1 % 128;
        if ((result1 % 2 != 0 ? 1 : 0) == 1) {
            self.superEquals(other);
            throw null;
        }
        // Identity comparison from Object.equals; the public equals override can't be used here
        // because it calls dispatch again.
        boolean equalsResult = self.superEquals(other);
        int current = Dispatcher2.counter;
        // The same add-by-identity pattern: counter + 0x23, stored into flag mod 128.
        int result2 = ((current | 0x23) << 1) - (current ^ 0x23);
        flag = result2 % 128;
        int parity = result2 % 2;
        return equalsResult;
    }

    @Override
    public final String toString() {
        int current = Dispatcher2.flag;
        int res2 = (current & 0x45) + (current | 0x45);
        counter = res2 % 128;
        int parity = res2 % 2;
        // Object.toString, which is the class name plus the hex identity hash.
        final String result2 = super.toString();
        int currentAfter = Dispatcher2.flag;
        int res3 = ((currentAfter | 0x1d) << 1) - (currentAfter ^ 0x1d);
        counter = res3 % 128;
        if ((res3 % 2 != 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result2;
    }

    @Override
    protected final void finalize() throws Throwable {
        int res2 = counter + 87;
        flag = res2 % 128;
        if ((res2 % 2 == 0 ? 10 : 72) == 10) {
            super.finalize();
            ((Object) null).hashCode();
            throw null;
        }
        // Object.finalize runs before the counter step.
        super.finalize();
        int res3 = flag + 26 - 1;
        counter = res3 % 128;
        if ((res3 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int trap = 56 / 0;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // Instances can't be copied; every clone call fails with this exception.
        throw new CloneNotSupportedException();
    }

    @Override
    public final boolean equals(final Object o) {
        // identityHashCode only fills the third argument, which doesn't affect selection; the
        // first two arguments sum to 2, the equals branch.
        return (boolean) dispatch(new Object[]{this, o}, -1257658519, 1257658521, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // A sum of 0 picks the hashing branch, which returns Object's identity hash boxed as an
        // Integer.
        return (int) dispatch(new Object[]{this}, -677089961, 677089961, System.identityHashCode(this));
    }

    protected static HmsModule getInstance(Context context) {
        // The time value doesn't affect selection; the first two arguments sum to 1, the factory
        // branch.
        return (HmsModule) dispatch(new Object[]{context}, -1431660016, 1431660017, (int) System.currentTimeMillis());
    }

    private int superHashCode() {
        // Bypasses the overridden hashCode, so dispatch can reach Object's version without
        // looping.
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }
}
