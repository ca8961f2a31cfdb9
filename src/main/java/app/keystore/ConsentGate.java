/*
 * Decides, for one channel request, whether a refresh should run and whether a cached result may
 * be used. The decision rests on the silent flag, the parent's readiness and cache permission, and
 * the inherited cache policy. shouldRefresh gates on isReady, and matches gates on this class's
 * own isCacheAllowed. Both then accept at once in silent mode.
 */
package app.keystore;

import android.content.Context;
import android.os.SystemClock;

import app.async.ViewUtil;
import app.cache.AbstractCacheInterceptor;
import app.channel.ChannelRequest;
import app.consent.CachePolicy;
import app.codec9.ResultCache;

public final class ConsentGate extends AbstractCacheInterceptor {
	/**
	 * Static, so every instance shares it together with index; each write takes a value modulo
	 * 128, keeping it within 0 to 127.
	 */
	private static int counter;

	private static int[] emptyArray;

	private static int index;

	/**
	 * When true, both shouldRefresh and matches return true once their first gate passes, without
	 * checking source or the cache.
	 */
	private final boolean silent;

	static {
		index = 1;
		staticBlock();
		SystemClock.elapsedRealtime();
		int next = counter + 95;
		index = next % 128;
		if (next % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	static void staticBlock() {
		emptyArray = new int[]{};
	}

	ConsentGate(Context context, ChannelRequest request, boolean silent) {
		super(context, request);
		this.silent = silent;
	}

	@Override
	public final boolean shouldRefresh() {
		int step = index + 15;
		counter = step % 128;
		if (step % 2 != 0) {
			boolean ready = this.isReady();
			int trap = 25 / 0;
			if (!ready) {
				return false;
			}
		} else if (!this.isReady()) {
			return false;
		}

		if (this.silent) {
			ViewUtil.getCandidates();
			return true;
		}

		// Outside silent mode a refresh is wanted only when the inherited source field is set; a
		// null source gives false.
		if (source == null) {
			ViewUtil.getCandidates();
			return false;
		}

		int next = counter + 43;
		index = next % 128;
		int parity = next % 2;
		ViewUtil.getCandidates();
		return true;
	}

	@Override
	public final boolean matches(ResultCache cache) {
		if (this.isCacheAllowed()) {
			if (this.silent) {
				int step = counter + 55;
				index = step % 128;
				int parity = step % 2;
				ViewUtil.getCandidates();
				int next = counter + 105;
				index = next % 128;
				if (next % 2 == 0) {
					int trap = 73 / 0;
				}
				return true;
			}

			// In non-silent mode only a non-null cache counts as a match, so a null cache falls
			// through to the final false.
			if (cache != null) {
				ViewUtil.getCandidates();
				return true;
			}

			int step = index + 33;
			counter = step % 128;
			int parity = step % 2;
		}

		return false;
	}

	// Allowed only when the parent allows it and the policy is not the default one.
	@Override
	public final boolean isCacheAllowed() {
		int step = counter + 97;
		index = step % 128;
		if (step % 2 == 0) {
			boolean allowed = super.isCacheAllowed();
			int trap = 10 / 0;
			if (!allowed) {
				return false;
			}
		} else if (!super.isCacheAllowed()) {
			return false;
		}

		// equals is called on policy, so policy must be non-null here.
		if (!this.policy.equals(CachePolicy.DEFAULT)) {
			int current = index;
			int first = current + 13;
			counter = first % 128;
			int parity = first % 2;
			int second = current + 111;
			counter = second % 128;
			if (second % 2 != 0) {
				int trap = 29 / 0;
			}
			return true;
		}

		return false;
	}
}
