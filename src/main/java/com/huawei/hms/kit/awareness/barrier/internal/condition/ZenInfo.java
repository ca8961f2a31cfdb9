/*
 * Wraps a single zen mode integer as a ZEN condition that always reports itself valid. The value
 * is stored as given, with no range check.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import solretia.SensorType;

public class ZenInfo extends BarrierCondition {
    private final int zenMode;

    public ZenInfo(int zenMode) {
        this.zenMode = zenMode;
    }

    public int getZenMode() {
        return this.zenMode;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public SensorType getType() {
        return SensorType.ZEN;
    }
}
