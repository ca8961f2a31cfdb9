package solretia;


import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Set;

/**
 * Multimap that keeps the values of each key in a set created for the
 * expected number of values per key.
 */
@ElementTypesAreNonnullByDefault
public final class KeyValueSetMultimap<K, V> extends KeySetMultimap<K, V> {
  private static final long serialVersionUID = 0;
  private static final int DEFAULT_VALUES_PER_KEY = 2;
  /**
   * Transient, so it is not written by writeObject; readObject puts it back to the default.
   */
  transient int expectedValuesPerKey = DEFAULT_VALUES_PER_KEY;


  /**
   * Creates a new, empty {@code KeyValueSetMultimap} sized for the given
   * number of keys and values per key.
   */
  private KeyValueSetMultimap(int expectedKeys, int expectedValuesPerKey) {
    super(aMq.d(expectedKeys));
    // A negative per-key size is rejected with IllegalArgumentException before it can reach
    // newValueSet.
    Preconditions5.checkArgument(expectedValuesPerKey >= 0);
    this.expectedValuesPerKey = expectedValuesPerKey;
  }

  /**
   * Creates a new {@code KeyValueSetMultimap} holding the entries of the
   * given multimap.
   */
  private KeyValueSetMultimap(bBo<? extends K, ? extends V> multimap ) {
    super(aMq.d(multimap.G().size()));
    // Field initializers run before this line, so value sets made while copying use the default of
    // 2 per key.
    putAll(multimap );
  }
  
  /**
   * Creates an empty {@code KeyValueSetMultimap} with the default sizes.
   */
  public static <K, V> KeyValueSetMultimap<K, V> create() {
    return new KeyValueSetMultimap<K, V>();
  }

  public static <K, V> KeyValueSetMultimap<K, V> create(int expectedKeys, 
                                                  int expectedValuesPerKey) {
    return new KeyValueSetMultimap<K, V>(expectedKeys, expectedValuesPerKey);
  }
  public static <K, V> KeyValueSetMultimap<K, V> copyOf(
                                          bBo<? extends K, ? extends V> multimap) {
    return new KeyValueSetMultimap<K, V>(multimap);
  }


  private KeyValueSetMultimap() {
    // Default sizing is 12 expected keys and 2 values per key.
    this(12, DEFAULT_VALUES_PER_KEY);
  }

  /**
   * {@inheritDoc}
   *
   * <p>Creates an empty set for the values of one key.
   */
  @Override
  public Set<V> newValueSet() {
    // Called for each new key, so expectedValuesPerKey must be set before any entry is added.
    return aMq.c(expectedValuesPerKey);

  }


  /** Writes the default fields and the entries to {@code stream}. */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();

    KeyFactory2.writeEntries(this, stream);
  }

  /** Reads the default fields and the entries from {@code stream}. */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    // Must run before readEntries, because the entries read next create value sets through
    // newValueSet.
    this.expectedValuesPerKey = DEFAULT_VALUES_PER_KEY;
    // The key count is read before the entries, in the same order writeEntries wrote them.
    int distinctKeys = KeyFactory2.readCount(stream);
    setMap(aMq.d(12));
    KeyFactory2.readEntries(this, stream, distinctKeys);
  }
}
