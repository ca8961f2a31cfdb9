/*
 * Carries an ambient light reading in lux as a barrier condition for the ambient sensor type.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import solretia.SensorType;

public class AmbientLightCondition extends BarrierCondition {
    private static final float DEFAULT_VALUE = 0.0f;

    private float lux;

    public AmbientLightCondition(float lux) {
        this.lux = lux;
    }

    public float getLux() {
        return lux;
    }

    public void setLux(float lux) {
        this.lux = lux;
    }

    @Override
    public boolean isValid() {
        // Only a strictly positive reading counts as valid. 0.0f, negative values and NaN all
        // compare false against DEFAULT_VALUE.
        return  lux > DEFAULT_VALUE;
    }

    @Override
    public SensorType getType() {
        return SensorType.AMBIENT;
    }
}
