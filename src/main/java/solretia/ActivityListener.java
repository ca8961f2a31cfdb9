package solretia;

import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;

/**
 * Callback receiving activity recognition results from the HMS location service.
 */
public interface ActivityListener {
    /**
     * Activity recognition callback.
     *
     * @param result Activity recognition result
     */
    void onActivityRecognition(ActivityRecognitionResult result);
}
