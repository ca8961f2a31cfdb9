package app.config6;

public abstract class BaseValue {
    private static int sequence = 1;
    private static int counter = 0;
    private final boolean flag;

    // Routes to the superclass toString or finalize, chosen by the integer arguments.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int i4 = ~i3;
        int i5 = ~i | i4;
        Object result;
        if (i * 370 + i2 * 370 + (i | i2 | i4) * -369 + (~i5 | i2) * -369 + (~(i | i3) | ~(~i2 | i) | ~(i2 | i5)) * 369
                != 1) {
            result = finalizeImpl(args);
        } else {
            BaseValue value = (BaseValue) args[0];
            int i6 = counter + 90 - 1;
            sequence = i6 % 128;
            int i7 = i6 % 2;
            result = value.superToString();
            int current = counter;
            int i8 = (current ^ 0x7b) + ((current & 0x7b) << 1);
            sequence = i8 % 128;
            int i9 = i8 % 2;
        }
        return result;
    }

    @Override
    protected final Object clone()
            throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    @Override
    protected final void finalize() throws Throwable {
        dispatch(new Object[]{this}, 1774466695, -1774466695, System.identityHashCode(this));
    }

    private static Object finalizeImpl(Object[] args) {
        try {
            BaseValue value = (BaseValue) args[0];
            int current = counter;
            int i = (current ^ 0x33) + ((current & 0x33) << 1);
            sequence = i % 128;
            if ((i % 2 == 0 ? 22 : 42) != 22) {
                value.superFinalize();
            } else {
                value.superFinalize();
                int i2 = 11 / 0;
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final int hashCode() {
        int current = sequence;
        int i = (current ^ 0x1d) + ((current & 0x1d) << 1);
        counter = i % 128;
        if ((i % 2 != 0 ? 13 : 67) != 67) {
            super.hashCode();
            throw null;
        }
        int hashCode = super.hashCode();
        int next = counter;
        int i2 = ((next | 0x79) << 1) - (next ^ 0x79);
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            int i3 = 97 / 0;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = sequence + 34 - 1;
        counter = i % 128;
        int i2 = i % 2;
        boolean equals = super.equals(obj);
        int i3 = counter + 31;
        sequence = i3 % 128;
        if ((i3 % 2 == 0 ? 10 : 53) == 10) {
            throw null;
        }
        return equals;
    }

    @Override
    public final String toString() {
        return (String) dispatch(new Object[]{this}, 242140422, -242140421, System.identityHashCode(this));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    public BaseValue(boolean z) {
        this.flag = z;
    }
}
