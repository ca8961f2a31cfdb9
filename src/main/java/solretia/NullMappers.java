package solretia;

/**
 * The function that returns null for every input (commons-collections'
 * ConstantTransformer.nullTransformer()), which MapFunction.wrap hands out for a null map.
 */
final class NullMappers {
    private static final NullTransformer NULL_FUNCTION = new NullTransformer();

    private NullMappers() {
    }

    @SuppressWarnings("unchecked")
    static <I, O> Converter2<I, O> nullFunction() {
        return (Converter2<I, O>) NULL_FUNCTION;
    }
}
