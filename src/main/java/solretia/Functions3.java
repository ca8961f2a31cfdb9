package solretia;

/**
 * Shared functions for ConditionalFunction.
 */
final class Functions3 {
    private Functions3() {}

    private static final Converter2<Object, Object> IDENTITY = input -> input;

    /** The default function: returns its input unchanged. */
    @SuppressWarnings("unchecked")
    static <T> Converter2<T, T> defaultFunction() {
        return (Converter2<T, T>) (Converter2<?, ?>) IDENTITY;
    }
}
