/*
 * Stores the most likely activity type from each HMS activity recognition result into the owning
 * tracker's mode field. Each callback first logs a fixed message under a fixed tag, both built at
 * runtime from char arrays. It then reads the probable-activity list. The first entry sets the
 * mode, and when that mode is 2 a second entry, if present, replaces it. The listener keeps no
 * state of its own and writes straight into owner.mode.
 */
package solretia;

import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;
import com.huawei.hms.location.entity.activity.DetectedActivity;

public class ActivityRecognitionListener implements ActivityListener {

    /**
     * Tracker whose mode field this listener overwrites on every usable result.
     */
    final LocationTracker4 owner;

	ActivityRecognitionListener(LocationTracker4 owner) {
        this.owner = owner;
	}

	/**
	 * @param activityRecognitionResult Activity recognition result.
	 */
	@Override
	public void onActivityRecognition(ActivityRecognitionResult activityRecognitionResult) {
		// The tag is built by an XOR chain seeded at index 15, and each later char is derived from
		// one already set, so the assignments must stay in this order.
		char[] tagChars = new char[17];
		tagChars[15] = (char) (0xffff8b80 ^ 0xffff8be5);
		tagChars[10] = (char) (tagChars[15] ^ 0x28);
		tagChars[12] = (char) (tagChars[15] ^ 0xb);
		tagChars[11] = (char) (tagChars[15] ^ 4);
		tagChars[4] = (char) (tagChars[12] ^ 0x1b);
		tagChars[2] = (char) (tagChars[11] ^ 0x2c);
		tagChars[0] = (char) (tagChars[15] ^ 0x36);
		tagChars[13] = (char) (tagChars[11] ^ 0);
		tagChars[3] = (char) (tagChars[10] ^ 0x1e);
		tagChars[14] = (char) (tagChars[0] ^ 0x34);
		tagChars[16] = (char) (tagChars[14] ^ 0x15);
		tagChars[9] = (char) (tagChars[16] ^ 6);
		tagChars[6] = (char) (tagChars[10] ^ 0x3d);
		tagChars[8] = (char) (tagChars[0] ^ 0x21);
		tagChars[5] = (char) (tagChars[9] ^ 4);
		tagChars[7] = (char) (tagChars[0] ^ 0x3c);
		tagChars[1] = (char) (tagChars[4] ^ 0x31);
		String tag = new String(tagChars).intern();
		// The message uses the same scheme, seeded at index 12.
		char[] messageChars = new char[21];
		messageChars[12] = (char) (0xffff95d4 ^ 0xffff95b7);
		messageChars[10] = (char) (messageChars[12] ^ 0x31);
		messageChars[18] = (char) (messageChars[12] ^ 0xa);
		messageChars[17] = (char) (messageChars[10] ^ 0x26);
		messageChars[11] = (char) (messageChars[18] ^ 0xc);
		messageChars[4] = (char) (messageChars[12] ^ 0x17);
		messageChars[9] = (char) (messageChars[18] ^ 0x10);
		messageChars[20] = (char) (messageChars[11] ^ 0xb);
		messageChars[8] = (char) (messageChars[17] ^ 0);
		messageChars[2] = (char) (messageChars[11] ^ 0x24);
		messageChars[19] = (char) (messageChars[10] ^ 0x3d);
		messageChars[1] = (char) (messageChars[17] ^ 0x1a);
		messageChars[0] = (char) (messageChars[10] ^ 0x3d);
		messageChars[15] = (char) (messageChars[17] ^ 0x1a);
		messageChars[16] = (char) (messageChars[10] ^ 0x3b);
		messageChars[3] = (char) (messageChars[18] ^ 0xa);
		messageChars[13] = (char) (messageChars[1] ^ 1);
		messageChars[6] = (char) (messageChars[18] ^ 0x1f);
		messageChars[14] = (char) (messageChars[10] ^ 0x35);
		messageChars[7] = (char) (messageChars[14] ^ 0xe);
		messageChars[5] = (char) (messageChars[12] ^ 0xa);
		// Logging happens before any null check, so a null result is still logged.
		Logger4.d(tag, new String(messageChars).intern());
		// A null result, a null list or an empty list leaves owner.mode unchanged.
		if ((activityRecognitionResult != null) && (activityRecognitionResult.getProbableActivities() != null) && (activityRecognitionResult.getProbableActivities().size() > 0)) {
			DetectedActivity detectedActivity = activityRecognitionResult.getProbableActivities().get(0);
			// A null first entry keeps the previous mode, and the check below then runs against
			// that older value.
			if(detectedActivity != null) {
				owner.mode = detectedActivity.getType();
			}
			// Example: entries [type 2, type 7] set mode to 2 and then to 7, while a list holding
			// only type 2 leaves it at 2.
			if((owner.mode == 2) && (activityRecognitionResult.getProbableActivities().size() > 1)) {
				DetectedActivity detectedActivity1 = activityRecognitionResult.getProbableActivities().get(1);
				if(detectedActivity1 != null) {
					owner.mode = detectedActivity1.getType();
				}
			}
		}
	}
}
