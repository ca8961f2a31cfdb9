/*
 * Returns the set from EmojiConsistency.getEmojiConsistencySet directly, through a holder class
 * that cannot be instantiated.
 */
package solretia;

import android.text.EmojiConsistency;
import java.util.Set;

public class SetHelper {
	private SetHelper() {}

	static Set<int[]> getIntArrayPool() {
		return EmojiConsistency.getEmojiConsistencySet();
	}

}
