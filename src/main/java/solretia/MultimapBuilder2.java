/*
 * Abstract key-side stage of a multimap builder: subclasses supply the key-to-collection map
 * through build(), and each factory method wraps this stage in a value-side builder. The methods
 * without a size pass 2 expected values per key to their sized variants. The sized variants reject
 * a negative count through Checks2 before building anything. orderedMultimap and enumMultimap
 * reject a null argument through Preconditions5.
 */
package solretia;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;

public abstract class MultimapBuilder2<K0> {
    private static final int DEFAULT_EXPECTED_VALUES_PER_KEY = 2;

    /**
     * Returns the map from each key to its collection of values; the value-side builders are given
     * this stage to call.
     */
    public abstract <K extends K0, V> Map<K, Collection<V>> build();

    /**
     * Package-private, so only classes in this package can add key-side stages.
     */
    MultimapBuilder2() {
    }

    public ObservableSource5<K0, Object> listMultimap() {
        return listMultimapWithSize(2);
    }

    /**
     * A count of 0 passes the check, while -1 fails it before a SpanSource is built.
     */
    public ObservableSource5<K0, Object> listMultimapWithSize(int expectedValuesPerKey) {
        Checks2.checkNonNegative(expectedValuesPerKey, "expectedValuesPerKey");
        return new SpanSource(this, expectedValuesPerKey);
    }

    /**
     * Takes no expected size and passes only this stage to ProviderWrapper.
     */
    public ObservableSource5<K0, Object> hashMultimap() {
        return new ProviderWrapper(this);
    }

    public SetMultimapBuilder<K0, Object> setMultimap() {
        return setMultimapWithSize(2);
    }

    public SetMultimapBuilder<K0, Object> setMultimapWithSize(int expectedValuesPerKey) {
        Checks2.checkNonNegative(expectedValuesPerKey, "expectedValuesPerKey");
        return new SetMultimapWithSizeBuilder(this, expectedValuesPerKey);
    }

    public SetMultimapBuilder<K0, Object> sortedSetMultimap() {
        return sortedSetMultimapWithSize(2);
    }

    public SetMultimapBuilder<K0, Object> sortedSetMultimapWithSize(int expectedValuesPerKey) {
        Checks2.checkNonNegative(expectedValuesPerKey, "expectedValuesPerKey");
        return new SortedSetMultimapWithSize(this, expectedValuesPerKey);
    }

    /**
     * Delegates to orderedMultimap with ElementComparator.natural() as the comparator, so the same
     * null check runs.
     */
    public OrderedMultimapBuilder<K0, Comparable> naturalOrderedMultimap() {
        return orderedMultimap(ElementComparator.natural());
    }

    public <V0> OrderedMultimapBuilder<K0, V0> orderedMultimap(Comparator<V0> valueComparator) {
        Preconditions5.checkNotNull(valueComparator, "comparator");
        return new ComparatorOrderedMultimapBuilder(this, valueComparator);
    }

    /**
     * The Class object is checked for null and passed to EnumMultimapBuilder along with this
     * stage.
     */
    public <V0 extends Enum<V0>> SetMultimapBuilder<K0, V0> enumMultimap(Class<V0> valueClass) {
        Preconditions5.checkNotNull(valueClass, "valueClass");
        return new EnumMultimapBuilder(this, valueClass);
    }
}
