package solretia;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A read-only view of a map's entry set (commons-collections' UnmodifiableEntrySet): reads go to the
 * wrapped set, every change throws, and the entries it hands out (by iterator or toArray) refuse
 * setValue.
 */
public final class EntryViews<K, V> extends SetWrapper<Map.Entry<K, V>> {
    private static final long serialVersionUID = 1678353579659253473L;

    /** The view of set; a set that already is such a view is returned as it is. */
    public static <K, V> Set<Map.Entry<K, V>> unmodifiableEntrySet(Set<Map.Entry<K, V>> set) {
        if (set instanceof EntryViews) {
            return set;
        }
        return new EntryViews<>(set);
    }

    private EntryViews(Set<Map.Entry<K, V>> set) {
        super(set);
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator5(this, decorated().iterator());
    }

    @Override
    public Object[] toArray() {
        Object[] array = decorated().toArray();
        for (int i = 0; i < array.length; i++) {
            array[i] = new UnmodifiableEntry(this, (Map.Entry) array[i]);
        }
        return array;
    }

    @Override
    public <T> T[] toArray(T[] array) {
        Object[] result = array;
        if (array.length > 0) {
            // a fresh array: the caller's one gets only wrapped entries
            result = (Object[]) Array.newInstance(array.getClass().getComponentType(), 0);
        }
        result = decorated().toArray(result);
        for (int i = 0; i < result.length; i++) {
            result[i] = new UnmodifiableEntry(this, (Map.Entry) result[i]);
        }
        if (result.length > array.length) {
            return (T[]) result;
        }
        System.arraycopy(result, 0, array, 0, result.length);
        if (array.length > result.length) {
            array[result.length] = null;
        }
        return array;
    }

    @Override
    public boolean add(Map.Entry<K, V> object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection<? extends Map.Entry<K, V>> coll) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection<?> coll) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection<?> coll) {
        throw new UnsupportedOperationException();
    }
}
