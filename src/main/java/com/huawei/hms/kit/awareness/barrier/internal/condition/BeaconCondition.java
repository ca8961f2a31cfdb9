/*
 * Groups a set of beacon-level conditions into one barrier condition for the beacon sensor type.
 * Conditions are added one at a time or in bulk and kept in an ArraySet, so equal entries are
 * stored once. refreshAll resets the current filters on each stored condition.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import android.util.ArraySet;

import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;

import solretia.SensorType;

import java.util.Collection;
import java.util.Set;

public class BeaconCondition extends BarrierCondition {
    private final Set<com.huawei.hms.kit.awareness.barrier.internal.beacon.BeaconCondition> barriers = new ArraySet<>();

    /**
     * Returns the live set, not a copy, so changes made through it change this condition.
     */
    public Set<com.huawei.hms.kit.awareness.barrier.internal.beacon.BeaconCondition> getBarriers() {
        return barriers;
    }

    public void addBarrier(com.huawei.hms.kit.awareness.barrier.internal.beacon.BeaconCondition barrier){
        this.barriers.add(barrier);
    }

    public void addAllBarriers(Collection<com.huawei.hms.kit.awareness.barrier.internal.beacon.BeaconCondition> barriers){
        this.barriers.addAll(barriers);
    }

    public void refreshAll(){
        barriers.forEach(com.huawei.hms.kit.awareness.barrier.internal.beacon.BeaconCondition::resetCurrentFilters);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public SensorType getType() {
        return SensorType.BEACON;
    }

    public boolean isEmpty() {
        return BarrierLists.isEmpty(barriers);
    }

}
