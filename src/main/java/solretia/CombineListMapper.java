package solretia;

import solretia.functions.Function2;
import java.util.List;

/**
 * Maps a list of sources to a single source that combines their latest values
 * with a user-specified combiner function.
 *
 * @param <T> the value type of the input sources
 * @param <R> the value type of the resulting source
 */

public final class CombineListMapper<T, R>
        implements
        Function2<List<ObservableSource3<? extends T>>, ObservableSource3<? extends R>> {
    /**
     * The combiner function.
     */
    private final Function2<? super Object[], ? extends R> combiner;

    /**
     * Constructs a CombineListMapper with the specified combiner function.
     *
     * @param combiner the function used to combine the values from the source list
     */
    CombineListMapper(Function2<? super Object[], ? extends R> combiner) {
        // Package-private; the combiner gets the latest values as an Object[].
        this.combiner = combiner;
    }

    /**
     * Combines the latest values of the given sources with the combiner function.
     *
     * @param sourceList the list of sources to be combined
     * @return a source emitting the combined values
     */
    @Override
    public ObservableSource3<? extends R> apply(List<ObservableSource3<? extends T>> sourceList) {
        // Each call builds a new combined source with Observable7's default buffer size; the
        // boolean is fixed to false, so callers cannot change it here.
        return Observable7.combineLatest(sourceList, combiner, false, Observable7.bufferSize());
    }
}
