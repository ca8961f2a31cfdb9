/*
 * Gives the record subclasses identity-based equals and hashCode, Object's default toString, a
 * text field, and a clone that cannot succeed. equals, setText and clone pass their arguments to
 * the static dispatch method as an Object array plus three int keys. dispatch picks a private
 * helper from the keys, and the third key, an identity hash, does not affect the choice. The
 * methods also advance the static counters cycle and lastCycle, which every instance shares
 * through the methods of this class.
 */
package app.payload;

/**
 * Base for the record types in this package; holds one text field.
 * Cloning is not supported and always throws {@link CloneNotSupportedException}.
 */
public abstract class BaseRecord {

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // The keys add to 0, which dispatch sends to its fall-through branch, so this call ends in
        // CloneNotSupportedException.
        return BaseRecord.dispatch(new Object[]{this}, -78962260, 78962260, System.identityHashCode(this));
    }

    @Override
    public final boolean equals(Object object) {
        // The keys add to 1, which selects compareEquals. That helper tests reference identity
        // only, so two records holding the same text are unequal. Its Boolean result is unboxed
        // here.
        return (Boolean)BaseRecord.dispatch(new Object[]{this, object}, -340559502, 340559503, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        // Both branches take Object's identity hash, which matches the identity test in equals, so
        // equal objects share a hash.
        int n = lastCycle;
        cycle = (n + 47) % 128;
        boolean bl = n % 2 != 0;
        int n2;
        if (bl) {
            n2 = super.hashCode();
            int n3 = 36 / 0;
        } else {
            n2 = super.hashCode();
        }
        lastCycle = (cycle + 65) % 128;
        return n2;
    }

    @Override
    public final String toString() {
        // Returns Object's default class-name-and-hash form and does not include the text field.
        int n = lastCycle;
        cycle = ((n & 33) + (n | 33)) % 128;
        boolean bl = n % 2 != 0;
        String string = super.toString();
        cycle = (lastCycle + 101) % 128;
        return string;
    }

    @Override
    protected final void finalize() throws Throwable {
        int n = lastCycle;
        cycle = ((n & 49) + (n | 49)) % 128;
        boolean bl = n % 2 != 0;
        super.finalize();
        int n2 = lastCycle;
        int n3 = (n2 ^ 49) + ((n2 & 49) << 1);
        cycle = n3 % 128;
        boolean bl2 = n3 % 2 != 0;
        if (bl2) return;
        throw null;
    }

    /** Routes to equals, the text setter or a failing clone, selected by the three keys. */
    public static Object dispatch(Object[] objArray, int n, int n2, int n3) {
        try {
            int n4 = ~n;
            int n5 = ~n2;
            int n6 = ~(n | n3);
            // n8 reduces to n + n2 for any n3. Checking each combination of one bit from n, n2 and
            // n3, the weighted terms give 0, 1 or 2, the count of set bits among n and n2. For
            // example, setText's keys -1575205087 and 1575205089 give 2.
            int n8 = n * 881 + n2 * 881 + (~(n5 | n3) | (~(n4 | n5) | ~(n4 | n3))) * -880 + (n2 | ~(n4 | ~n3) | n6) * -880 + n6 * 880;
            if (n8 == 1) {
                return BaseRecord.compareEquals(objArray);
            }
            if (n8 == 2) {
                return BaseRecord.applyText(objArray);
            }
            // Any other sum reaches this branch, including the 0 produced by clone's keys.
            BaseRecord baseRecord = (BaseRecord)objArray[0];
            throw new CloneNotSupportedException();
        }
        catch (Throwable throwable) {
            // CloneNotSupportedException and anything thrown by a helper leave unchanged, because
            // sneakyThrow rethrows the same object without wrapping it.
            throw BaseRecord.sneakyThrow(throwable);
        }
    }

    private static Object applyText(Object[] objArray) {
        // objArray must hold the record at index 0 and the new text at index 1. The text may be
        // null, is stored as given, and the helper returns null.
        BaseRecord baseRecord = (BaseRecord)objArray[0];
        String string = (String)objArray[1];
        int n = lastCycle;
        int n2 = (n ^ 29) + ((n & 29) << 1);
        cycle = n2 % 128;
        boolean bl = n2 % 2 != 0;
        if (!bl) {
            baseRecord.text = string;
            ((Object) null).hashCode();
            throw null;
        }
        baseRecord.text = string;
        int n4 = n + 107;
        cycle = n4 % 128;
        boolean bl2 = n4 % 2 == 0;
        if (bl2) throw null;
        return null;
    }

    /**
     * Returns whatever applyText last stored, or null if setText was never called.
     */
    public final String getText() {
        int n = lastCycle;
        int n2 = (n & 21) + (n | 21);
        cycle = n2 % 128;
        boolean bl = n2 % 2 == 0;
        String string;
        if (bl) {
            string = this.text;
            int n4 = 26 / 0;
        } else {
            string = this.text;
        }
        int n1 = cycle;
        int n3 = ((n1 | 117) << 1) - (n1 ^ 117);
        lastCycle = n3 % 128;
        boolean bl2 = n3 % 2 != 0;
        if (!bl2) return string;
        throw null;
    }

    private static Object compareEquals(Object[] objArray) {
        BaseRecord baseRecord = (BaseRecord)objArray[0];
        Object object = objArray[1];
        Object object2 = object;
        int n = cycle;
        int n2 = (n ^ 65) + ((n & 65) << 1);
        lastCycle = n2 % 128;
        boolean bl = n2 % 2 != 0;
        // This is a reference comparison: the same instance yields true, while a null argument or
        // any other instance yields false.
        boolean n3 = baseRecord == object2;
        int n4 = lastCycle;
        int n5 = (n4 + 1) % 128;
        cycle = n5;
        boolean bl2 = n5 % 2 == 0;
        if (!bl2) return n3;
        throw null;
    }

    public final void setText(String string) {
        // The keys add to 2, which selects applyText.
        BaseRecord.dispatch(new Object[]{this, string}, -1575205087, 1575205089, System.identityHashCode(this));
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast has no effect at run time, so the original throwable escapes with its
        // own type. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) throwable;
    }

    /**
     * Starts null and is written only by applyText.
     */
    private String text;
    /**
     * The counters are static and shared by every BaseRecord instance. Each update stores a
     * non-negative sum modulo 128, which keeps both counters in 0..127.
     */
    private static int cycle = 1;
    private static int lastCycle = 0;
}
