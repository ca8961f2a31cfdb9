/*
 * Maps between global view types and adapter-local view types using two SparseIntArrays that
 * mirror each other. increment looks up a global type or allocates a local id for it from the
 * registry, decrement maps a local id back to its global type, and reset unregisters the adapter
 * from the registry.
 */
package solretia;

import android.util.SparseIntArray;

public class TypeMapper implements IntCounter2 {
    final Adapter adapter;
    private SparseIntArray globalToLocal;
    private SparseIntArray localToGlobal;
    final AdapterRegistry registry;

    TypeMapper(AdapterRegistry registry, Adapter adapter) {
        this.registry = registry;
        this.globalToLocal = new SparseIntArray(1);
        this.localToGlobal = new SparseIntArray(1);
        this.adapter = adapter;
    }

    @Override // solretia.IntCounter2
    public int increment(int globalType) {
        // indexOfKey returns a negative number when the key is absent, so index > -1 means the
        // type is already mapped, and the cached id is returned without asking the registry again.
        int index = this.globalToLocal.indexOfKey(globalType);
        if (index > -1) {
            return this.globalToLocal.valueAt(index);
        }
        // A fresh id comes from the registry for this adapter and is stored in both maps so
        // decrement can reverse it. Example: global type 7 receiving id 3 records 7→3 and 3→7.
        int index2 = this.registry.obtainViewType(this.adapter);
        this.globalToLocal.put(globalType, index2);
        this.localToGlobal.put(index2, globalType);
        return index2;
    }

    @Override // solretia.IntCounter2
    public int decrement(int adapterLocal) {
        int index = this.localToGlobal.indexOfKey(adapterLocal);
        if (index >= 0) {
            return this.localToGlobal.valueAt(index);
        }
        // An id with no mapping throws instead of returning a default.
        throw new IllegalStateException("requested global type " + adapterLocal + " does not belong to the adapter:" + this.adapter.innerAdapter);
    }

    @Override // solretia.IntCounter2
    public void reset() {
        // Only the registry is told; the two maps in this object keep their entries.
        this.registry.removeAdapter(this.adapter);
    }
}
