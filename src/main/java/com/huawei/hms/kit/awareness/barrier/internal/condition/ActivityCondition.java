/*
 * Holds an activity type code as a barrier condition for the activity sensor type. It always
 * reports itself valid, and the code can be replaced after construction.
 */
package com.huawei.hms.kit.awareness.barrier.internal.condition;

import solretia.SensorType;

public class ActivityCondition extends BarrierCondition {
    private int activityType;

    public ActivityCondition(int activityType) {
        setActivityType(activityType);
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public SensorType getType() {
        return SensorType.ACTIVITY;
    }

}
