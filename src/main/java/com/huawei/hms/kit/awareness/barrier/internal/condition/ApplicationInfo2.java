/*
 * Wraps a single app state integer as an APPLICATION condition that always reports itself valid.
 * The value is stored as given, with no range check.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import solretia.SensorType;

public class ApplicationInfo2 extends BarrierCondition {
    private final int appState;

    public ApplicationInfo2(int appState) {
        this.appState = appState;
    }

    public int getAppState() {
        return this.appState;
    }

    /**
     * Only 1 counts as foreground and only 0 as background (see isBackground). Any other value
     * makes both checks return false.
     */
    public boolean isForeground() {
        return this.appState == 1;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public SensorType getType() {
        return SensorType.APPLICATION;
    }

    public boolean isBackground() {
        return this.appState == 0;
    }
}
