/*
 * Wraps a headphone plug state as an always-valid condition for the headphone sensor type.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import solretia.SensorType;

public class HeadphoneCondition extends BarrierCondition {
    private final int plugState;

    public HeadphoneCondition(int plugState) {
        this.plugState = plugState;
    }

    public int getPlugState() {
        return plugState;
    }

    /**
     * Only 1 counts as plugged and only 0 as unplugged, so any other value makes both checks
     * false.
     */
    public boolean isPlugged() {
        return plugState == 1;
    }
    public boolean isUnplugged() {
        return plugState == 0;
    }


    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public SensorType getType() {
        return SensorType.HEADPHONE;
    }
}
