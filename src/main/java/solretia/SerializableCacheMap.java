package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.commons.collections4.map.AbstractReferenceMap;

/**
 * A serializable {@link AbstractReferenceMap}; by default keys are referenced strongly and values softly.
 */
public class SerializableCacheMap<K, V>
        extends AbstractReferenceMap<K, V>
        implements Serializable {

    private static final long serialVersionUID = 1555089888138299607L;

    /** Constructs a new instance. */
    public SerializableCacheMap() {
        // Defaults are a capacity of 16, a load factor of 0.75 and no value purging. Every shorter
        // constructor fills in these same values.
        super(ReferenceStrength.HARD, ReferenceStrength.SOFT, 16, 0.75F, false);
    }

    /** Constructs a new instance. */
    public SerializableCacheMap(final ReferenceStrength keyType, final ReferenceStrength valueType) {
        super(keyType, valueType, 16, 0.75F, false);
    }

    /** Constructs a new instance. */
    public SerializableCacheMap(final ReferenceStrength keyType, final ReferenceStrength valueType, final boolean purgeValues) {
        super(keyType, valueType, 16, 0.75F, purgeValues);
    }

    /** Constructs a new instance. */
    public SerializableCacheMap(final ReferenceStrength keyType, final ReferenceStrength valueType, final int capacity, final float loadFactor) {
        super(keyType, valueType, capacity, loadFactor, false);
    }

    /** Constructs a new instance. */
    public SerializableCacheMap(final ReferenceStrength keyType, final ReferenceStrength valueType, final int capacity, final float loadFactor,
                                final boolean purgeValues) {
        super(keyType, valueType, capacity, loadFactor, purgeValues);
    }

    /** Serializes this instance. */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        // Default fields go first and the map entries after them. readObject must read in this
        // same order.
        out.defaultWriteObject();
        doWriteObject(out);
    }

    /** Deserializes this instance. */
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        doReadObject(in);
    }

}
