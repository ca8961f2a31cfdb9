package com.huawei.hms.location.entity.activity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Huawei Location Kit's ActivityRecognitionResult (host activity-recognition service): the detected activities, most probable first. */
public class ActivityRecognitionResult {
    private final List<DetectedActivity> probableActivities = new ArrayList<>();

    public List<DetectedActivity> getProbableActivities() {
        return probableActivities;
    }
}
