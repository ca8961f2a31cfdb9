package solretia;


import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class DefaultValues2 {
    private static final Float zeroFloat = 0.0F;
    private static final Double zeroDouble = 0.0;

    private DefaultValues2() {
    }

    @CheckForNull
    public static <T> T defaultOf(Class<T> type) {
        Checks.checkNotNull(type);
        if (type.isPrimitive()) {
            if (type == boolean.class) {
                return (T) Boolean.FALSE;
            } else if (type == char.class) {
                return (T) Character.valueOf('\u0000');
            } else if (type == byte.class) {
                return (T) Byte.valueOf((byte) 0);
            } else if (type == short.class) {
                return (T) Short.valueOf((short) 0);
            } else if (type == int.class) {
                return (T) Integer.valueOf(0);
            } else if (type == long.class) {
                return (T) Long.valueOf(0L);
            } else if (type == float.class) {
                return (T) zeroFloat;
            } else if (type == double.class) {
                return (T) zeroDouble;
            }
        }
        return null;
    }
}
