/*
 * Keeps an int value per int key and tells the listeners registered for a key when that key's
 * value changes. Listeners are held through weak references, so registering does not keep a
 * listener alive; references whose target has been collected are removed lazily, in removeListener
 * and after a notifying setValue. A key that was never set reads as NONE.
 */
package solretia;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.SharedValues.SharedValuesListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IntValueNotifier
{
    public static final int NONE = -1;

    private SparseIntArray values = new SparseIntArray();
    /**
     * WeakReference does not override equals, so each set compares its references by identity, not
     * by the listener they point to.
     */
    private HashMap<Integer, HashSet<WeakReference<SharedValuesListener>>> listenersByKey =
            new HashMap<Integer, HashSet<WeakReference<SharedValuesListener>>>();

    public IntValueNotifier()
    {
    }

    public void addListener(int key, SharedValuesListener listener)
    {
        HashSet<WeakReference<SharedValuesListener>> listeners = listenersByKey.get(key);
        if (listeners == null) {
            listeners = new HashSet<WeakReference<SharedValuesListener>>();
            listenersByKey.put(key, listeners);
        }
        // A new WeakReference is made on every call, so registering the same listener twice stores
        // two entries and it is notified twice per change.
        listeners.add(new WeakReference<SharedValuesListener>(listener));
    }

    public void removeListener(int key, SharedValuesListener listener)
    {
        HashSet<WeakReference<SharedValuesListener>> listeners = listenersByKey.get(key);
        if (listeners == null) {
            return;
        }
        // Matches are collected first and removed after the loop, because removing from the
        // HashSet while iterating it throws ConcurrentModificationException; cleared references
        // are purged in the same pass.
        List<WeakReference> purge = new ArrayList<WeakReference>();
        for (WeakReference<SharedValuesListener> listenerRef : listeners) {
            SharedValuesListener listenerInRef = listenerRef.get();
            if (listenerInRef == null || listenerInRef == listener) {
                purge.add(listenerRef);
            }
        }
        listeners.removeAll(purge);
    }

    public void removeListener(SharedValuesListener listener)
    {
        Set<Integer> keys = listenersByKey.keySet();
        // Visits every key, including keys whose set has become empty, since emptied sets are
        // never removed from the map.
        for (Integer key : keys) {
            removeListener(key, listener);
        }
    }

    public void clear()
    {
        // Drops only the listeners; stored values remain, so getValue still returns them after
        // clear.
        listenersByKey.clear();
    }

    public int getValue(int key)
    {
        return values.get(key, NONE);
    }

    public void setValue(int key, int value)
    {
        // A missing key reads as NONE (-1), so setting a new key to -1 counts as no change:
        // nothing is stored and nobody is notified.
        int oldValue = values.get(key, NONE);
        if (oldValue == value) {
            return;
        }
        values.put(key, value);
        HashSet<WeakReference<SharedValuesListener>> listeners = listenersByKey.get(key);
        if (listeners == null) {
            return;
        }

        boolean purgeRequired = false;
        for (WeakReference<SharedValuesListener> listenerRef : listeners) {
            SharedValuesListener listener = listenerRef.get();
            if (listener == null) {
                purgeRequired = true;
            } else {
                // Listeners receive key, new value and previous value in HashSet order, which is
                // unspecified; because the set is being iterated, a listener that adds or removes
                // a registration for this key from inside onNewValue changes it mid-iteration,
                // which the iterator reports with ConcurrentModificationException.
                listener.onNewValue(key, value, oldValue);
            }
        }
        // Cleared references are only noted during notification and removed in this second pass,
        // again so the set is not changed while it is iterated.
        if (purgeRequired) {
            List<WeakReference> purge = new ArrayList<WeakReference>();
            for (WeakReference<SharedValuesListener> listenerRef : listeners) {
                SharedValuesListener listenerInRef = listenerRef.get();
                if (listenerInRef == null) {
                    purge.add(listenerRef);
                }
            }
            listeners.removeAll(purge);
        }
    }
}
