package solretia;

/**
 * A function from one value to another; implementations turn an input into its result.
 */
public interface Converter2<F, T> {
    T apply(F input);
}
