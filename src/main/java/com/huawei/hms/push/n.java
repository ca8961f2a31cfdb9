/*
 * Runs on its own thread to decide whether a received message should be passed to l.a, and builds
 * the Intent that such a message would open. The constructor stores the context and message in
 * fields that run reads. run calls the one-argument b check first and the two-argument b check
 * second, and calls l.a only when the first passes and the second does not. Intent building in
 * a(Context, m) starts from d.b's default and swaps in a candidate taken from the message's URI or
 * action string when d.a accepts it. Errors on this path are logged rather than thrown.
 */
package com.huawei.hms.push;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.support.log.HMSLog;

/**
 * Each instance handles one message; call start() so run executes on a new thread, because the
 * class has no other public entry point.
 */
public class n extends Thread {
	/**
	 * Context passed to every helper that run calls; it is set once in the constructor.
	 */
	private Context a;
	/**
	 * Message being evaluated; the one-argument b check reads its type through this field rather
	 * than through a parameter.
	 */
	private m b;

	/**
	 * No null checks are done here; a null message makes run fail at its first use, and that
	 * exception is caught and logged there.
	 */
	public n(Context context, m message) {
		this.a = context;
		this.b = message;
	}

	/**
	 * Returns the Intent for the message, or null when the message is null or when d.b's default
	 * is null and no candidate is accepted. When the message has a URI, its action string is never
	 * tried, even if the URI is rejected or fails to parse.
	 */
	private static Intent a(Context context, m message) {
		// Log tag built one character at a time; each element comes from a constant or from an
		// element set earlier, so the assignment order cannot be changed.
		char[] chars = new char[15];
		chars[11] = (char) (0xfffff7e4 ^ 0xfffff793);
		chars[14] = (char) (chars[11] ^ 0x10);
		chars[1] = (char) (chars[14] ^ 0x12);
		chars[13] = (char) (chars[11] ^ 0x18);
		chars[12] = (char) (chars[14] ^ 0x2b);
		chars[3] = (char) (chars[11] ^ 0x1f);
		chars[8] = (char) (chars[13] ^ 0x3c);
		chars[9] = (char) (chars[14] ^ 0xf);
		chars[7] = (char) (chars[8] ^ 0x35);
		chars[5] = (char) (chars[8] ^ 0x36);
		chars[4] = (char) (chars[8] ^ 0);
		chars[10] = (char) (chars[13] ^ 0);
		chars[2] = (char) (chars[14] ^ 0x14);
		chars[0] = (char) (chars[1] ^ 0x25);
		chars[6] = (char) (chars[10] ^ 3);
		String tag = new String(chars).intern();
		// Prefix for the debug line that logs the parsed intent's action.
		char[] prefixChars = new char[42];
		prefixChars[19] = (char) (0xffffd0b6 ^ 0xffffd098);
		prefixChars[28] = (char) (prefixChars[19] ^ 0x47);
		prefixChars[30] = (char) (prefixChars[19] ^ 0xe);
		prefixChars[6] = (char) (prefixChars[28] ^ 0x47);
		prefixChars[11] = (char) (prefixChars[28] ^ 0xc);
		prefixChars[20] = (char) (prefixChars[28] ^ 0);
		prefixChars[17] = (char) (prefixChars[20] ^ 0x1a);
		prefixChars[37] = (char) (prefixChars[11] ^ 0x11);
		prefixChars[36] = (char) (prefixChars[20] ^ 0xa);
		prefixChars[31] = (char) (prefixChars[11] ^ 0x55);
		prefixChars[1] = (char) (prefixChars[31] ^ 0x5e);
		prefixChars[7] = (char) (prefixChars[19] ^ 0x5e);
		prefixChars[29] = (char) (prefixChars[6] ^ 2);
		prefixChars[34] = (char) (prefixChars[29] ^ 0xc);
		prefixChars[4] = (char) (prefixChars[31] ^ 0x5e);
		prefixChars[8] = (char) (prefixChars[30] ^ 0x41);
		prefixChars[33] = (char) (prefixChars[34] ^ 0xc);
		prefixChars[9] = (char) (prefixChars[33] ^ 0x5e);
		prefixChars[14] = (char) (prefixChars[33] ^ 0x45);
		prefixChars[22] = (char) (prefixChars[7] ^ 4);
		prefixChars[35] = (char) (prefixChars[7] ^ 0x11);
		prefixChars[40] = (char) (prefixChars[20] ^ 7);
		prefixChars[24] = (char) (prefixChars[1] ^ 0);
		prefixChars[39] = (char) (prefixChars[31] ^ 0x5f);
		prefixChars[10] = (char) (prefixChars[20] ^ 0x1a);
		prefixChars[32] = (char) (prefixChars[20] ^ 0x40);
		prefixChars[25] = (char) (prefixChars[35] ^ 0x15);
		prefixChars[13] = (char) (prefixChars[22] ^ 6);
		prefixChars[38] = (char) (prefixChars[24] ^ 7);
		prefixChars[15] = (char) (prefixChars[36] ^ 0x4b);
		prefixChars[26] = (char) (prefixChars[17] ^ 0x26);
		prefixChars[18] = (char) (prefixChars[1] ^ 9);
		prefixChars[0] = (char) (prefixChars[38] ^ 0x20);
		prefixChars[21] = (char) (prefixChars[36] ^ 0xd);
		prefixChars[12] = (char) (prefixChars[7] ^ 0x25);
		prefixChars[27] = (char) (prefixChars[17] ^ 1);
		prefixChars[5] = (char) (prefixChars[31] ^ 0x44);
		prefixChars[2] = (char) (prefixChars[39] ^ 0x1b);
		prefixChars[23] = (char) (prefixChars[6] ^ 0x4b);
		prefixChars[3] = (char) (prefixChars[1] ^ 0xb);
		prefixChars[16] = (char) (prefixChars[18] ^ 0xa);
		prefixChars[41] = (char) (prefixChars[15] ^ 0x12);
		String logPrefix = new String(prefixChars).intern();

		// A null message yields null without calling d.b.
		if (message == null) {
			return null;
		}

		// Default result, kept whenever no candidate is accepted below; it may itself be null.
		Intent intent = d.b(context, message.d());
		if (message.n() != null) {
			try {
				// A string that is not a valid URI throws URISyntaxException, which the catch
				// below logs, leaving the default in place.
				Intent parsed = Intent.parseUri(message.n(), 0);
				// Clear the selector and make sure the parsed intent carries clip data
				parsed.setSelector(null);
				// Existing clip data is kept; only an intent with none gets a plain-text ClipData
				// made from the label and text strings built below.
				if (parsed.getClipData() == null) {
					char[] labelChars = new char[38];
					labelChars[0] = (char) (0x171b ^ 0x177a);
					labelChars[32] = (char) (labelChars[0] ^ 0x41);
					labelChars[13] = (char) (labelChars[0] ^ 0);
					labelChars[9] = (char) (labelChars[0] ^ 4);
					labelChars[36] = (char) (labelChars[13] ^ 6);
					labelChars[31] = (char) (labelChars[9] ^ 0xb);
					labelChars[22] = (char) (labelChars[13] ^ 0x11);
					labelChars[35] = (char) (labelChars[9] ^ 4);
					labelChars[11] = (char) (labelChars[31] ^ 0x1a);
					labelChars[29] = (char) (labelChars[13] ^ 8);
					labelChars[4] = (char) (labelChars[32] ^ 0x44);
					labelChars[2] = (char) (labelChars[35] ^ 0xe);
					labelChars[14] = (char) (labelChars[22] ^ 0x14);
					labelChars[15] = (char) (labelChars[32] ^ 0x44);
					labelChars[6] = (char) (labelChars[14] ^ 0xd);
					labelChars[12] = (char) (labelChars[32] ^ 0);
					labelChars[37] = (char) (labelChars[12] ^ 0x53);
					labelChars[7] = (char) (labelChars[36] ^ 9);
					labelChars[18] = (char) (labelChars[7] ^ 0xb);
					labelChars[27] = (char) (labelChars[32] ^ 0x53);
					labelChars[3] = (char) (labelChars[11] ^ 0x1d);
					labelChars[33] = (char) (labelChars[31] ^ 8);
					labelChars[24] = (char) (labelChars[33] ^ 0x14);
					labelChars[5] = (char) (labelChars[4] ^ 0x44);
					labelChars[10] = (char) (labelChars[33] ^ 8);
					labelChars[16] = (char) (labelChars[33] ^ 0x46);
					labelChars[20] = (char) (labelChars[4] ^ 0);
					labelChars[26] = (char) (labelChars[35] ^ 8);
					labelChars[23] = (char) (labelChars[15] ^ 1);
					labelChars[25] = (char) (labelChars[20] ^ 9);
					labelChars[8] = (char) (labelChars[15] ^ 0x10);
					labelChars[1] = (char) (labelChars[26] ^ 0x1f);
					labelChars[30] = (char) (labelChars[29] ^ 6);
					labelChars[28] = (char) (labelChars[14] ^ 0x17);
					labelChars[34] = (char) (labelChars[8] ^ 0x18);
					labelChars[17] = (char) (labelChars[2] ^ 0x1d);
					labelChars[21] = (char) (labelChars[16] ^ 0);
					labelChars[19] = (char) (labelChars[4] ^ 5);
					String clipLabel = new String(labelChars).intern();
					char[] textChars = new char[5];
					textChars[3] = (char) (0x4adf ^ 0x4ab6);
					textChars[2] = (char) (textChars[3] ^ 6);
					textChars[4] = (char) (textChars[2] ^ 0xb);
					textChars[0] = (char) (textChars[2] ^ 0xe);
					textChars[1] = (char) (textChars[4] ^ 0x12);
					String clipText = new String(textChars).intern();
					parsed.setClipData(ClipData.newPlainText(clipLabel, clipText));
				}
				// getAction() may be null for a URI without an action, and StringBuilder then
				// appends the text null.
				HMSLog.d(tag, new StringBuilder(logPrefix).append(parsed.getAction()).toString());
				// The parsed intent replaces the default only when d.a returns true for it
				// together with message.d(); otherwise the intent from d.b stays. On this path
				// setPackage is not called.
				if (d.a(context, message.d(), parsed)) {
					intent = parsed;
				}
			} catch (Exception e) {
				// Warning prefix; the exception's toString is appended and nothing is rethrown, so
				// a failed parse falls back to the default intent.
				char[] errChars = new char[16];
				errChars[9] = (char) (0xfffff4b0 ^ 0xfffff490);
				errChars[2] = (char) (errChars[9] ^ 0x54);
				errChars[0] = (char) (errChars[2] ^ 0x1d);
				errChars[5] = (char) (errChars[2] ^ 0);
				errChars[3] = (char) (errChars[2] ^ 0x11);
				errChars[6] = (char) (errChars[9] ^ 0x75);
				errChars[7] = (char) (errChars[6] ^ 0x27);
				errChars[14] = (char) (errChars[0] ^ 0x1b);
				errChars[4] = (char) (errChars[3] ^ 0xb);
				errChars[13] = (char) (errChars[7] ^ 0x1d);
				errChars[15] = (char) (errChars[0] ^ 0x45);
				errChars[11] = (char) (errChars[0] ^ 0x1b);
				errChars[8] = (char) (errChars[5] ^ 0x1d);
				errChars[12] = (char) (errChars[4] ^ 0x1c);
				errChars[10] = (char) (errChars[15] ^ 0x49);
				errChars[1] = (char) (errChars[5] ^ 0x1a);
				String errPrefix = new String(errChars).intern();
				HMSLog.w(tag, new StringBuilder(errPrefix).append(e.toString()).toString());
			}
		} else {
			// Without a URI, the action string is the only candidate, and a null action leaves the
			// default unchanged.
			if (message.a() != null) {
				String action = message.a();
				Intent actionIntent = new Intent(action);
				// Same acceptance test as the URI branch: the bare action intent is used only if
				// d.a returns true for it.
				if (d.a(context, message.d(), actionIntent)) {
					intent = actionIntent;
				}
			}
			// Whichever intent won is given the package from message.d(); the null check covers a
			// null default with no accepted action.
			if (intent != null) {
				intent.setPackage(message.d());
			}
		}

		return intent;
	}

	/**
	 * Returns true for every message type except the fixed one built below; for that type the
	 * answer comes from a(Context). Example: a differing type gives true without calling d.c,
	 * while a matching type returns whatever d.c returns.
	 */
	private boolean b(Context context) {
		// Reads the type from field b, not from a parameter, so it always checks the message given
		// to the constructor.
		String msgType = b.i();
		char[] chars = new char[4];
		chars[1] = (char) (0x5ce7 ^ 0x5c88);
		chars[2] = (char) (chars[1] ^ 0x1c);
		chars[0] = (char) (chars[1] ^ 0xc);
		chars[3] = (char) (chars[2] ^ 0x12);
		String expectedType = new String(chars).intern();

		// equals is called on the constant, so a null msgType gives false here and the method
		// returns true.
		if (expectedType.equals(msgType)) {
			return a(context);
		}

		return true;
	}

	/**
	 * Example: if the first check returns true and the second returns false, l.a runs. If the
	 * first returns false, && skips the second check and l.a is not called.
	 */
	@Override
	public void run() {
		// Text logged at info level when the thread starts.
		char[] chars = new char[11];
		chars[7] = (char) (0x7242 ^ 0x7237);
		chars[0] = (char) (chars[7] ^ 0x10);
		chars[4] = (char) (chars[7] ^ 7);
		chars[6] = (char) (chars[4] ^ 0);
		chars[5] = (char) (chars[7] ^ 0x55);
		chars[2] = (char) (chars[4] ^ 6);
		chars[1] = (char) (chars[4] ^ 0x1c);
		chars[9] = (char) (chars[5] ^ 8);
		chars[10] = (char) (chars[2] ^ 0x5d);
		chars[8] = (char) (chars[9] ^ 0x46);
		chars[3] = (char) (chars[9] ^ 0x4d);
		String logMessage = new String(chars).intern();
		// Tag shared by the start log and the error log below.
		char[] chars2 = new char[15];
		chars2[5] = (char) (0xffffe9ed ^ 0xffffe988);
		chars2[1] = (char) (chars2[5] ^ 0x10);
		chars2[8] = (char) (chars2[5] ^ 0x36);
		chars2[14] = (char) (chars2[1] ^ 0x12);
		chars2[9] = (char) (chars2[14] ^ 0xf);
		chars2[4] = (char) (chars2[9] ^ 0x3b);
		chars2[2] = (char) (chars2[4] ^ 0x20);
		chars2[10] = (char) (chars2[9] ^ 7);
		chars2[0] = (char) (chars2[14] ^ 0x37);
		chars2[7] = (char) (chars2[4] ^ 0x35);
		chars2[3] = (char) (chars2[5] ^ 0xd);
		chars2[13] = (char) (chars2[1] ^ 0x1a);
		chars2[11] = (char) (chars2[2] ^ 4);
		chars2[6] = (char) (chars2[8] ^ 0x3f);
		chars2[12] = (char) (chars2[6] ^ 0x20);
		String tag = new String(chars2).intern();
		HMSLog.i(tag, logMessage);
		try {
			// The two-argument check may build an intent through a(Context, m), and && ensures
			// that work happens only after the first check passes.
			if ((b(this.a)) && (!b(this.a, this.b))) {
				l.a(this.a, this.b);
			}
		} catch (Exception e) {
			// Catching Exception stops failures in the helpers from escaping run; Errors are not
			// caught.
			HMSLog.e(tag, e.toString());
		}
	}

	/**
	 * Returns true only when the message has the fixed type below and a(Context, m) produces no
	 * intent, and in that case also logs a debug line. In every other case it returns false, so
	 * run goes on to call l.a if the first check passed.
	 */
	private boolean b(Context context, m message) {
		boolean result = false;

		String msgType = message.i();
		char[] chars = new char[4];
		chars[0] = (char) (0x5771 ^ 0x5712);
		chars[2] = (char) (chars[0] ^ 0x10);
		chars[3] = (char) (chars[2] ^ 0x12);
		chars[1] = (char) (chars[0] ^ 0xc);
		// && means a(Context, m) runs only for the matching type; only whether its result is null
		// matters, and the intent itself is dropped.
		if ((new String(chars).intern()).equals(msgType) && (a(context, message) == null)) {
			result = true;

			// Tag and message for the debug log, built only on the true path.
			char[] chars2 = new char[15];
			chars2[1] = (char) (0xffffcb1f ^ 0xffffcb6a);
			chars2[10] = (char) (chars2[1] ^ 0x1a);
			chars2[3] = (char) (chars2[1] ^ 0x1d);
			chars2[8] = (char) (chars2[3] ^ 0x3b);
			chars2[9] = (char) (chars2[8] ^ 0x3b);
			chars2[0] = (char) (chars2[1] ^ 0x25);
			chars2[6] = (char) (chars2[8] ^ 0x3f);
			chars2[13] = (char) (chars2[9] ^ 7);
			chars2[4] = (char) (chars2[10] ^ 0x3c);
			chars2[14] = (char) (chars2[3] ^ 0xf);
			chars2[11] = (char) (chars2[14] ^ 0x10);
			chars2[2] = (char) (chars2[9] ^ 0x1b);
			chars2[7] = (char) (chars2[3] ^ 0xe);
			chars2[5] = (char) (chars2[13] ^ 0xa);
			chars2[12] = (char) (chars2[9] ^ 0x24);
			String tag = new String(chars2).intern();
			char[] chars3 = new char[28];
			chars3[6] = (char) (0xffffb4e2 ^ 0xffffb4a1);
			chars3[19] = (char) (chars3[6] ^ 0x37);
			chars3[0] = (char) (chars3[6] ^ 0x2f);
			chars3[16] = (char) (chars3[0] ^ 0x18);
			chars3[17] = (char) (chars3[19] ^ 0x11);
			chars3[23] = (char) (chars3[0] ^ 0x4c);
			chars3[26] = (char) (chars3[19] ^ 0x18);
			chars3[24] = (char) (chars3[23] ^ 0x4e);
			chars3[8] = (char) (chars3[0] ^ 0x1f);
			chars3[21] = (char) (chars3[24] ^ 0x53);
			chars3[1] = (char) (chars3[24] ^ 0xf);
			chars3[18] = (char) (chars3[19] ^ 0x1a);
			chars3[12] = (char) (chars3[17] ^ 0x15);
			chars3[3] = (char) (chars3[16] ^ 0x1a);
			chars3[14] = (char) (chars3[1] ^ 8);
			chars3[22] = (char) (chars3[8] ^ 0x4e);
			chars3[20] = (char) (chars3[16] ^ 0x54);
			chars3[15] = (char) (chars3[14] ^ 7);
			chars3[25] = (char) (chars3[22] ^ 0x48);
			chars3[4] = (char) (chars3[22] ^ 0x5e);
			chars3[2] = (char) (chars3[8] ^ 6);
			chars3[9] = (char) (chars3[18] ^ 0xf);
			chars3[13] = (char) (chars3[19] ^ 0x58);
			chars3[5] = (char) (chars3[20] ^ 0x48);
			chars3[10] = (char) (chars3[0] ^ 0x2d);
			chars3[11] = (char) (chars3[24] ^ 0x1e);
			chars3[7] = (char) (chars3[18] ^ 1);
			chars3[27] = (char) (chars3[22] ^ 0x51);
			String logMessage = new String(chars3).intern();
			HMSLog.d(tag, logMessage);
		}
		// Stays false unless the condition above held.
		return result;
	}

	/**
	 * Passes the constructor message's d() value to d.c; called only from the one-argument b
	 * check.
	 */
	private boolean a(Context context) {
		return d.c(context, b.d());
	}
}
