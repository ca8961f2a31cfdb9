/*
 * Presents the list stored under one key of a MapContainer as a List of its own. Every call looks
 * the list up afresh, so the view follows later changes to the map. Adds create and store a list
 * when the key is absent, and a remove that empties the list drops the key from the owner.
 */
package solretia;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class KeyedList extends MappedCollection implements List {
    public KeyedList(MapContainer container, Object key) {
        super(container, key);
        owner = container;
    }

    @Override
    protected List getDelegate() {
        // Returns null while no list is stored under key.
        return (List) owner.getMap().get(key);
    }

    public void add(int i, Object o) {
        final List delegate = getDelegate();
        if (delegate == null) {
            // The fresh list is put in the map before the element is added to it.
            final List list = owner.createList();
            owner.getMap().put(key, list);
            list.add(i, o);
        }
        else {
            delegate.add(i, o);
        }
    }

    public boolean addAll(int i, Collection collection) {
        final List delegate = getDelegate();
        if (delegate == null) {
            final List list = owner.createList();
            final boolean addAll = list.addAll(i, collection);
            // Stores the new list only when the add changed it, so adding an empty collection to
            // an absent key leaves the map without that key.
            if (addAll) {
                owner.getMap().put(key, list);
            }
            return addAll;
        }
        return delegate.addAll(i, collection);
    }

    public Object get(int i) {
        return CollectionUtils2.requireList(this.getDelegate()).get(i);
    }

    public int indexOf(Object o) {
        return CollectionUtils2.requireList(this.getDelegate()).indexOf(o);
    }

    public int lastIndexOf(Object o) {
        return CollectionUtils2.requireList(this.getDelegate()).lastIndexOf(o);
    }

    public ListIterator listIterator() {
        return new KeyedListIterator2(owner, key);
    }

    public ListIterator listIterator(int i) {
        return new KeyedListIterator2(owner, key, i);
    }

    public Object remove(int i) {
        final List list = CollectionUtils2.requireList(getDelegate());
        final Object remove = list.remove(i);
        // Removing the last element removes the key from the owner, so the next add starts a new
        // list.
        if (list.isEmpty()) {
            owner.removeKey(key);
        }
        return remove;
    }

    public Object set(int i, Object o) {
        return CollectionUtils2.requireList(getDelegate()).set(i, o);
    }

    public List subList(int i, int i2) {
        return CollectionUtils2.requireList(getDelegate()).subList(i, i2);
    }

    public boolean equals(Object o) {
        final List delegate = getDelegate();
        if (delegate == null) {
            // With no stored list, this view equals exactly the objects that an empty list equals.
            return Collections.emptyList().equals(o);
        }
        return o instanceof List && CollectionUtils2.elementsEqual(delegate, (List)o);
    }

    public int hashCode() {
        return CollectionUtils2.hashCodeOf(getDelegate());
    }

    final MapContainer owner;
}
