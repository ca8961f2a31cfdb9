package solretia;

import com.google.common.base.Supplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomListMultimap<K , V> extends BaseListMultimap<K, V> {

    private static final long serialVersionUID = 0L;
    /**
     * Transient because writeTo stores it explicitly, ahead of the backing map.
     */
    transient Supplier<? extends List<V>> valueFactory;

    /**
     * Creates a new multimap that uses the provided map.
     *
     * @param map       place to store the mapping from each key to its corresponding values
     * @param valueFactory factory that creates a new, empty value list for a key
     */
    CustomListMultimap( Map<K, Collection<V>> map, Supplier<? extends List<V>> valueFactory) {
      super(map);
        // A null factory is rejected at construction.
        this.valueFactory = Preconditions5.<Supplier<? extends List<V>>>checkNotNull(valueFactory);
    }

    @Override
    public Set<K> createKeySet() {
        return defaultKeySet();
    }

    @Override
    public Map<K, Collection<V>> createAsMap() {
        return defaultAsMap();
    }

    @Override
    public List<V> createValues() {
        // Each call returns a new list from the factory, so no two keys share a value list.
        return valueFactory.get();
    }

    /**
     * Writes the factory first and then the map. readFrom must read them back in this order.
     */
    private void writeTo( ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(valueFactory);
        stream.writeObject(backingMap());
    }

    /**
     * Casts are unchecked; the stream must hold a factory followed by the map.
     */
    private void readFrom( ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        valueFactory = (Supplier<? extends List<V>>) stream.readObject();
         Map<K, Collection<V>> map = (Map<K, Collection<V>>) stream.readObject();
        setMap(map);
    }

    private void writeObject( ObjectOutputStream stream) throws IOException {
        writeTo(stream);
    }

    private void readObject( ObjectInputStream stream) throws IOException, ClassNotFoundException {
        readFrom(stream);
    }
}
