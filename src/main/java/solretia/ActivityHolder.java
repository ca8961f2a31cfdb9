/*
 * Holds one shared static list of DetectedActivity values for any caller.
 */
package solretia;

import com.huawei.hms.location.entity.activity.DetectedActivity;

import java.util.List;

public class ActivityHolder {
    public static List<DetectedActivity> activities;
}
