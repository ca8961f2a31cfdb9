/*
 * Wraps one screen state integer as a SCREEN condition that always reports itself valid. The value
 * 1 reads as on, 2 as dim and 0 as off. Any other value passes none of the three checks but is
 * still returned by getScreenState.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import solretia.SensorType;

public class ScreenInfo extends BarrierCondition {
    private final int screenState;

    public ScreenInfo(int screenState) {
        this.screenState = screenState;
    }

    public int getScreenState() {
        return this.screenState;
    }

    public boolean isScreenOn() {
        return this.screenState == 1;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public SensorType getType() {
        return SensorType.SCREEN;
    }

    public boolean isScreenDim() {
        return this.screenState == 2;
    }

    public boolean isScreenOff() {
        return this.screenState == 0;
    }
}
