/*
 * Reads and replaces list fields at a raw object offset through UnsafeAccess. mutableListAt and
 * mergeListsAt both go through getOrCreateMutableList, which writes a growable list back into the
 * field when the stored one is empty, an unmodifiable wrapper, a BackingList, or a MutableList
 * that is also an unfrozen ListView2. makeImmutableListAt writes back an unmodifiable form, except
 * in the cases where it returns early.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UnsafeListAccessor extends ListAccessor {
    /**
     * Runtime class of the wrapper Collections.unmodifiableList returns for an empty list; checks
     * use isAssignableFrom, so subclasses of that class also match.
     */
    private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private UnsafeListAccessor() {
        super(null);
    }

    public UnsafeListAccessor(ListConfig listConfig) {
        this();
    }

    @Override
    public <L> List<L> mutableListAt(Object message, long offset) {
        // Any new list made here gets room for 10 elements beyond what it copies.
        return getOrCreateMutableList(message, offset, 10);
    }

    @Override
    public void makeImmutableListAt(Object message, long offset) {
        List unmodifiableList;
        List list = (List) UnsafeAccess.getObject(message, offset);
        // A LazyList is replaced by its own unmodifiable view.
        if (list instanceof LazyList) {
            unmodifiableList = ((LazyList) list).unmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof MutableList) && (list instanceof ListView2)) {
                ListView2 listView2 = (ListView2) list;
                if (listView2.isFrozen()) {
                    listView2.freeze();
                    return;
                }
                return;
            }
            // Any other list, including a MutableList that is not a ListView2, is wrapped with
            // Collections.unmodifiableList.
            unmodifiableList = Collections.unmodifiableList(list);
        }
        UnsafeAccess.putObject(message, offset, unmodifiableList);
    }

    private static <E> List<E> getOrCreateMutableList(Object message, long offset, int additionalCapacity) {
        List<E> newList;
        List list = readList(message, offset);
        // An empty list is always replaced rather than grown, so the stored object changes. For
        // example, an empty LazyList reached from mutableListAt becomes a new ElementList with
        // capacity 10.
        if (list.isEmpty()) {
            if (list instanceof LazyList) {
                newList = new ElementList(additionalCapacity);
            } else if ((list instanceof MutableList) && (list instanceof ListView2)) {
                newList = ((ListView2) list).headList(additionalCapacity);
            } else {
                newList = new ArrayList(additionalCapacity);
            }
            UnsafeAccess.putObject(message, offset, newList);
            return newList;
        }
        // An unmodifiable list is copied into an ArrayList sized to its length plus the extra
        // room; with 3 elements and room 10, the capacity is 13.
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            ArrayList arrayList = new ArrayList(list.size() + additionalCapacity);
            arrayList.addAll(list);
            UnsafeAccess.putObject(message, offset, arrayList);
            return arrayList;
        }
        // A BackingList is copied into an ElementList with the same size arithmetic, and the copy
        // takes its place in the field.
        if (list instanceof BackingList) {
            ElementList elementList = new ElementList(list.size() + additionalCapacity);
            elementList.addAll((BackingList) list);
            UnsafeAccess.putObject(message, offset, elementList);
            return elementList;
        }
        // A list that is not both a MutableList and a ListView2, such as an ArrayList, is returned
        // as stored and changed in place.
        if (!(list instanceof MutableList) || !(list instanceof ListView2)) {
            return list;
        }
        ListView2 listView2 = (ListView2) list;
        if (listView2.isFrozen()) {
            return list;
        }
        // headList receives the current size plus the extra room, and its result is written back
        // in place of the old list.
        List<E> copy = listView2.headList(list.size() + additionalCapacity);
        UnsafeAccess.putObject(message, offset, copy);
        return copy;
    }

    @Override
    public <E> void mergeListsAt(Object message, Object otherMessage, long offset) {
        List source = readList(otherMessage, offset);
        // The target is made mutable first, with extra room equal to the source size, so the copy
        // below needs no further growth.
        List target = getOrCreateMutableList(message, offset, source.size());
        int size = target.size();
        int size2 = source.size();
        // Copies only when both lists hold elements.
        if (size > 0 && size2 > 0) {
            target.addAll(source);
        }
        // A target with 2 elements and a source with 3 leaves the target holding 5, and the target
        // is stored. An empty target stores the other object's list itself, so both objects then
        // share that list.
        if (size > 0) {
            source = target;
        }
        UnsafeAccess.putObject(message, offset, source);
    }

    static <E> List<E> readList(Object message, long offset) {
        // The cast is unchecked, and the caller picks the element type.
        return (List) UnsafeAccess.getObject(message, offset);
    }
}
