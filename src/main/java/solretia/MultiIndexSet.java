/*
 * Wraps a collection and keeps a multimap from a key, computed by keyFunction, to the elements
 * that have it. The key is stored when an element is indexed. Adds and removes that change the
 * wrapped collection update the index one element at a time. clear and retainAll reset or rebuild
 * the whole index. contains and containsAll answer by key through the index, not by element
 * equality. In unique mode, indexing a second element with a key already present throws
 * IllegalArgumentException.
 */
package solretia;

import java.util.Collection;
import java.util.HashMap;

public class MultiIndexSet<K, C> extends ForwardingCollection<C> {

    private static final long serialVersionUID = -5512610452568370038L;

    /**
     * HashMap-backed multimap with unique set, so two elements sharing a key throw.
     */
    public static <K, C> MultiIndexSet<K, C> ofUnique(Collection<C> collection, Converter2<C, K> keyFunction) {

        return new MultiIndexSet<K, C>(collection, keyFunction, CollectionMultimap.<K, C>create(new HashMap()), true);
    }

    /**
     * Same backing, but any number of elements may share one key.
     */
    public static <K, C> MultiIndexSet<K, C> ofMulti(Collection<C> collection, Converter2<C, K> keyFunction) {

        return new MultiIndexSet<K, C>(collection, keyFunction, CollectionMultimap.<K, C>create(new HashMap()), false);
    }

    private final Converter2<C, K> keyFunction;
    private final Multimap2<K, C> index;
    private final boolean unique;

    public MultiIndexSet(
            Collection<C> collection,
            Converter2<C, K> keyFunction,
            Multimap2<K, C> index,
            boolean unique) {
        super(collection);
        this.keyFunction = keyFunction;
        this.index = index;
        this.unique = unique;

        // Indexes the elements already in the collection; in unique mode a collection that already
        // holds two elements with one key throws from the constructor.
        reindex();
    }

    @Override
    public boolean add(C element) {
        // Indexes only when the wrapped collection reports a change, so an element it refused is
        // not indexed again.
        boolean added = super.add(element);
        if (added) {
            indexElement(element);
        }
        return added;
    }

    @Override
    public boolean addAll(Collection<? extends C> elements) {
        boolean changed = false;
        for (C element : elements) {
            // Goes through add so each element is indexed; |= keeps the result true once any
            // single add succeeded.
            changed |= add(element);
        }
        return changed;
    }

    @Override
    public void clear() {
        super.clear();
        index.clear();
    }

    @Override
    public boolean contains(Object object) {
        // True when any indexed element has the same key, even if that element is not equal to the
        // argument.
        return index.containsKey(keyFunction.apply((C) object));
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        // An empty argument returns true without consulting the index.
        for (Object object : collection) {
            if (!contains(object)) {
                return false;
            }
        }
        return true;
    }

    public C findFirst(K key) {
        Collection<C> values = (Collection<C>) index.get(key);
        // Null when the index returns null for the key; otherwise the first element in the
        // iteration order of the multimap's value collection.
        return values == null ? null : values.iterator().next();
    }

    public Collection<C> getAll(K key) {
        return (Collection<C>) index.get(key);
    }

    /**
     * Keys are computed when each element is indexed, so the index does not follow later changes
     * to an element's key until this runs again.
     */
    public void reindex() {
        index.clear();
        for (C element : delegate()) {
            indexElement(element);
        }
    }

    @Override
    public boolean remove(Object object) {
        boolean removed = super.remove(object);
        if (removed) {
            // Looks the entry up with the key computed now from the removed object.
            unindexElement((C) object);
        }
        return removed;
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        boolean changed = false;
        for (Object object : elements) {
            changed |= remove(object);
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        boolean removed = super.retainAll(collection);
        if (removed) {
            // retainAll may drop many elements at once, so the index is rebuilt from the remaining
            // elements rather than updated entry by entry.
            reindex();
        }
        return removed;
    }

    private void indexElement(C element) {
        K key = keyFunction.apply(element);
        // The check happens before put, so a rejected key leaves the index unchanged.
        if (unique && index.containsKey(key)) {
            // message text is assembled at runtime
            char[] cs = new char[45];
            cs[7] = (char) (0xfffff397 ^ 0xfffff3e3);
            cs[18] = (char) (cs[7] ^ 0x1a);
            cs[24] = (char) (cs[7] ^ 0xd);
            cs[33] = (char) (cs[24] ^ 0x59);
            cs[20] = (char) (cs[33] ^ 0x51);
            cs[29] = (char) (cs[18] ^ 0xb);
            cs[15] = (char) (cs[7] ^ 0x1a);
            cs[13] = (char) (cs[18] ^ 0x4e);
            cs[0] = (char) (cs[29] ^ 0x21);
            cs[32] = (char) (cs[15] ^ 0xa);
            cs[14] = (char) (cs[32] ^ 0xd);
            cs[43] = (char) (cs[20] ^ 0x1f);
            cs[42] = (char) (cs[29] ^ 0xa);
            cs[34] = (char) (cs[33] ^ 0x43);
            cs[21] = (char) (cs[33] ^ 0x55);
            cs[28] = (char) (cs[43] ^ 0xa);
            cs[36] = (char) (cs[7] ^ 0x18);
            cs[26] = (char) (cs[14] ^ 0);
            cs[30] = (char) (cs[34] ^ 0x1b);
            cs[10] = (char) (cs[13] ^ 0x4b);
            cs[25] = (char) (cs[36] ^ 0x4c);
            cs[17] = (char) (cs[36] ^ 0x19);
            cs[27] = (char) (cs[34] ^ 0xd);
            cs[40] = (char) (cs[30] ^ 0xc);
            cs[35] = (char) (cs[27] ^ 1);
            cs[6] = (char) (cs[20] ^ 0x10);
            cs[4] = (char) (cs[21] ^ 0x1c);
            cs[1] = (char) (cs[4] ^ 0x1c);
            cs[23] = (char) (cs[0] ^ 0x28);
            cs[38] = (char) (cs[23] ^ 9);
            cs[39] = (char) (cs[40] ^ 0x17);
            cs[2] = (char) (cs[14] ^ 0x19);
            cs[37] = (char) (cs[39] ^ 0xf);
            cs[41] = (char) (cs[20] ^ 0x18);
            cs[12] = (char) (cs[41] ^ 0x10);
            cs[16] = (char) (cs[14] ^ 0x49);
            cs[9] = (char) (cs[1] ^ 0x55);
            cs[5] = (char) (cs[20] ^ 0x12);
            cs[19] = (char) (cs[0] ^ 0x2d);
            cs[22] = (char) (cs[23] ^ 9);
            cs[11] = (char) (cs[0] ^ 0x21);
            cs[8] = (char) (cs[2] ^ 0x15);
            cs[44] = (char) (cs[38] ^ 0x4b);
            cs[3] = (char) (cs[21] ^ 0x19);
            cs[31] = (char) (cs[4] ^ 0xc);
            throw new IllegalArgumentException(new String(cs).intern());
        }

        index.put(key, element);
    }

    private void unindexElement(C element) {
        // Removes only the pairing of this key with this element; other elements under the same
        // key stay indexed.
        index.removeEntry(keyFunction.apply(element), element);
    }
}
