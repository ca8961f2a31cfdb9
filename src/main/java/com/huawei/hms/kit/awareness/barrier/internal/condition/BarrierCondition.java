/*
 * Base for sensor conditions: each subclass reports whether it is valid and which sensor type it
 * feeds.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import solretia.SensorType;

public abstract class BarrierCondition {
    public static final long NANOS_PER_SECOND = 1000000000;

    public abstract boolean isValid();

    public abstract SensorType getType();
}
