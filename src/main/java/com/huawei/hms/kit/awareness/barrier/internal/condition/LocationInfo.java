/*
 * Collects location conditions in two separate sets, one for entering and one for exiting, as a
 * LOCATION condition that is always valid. Both sets start empty and are filled only through the
 * add methods. The getters return the live sets, so changes made through them change this object.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import android.util.ArraySet;

import solretia.SensorType;

import java.util.Set;

public class LocationInfo extends BarrierCondition {
    /**
     * ArraySet keeps one entry per equal element, so adding an equal LocationCondition twice
     * leaves a single entry. Equality is decided by that type's equals and hashCode.
     */
    private final Set<LocationCondition> enterFences = new ArraySet<>();
    private final Set<LocationCondition> exitFences = new ArraySet<>();

    public Set<LocationCondition> getEnterFences() {
        return this.enterFences;
    }

    public void addEnterFence(LocationCondition enterFence) {
        this.enterFences.add(enterFence);
    }

    public Set<LocationCondition> getExitFences() {
        return this.exitFences;
    }

    public void addExitFence(LocationCondition exitFence) {
        this.exitFences.add(exitFence);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public SensorType getType() {
        return SensorType.LOCATION;
    }
}
