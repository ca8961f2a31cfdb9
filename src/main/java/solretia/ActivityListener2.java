package solretia;

import com.huawei.hms.location.entity.activity.ActivityTransitionResult;

/**
 * Callback receiving activity transition results from the HMS location service.
 */
public interface ActivityListener2 {
    /**
     * Activity transition callback.
     *
     * @param result Activity transition identification result
     */
    void onActivityTransition(ActivityTransitionResult result);
}
