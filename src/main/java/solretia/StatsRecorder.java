/*
 * Handles a recordStats setting: it rejects any value, then marks spec.recordStats true, failing
 * if it was already set, so it applies only once per spec.
 */
package solretia;

import javax.annotation.CheckForNull;

public class StatsRecorder implements StatsListener {

	StatsRecorder() {
		super();
	}

	@Override
	public void recordStats(CacheSpec spec, String key, @CheckForNull String hashedValue) {
		boolean condition = hashedValue == null;
		Preconditions5.checkArgument(condition, "recordStats does not take values");
		Preconditions5.checkArgument(spec.recordStats == null, "recordStats already set");
		spec.recordStats = true;
	}

}
