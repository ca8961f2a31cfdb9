/*
 * Static entry points check their arguments and return a MultimapBuilder2 backed by
 * MultimapSupplier, BoundedMultimapSource, SortedKeysBuilder or EnumKeysBuilder. Subclasses
 * implement newMap, and putAll builds a fresh map through it.
 */
package solretia;


import java.util.Comparator;

@ElementTypesAreNonnullByDefault
public abstract class ImmutableMapBuilder<K0, V0> {
    private static final int DEFAULT_SIZE = 8;

    public abstract <K extends K0, V extends V0> Multimap<K, V> newMap();

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    ImmutableMapBuilder() {
    }

    public static MultimapBuilder2<Object> create() {
        // Uses 8 expected keys, the same value as DEFAULT_SIZE.
        return createWithExpectedKeys(8);
    }

    public static MultimapBuilder2<Object> createWithExpectedKeys(int expectedKeys) {
        Checks2.checkNonnegative(expectedKeys, "expectedKeys");
        return new MultimapSupplier(expectedKeys);
    }

    public static MultimapBuilder2<Object> createLinked() {
        return createLinkedWithExpectedKeys(8);
    }

    public static MultimapBuilder2<Object> createLinkedWithExpectedKeys(int expectedKeys) {
        Checks2.checkNonnegative(expectedKeys, "expectedKeys");
        return new BoundedMultimapSource(expectedKeys);
    }

    /**
     * Natural ordering comes from ElementComparator.natural(), so keys are typed as Comparable.
     */
    public static MultimapBuilder2<Comparable> createNaturalSorted() {
        return createSorted(ElementComparator.natural());
    }

    public static <K0> MultimapBuilder2<K0> createSorted(Comparator<K0> comparator) {
        Preconditions5.checkNotNull(comparator);
        return new SortedKeysBuilder(comparator);
    }

    public static <K0 extends Enum<K0>> MultimapBuilder2<K0> createEnumMap(Class<K0> cls) {
        Preconditions5.checkNotNull(cls);
        return new EnumKeysBuilder(cls);
    }

    /**
     * Each call makes a new map through newMap and copies the argument's entries into it, so
     * repeated calls yield separate maps.
     */
    public <K extends K0, V extends V0> Multimap<K, V> putAll(Multimap<? extends K, ? extends V> multimap) {
        Multimap<K, V> newMap = newMap();
        newMap.putAll(multimap);
        return newMap;
    }
}
