/*
 * Static pass-throughs that read or set an Intent's ClipData; the private constructor blocks
 * instantiation.
 */
package solretia;

import android.content.ClipData;
import android.content.Intent;

public class ClipDataHelper {

	private ClipDataHelper() {
	}

	static ClipData getClipData(Intent intent) {
		return intent.getClipData();
	}

	static void setClipData(Intent intent, ClipData clipData) {
		intent.setClipData(clipData);
	}
}
