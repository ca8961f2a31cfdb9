/*
 * A stateless shared Converter2 that maps a value to ReflectiveWrapper.wrap(arg).get(), and passes
 * null through unchanged.
 */
package solretia;

public class ValueConverter4<T> implements Converter2<T, T> {
    private ValueConverter4() {
    }
    public static <T> Converter2<T, T> instance() {
        return INSTANCE;
    }
    /**
     * Declared with a raw type, so instance() hands out the same object for every T through an
     * unchecked conversion.
     */
    public static final Converter2 INSTANCE = new ValueConverter4();
    @Override
    public T apply(T arg) {
        if (arg == null) {
            return null;
        } else {
            Adapter<T> constraint = ReflectiveWrapper.wrap(arg);
            return constraint.get();
        }
    }
}
