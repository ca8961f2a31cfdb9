package solretia;

/**
 * Holds only static keys, and the private constructor blocks instances.
 */
public class CountMapKeys {
    /**
     * The key for the count map.
     */
    static final CountMapKey<CountMap> COUNT_MAP_KEY = KeyFactory2.create(CountMap.class, "countMap");

    private CountMapKeys() {
    }
}
