/*
 * Keeps one process-wide broadcast receiver that passes three kinds of broadcast on to registered
 * LocationListener2 callbacks. The first addListener call registers the singleton with the context
 * from AppContextHolder. It uses a filter of three actions and one data scheme, built by
 * createFilter. Each received intent goes to dispatchIntent, which drops a null intent, takes the
 * intent's data string, removes a built pattern from it, then matches the action against three
 * built strings and calls onFirstAction, onSecondAction or onThirdAction on every non-null
 * listener. Every fixed string, including the log tag and messages, is assembled at run time from
 * char arrays filled by XOR chains.
 */
package solretia;

import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单例广播接收器，按广播动作通知已注册的监听器。
 */
public class PackageReceiver extends BaseReceiver {

	/**
	 * Volatile is needed for the double-checked locking in getInstance: without it, a thread could
	 * see a non-null reference to an object whose constructor has not finished.
	 */
	private static volatile PackageReceiver instance;
	private static final String TAG = "PackageReceiver";
	/**
	 * Serves only as the monitor for creating the singleton; its contents are never read.
	 */
	private static final byte[] LOCK = new byte[0];
	/**
	 * A copy-on-write list, so dispatchIntent iterates over a snapshot and a listener added or
	 * removed mid-dispatch cannot throw ConcurrentModificationException in that loop.
	 */
	private List<LocationListener2> listeners = new CopyOnWriteArrayList<>();
	/**
	 * Set once, when the receiver is first registered, and never cleared here. removeListener does
	 * not unregister, even when the list becomes empty.
	 */
	AtomicBoolean registered = new AtomicBoolean(false);

	public static PackageReceiver getInstance() {
		// The unlocked check skips synchronization on every call after the instance exists.
		if (instance == null) {
			synchronized (LOCK) {
				// The second check inside the lock stops two threads that both passed the first
				// check from creating two instances.
				if (instance == null) {
					instance = new PackageReceiver();
				}
			}
		}
		return instance;
	}

	/**
	 * Builds a fresh filter on each call. Its only caller is addListener, and that call happens
	 * once per process because of the registered flag.
	 */
	private IntentFilter createFilter() {
		IntentFilter filter = new IntentFilter();
		final StringBuilder buildA = new StringBuilder();
		// Subtraction binds tighter than XOR, so the argument is (-80 - 2077940406) ^ 0xb48b568a.
		// The same rule applies to the other seed expressions in this class.
		for (char c : buildCharsC(-80 - 2077940406 ^ 0xb48b568a)) {
			buildA.append(c);
		}
		// Interning returns the canonical pooled instance for this text; the filter compares
		// actions by content, so this does not affect matching.
		final String buildStringA = buildA.toString().intern();
		filter.addAction(buildStringA);

		final StringBuilder buildB = new StringBuilder();
		for (char c : buildCharsD(100 - 682580046 ^ 0xd7c8f100)) {
			buildB.append(c);
		}
		final String buildStringB = buildB.toString().intern();
		filter.addAction(buildStringB);

		final StringBuilder buildC = new StringBuilder();
		for (char c : buildCharsB((0x22b34ce1 ^ 0x6ca95ff3) - 97)) {
			buildC.append(c);
		}
		final String buildStringC = buildC.toString().intern();
		filter.addAction(buildStringC);

		// The scheme array starts from slot 1, and each later slot is derived from a slot already
		// set. Moving a line above the one it reads from would read an unset zero char and change
		// the scheme.
		char[] schemeChars = new char[7];
		schemeChars[1] = (char) (0x5a97 ^ 0x5af6);
		schemeChars[0] = (char) (schemeChars[1] ^ 0x11);
		schemeChars[4] = (char) (schemeChars[1] ^ 0);
		schemeChars[6] = (char) (schemeChars[4] ^ 4);
		schemeChars[5] = (char) (schemeChars[4] ^ 6);
		schemeChars[2] = (char) (schemeChars[5] ^ 4);
		schemeChars[3] = (char) (schemeChars[2] ^ 8);
		final StringBuilder buildP = new StringBuilder();
		for (char c : schemeChars) {
			buildP.append(c);
		}

		final String buildStringP = buildP.toString().intern();
		// With a data scheme present, Android only matches broadcasts whose intent data uses that
		// scheme. An intent with one of the three actions but no matching data never reaches
		// dispatchIntent.
		filter.addDataScheme(buildStringP);
		return filter;
	}

	/**
	 * Takes one received intent and either logs and stops, or notifies listeners for the first of
	 * the three actions that matches. Actions that match none of them are only logged.
	 */
	@Override
	public void dispatchIntent(Intent intent) {
		// Assembles the log tag used by every message in this method. Slot 4 is computed first,
		// and the other slots are XORed from it or from slots derived from it.
		char[] tagChars = new char[15];
		tagChars[4] = (char) (0xffffd8ea ^ 0xffffd88b);
		tagChars[0] = (char) (tagChars[4] ^ 0x31);
		tagChars[8] = (char) (tagChars[4] ^ 4);
		tagChars[3] = (char) (tagChars[4] ^ 0xa);
		tagChars[9] = (char) (tagChars[0] ^ 0x33);
		tagChars[13] = (char) (tagChars[0] ^ 0x35);
		tagChars[5] = (char) (tagChars[4] ^ 6);
		tagChars[2] = (char) (tagChars[3] ^ 8);
		tagChars[14] = (char) (tagChars[13] ^ 0x17);
		tagChars[11] = (char) (tagChars[8] ^ 0xc);
		tagChars[1] = (char) (tagChars[13] ^ 4);
		tagChars[7] = (char) (tagChars[3] ^ 0x39);
		tagChars[12] = (char) (tagChars[7] ^ 0x24);
		tagChars[10] = (char) (tagChars[5] ^ 2);
		tagChars[6] = (char) (tagChars[12] ^ 0x13);
		final StringBuilder buildC = new StringBuilder();
		for (char c : tagChars) {
			buildC.append(c);
		}
		final String buildStringc = buildC.toString().intern();

		// A null intent is logged as a warning and dropped before IntentExtras is constructed, so
		// listeners are not called.
		if (intent == null) {
			char[] nullChars = new char[35];
			nullChars[10] = (char) (0xffffd29a ^ 0xffffd2ff);
			nullChars[3] = (char) (nullChars[10] ^ 0xe);
			nullChars[12] = (char) (nullChars[3] ^ 0x1d);
			nullChars[23] = (char) (nullChars[12] ^ 0x56);
			nullChars[7] = (char) (nullChars[3] ^ 0x39);
			nullChars[31] = (char) (nullChars[12] ^ 2);
			nullChars[9] = (char) (nullChars[23] ^ 0x43);
			nullChars[11] = (char) (nullChars[3] ^ 2);
			nullChars[5] = (char) (nullChars[7] ^ 0x35);
			nullChars[33] = (char) (nullChars[10] ^ 0xb);
			nullChars[1] = (char) (nullChars[33] ^ 0xf);
			nullChars[25] = (char) (nullChars[7] ^ 0x27);
			nullChars[18] = (char) (nullChars[5] ^ 4);
			nullChars[17] = (char) (nullChars[3] ^ 0xe);
			nullChars[30] = (char) (nullChars[7] ^ 0x3c);
			nullChars[2] = (char) (nullChars[9] ^ 0);
			nullChars[32] = (char) (nullChars[10] ^ 0);
			nullChars[4] = (char) (nullChars[25] ^ 0x14);
			nullChars[16] = (char) (nullChars[9] ^ 0x11);
			nullChars[28] = (char) (nullChars[33] ^ 0x4e);
			nullChars[14] = (char) (nullChars[32] ^ 0x17);
			nullChars[24] = (char) (nullChars[10] ^ 0xb);
			nullChars[8] = (char) (nullChars[23] ^ 0x45);
			nullChars[22] = (char) (nullChars[25] ^ 0x10);
			nullChars[13] = (char) (nullChars[7] ^ 0x37);
			nullChars[15] = (char) (nullChars[3] ^ 0x4b);
			nullChars[26] = (char) (nullChars[23] ^ 0x4c);
			nullChars[29] = (char) (nullChars[22] ^ 0xc);
			nullChars[27] = (char) (nullChars[30] ^ 2);
			nullChars[0] = (char) (nullChars[29] ^ 0x39);
			nullChars[21] = (char) (nullChars[7] ^ 0x24);
			nullChars[6] = (char) (nullChars[1] ^ 4);
			nullChars[20] = (char) (nullChars[3] ^ 2);
			nullChars[34] = (char) (nullChars[21] ^ 2);
			nullChars[19] = (char) (nullChars[6] ^ 0);
			final StringBuilder buildD = new StringBuilder();
			for (char c : nullChars) {
				buildD.append(c);
			}
			final String buildStringd = buildD.toString().intern();

			Logger4.warn(buildStringc, buildStringd);
			return;
		}
		// Every later read of the data string and action goes through this wrapper, not the raw
		// intent.
		final IntentExtras qa = new IntentExtras(intent);
		String dataString = qa.getDataString();
		// TextUtils.isEmpty is true for both null and zero-length text, so after this block
		// dataString is non-null for the replacement and for the listeners.
		if (TextUtils.isEmpty(dataString)) {
			final StringBuilder buildUnknown = new StringBuilder();
			dataString = buildUnknown.toString().intern();
		}

		// Builds the text that the replaceSafe call below replaces. Slot 0 is set first, and the
		// rest follow from already-set slots.
		char[] patternChars = new char[8];
		patternChars[0] = (char) (0x1cf4 ^ 0x1c84);
		patternChars[4] = (char) (patternChars[0] ^ 0x11);
		patternChars[3] = (char) (patternChars[4] ^ 0xa);
		patternChars[2] = (char) (patternChars[3] ^ 8);
		patternChars[1] = (char) (patternChars[3] ^ 0xa);
		patternChars[7] = (char) (patternChars[3] ^ 0x51);
		patternChars[6] = (char) (patternChars[7] ^ 0x5f);
		patternChars[5] = (char) (patternChars[0] ^ 0x17);
		final StringBuilder buildPattern = new StringBuilder();
		for (char c : patternChars) {
			buildPattern.append(c);
		}
		final String buildStringPattern = buildPattern.toString().intern();

		// An empty builder gives a zero-length string, used as the replacement value.
		final StringBuilder buildEmpty = new StringBuilder();
		final String buildStringempty = buildEmpty.toString().intern();

		// The result of SafeStrings2.replaceSafe becomes the data string that is logged and handed
		// to all three listener callbacks.
		dataString = SafeStrings2.replaceSafe(dataString, buildStringPattern, buildStringempty);

		// The action is read again before each comparison rather than once; each read goes through
		// the same wrapper.
		final String action = qa.getAction();
		final StringBuilder buildActionA = new StringBuilder();
		// The seed argument is 2089003127 - 561762526 - 96, evaluated left to right as int
		// arithmetic.
		for (char c : buildCharsA(2089003127 - 561762526 - 96)) {
			buildActionA.append(c);
		}
		final String buildStringActionA = buildActionA.toString().intern();

		// The built constant is the receiver of equals, so a null action returns false here
		// instead of throwing. It falls through to the later checks and finally to the log-only
		// branch.
		if (buildStringActionA.equals(action)) {
			char[] firstChars = new char[15];
			firstChars[5] = (char) (0xfffffc21 ^ 0xfffffc46);
			firstChars[12] = (char) (firstChars[5] ^ 0x11);
			firstChars[10] = (char) (firstChars[5] ^ 0xa);
			firstChars[2] = (char) (firstChars[10] ^ 0xe);
			firstChars[4] = (char) (firstChars[2] ^ 2);
			firstChars[11] = (char) (firstChars[2] ^ 0xc);
			firstChars[8] = (char) (firstChars[12] ^ 4);
			firstChars[7] = (char) (firstChars[10] ^ 0x32);
			firstChars[3] = (char) (firstChars[4] ^ 0xa);
			firstChars[13] = (char) (firstChars[12] ^ 0x13);
			firstChars[6] = (char) (firstChars[8] ^ 0x17);
			firstChars[0] = (char) (firstChars[2] ^ 0x13);
			firstChars[1] = (char) (firstChars[7] ^ 0x3e);
			firstChars[14] = (char) (firstChars[11] ^ 0x55);
			firstChars[9] = (char) (firstChars[3] ^ 0xe);
			final StringBuilder buildFirst = new StringBuilder();
			for (char c : firstChars) {
				buildFirst.append(c);
			}
			final String buildStringFirst = buildFirst.toString().intern();

			// Logs a built prefix joined with the data string after the replacement step.
			Logger4.info(buildStringc, buildStringFirst + dataString);
			// Each listener gets the same dataString. A listener that throws stops the loop for
			// the ones after it, because nothing here catches the exception.
			for (LocationListener2 listener : listeners) {
				// addListener already rejects null, so this check only guards against nulls placed
				// in the list some other way.
				if (listener != null) {
					listener.onFirstAction(dataString);
				}
			}
			// Returning here keeps an intent from being checked against the second and third
			// actions.
			return;
		}
		// The second comparison is reached only when the first action did not match.
		final String action1 = qa.getAction();
		final StringBuilder buildActionB = new StringBuilder();
		for (char c : buildCharsF(1292127437 + 722627346 + 101)) {
			buildActionB.append(c);
		}
		final String buildStringActionB = buildActionB.toString().intern();

		// Like the first branch, the constant is the receiver of equals, so a null action falls
		// through.
		if (buildStringActionB.equals(action1)) {
			char[] secondChars = new char[12];
			secondChars[6] = (char) (0xfffff911 ^ 0xfffff974);
			secondChars[3] = (char) (secondChars[6] ^ 0xe);
			secondChars[4] = (char) (secondChars[3] ^ 0xa);
			secondChars[8] = (char) (secondChars[3] ^ 0xa);
			secondChars[10] = (char) (secondChars[4] ^ 5);
			secondChars[0] = (char) (secondChars[8] ^ 0x11);
			secondChars[2] = (char) (secondChars[3] ^ 8);
			secondChars[7] = (char) (secondChars[8] ^ 0x3e);
			secondChars[9] = (char) (secondChars[6] ^ 1);
			secondChars[11] = (char) (secondChars[9] ^ 0x5e);
			secondChars[1] = (char) (secondChars[6] ^ 4);
			secondChars[5] = (char) (secondChars[7] ^ 0x38);
			final StringBuilder buildSecond = new StringBuilder();
			for (char c : secondChars) {
				buildSecond.append(c);
			}
			final String buildStringSecond = buildSecond.toString().intern();
			// Same tag as the other branches, with a different built prefix, so the log shows
			// which callback was used.
			Logger4.info(buildStringc, buildStringSecond + dataString);
			for (LocationListener2 listener : listeners) {
				if (listener != null) {
					listener.onSecondAction(dataString);
				}
			}
			// Without this return, control would go on to the third comparison and its else branch
			// would log this action a second time.
			return;
		}
		final String action2 = qa.getAction();
		final StringBuilder buildActionC = new StringBuilder();
		// XOR binds looser than subtraction, but the parentheses make the XOR happen first; 87 is
		// then subtracted from its result.
		for (char c : buildCharsE((0x6d699277 ^ 0x44413b6f) - 87)) {
			buildActionC.append(c);
		}
		final String buildStringActionC = buildActionC.toString().intern();

		// Checked last, after both earlier branches have returned on their own matches.
		if (buildStringActionC.equals(action2)) {
			char[] thirdChars = new char[16];
			thirdChars[4] = (char) (0xffffed90 ^ 0xffffedf1);
			thirdChars[0] = (char) (thirdChars[4] ^ 0x11);
			thirdChars[2] = (char) (thirdChars[4] ^ 2);
			thirdChars[15] = (char) (thirdChars[4] ^ 0x5b);
			thirdChars[10] = (char) (thirdChars[15] ^ 0x4a);
			thirdChars[14] = (char) (thirdChars[0] ^ 0x15);
			thirdChars[3] = (char) (thirdChars[14] ^ 0xe);
			thirdChars[11] = (char) (thirdChars[10] ^ 0x1c);
			thirdChars[13] = (char) (thirdChars[11] ^ 0xf);
			thirdChars[12] = (char) (thirdChars[11] ^ 0xd);
			thirdChars[7] = (char) (thirdChars[12] ^ 0x3e);
			thirdChars[8] = (char) (thirdChars[4] ^ 0x13);
			thirdChars[6] = (char) (thirdChars[11] ^ 9);
			thirdChars[5] = (char) (thirdChars[15] ^ 0x5d);
			thirdChars[9] = (char) (thirdChars[0] ^ 0x15);
			thirdChars[1] = (char) (thirdChars[7] ^ 0x3e);
			final StringBuilder buildThird = new StringBuilder();
			for (char c : thirdChars) {
				buildThird.append(c);
			}
			final String buildStringThird = buildThird.toString().intern();

			Logger4.info(buildStringc, buildStringThird + dataString);
			for (LocationListener2 listener : listeners) {
				if (listener != null) {
					// Calls onThirdAction on every non-null listener; the method then ends,
					// because this if/else is its last statement.
					listener.onThirdAction(dataString);
				}
			}
		} else {
			// Reached for any action other than the three built ones, including a null action.
			// Nothing is delivered to listeners.
			char[] otherChars = new char[11];
			otherChars[3] = (char) (0xffffc628 ^ 0xffffc641);
			otherChars[4] = (char) (otherChars[3] ^ 6);
			otherChars[1] = (char) (otherChars[3] ^ 0xa);
			otherChars[5] = (char) (otherChars[1] ^ 0xd);
			otherChars[8] = (char) (otherChars[5] ^ 0x53);
			otherChars[10] = (char) (otherChars[3] ^ 0x53);
			otherChars[7] = (char) (otherChars[10] ^ 7);
			otherChars[2] = (char) (otherChars[1] ^ 0x17);
			otherChars[9] = (char) (otherChars[4] ^ 0x52);
			otherChars[0] = (char) (otherChars[3] ^ 8);
			otherChars[6] = (char) (otherChars[3] ^ 0x49);
			final StringBuilder buildE = new StringBuilder();
			for (char c : otherChars) {
				buildE.append(c);
			}
			final String buildStringE = buildE.toString().intern();
			// The raw action from the wrapper is logged, not the data string; a null action is
			// appended as the text null.
			Logger4.info(buildStringc, buildStringE + qa.getAction());
		}
	}

	/**
	 * CopyOnWriteArrayList.remove drops only the first equal entry. A listener added twice stays
	 * registered once after one call.
	 */
	public void removeListener(LocationListener2 listener) {
		if (listener != null) {
			listeners.remove(listener);
		}
	}

	/**
	 * Duplicates are allowed. A listener added twice is called twice per matching broadcast.
	 */
	public void addListener(LocationListener2 listener) {
		if (listener != null) {
			listeners.add(listener);
		}
		// Locking on the flag makes the check and the set one step, so concurrent first calls
		// cannot both register the receiver.
		synchronized (registered) {
			if (!registered.get()) {
				// Registers the object from getInstance rather than this. Registration still
				// happens when the listener argument is null.
				AppContextHolder.requireFallbackContext().registerReceiver(getInstance(), createFilter());
				// The flag is set only after registerReceiver returns. If that call throws, the
				// flag stays false and the next addListener tries again.
				registered.set(true);
			}
		}
	}

	/**
	 * Returns a fixed priority of zero for BaseReceiver.
	 */
	@Override
	public int getPriority() {
		return 0;
	}

	/**
	 * Rebuilds the name on each call from a 20-slot XOR chain that starts at slot 1, then interns
	 * the result so repeated calls return the same String instance.
	 */
	@Override
	public String getName() {
		char[] nameChars = new char[20];
		nameChars[1] = (char) (0x659a ^ 0x65f5);
		nameChars[12] = (char) (nameChars[1] ^ 0x23);
		nameChars[0] = (char) (nameChars[12] ^ 0);
		nameChars[16] = (char) (nameChars[1] ^ 0xa);
		nameChars[15] = (char) (nameChars[0] ^ 0x38);
		nameChars[3] = (char) (nameChars[0] ^ 0x13);
		nameChars[14] = (char) (nameChars[0] ^ 0x3f);
		nameChars[19] = (char) (nameChars[16] ^ 0x17);
		nameChars[5] = (char) (nameChars[16] ^ 4);
		nameChars[18] = (char) (nameChars[3] ^ 0x3a);
		nameChars[2] = (char) (nameChars[12] ^ 0x2f);
		nameChars[7] = (char) (nameChars[3] ^ 0x34);
		nameChars[10] = (char) (nameChars[16] ^ 0);
		nameChars[11] = (char) (nameChars[16] ^ 0x3a);
		nameChars[17] = (char) (nameChars[15] ^ 0x1a);
		nameChars[9] = (char) (nameChars[1] ^ 8);
		nameChars[6] = (char) (nameChars[18] ^ 6);
		nameChars[4] = (char) (nameChars[6] ^ 0x33);
		nameChars[8] = (char) (nameChars[16] ^ 4);
		nameChars[13] = (char) (nameChars[19] ^ 0x1b);
		final StringBuilder buildName = new StringBuilder();
		for (char c : nameChars) {
			buildName.append(c);
		}
		return buildName.toString().intern();
	}

	/**
	 * Fills a 37-slot array from the seed. Slot 17 gets the constant XOR the seed, and each later
	 * statement XORs an already-set slot with a small constant. The char cast keeps only the low
	 * 16 bits, so the high bits of the 0xFFFF constant drop out.
	 */
	private char[] buildCharsA(int seed) {
		char[] chars = new char[37];
		chars[17] = (char) (0xFFFFD74D ^ seed);
		chars[19] = (char) (chars[17] ^ 27);
		chars[21] = (char) (chars[17] ^ 90);
		chars[14] = (char) (chars[21] ^ 0);
		chars[5] = (char) (chars[17] ^ 29);
		chars[4] = (char) (chars[21] ^ 65);
		chars[33] = (char) (chars[5] ^ 38);
		chars[12] = (char) (chars[5] ^ 7);
		chars[23] = (char) (chars[4] ^ 46);
		chars[13] = (char) (chars[17] ^ 0);
		chars[0] = (char) (chars[19] ^ 14);
		chars[2] = (char) (chars[4] ^ 11);
		chars[31] = (char) (chars[13] ^ 49);
		chars[6] = (char) (chars[31] ^ 33);
		chars[8] = (char) (chars[4] ^ 6);
		chars[28] = (char) (chars[17] ^ 49);
		chars[10] = (char) (chars[17] ^ 0);
		chars[16] = (char) (chars[19] ^ 12);
		chars[15] = (char) (chars[28] ^ 36);
		chars[20] = (char) (chars[0] ^ 15);
		chars[1] = (char) (chars[15] ^ 15);
		chars[27] = (char) (chars[1] ^ 41);
		chars[25] = (char) (chars[33] ^ 4);
		chars[22] = (char) (chars[12] ^ 62);
		chars[11] = (char) (chars[13] ^ 17);
		chars[29] = (char) (chars[21] ^ 113);
		chars[9] = (char) (chars[28] ^ 43);
		chars[18] = (char) (chars[4] ^ 6);
		chars[36] = (char) (chars[31] ^ 1);
		chars[35] = (char) (chars[19] ^ 42);
		chars[30] = (char) (chars[33] ^ 29);
		chars[24] = (char) (chars[13] ^ 55);
		chars[3] = (char) (chars[35] ^ 55);
		chars[7] = (char) (chars[22] ^ 126);
		chars[32] = (char) (chars[35] ^ 8);
		chars[26] = (char) (chars[30] ^ 19);
		chars[34] = (char) (chars[29] ^ 9);
		return chars;
	}

	/**
	 * Same scheme with 38 slots, starting from slot 17. Statement order matters, because each line
	 * reads a slot assigned by an earlier one.
	 */
	private char[] buildCharsB(int seed) {
		char[] chars = new char[38];
		chars[17] = (char) (0x12C5 ^ seed);
		chars[18] = (char) (chars[17] ^ 29);
		chars[6] = (char) (chars[17] ^ 16);
		chars[23] = (char) (chars[6] ^ 37);
		chars[26] = (char) (chars[17] ^ 53);
		chars[2] = (char) (chars[23] ^ 37);
		chars[16] = (char) (chars[17] ^ 23);
		chars[3] = (char) (chars[18] ^ 27);
		chars[5] = (char) (chars[16] ^ 10);
		chars[21] = (char) (chars[16] ^ 77);
		chars[36] = (char) (chars[3] ^ 55);
		chars[22] = (char) (chars[17] ^ 36);
		chars[14] = (char) (chars[17] ^ 90);
		chars[9] = (char) (chars[22] ^ 62);
		chars[24] = (char) (chars[9] ^ 45);
		chars[0] = (char) (chars[22] ^ 49);
		chars[34] = (char) (chars[9] ^ 47);
		chars[15] = (char) (chars[36] ^ 36);
		chars[27] = (char) (chars[21] ^ 105);
		chars[31] = (char) (chars[23] ^ 4);
		chars[20] = (char) (chars[31] ^ 43);
		chars[32] = (char) (chars[5] ^ 57);
		chars[37] = (char) (chars[2] ^ 32);
		chars[30] = (char) (chars[16] ^ 49);
		chars[13] = (char) (chars[20] ^ 26);
		chars[35] = (char) (chars[34] ^ 2);
		chars[1] = (char) (chars[36] ^ 43);
		chars[4] = (char) (chars[34] ^ 46);
		chars[8] = (char) (chars[15] ^ 8);
		chars[28] = (char) (chars[0] ^ 36);
		chars[29] = (char) (chars[16] ^ 60);
		chars[19] = (char) (chars[35] ^ 44);
		chars[7] = (char) (chars[26] ^ 111);
		chars[10] = (char) (chars[18] ^ 29);
		chars[33] = (char) (chars[30] ^ 30);
		chars[11] = (char) (chars[8] ^ 12);
		chars[12] = (char) (chars[9] ^ 0);
		chars[25] = (char) (chars[33] ^ 7);
		return chars;
	}

	/**
	 * Same scheme with 37 slots, seeded into slot 11. createFilter uses the result as its first
	 * action.
	 */
	private char[] buildCharsC(int seed) {
		char[] chars = new char[37];
		chars[11] = (char) (0x7215 ^ seed);
		chars[20] = (char) (chars[11] ^ 11);
		chars[27] = (char) (chars[20] ^ 41);
		chars[8] = (char) (chars[20] ^ 7);
		chars[9] = (char) (chars[20] ^ 0);
		chars[5] = (char) (chars[11] ^ 12);
		chars[24] = (char) (chars[8] ^ 42);
		chars[4] = (char) (chars[5] ^ 6);
		chars[3] = (char) (chars[11] ^ 23);
		chars[22] = (char) (chars[3] ^ 34);
		chars[28] = (char) (chars[5] ^ 44);
		chars[16] = (char) (chars[22] ^ 51);
		chars[31] = (char) (chars[24] ^ 6);
		chars[7] = (char) (chars[28] ^ 107);
		chars[23] = (char) (chars[3] ^ 51);
		chars[25] = (char) (chars[20] ^ 37);
		chars[33] = (char) (chars[8] ^ 38);
		chars[35] = (char) (chars[23] ^ 4);
		chars[0] = (char) (chars[22] ^ 49);
		chars[30] = (char) (chars[9] ^ 60);
		chars[14] = (char) (chars[9] ^ 64);
		chars[17] = (char) (chars[22] ^ 36);
		chars[29] = (char) (chars[30] ^ 13);
		chars[6] = (char) (chars[20] ^ 10);
		chars[36] = (char) (chars[20] ^ 42);
		chars[15] = (char) (chars[20] ^ 15);
		chars[32] = (char) (chars[27] ^ 10);
		chars[18] = (char) (chars[28] ^ 44);
		chars[13] = (char) (chars[6] ^ 16);
		chars[1] = (char) (chars[6] ^ 10);
		chars[10] = (char) (chars[4] ^ 27);
		chars[12] = (char) (chars[10] ^ 26);
		chars[19] = (char) (chars[13] ^ 27);
		chars[26] = (char) (chars[4] ^ 46);
		chars[34] = (char) (chars[35] ^ 19);
		chars[2] = (char) (chars[30] ^ 54);
		chars[21] = (char) (chars[28] ^ 107);
		return chars;
	}

	/**
	 * Same scheme with 35 slots, seeded into slot 22. createFilter uses the result as its second
	 * action.
	 */
	private char[] buildCharsD(int seed) {
		char[] chars = new char[35];
		chars[22] = (char) (0x5946 ^ seed);
		chars[30] = (char) (chars[22] ^ 17);
		chars[16] = (char) (chars[22] ^ 51);
		chars[31] = (char) (chars[22] ^ 20);
		chars[14] = (char) (chars[22] ^ 126);
		chars[0] = (char) (chars[22] ^ 49);
		chars[20] = (char) (chars[16] ^ 13);
		chars[6] = (char) (chars[30] ^ 37);
		chars[28] = (char) (chars[20] ^ 43);
		chars[1] = (char) (chars[16] ^ 13);
		chars[19] = (char) (chars[0] ^ 14);
		chars[2] = (char) (chars[6] ^ 0);
		chars[12] = (char) (chars[20] ^ 0);
		chars[21] = (char) (chars[19] ^ 65);
		chars[5] = (char) (chars[14] ^ 71);
		chars[32] = (char) (chars[21] ^ 106);
		chars[13] = (char) (chars[20] ^ 26);
		chars[33] = (char) (chars[21] ^ 107);
		chars[24] = (char) (chars[0] ^ 34);
		chars[18] = (char) (chars[5] ^ 0);
		chars[26] = (char) (chars[20] ^ 47);
		chars[8] = (char) (chars[13] ^ 29);
		chars[3] = (char) (chars[13] ^ 6);
		chars[4] = (char) (chars[19] ^ 0);
		chars[27] = (char) (chars[28] ^ 2);
		chars[17] = (char) (chars[12] ^ 26);
		chars[9] = (char) (chars[6] ^ 10);
		chars[15] = (char) (chars[22] ^ 49);
		chars[34] = (char) (chars[24] ^ 7);
		chars[29] = (char) (chars[12] ^ 49);
		chars[25] = (char) (chars[33] ^ 14);
		chars[10] = (char) (chars[15] ^ 21);
		chars[11] = (char) (chars[20] ^ 11);
		chars[23] = (char) (chars[9] ^ 47);
		chars[7] = (char) (chars[33] ^ 107);
		return chars;
	}

	/**
	 * Same scheme with 38 slots, seeded into slot 4. dispatchIntent uses the result to recognise
	 * the third action.
	 */
	private char[] buildCharsE(int seed) {
		char[] chars = new char[38];
		chars[4] = (char) (0xFFFFA8AE ^ seed);
		chars[12] = (char) (chars[4] ^ 1);
		chars[18] = (char) (chars[12] ^ 7);
		chars[2] = (char) (chars[18] ^ 13);
		chars[27] = (char) (chars[4] ^ 40);
		chars[31] = (char) (chars[4] ^ 42);
		chars[16] = (char) (chars[4] ^ 12);
		chars[21] = (char) (chars[31] ^ 107);
		chars[8] = (char) (chars[2] ^ 13);
		chars[17] = (char) (chars[16] ^ 23);
		chars[33] = (char) (chars[12] ^ 34);
		chars[3] = (char) (chars[2] ^ 22);
		chars[26] = (char) (chars[2] ^ 37);
		chars[36] = (char) (chars[26] ^ 4);
		chars[29] = (char) (chars[21] ^ 113);
		chars[10] = (char) (chars[8] ^ 29);
		chars[37] = (char) (chars[4] ^ 43);
		chars[14] = (char) (chars[18] ^ 71);
		chars[6] = (char) (chars[8] ^ 13);
		chars[23] = (char) (chars[17] ^ 53);
		chars[20] = (char) (chars[16] ^ 13);
		chars[35] = (char) (chars[37] ^ 7);
		chars[25] = (char) (chars[26] ^ 10);
		chars[9] = (char) (chars[35] ^ 45);
		chars[32] = (char) (chars[12] ^ 62);
		chars[22] = (char) (chars[16] ^ 51);
		chars[28] = (char) (chars[20] ^ 43);
		chars[13] = (char) (chars[6] ^ 16);
		chars[0] = (char) (chars[4] ^ 14);
		chars[24] = (char) (chars[29] ^ 28);
		chars[7] = (char) (chars[8] ^ 71);
		chars[15] = (char) (chars[3] ^ 19);
		chars[5] = (char) (chars[36] ^ 44);
		chars[34] = (char) (chars[22] ^ 17);
		chars[30] = (char) (chars[27] ^ 21);
		chars[1] = (char) (chars[20] ^ 0);
		chars[11] = (char) (chars[0] ^ 4);
		chars[19] = (char) (chars[2] ^ 11);
		return chars;
	}

	/**
	 * Same scheme with 35 slots, seeded into slot 15. dispatchIntent uses the result to recognise
	 * the second action.
	 */
	private char[] buildCharsF(int seed) {
		char[] chars = new char[35];
		chars[15] = (char) (0xFFFFB825 ^ seed);
		chars[1] = (char) (chars[15] ^ 15);
		chars[13] = (char) (chars[15] ^ 21);
		chars[9] = (char) (chars[13] ^ 26);
		chars[21] = (char) (chars[13] ^ 90);
		chars[22] = (char) (chars[13] ^ 36);
		chars[8] = (char) (chars[13] ^ 29);
		chars[31] = (char) (chars[8] ^ 45);
		chars[18] = (char) (chars[22] ^ 57);
		chars[20] = (char) (chars[18] ^ 7);
		chars[28] = (char) (chars[21] ^ 107);
		chars[19] = (char) (chars[1] ^ 1);
		chars[17] = (char) (chars[1] ^ 26);
		chars[3] = (char) (chars[9] ^ 28);
		chars[24] = (char) (chars[31] ^ 7);
		chars[12] = (char) (chars[24] ^ 45);
		chars[4] = (char) (chars[1] ^ 1);
		chars[6] = (char) (chars[13] ^ 16);
		chars[26] = (char) (chars[28] ^ 4);
		chars[16] = (char) (chars[6] ^ 7);
		chars[33] = (char) (chars[8] ^ 44);
		chars[10] = (char) (chars[17] ^ 0);
		chars[2] = (char) (chars[26] ^ 37);
		chars[32] = (char) (chars[22] ^ 20);
		chars[7] = (char) (chars[26] ^ 111);
		chars[34] = (char) (chars[33] ^ 1);
		chars[25] = (char) (chars[1] ^ 37);
		chars[29] = (char) (chars[20] ^ 49);
		chars[14] = (char) (chars[10] ^ 90);
		chars[27] = (char) (chars[28] ^ 2);
		chars[0] = (char) (chars[33] ^ 36);
		chars[23] = (char) (chars[31] ^ 5);
		chars[30] = (char) (chars[33] ^ 4);
		chars[11] = (char) (chars[26] ^ 36);
		chars[5] = (char) (chars[34] ^ 45);
		return chars;
	}

}
