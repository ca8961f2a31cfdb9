/*
 * Drives periodic sampling on a private handler thread and tells an inherited callback when fresh
 * results are ready. The constructor builds the listeners and dispatchers and starts the thread.
 * start() then queues handler messages 0, 1 and -1, and stop() removes them and resets the flags.
 * scheduleFirstPoll re-queues message 0 and starts pollDispatcher; scheduleSecondPoll re-queues
 * message 1 and asks refreshDispatcher for cell info. The refreshPending and pollPending flags let
 * a cycle skip one request when ConfigCache already reports fresh data, and reportPairs fires the
 * callback early when a changed scan list arrives while message -1 is still waiting.
 */
package solretia;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Pair;

import java.util.List;

/**
 * collectWifi, timeoutMillis and callback come from its supertypes, and sameWifiScans is a static
 * of CellScanner; start, setInterval and stop each override a supertype method.
 */
public class RefreshService extends CellScanner implements RefreshController {

	/**
	 * Listener handed to pollDispatcher.start in scheduleFirstPoll; it is built with a reference
	 * back to this service.
	 */
	private ScanCallback primaryCallback;

	/**
	 * Listener passed to refreshDispatcher.requestCellInfo in scheduleSecondPoll; it also holds a
	 * reference to this service.
	 */
	private CellInfoCallback fallbackCallback;

	/**
	 * Started in each scheduleFirstPoll call that does not take the one-time skip, and stopped in
	 * stop().
	 */
	private WifiScanner pollDispatcher;

	/**
	 * Asked for cell info in scheduleSecondPoll; stop() removes the pending message 1 but makes no
	 * call on this object.
	 */
	private CellInfoProvider refreshDispatcher;

	/**
	 * Bound to the looper of the thread made in startHandlerThread, so every message queued here
	 * runs on that thread, not on the caller's thread.
	 */
	Handler handler;

	/**
	 * Set by the constructor and start(), cleared by stop(); logEnabledState returns it only when
	 * both the network check and the secure setting check pass.
	 */
	private boolean started;

	/**
	 * True means the next scheduleFirstPoll may skip its scan if ConfigCache.isEabFresh() holds.
	 * It is cleared by that skip, by maybeNotify, and by reportPairs when it fires early; stop()
	 * sets it back to true.
	 */
	private boolean refreshPending;

	/**
	 * Same role as refreshPending for scheduleSecondPoll, checked against isDxFresh(). Only the
	 * skip at the end of that method clears it, and stop() restores it to true.
	 */
	boolean pollPending;

	/**
	 * Leaves the same flag state that stop() produces, except that started is true. Nothing here
	 * queues a handler message; start() does that.
	 */
	public RefreshService(CellCallback cellCallback) {
		super(cellCallback);
		started = true;
		refreshPending = true;
		pollPending = true;
		primaryCallback = new WifiScanListener(this);
		fallbackCallback = new CellInfoCallbackImpl(this);
		pollDispatcher = new WifiScanner();
		refreshDispatcher = new CellInfoProvider();
		// Assigns handler. Until this returns, start() and stop() would fail on the null handler.
		this.startHandlerThread();
	}

	/**
	 * Clears refreshPending on every call, even when nothing fires, then fires the inherited
	 * callback only if ConfigCache reports DX or EAB data as fresh. Example: with isDxFresh false
	 * and isEabFresh true, it writes one debug line and calls fire() once. With both false, it
	 * returns silently, and the flag is already cleared.
	 */
	static void maybeNotify(RefreshService refreshService) {
		refreshService.refreshPending = false;
		if (!ConfigCache.getInstance().isDxFresh() && !ConfigCache.getInstance().isEabFresh())
			return;

		// The tag and message are assembled char by char at run time. Each slot is XORed from a
		// slot set earlier, so the order of these assignments matters, and changing one constant
		// changes every char derived from it.
		char[] tagChars = new char[11];
		tagChars[4] = (char) (0xffffbcbf ^ 0xffffbcfe);
		tagChars[7] = (char) (tagChars[4] ^ 2);
		tagChars[0] = (char) (tagChars[7] ^ 0x14);
		tagChars[3] = (char) (tagChars[0] ^ 0x3e);
		tagChars[1] = (char) (tagChars[3] ^ 0);
		tagChars[2] = (char) (tagChars[4] ^ 0x27);
		tagChars[10] = (char) (tagChars[3] ^ 5);
		tagChars[5] = (char) (tagChars[2] ^ 8);
		tagChars[8] = (char) (tagChars[2] ^ 3);
		tagChars[6] = (char) (tagChars[4] ^ 0x25);
		tagChars[9] = (char) (tagChars[3] ^ 5);
		String TAG = new String(tagChars).intern();
		char[] logChars = new char[27];
		logChars[25] = (char) (0xffffe0a8 ^ 0xffffe0c4);
		logChars[22] = (char) (logChars[25] ^ 9);
		logChars[11] = (char) (logChars[25] ^ 3);
		logChars[15] = (char) (logChars[11] ^ 0);
		logChars[23] = (char) (logChars[15] ^ 0x1c);
		logChars[10] = (char) (logChars[22] ^ 0);
		logChars[2] = (char) (logChars[11] ^ 1);
		logChars[21] = (char) (logChars[2] ^ 0x3c);
		logChars[6] = (char) (logChars[10] ^ 0x17);
		logChars[17] = (char) (logChars[10] ^ 0x36);
		logChars[5] = (char) (logChars[2] ^ 0xb);
		logChars[24] = (char) (logChars[6] ^ 7);
		logChars[14] = (char) (logChars[11] ^ 0x4f);
		logChars[20] = (char) (logChars[23] ^ 0x1d);
		logChars[13] = (char) (logChars[24] ^ 1);
		logChars[8] = (char) (logChars[24] ^ 0x1c);
		logChars[12] = (char) (logChars[5] ^ 0x10);
		logChars[3] = (char) (logChars[21] ^ 0x36);
		logChars[16] = (char) (logChars[6] ^ 0x1c);
		logChars[7] = (char) (logChars[2] ^ 0x3a);
		logChars[1] = (char) (logChars[20] ^ 0xf);
		logChars[26] = (char) (logChars[5] ^ 0x11);
		logChars[4] = (char) (logChars[24] ^ 0x19);
		logChars[18] = (char) (logChars[1] ^ 2);
		logChars[9] = (char) (logChars[11] ^ 2);
		logChars[0] = (char) (logChars[26] ^ 0x1c);
		logChars[19] = (char) (logChars[16] ^ 0xf);
		String log = new String(logChars).intern();
		Logger2.debug(TAG, log);
		refreshService.callback.fire();
	}

	/**
	 * Runs one message-0 cycle. It re-arms message 0, logs refreshPending and isEabFresh, then
	 * either takes the one-time skip or starts a scan. Example after start(): refreshPending is
	 * true and EAB is fresh, so no scan starts and the flag drops to false; a call 30 s later
	 * scans. If EAB was stale at first, the scan starts and refreshPending stays true, so a later
	 * call can still skip once when EAB turns fresh.
	 */
	static void scheduleFirstPoll(RefreshService refreshService) {
		// Removing before posting keeps at most one message 0 queued. Repeated calls move it to
		// 30000 ms from now instead of stacking copies.
		refreshService.handler.removeMessages(0);
		refreshService.handler.sendEmptyMessageDelayed(0, 30000L);
		// Read once into a local, so the log line and the skip decision use the same value.
		boolean flag = ConfigCache.getInstance().isEabFresh();

		char[] prefixChars = new char[18];
		prefixChars[1] = (char) (0x36b4 ^ 0x36c7);
		prefixChars[15] = (char) (prefixChars[1] ^ 0x53);
		prefixChars[6] = (char) (prefixChars[15] ^ 0x54);
		prefixChars[11] = (char) (prefixChars[6] ^ 0x23);
		prefixChars[5] = (char) (prefixChars[15] ^ 0x53);
		prefixChars[17] = (char) (prefixChars[6] ^ 0x54);
		prefixChars[2] = (char) (prefixChars[11] ^ 0x11);
		prefixChars[16] = (char) (prefixChars[2] ^ 0x7b);
		prefixChars[8] = (char) (prefixChars[5] ^ 0x10);
		prefixChars[10] = (char) (prefixChars[6] ^ 0x1a);
		prefixChars[3] = (char) (prefixChars[5] ^ 0x1a);
		prefixChars[13] = (char) (prefixChars[3] ^ 0xf);
		prefixChars[0] = (char) (prefixChars[15] ^ 0x49);
		prefixChars[9] = (char) (prefixChars[0] ^ 8);
		prefixChars[12] = (char) (prefixChars[10] ^ 7);
		prefixChars[14] = (char) (prefixChars[2] ^ 0x2f);
		prefixChars[4] = (char) (prefixChars[1] ^ 1);
		prefixChars[7] = (char) (prefixChars[5] ^ 0x20);
		String TAG = new String(prefixChars).intern();
		// The log text is the prefix, then refreshPending, then the suffix, then the EAB flag;
		// each string part is built the same way as above.
		StringBuilder builder = new StringBuilder(TAG).append(refreshService.refreshPending);
		char[] suffixChars = new char[20];
		suffixChars[3] = (char) (0x663d ^ 0x666a);
		suffixChars[19] = (char) (suffixChars[3] ^ 0x77);
		suffixChars[7] = (char) (suffixChars[3] ^ 0x14);
		suffixChars[10] = (char) (suffixChars[19] ^ 0x48);
		suffixChars[13] = (char) (suffixChars[10] ^ 9);
		suffixChars[1] = (char) (suffixChars[13] ^ 8);
		suffixChars[8] = (char) (suffixChars[3] ^ 0x36);
		suffixChars[4] = (char) (suffixChars[8] ^ 8);
		suffixChars[0] = (char) (suffixChars[4] ^ 0x45);
		suffixChars[12] = (char) (suffixChars[0] ^ 0x7a);
		suffixChars[18] = (char) (suffixChars[12] ^ 0x6b);
		suffixChars[6] = (char) (suffixChars[19] ^ 0x49);
		suffixChars[17] = (char) (suffixChars[3] ^ 0x77);
		suffixChars[14] = (char) (suffixChars[18] ^ 0x51);
		suffixChars[15] = (char) (suffixChars[10] ^ 1);
		suffixChars[9] = (char) (suffixChars[6] ^ 0xa);
		suffixChars[16] = (char) (suffixChars[3] ^ 0x33);
		suffixChars[2] = (char) (suffixChars[19] ^ 0x53);
		suffixChars[11] = (char) (suffixChars[8] ^ 4);
		suffixChars[5] = (char) (suffixChars[7] ^ 0x25);
		String log = builder.append(new String(suffixChars).intern()).append(flag).toString();
		char[] tagChars = new char[11];
		tagChars[0] = (char) (0xffffcad9 ^ 0xffffca8e);
		tagChars[7] = (char) (tagChars[0] ^ 0x14);
		tagChars[5] = (char) (tagChars[7] ^ 0x2d);
		tagChars[2] = (char) (tagChars[5] ^ 8);
		tagChars[6] = (char) (tagChars[2] ^ 2);
		tagChars[10] = (char) (tagChars[6] ^ 8);
		tagChars[4] = (char) (tagChars[0] ^ 0x16);
		tagChars[8] = (char) (tagChars[4] ^ 0x24);
		tagChars[9] = (char) (tagChars[6] ^ 8);
		tagChars[1] = (char) (tagChars[7] ^ 0x2a);
		tagChars[3] = (char) (tagChars[0] ^ 0x3e);
		TAG = new String(tagChars).intern();
		Logger2.debug(TAG, log);
		// A skip needs both conditions. The flag is cleared only on the skip path, so a scan
		// started here leaves refreshPending unchanged.
		if (refreshService.refreshPending && flag) {
			refreshService.refreshPending = false;
		} else {
			refreshService.pollDispatcher.start(refreshService.primaryCallback);
		}
	}

	/**
	 * Mirror of scheduleFirstPoll for message 1. The delay is the inherited timeoutMillis set
	 * through setInterval, freshness comes from isDxFresh, the one-time skip uses pollPending, and
	 * the request goes to refreshDispatcher with fallbackCallback.
	 */
	static void scheduleSecondPoll(RefreshService refreshService) {
		refreshService.handler.removeMessages(1);
		// With timeoutMillis at zero the message is due at once; Handler treats a negative delay
		// as zero.
		refreshService.handler.sendEmptyMessageDelayed(1, refreshService.timeoutMillis);
		boolean flag = ConfigCache.getInstance().isDxFresh();
		char[] prefixChars = new char[18];
		prefixChars[0] = (char) (0xd06 ^ 0xd6f);
		prefixChars[12] = (char) (prefixChars[0] ^ 0xc);
		prefixChars[7] = (char) (prefixChars[12] ^ 0x36);
		prefixChars[4] = (char) (prefixChars[12] ^ 0x17);
		prefixChars[17] = (char) (prefixChars[12] ^ 0x45);
		prefixChars[10] = (char) (prefixChars[12] ^ 0xb);
		prefixChars[13] = (char) (prefixChars[4] ^ 0x1e);
		prefixChars[15] = (char) (prefixChars[17] ^ 0);
		prefixChars[11] = (char) (prefixChars[10] ^ 0x2d);
		prefixChars[2] = (char) (prefixChars[4] ^ 0x34);
		prefixChars[1] = (char) (prefixChars[15] ^ 0x53);
		prefixChars[14] = (char) (prefixChars[10] ^ 2);
		prefixChars[5] = (char) (prefixChars[10] ^ 0x1d);
		prefixChars[16] = (char) (prefixChars[5] ^ 0x4e);
		prefixChars[8] = (char) (prefixChars[5] ^ 0x10);
		prefixChars[3] = (char) (prefixChars[11] ^ 0x2a);
		prefixChars[6] = (char) (prefixChars[7] ^ 0x27);
		prefixChars[9] = (char) (prefixChars[7] ^ 0x32);
		String TAG = new String(prefixChars).intern();
		StringBuilder builder = new StringBuilder(TAG).append(refreshService.pollPending);
		char[] suffixChars = new char[21];
		suffixChars[8] = (char) (0x1250 ^ 0x1213);
		suffixChars[1] = (char) (suffixChars[8] ^ 0x63);
		suffixChars[3] = (char) (suffixChars[8] ^ 0x30);
		suffixChars[12] = (char) (suffixChars[1] ^ 0x45);
		suffixChars[13] = (char) (suffixChars[8] ^ 0x15);
		suffixChars[10] = (char) (suffixChars[13] ^ 0x35);
		suffixChars[18] = (char) (suffixChars[10] ^ 0x43);
		suffixChars[17] = (char) (suffixChars[3] ^ 0x17);
		suffixChars[19] = (char) (suffixChars[3] ^ 0x4e);
		suffixChars[11] = (char) (suffixChars[3] ^ 0x1b);
		suffixChars[0] = (char) (suffixChars[3] ^ 0x5f);
		suffixChars[15] = (char) (suffixChars[3] ^ 0x1f);
		suffixChars[14] = (char) (suffixChars[10] ^ 2);
		suffixChars[7] = (char) (suffixChars[8] ^ 0x2f);
		suffixChars[9] = (char) (suffixChars[10] ^ 2);
		suffixChars[5] = (char) (suffixChars[10] ^ 6);
		suffixChars[2] = (char) (suffixChars[19] ^ 0x54);
		suffixChars[6] = (char) (suffixChars[9] ^ 0xd);
		suffixChars[20] = (char) (suffixChars[15] ^ 0x4c);
		suffixChars[4] = (char) (suffixChars[19] ^ 0x7e);
		suffixChars[16] = (char) (suffixChars[14] ^ 8);
		String log = builder.append(new String(suffixChars).intern()).append(flag).toString();
		char[] tagChars = new char[11];
		tagChars[4] = (char) (0x35d3 ^ 0x3592);
		tagChars[10] = (char) (tagChars[4] ^ 0x2d);
		tagChars[1] = (char) (tagChars[4] ^ 0x28);
		tagChars[6] = (char) (tagChars[1] ^ 0xd);
		tagChars[8] = (char) (tagChars[4] ^ 0x24);
		tagChars[9] = (char) (tagChars[8] ^ 9);
		tagChars[0] = (char) (tagChars[8] ^ 0x32);
		tagChars[2] = (char) (tagChars[10] ^ 0xa);
		tagChars[5] = (char) (tagChars[8] ^ 0xb);
		tagChars[3] = (char) (tagChars[5] ^ 7);
		tagChars[7] = (char) (tagChars[1] ^ 0x2a);
		TAG = new String(tagChars).intern();
		Logger2.debug(TAG, log);
		// Example: with pollPending true and DX fresh, the cell request is skipped once. With DX
		// stale, the request goes out and pollPending stays true for a later cycle.
		if (refreshService.pollPending && flag) {
			refreshService.pollPending = false;
		} else {
			refreshService.refreshDispatcher.requestCellInfo(refreshService.fallbackCallback);
		}
	}

	/**
	 * Handles a scan result list. collectWifi turns it into a Pair whose second element is the
	 * list that gets compared and cached. There are three outcomes: an empty list only logs, a
	 * list that differs from the cached scans is cached and may fire the callback, and an
	 * identical list only logs.
	 */
	static void reportPairs(RefreshService refreshService, List list) {
		// Requires collectWifi to return a non-null Pair whose second element is a List; the cast
		// on the next line throws otherwise.
		Pair pair = refreshService.collectWifi(list);
		List list1 = (List) pair.second;
		int i = list1.size();
		char[] tagChars = new char[11];
		tagChars[1] = (char) (0xffff9864 ^ 0xffff980d);
		tagChars[5] = (char) (tagChars[1] ^ 7);
		tagChars[2] = (char) (tagChars[1] ^ 0xf);
		tagChars[10] = (char) (tagChars[5] ^ 2);
		tagChars[4] = (char) (tagChars[1] ^ 0x28);
		tagChars[6] = (char) (tagChars[5] ^ 0xa);
		tagChars[8] = (char) (tagChars[1] ^ 0xc);
		tagChars[3] = (char) (tagChars[8] ^ 0xc);
		tagChars[0] = (char) (tagChars[5] ^ 0x39);
		tagChars[7] = (char) (tagChars[10] ^ 0x2f);
		tagChars[9] = (char) (tagChars[4] ^ 0x2d);
		String TAG = new String(tagChars).intern();
		String log;
		// A size below 1 means an empty list. The cache is left untouched, and no callback fires.
		if (i < 1) {
			char[] logChars = new char[44];
			logChars[36] = (char) (0x70f0 ^ 0x7099);
			logChars[42] = (char) (logChars[36] ^ 0x1d);
			logChars[33] = (char) (logChars[36] ^ 5);
			logChars[4] = (char) (logChars[42] ^ 0x18);
			logChars[21] = (char) (logChars[42] ^ 0x58);
			logChars[3] = (char) (logChars[33] ^ 8);
			logChars[30] = (char) (logChars[4] ^ 9);
			logChars[43] = (char) (logChars[4] ^ 0x15);
			logChars[13] = (char) (logChars[30] ^ 4);
			logChars[38] = (char) (logChars[43] ^ 0x59);
			logChars[41] = (char) (logChars[33] ^ 0x1c);
			logChars[19] = (char) (logChars[38] ^ 0x4c);
			logChars[7] = (char) (logChars[30] ^ 0x32);
			logChars[10] = (char) (logChars[3] ^ 0xd);
			logChars[26] = (char) (logChars[36] ^ 0x1d);
			logChars[6] = (char) (logChars[26] ^ 6);
			logChars[29] = (char) (logChars[43] ^ 0x2b);
			logChars[32] = (char) (logChars[38] ^ 0x55);
			logChars[14] = (char) (logChars[13] ^ 0xf);
			logChars[35] = (char) (logChars[10] ^ 0x49);
			logChars[5] = (char) (logChars[3] ^ 1);
			logChars[18] = (char) (logChars[36] ^ 0x1c);
			logChars[39] = (char) (logChars[36] ^ 0xc);
			logChars[40] = (char) (logChars[14] ^ 3);
			logChars[24] = (char) (logChars[13] ^ 8);
			logChars[28] = (char) (logChars[29] ^ 0x20);
			logChars[22] = (char) (logChars[19] ^ 0x4c);
			logChars[25] = (char) (logChars[7] ^ 0x3b);
			logChars[37] = (char) (logChars[4] ^ 0x1f);
			logChars[9] = (char) (logChars[19] ^ 0xa);
			logChars[16] = (char) (logChars[36] ^ 0xc);
			logChars[12] = (char) (logChars[6] ^ 0x11);
			logChars[23] = (char) (logChars[32] ^ 0x13);
			logChars[0] = (char) (logChars[25] ^ 4);
			logChars[34] = (char) (logChars[26] ^ 0);
			logChars[20] = (char) (logChars[25] ^ 0x18);
			logChars[17] = (char) (logChars[33] ^ 0x1f);
			logChars[11] = (char) (logChars[17] ^ 0x20);
			logChars[31] = (char) (logChars[37] ^ 0);
			logChars[15] = (char) (logChars[32] ^ 0x27);
			logChars[2] = (char) (logChars[29] ^ 0x3c);
			logChars[27] = (char) (logChars[24] ^ 0xc);
			logChars[1] = (char) (logChars[28] ^ 0x13);
			logChars[8] = (char) (logChars[39] ^ 0xc);
			log = new String(logChars).intern();
		} else {
			// Only a changed list replaces the cache, and the whole Pair is stored, not just the
			// list.
			if (!CellScanner.sameWifiScans(list1, ConfigCache.getInstance().getCachedScans())) {
				ConfigCache.getInstance().cacheScans(pair);
				// Message -1 is queued by start() for 3000 ms ahead. If it is still waiting, the
				// new data cancels it and fires at once, clearing refreshPending as maybeNotify
				// does. If it has already run, only the cache is updated.
				if (refreshService.handler.hasMessages(-1)) {
					refreshService.handler.removeMessages(-1);
					refreshService.refreshPending = false;
					refreshService.callback.fire();
				}
				// Returns before the info log below, so a changed list produces no log line here.
				return;
			}
			// Reached only when the new list matches the cached scans; the cache is left as it is.
			char[] logChars = new char[59];
			logChars[14] = (char) (0xffffe4aa ^ 0xffffe4c4);
			logChars[30] = (char) (logChars[14] ^ 6);
			logChars[35] = (char) (logChars[14] ^ 3);
			logChars[28] = (char) (logChars[35] ^ 0x4d);
			logChars[29] = (char) (logChars[30] ^ 0x1c);
			logChars[42] = (char) (logChars[14] ^ 6);
			logChars[50] = (char) (logChars[35] ^ 5);
			logChars[17] = (char) (logChars[14] ^ 9);
			logChars[5] = (char) (logChars[28] ^ 0x49);
			logChars[58] = (char) (logChars[42] ^ 0x46);
			logChars[51] = (char) (logChars[30] ^ 0xd);
			logChars[6] = (char) (logChars[50] ^ 0x45);
			logChars[2] = (char) (logChars[5] ^ 0xc);
			logChars[24] = (char) (logChars[17] ^ 0x13);
			logChars[43] = (char) (logChars[42] ^ 9);
			logChars[3] = (char) (logChars[43] ^ 0x41);
			logChars[4] = (char) (logChars[2] ^ 0x32);
			logChars[26] = (char) (logChars[24] ^ 0x1d);
			logChars[44] = (char) (logChars[35] ^ 0x19);
			logChars[22] = (char) (logChars[30] ^ 0x1d);
			logChars[21] = (char) (logChars[26] ^ 0x1a);
			logChars[53] = (char) (logChars[22] ^ 0x16);
			logChars[1] = (char) (logChars[58] ^ 0x46);
			logChars[32] = (char) (logChars[17] ^ 0x47);
			logChars[19] = (char) (logChars[32] ^ 0x52);
			logChars[7] = (char) (logChars[42] ^ 0x2e);
			logChars[37] = (char) (logChars[35] ^ 0x4d);
			logChars[0] = (char) (logChars[6] ^ 0x79);
			logChars[9] = (char) (logChars[53] ^ 0x43);
			logChars[45] = (char) (logChars[2] ^ 0x45);
			logChars[57] = (char) (logChars[14] ^ 0xb);
			logChars[55] = (char) (logChars[42] ^ 0xb);
			logChars[33] = (char) (logChars[4] ^ 0x24);
			logChars[52] = (char) (logChars[53] ^ 0x43);
			logChars[41] = (char) (logChars[3] ^ 0x54);
			logChars[54] = (char) (logChars[26] ^ 8);
			logChars[34] = (char) (logChars[44] ^ 0x15);
			logChars[25] = (char) (logChars[21] ^ 0x53);
			logChars[31] = (char) (logChars[7] ^ 0x23);
			logChars[10] = (char) (logChars[51] ^ 0x16);
			logChars[8] = (char) (logChars[52] ^ 0x49);
			logChars[13] = (char) (logChars[31] ^ 0xb);
			logChars[23] = (char) (logChars[45] ^ 0x4c);
			logChars[15] = (char) (logChars[10] ^ 0x1a);
			logChars[12] = (char) (logChars[33] ^ 0x12);
			logChars[36] = (char) (logChars[2] ^ 0);
			logChars[20] = (char) (logChars[19] ^ 0x17);
			logChars[38] = (char) (logChars[6] ^ 0x4c);
			logChars[56] = (char) (logChars[34] ^ 9);
			logChars[48] = (char) (logChars[13] ^ 0x4e);
			logChars[39] = (char) (logChars[28] ^ 0x53);
			logChars[18] = (char) (logChars[25] ^ 0);
			logChars[49] = (char) (logChars[37] ^ 0x54);
			logChars[47] = (char) (logChars[52] ^ 0x4e);
			logChars[40] = (char) (logChars[53] ^ 0x43);
			logChars[27] = (char) (logChars[18] ^ 0x53);
			logChars[16] = (char) (logChars[14] ^ 0);
			logChars[46] = (char) (logChars[37] ^ 0x49);
			logChars[11] = (char) (logChars[14] ^ 0xd);
			log = new String(logChars).intern();
		}
		// The empty case and the unchanged case share this info log under the same tag.
		Logger2.info(TAG, log);
	}

	/**
	 * Returns started only when NetworkHelper reports a network and
	 * LocationSettingsUtil.isSecureSettingEnabled passes; otherwise it returns false whatever
	 * started holds. Example: with the network up, the setting on and started false after stop(),
	 * the first branch returns false. With the network down, it returns false without reading
	 * started.
	 */
	static boolean logEnabledState(RefreshService refreshService) {
		boolean networkAvailable = NetworkHelper.isNetworkAvailable(AppContextHolder.getContext());
		char[] tagChars = new char[11];
		tagChars[2] = (char) (0xffffe138 ^ 0xffffe15e);
		tagChars[8] = (char) (tagChars[2] ^ 3);
		tagChars[6] = (char) (tagChars[2] ^ 2);
		tagChars[3] = (char) (tagChars[6] ^ 0xd);
		tagChars[9] = (char) (tagChars[6] ^ 8);
		tagChars[10] = (char) (tagChars[3] ^ 5);
		tagChars[0] = (char) (tagChars[8] ^ 0x32);
		tagChars[7] = (char) (tagChars[10] ^ 0x2f);
		tagChars[1] = (char) (tagChars[2] ^ 0xf);
		tagChars[4] = (char) (tagChars[3] ^ 0x28);
		tagChars[5] = (char) (tagChars[3] ^ 7);
		String TAG = new String(tagChars).intern();
		// && short-circuits, so the setting is not queried when no network is available.
		if (networkAvailable && LocationSettingsUtil.isSecureSettingEnabled(AppContextHolder.getContext())) {
			char[] prefixChars = new char[7];
			prefixChars[2] = (char) (0xffffef9e ^ 0xffffefd0);
			prefixChars[4] = (char) (prefixChars[2] ^ 0x2b);
			prefixChars[1] = (char) (prefixChars[4] ^ 0x16);
			prefixChars[3] = (char) (prefixChars[4] ^ 0);
			prefixChars[6] = (char) (prefixChars[3] ^ 0x5f);
			prefixChars[5] = (char) (prefixChars[4] ^ 1);
			prefixChars[0] = (char) (prefixChars[3] ^ 0xc);
			String prefix = new String(prefixChars).intern();
			// The debug line carries the started value, which matches what this branch returns.
			String log = new StringBuilder(prefix).append(refreshService.started).toString();
			Logger2.debug(TAG, log);
			return refreshService.started;
		} else {
			char[] logChars = new char[31];
			logChars[10] = (char) (0x5228 ^ 0x5241);
			logChars[22] = (char) (logChars[10] ^ 0);
			logChars[0] = (char) (logChars[22] ^ 0xa);
			logChars[1] = (char) (logChars[0] ^ 0xb);
			logChars[8] = (char) (logChars[22] ^ 8);
			logChars[30] = (char) (logChars[10] ^ 0xc);
			logChars[28] = (char) (logChars[8] ^ 0xd);
			logChars[29] = (char) (logChars[0] ^ 0x10);
			logChars[14] = (char) (logChars[30] ^ 0x13);
			logChars[25] = (char) (logChars[10] ^ 0x49);
			logChars[20] = (char) (logChars[1] ^ 1);
			logChars[9] = (char) (logChars[10] ^ 0x1d);
			logChars[6] = (char) (logChars[20] ^ 6);
			logChars[13] = (char) (logChars[20] ^ 0x28);
			logChars[18] = (char) (logChars[1] ^ 9);
			logChars[5] = (char) (logChars[9] ^ 0x38);
			logChars[2] = (char) (logChars[13] ^ 0x24);
			logChars[24] = (char) (logChars[22] ^ 0x10);
			logChars[11] = (char) (logChars[5] ^ 0x23);
			logChars[17] = (char) (logChars[22] ^ 5);
			logChars[19] = (char) (logChars[18] ^ 3);
			logChars[3] = (char) (logChars[13] ^ 0x22);
			logChars[23] = (char) (logChars[2] ^ 0x11);
			logChars[16] = (char) (logChars[10] ^ 0);
			logChars[7] = (char) (logChars[18] ^ 2);
			logChars[26] = (char) (logChars[10] ^ 0xf);
			logChars[4] = (char) (logChars[19] ^ 9);
			logChars[15] = (char) (logChars[30] ^ 4);
			logChars[27] = (char) (logChars[2] ^ 4);
			logChars[21] = (char) (logChars[10] ^ 5);
			logChars[12] = (char) (logChars[30] ^ 0xb);
			String log = new String(logChars).intern();
			Logger2.debug(TAG, log);
			return false;
		}
	}

	/**
	 * Creates the thread the handler runs on. start() must precede getLooper():
	 * HandlerThread.getLooper returns null for a thread that is not alive, and otherwise blocks
	 * until the looper is ready.
	 */
	private void startHandlerThread() {
		char[] nameChars = new char[27];
		nameChars[20] = (char) (0xffffea73 ^ 0xffffea1c);
		nameChars[10] = (char) (nameChars[20] ^ 3);
		nameChars[12] = (char) (nameChars[20] ^ 1);
		nameChars[15] = (char) (nameChars[20] ^ 0);
		nameChars[25] = (char) (nameChars[12] ^ 0xf);
		nameChars[2] = (char) (nameChars[10] ^ 0);
		nameChars[6] = (char) (nameChars[20] ^ 0x24);
		nameChars[14] = (char) (nameChars[20] ^ 0x23);
		nameChars[18] = (char) (nameChars[25] ^ 0x15);
		nameChars[19] = (char) (nameChars[20] ^ 6);
		nameChars[13] = (char) (nameChars[12] ^ 0xb);
		nameChars[16] = (char) (nameChars[18] ^ 0x17);
		nameChars[21] = (char) (nameChars[2] ^ 2);
		nameChars[4] = (char) (nameChars[20] ^ 0x3c);
		nameChars[7] = (char) (nameChars[19] ^ 0x44);
		nameChars[17] = (char) (nameChars[21] ^ 0xf);
		nameChars[3] = (char) (nameChars[10] ^ 0);
		nameChars[23] = (char) (nameChars[2] ^ 0x1f);
		nameChars[24] = (char) (nameChars[17] ^ 2);
		nameChars[8] = (char) (nameChars[19] ^ 6);
		nameChars[5] = (char) (nameChars[23] ^ 0x37);
		nameChars[26] = (char) (nameChars[5] ^ 0x2a);
		nameChars[22] = (char) (nameChars[19] ^ 0x44);
		nameChars[1] = (char) (nameChars[13] ^ 0x10);
		nameChars[9] = (char) (nameChars[14] ^ 0x22);
		nameChars[0] = (char) (nameChars[4] ^ 0x15);
		nameChars[11] = (char) (nameChars[25] ^ 8);
		// The same built string serves as the thread name.
		String TAG = new String(nameChars).intern();
		HandlerThread handlerThread = new HandlerThread(TAG);
		handlerThread.start();
		Looper looper = handlerThread.getLooper();
		// Nothing in this class quits the thread; stop() only clears messages, so a later start()
		// reuses this handler and thread.
		handler = new RefreshHandler(this, looper);
	}

	/**
	 * Clears any queued 0, 1 and -1 messages first, so a second start() leaves no duplicates. It
	 * then queues 0 and 1 to run as soon as the handler thread is free, and -1 after 3000 ms. The
	 * hasMessages checks only avoid a removeMessages call that would find nothing.
	 */
	@Override
	public void start() {
		started = true;
		if (handler.hasMessages(0))
			handler.removeMessages(0);
		if (handler.hasMessages(1))
			handler.removeMessages(1);
		if (handler.hasMessages(-1))
			handler.removeMessages(-1);
		handler.sendEmptyMessage(0);
		handler.sendEmptyMessage(1);
		// reportPairs removes this message if a changed scan list arrives while it is still
		// queued.
		handler.sendEmptyMessageDelayed(-1, 3000L);
	}

	/**
	 * Logs l and stores it in the inherited timeoutMillis. Message 1 is not re-queued here, so the
	 * new value applies from the next scheduleSecondPoll call, not to a message already waiting.
	 */
	@Override
	public void setInterval(long l) {
		char[] prefixChars = new char[16];
		prefixChars[4] = (char) (0xffff81b9 ^ 0xffff81da);
		prefixChars[7] = (char) (prefixChars[4] ^ 0x2a);
		prefixChars[1] = (char) (prefixChars[7] ^ 0x2c);
		prefixChars[5] = (char) (prefixChars[7] ^ 0x28);
		prefixChars[0] = (char) (prefixChars[1] ^ 0x16);
		prefixChars[2] = (char) (prefixChars[5] ^ 0x15);
		prefixChars[3] = (char) (prefixChars[2] ^ 0x27);
		prefixChars[9] = (char) (prefixChars[3] ^ 0x27);
		prefixChars[6] = (char) (prefixChars[0] ^ 0x1d);
		prefixChars[14] = (char) (prefixChars[3] ^ 0x3f);
		prefixChars[15] = (char) (prefixChars[7] ^ 0x73);
		prefixChars[10] = (char) (prefixChars[1] ^ 0);
		prefixChars[11] = (char) (prefixChars[6] ^ 0x1c);
		prefixChars[12] = (char) (prefixChars[11] ^ 4);
		prefixChars[13] = (char) (prefixChars[15] ^ 0x5b);
		prefixChars[8] = (char) (prefixChars[9] ^ 0x1a);
		String TAG = new String(prefixChars).intern();

		String log = new StringBuilder(TAG).append(l).toString();
		char[] tagChars = new char[11];
		tagChars[4] = (char) (0xffffce11 ^ 0xffffce50);
		tagChars[5] = (char) (tagChars[4] ^ 0x2f);
		tagChars[2] = (char) (tagChars[4] ^ 0x27);
		tagChars[0] = (char) (tagChars[4] ^ 0x16);
		tagChars[6] = (char) (tagChars[2] ^ 2);
		tagChars[8] = (char) (tagChars[6] ^ 1);
		tagChars[9] = (char) (tagChars[5] ^ 2);
		tagChars[10] = (char) (tagChars[5] ^ 2);
		tagChars[3] = (char) (tagChars[4] ^ 0x28);
		tagChars[1] = (char) (tagChars[9] ^ 5);
		tagChars[7] = (char) (tagChars[9] ^ 0x2f);
		TAG = new String(tagChars).intern();
		Logger2.debug(TAG, log);
		timeoutMillis = l;
	}

	/**
	 * Logs, removes the three message kinds and stops pollDispatcher. It then restores started to
	 * false and both pending flags to true. refreshDispatcher gets no call here.
	 */
	@Override
	public void stop() {
		char[] tagChars = new char[11];
		tagChars[9] = (char) (0xffffd7f4 ^ 0xffffd798);
		tagChars[1] = (char) (tagChars[9] ^ 5);
		tagChars[3] = (char) (tagChars[1] ^ 0);
		tagChars[7] = (char) (tagChars[3] ^ 0x2a);
		tagChars[6] = (char) (tagChars[9] ^ 8);
		tagChars[5] = (char) (tagChars[9] ^ 2);
		tagChars[2] = (char) (tagChars[5] ^ 8);
		tagChars[4] = (char) (tagChars[6] ^ 0x25);
		tagChars[10] = (char) (tagChars[1] ^ 5);
		tagChars[0] = (char) (tagChars[9] ^ 0x3b);
		tagChars[8] = (char) (tagChars[2] ^ 3);
		String TAG = new String(tagChars).intern();
		char[] logChars = new char[8];
		logChars[3] = (char) (0x7d08 ^ 0x7d78);
		logChars[7] = (char) (logChars[3] ^ 0x1e);
		logChars[2] = (char) (logChars[3] ^ 0x1f);
		logChars[6] = (char) (logChars[2] ^ 0xe);
		logChars[0] = (char) (logChars[3] ^ 3);
		logChars[4] = (char) (logChars[3] ^ 0x23);
		logChars[1] = (char) (logChars[2] ^ 0x1b);
		logChars[5] = (char) (logChars[6] ^ 2);
		String log = new String(logChars).intern();
		Logger2.debug(TAG, log);
		if (handler.hasMessages(0))
			handler.removeMessages(0);
		if (handler.hasMessages(1))
			handler.removeMessages(1);
		if (handler.hasMessages(-1))
			handler.removeMessages(-1);
		pollDispatcher.stop();
		started = false;
		// Setting both flags back to true re-enables the one-time skip for the first cycles after
		// the next start().
		pollPending = true;
		refreshPending = true;
	}

}
