/*
 * Set view over the entries of owner.i, built on DelegatingSet4 so that reads go to that entry set
 * while clearing and iteration go back to the owner. Removing an entry also removes the entry's
 * value from owner.f.i, so a removal through this view touches both of the owner's structures.
 */
package solretia;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public class EntrySetView5
        extends DelegatingSet4
{

    final ecf owner;
    final Set entries;

    EntrySetView5(ecf bimap)
    {
        this.owner = bimap;
        // Fetched once at construction; every delegated read uses this same set object.
        this.entries = owner.i.entrySet();
    }

    @Override
    public Set delegate()
    {
        return entries;
    }

    @Override
    public void clear()
    {
        // Clearing goes through the owner rather than the entry set.
        owner.clear();
    }

    @Override
    public boolean remove(@CheckForNull Object key)
    {
        // Returns false and changes nothing when the object is absent or is not a Map.Entry;
        // contains runs first, so the instanceof test only guards the cast below.
        if (!entries.contains(key) || !(key instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) key;
        // The value is removed from owner.f.i before the entry is removed from entries.
        owner.f.i.remove(entry.getValue());
        entries.remove(entry);
        return true;
    }

    @Override
    public Iterator iterator()
    {
        // Iteration comes from owner.b() rather than from entries.
        return owner.b();
    }

    @Override
    public Object[] toArray()
    {
        return standardToArray();
    }

    @Override
    public Object[] toArray(Object[] array)
    {
        return standardToArray(array);
    }

    @Override
    public boolean contains(@CheckForNull Object o)
    {
        return fGm.b(delegate(), o);
    }

    @Override
    public boolean containsAll(Collection c)
    {
        return standardContainsAll(c);
    }

    @Override
    public boolean removeAll(Collection c)
    {
        return removeAll2(c);
    }

    @Override
    public boolean retainAll(Collection c)
    {
        return standardRetainAll(c);
    }
}
