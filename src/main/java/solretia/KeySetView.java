/*
 * Set view of a BiMap's keys. Reads come from the forward map, and a removal deletes the pair from
 * the forward map and from the reverse map so the two stay matched.
 */
package solretia;

import java.util.Iterator;
import java.util.Set;

public class KeySetView<K> extends MapKeyView<K, Object, K> implements Set<K> {
    private static final long serialVersionUID = -7107935777385040694L;

    protected KeySetView(BiMap<K, ?> biMap) {
        super(biMap.forwardMap.keySet(), (BiMap<K, Object>) biMap);
    }

    @Override
    public Iterator<K> iterator() {
        return this.backingMap.keyIterator(super.iterator());
    }

    @Override
    public boolean contains(Object obj) {
        // Membership is a direct key lookup in forwardMap rather than a scan of the view.
        return this.backingMap.forwardMap.containsKey(obj);
    }

    @Override
    public boolean remove(Object obj) {
        if (!this.backingMap.forwardMap.containsKey(obj)) {
            return false;
        }
        // forwardMap.remove returns the value the key pointed to, and removing that value from
        // reverseMap drops the matching reverse entry; the check above makes a missing key return
        // false without touching either map.
        this.backingMap.reverseMap.remove(this.backingMap.forwardMap.remove(obj));
        return true;
    }
}
