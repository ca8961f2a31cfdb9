/*
 * Holds a list of alarm barriers as an ALARM condition that always reports itself valid.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import com.huawei.hms.kit.awareness.barrier.internal.traversal.AbstractBarrier;
import com.huawei.hms.kit.awareness.barrier.internal.util.BarrierLists;

import solretia.SensorType;

import java.util.ArrayList;
import java.util.List;

public class AlarmInfo extends BarrierCondition {
    private final List<AbstractBarrier> alarms;

    public AlarmInfo(List<AbstractBarrier> alarms) {
        this.alarms = alarms;
    }

    public List<AbstractBarrier> getAlarms() {
        // When BarrierLists.isEmpty reports the list empty, a new ArrayList is returned, and
        // callers may change it without touching this object. Otherwise the stored list itself is
        // returned, not a copy.
        return BarrierLists.isEmpty(this.alarms) ? new ArrayList<AbstractBarrier>() : this.alarms;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public SensorType getType() {
        return SensorType.ALARM;
    }
}
