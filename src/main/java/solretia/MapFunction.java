package solretia;

import java.io.Serializable;
import java.util.Map;

/**
 * {@link Serializable} Function that looks up an explicitly defined
 * {@link java.util.Map} hashtable.
 *
 * @param <I>
 *          the input object type
 * @param <O>
 *          the output object type
 */
public final class MapFunction<I, O> implements Converter2<I, O>, Serializable {

    /**
     * Serializes only if the wrapped map is serializable, since the map is a plain field.
     */
    private static final long serialVersionUID = 862391807045468939L;

    /**
     * Creates a function that returns
     * {@code map.get(object)} for any input
     * {@code object}.
     *
     * @param <I>
     *            the input type
     * @param <O>
     *            the output type
     * @param map the map to wrap
     * @return a function that wraps the map, or the null function if the map is null
     */
    public static <I, O> Converter2<I, O> wrap(
            final Map<? super I, ? extends O> map) {
        // A null map yields the shared null function instead of a MapFunction, so apply never sees
        // a null map.
        if (map == null) {
            return NullMappers.nullFunction();
        }
        return new MapFunction<I, O>(map);
    }

    /** The map to wrap */
    private final Map<? super I, ? extends O> map;

    /**
     * Constructor that wraps a map.
     *
     * @param map
     *            map to wrap
     */
    private MapFunction(final Map<? super I, ? extends O> map) {
        // The map is kept as given, not copied, so later changes to it show in apply and getMap.
        this.map = map;
    }

    /**
     * Transform the input by looking up a value in a {@link Map}.
     *
     * @param input
     *            the input
     * @return the transformed result
     */
    @Override
    public O apply(final I input) {
        // A missing key and a key mapped to null both give null.
        return map.get(input);
    }

    /**
     * Returns the underlying map.
     *
     * @return The map to wrap.
     */
    public Map<? super I, ? extends O> getMap() {
        return map;
    }
}
