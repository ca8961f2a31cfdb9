/*
 * Callback that receives an Android Context together with an EventData2 value.
 */
package solretia;

import android.content.Context;

public interface InitListener {
	void onContextAvailable(Context ctx, EventData2 param);
}
