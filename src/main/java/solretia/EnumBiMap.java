package solretia;


import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * A BiMap backed by two EnumMap instances. Null keys and values are not permitted.
 */
@ElementTypesAreNonnullByDefault
public final class EnumBiMap<K extends Enum<K>, V extends Enum<V>> extends AbstractBiMap<K, V> {
  private static final long serialVersionUID = 0L;
  /**
   * Transient because writeState and readState write and restore these class objects by hand.
   */
  private transient Class<K> keyType;
  private transient Class<V> valueType;

  /** Returns a new, empty {@code EnumBiMap} with the specified key and value types. */
  public static <K extends Enum<K>, V extends Enum<V>> EnumBiMap<K, V> create(
      Class<K> keyType, Class<V> valueType) {
    return new EnumBiMap<>(keyType, valueType);
  }

  /**
   * Returns a new bimap with the same mappings as the specified map. If the specified map is an
   * {@code EnumBiMap}, the new bimap has the same types as the provided map. Otherwise, the
   * specified map must contain at least one mapping, in order to determine the key and value types.
   *
   * @param map the map whose mappings are to be placed in this map
   */
  public static <K extends Enum<K>, V extends Enum<V>> EnumBiMap<K, V> copyOf(Map<K, V> map) {
    EnumBiMap<K, V> bimap = create(keyTypeOf(map), valueTypeOf(map));
    bimap.putAll(map);
    return bimap;
  }

  private EnumBiMap(Class<K> keyType, Class<V> valueType) {
    super(new EnumMap<>(keyType), new EnumMap<>(valueType));
    this.keyType = keyType;
    this.valueType = valueType;
  }

  /** Returns the key type of the given map. */
  static <K extends Enum<K>> Class<K> keyTypeOf(Map<K, ?> map) {
    if (map instanceof EnumBiMap) {
      return ((EnumBiMap<K, ?>) map).getKeyType();
    } else if (map instanceof TypedEnumMap) {
      return ((TypedEnumMap<K, ?>) map).getKeyType();
    } else {
      // Without a typed source map, the type comes from the first key, so an empty map fails this
      // check.
      Preconditions5.checkArgument(!map.isEmpty());
      // getDeclaringClass is used instead of getClass because an enum constant with its own body
      // has an anonymous subclass as its class.
      return map.keySet().iterator().next().getDeclaringClass();
    }
  }

  /**
   * There is no TypedEnumMap branch here. An empty TypedEnumMap passed to copyOf therefore passes
   * the key step and fails the value step.
   */
  private static <V extends Enum<V>> Class<V> valueTypeOf(Map<?, V> map) {
    if (map instanceof EnumBiMap) {
      return ((EnumBiMap<?, V>) map).valueType;
    } else {
      Preconditions5.checkArgument(!map.isEmpty());
      return map.values().iterator().next().getDeclaringClass();
    }
  }

  /** Returns the associated key type. */
  public Class<K> getKeyType() {
    return keyType;
  }

  /** Returns the associated value type. */
  public Class<V> getValueType() {
    return valueType;
  }

  @Override
  K checkKey(K key) {
    // Null keys and values fail here, before reaching the EnumMaps.
    return Preconditions5.checkNotNull(key);
  }

  @Override
  V checkValue(V value) {
    return Preconditions5.checkNotNull(value);
  }

  /** Writes the key class and the value class, followed by the mappings. */
  private void writeState(ObjectOutputStream stream) throws IOException {
    stream.defaultWriteObject();
    stream.writeObject(keyType);
    stream.writeObject(valueType);
    KeyFactory2.writeMap(this, stream);
  }

  @SuppressWarnings("unchecked") // reading fields written by writeState
  private void readState(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    keyType = (Class<K>) stream.readObject();
    valueType = (Class<V>) stream.readObject();
    // The backing maps are rebuilt from the restored types before populateMap puts the mappings
    // into them.
    initialize(new EnumMap<>(keyType), new EnumMap<>(valueType));
    KeyFactory2.populateMap(this, stream);
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    writeState(stream);
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    readState(stream);
  }
}
