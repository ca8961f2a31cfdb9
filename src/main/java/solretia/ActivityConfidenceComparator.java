/*
 * Orders detected activities by descending confidence; the service passed to the constructor is
 * not used.
 */
package solretia;

import com.huawei.hms.location.entity.activity.DetectedActivity;

import java.util.Comparator;

public class ActivityConfidenceComparator
implements Comparator<DetectedActivity> {
	
	ActivityConfidenceComparator(SensorActivityService service) {}
	
	@Override
	public int compare( DetectedActivity o1, DetectedActivity o2 )
	{
		// Subtracts o1 from o2: confidences 80 and 30 give -50, so the activity with 80 sorts
		// first.
		return o2.getConfidence() - o1.getConfidence();
	}
}
