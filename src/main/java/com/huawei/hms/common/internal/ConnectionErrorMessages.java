/*
 * Looks up the localized text of a connection error dialog (button label, message body and title)
 * for an integer error code. Each public method returns null for a null activity. Otherwise it
 * stores the application context in ResourceLoaderUtil's shared static context if none is set yet.
 * It then picks a string resource name from the error code and from whether both helper libraries
 * are present, and resolves it through ResourceLoaderUtil. Every resource name and log text is
 * assembled character by character at runtime rather than written as a literal.
 */
package com.huawei.hms.common.internal;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.adapter.AvailableUtil;
import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.hms.utils.Util;

public class ConnectionErrorMessages {
	/**
	 * Returns true only when the context is non-null and both library checks pass; the &&
	 * short-circuits, so neither Util nor AvailableUtil is ever called with a null context.
	 */
	private static boolean isLibraryAvailable(Context context) {
		return context != null && Util.isAvailableLibExist(context) && AvailableUtil.isInstallerLibExist(context);
	}

	/**
	 * Codes 1 and 2 get their own resource key when the libraries are present; any other code, and
	 * codes 1 and 2 without the libraries, fall back to the shared default key, so this only
	 * returns null for a null activity or when the lookup itself yields null.
	 */
	public static String getErrorDialogButtonMessage(Activity activity, int errorCode) {
		if (activity == null) {
			return null;
		}
		// Seeds the static context only when empty, so whichever method runs first decides it.
		// Storing the application context rather than the activity keeps the static holder from
		// pointing at a screen that may later be destroyed.
		if (ResourceLoaderUtil.getmContext() == null) {
			ResourceLoaderUtil.setmContext(activity.getApplicationContext());
		}
		// The default key is built on every call, before the switch, even on paths that end up
		// using a code-specific key instead. Each element is XORed from an element set earlier, so
		// the assignment order is load-bearing: index 10 reads index 5, and moving its line above
		// index 5 would read the array's initial zero char.
		char[] defaultChars = new char[11];
		defaultChars[5] = (char) (0x3cc5 ^ 0x3caa);
		defaultChars[10] = (char) (defaultChars[5] ^ 2);
		defaultChars[3] = (char) (defaultChars[10] ^ 0x32);
		defaultChars[7] = (char) (defaultChars[3] ^ 0x39);
		defaultChars[2] = (char) (defaultChars[3] ^ 0x2c);
		defaultChars[1] = (char) (defaultChars[5] ^ 2);
		defaultChars[4] = (char) (defaultChars[2] ^ 0x10);
		defaultChars[8] = (char) (defaultChars[3] ^ 0x36);
		defaultChars[9] = (char) (defaultChars[1] ^ 0x1f);
		defaultChars[0] = (char) (defaultChars[7] ^ 0xe);
		defaultChars[6] = (char) (defaultChars[2] ^ 0x1d);
		// intern() returns the pooled instance of this content; the key text is the same with or
		// without it.
		String defaultKey = new String(defaultChars).intern();
		switch (errorCode) {
			case 1:
				// Code 1 with both libraries present uses an 11-character key of its own instead
				// of the default.
				if (isLibraryAvailable(activity)) {
					char[] keyChars = new char[11];
					keyChars[7] = (char) (0x170b ^ 0x177f);
					keyChars[2] = (char) (keyChars[7] ^ 7);
					keyChars[9] = (char) (keyChars[2] ^ 0x1f);
					keyChars[10] = (char) (keyChars[9] ^ 0);
					keyChars[0] = (char) (keyChars[7] ^ 0x1c);
					keyChars[8] = (char) (keyChars[2] ^ 0x12);
					keyChars[5] = (char) (keyChars[0] ^ 6);
					keyChars[3] = (char) (keyChars[8] ^ 0x3e);
					keyChars[6] = (char) (keyChars[7] ^ 7);
					keyChars[1] = (char) (keyChars[9] ^ 1);
					keyChars[4] = (char) (keyChars[3] ^ 0x36);
					return ResourceLoaderUtil.getString(new String(keyChars).intern());
				}
				// Without the libraries, code 1 shows the same label as every unknown code.
				return ResourceLoaderUtil.getString(defaultKey);
			case 2:
				// Code 2 mirrors code 1 with a different, 10-character key.
				if (isLibraryAvailable(activity)) {
					char[] keyChars = new char[10];
					keyChars[0] = (char) (0xfffff7ca ^ 0xfffff7a2);
					keyChars[4] = (char) (keyChars[0] ^ 0x1d);
					keyChars[2] = (char) (keyChars[0] ^ 0x1b);
					keyChars[6] = (char) (keyChars[0] ^ 0xc);
					keyChars[8] = (char) (keyChars[0] ^ 0x1c);
					keyChars[3] = (char) (keyChars[2] ^ 0x2c);
					keyChars[9] = (char) (keyChars[0] ^ 0xd);
					keyChars[7] = (char) (keyChars[4] ^ 0x14);
					keyChars[5] = (char) (keyChars[4] ^ 5);
					keyChars[1] = (char) (keyChars[4] ^ 0x18);
					return ResourceLoaderUtil.getString(new String(keyChars).intern());
				}
				return ResourceLoaderUtil.getString(defaultKey);
			// Any code other than 1 or 2, including negative ones, gets the default label.
			default:
				return ResourceLoaderUtil.getString(defaultKey);
		}
	}

	/**
	 * Codes 1 and 2 share one branch and return the same text; every other code returns null
	 * without touching resources. Only the library check decides between a ready-made string and a
	 * format string filled with this app's name.
	 */
	public static String getErrorMessage(Activity activity, int errorCode) {
		if (activity == null) {
			return null;
		}
		if (ResourceLoaderUtil.getmContext() == null) {
			ResourceLoaderUtil.setmContext(activity.getApplicationContext());
		}
		switch (errorCode) {
			case 1:
			case 2:
				// With both libraries present the message is a plain resource string looked up by
				// a 16-character key.
				if (isLibraryAvailable(activity)) {
					char[] keyChars = new char[16];
					keyChars[11] = (char) (0xf02 ^ 0xf76);
					keyChars[9] = (char) (keyChars[11] ^ 0x11);
					keyChars[0] = (char) (keyChars[11] ^ 0x1c);
					keyChars[4] = (char) (keyChars[0] ^ 0x1d);
					keyChars[7] = (char) (keyChars[0] ^ 9);
					keyChars[15] = (char) (keyChars[11] ^ 0x11);
					keyChars[3] = (char) (keyChars[9] ^ 0x3a);
					keyChars[6] = (char) (keyChars[7] ^ 5);
					keyChars[13] = (char) (keyChars[11] ^ 0);
					keyChars[8] = (char) (keyChars[15] ^ 0x11);
					keyChars[14] = (char) (keyChars[11] ^ 0x18);
					keyChars[10] = (char) (keyChars[8] ^ 0x2b);
					keyChars[1] = (char) (keyChars[8] ^ 0x19);
					keyChars[12] = (char) (keyChars[1] ^ 4);
					keyChars[5] = (char) (keyChars[8] ^ 4);
					keyChars[2] = (char) (keyChars[0] ^ 0x1b);
					return ResourceLoaderUtil.getString(new String(keyChars).intern());
				}
				// Without the libraries, a 27-character resource name is assembled, as in the
				// other branches each element derived from one assigned on an earlier line.
				char[] formatChars = new char[27];
				formatChars[14] = (char) (0x54e5 ^ 0x5496);
				formatChars[6] = (char) (formatChars[14] ^ 0x18);
				formatChars[26] = (char) (formatChars[14] ^ 0);
				formatChars[23] = (char) (formatChars[26] ^ 0x1a);
				formatChars[7] = (char) (formatChars[23] ^ 0x36);
				formatChars[11] = (char) (formatChars[23] ^ 0x36);
				formatChars[1] = (char) (formatChars[11] ^ 0x32);
				formatChars[20] = (char) (formatChars[11] ^ 0x3b);
				formatChars[18] = (char) (formatChars[6] ^ 7);
				formatChars[16] = (char) (formatChars[1] ^ 0xc);
				formatChars[21] = (char) (formatChars[23] ^ 0x36);
				formatChars[5] = (char) (formatChars[6] ^ 0x1b);
				formatChars[15] = (char) (formatChars[5] ^ 4);
				formatChars[25] = (char) (formatChars[1] ^ 0x19);
				formatChars[0] = (char) (formatChars[14] ^ 0x1b);
				formatChars[8] = (char) (formatChars[0] ^ 6);
				formatChars[2] = (char) (formatChars[21] ^ 0x2c);
				formatChars[12] = (char) (formatChars[16] ^ 8);
				formatChars[10] = (char) (formatChars[5] ^ 4);
				formatChars[4] = (char) (formatChars[10] ^ 0x15);
				formatChars[3] = (char) (formatChars[15] ^ 0x2b);
				formatChars[24] = (char) (formatChars[25] ^ 0x1a);
				formatChars[17] = (char) (formatChars[5] ^ 0x1c);
				formatChars[13] = (char) (formatChars[0] ^ 6);
				formatChars[22] = (char) (formatChars[25] ^ 0x1c);
				formatChars[19] = (char) (formatChars[0] ^ 0xd);
				formatChars[9] = (char) (formatChars[2] ^ 0x1c);
				// getStringId turns the name into a resource id, and Activity.getString(id, args)
				// formats that resource with the app name, which Util resolves from this
				// activity's own package name, so the text names the calling app.
				return activity.getString(ResourceLoaderUtil.getStringId(new String(formatChars).intern()), Util.getAppName(activity, activity.getPackageName()));
			default:
				return null;
		}
	}

	/**
	 * Titles differ from the other two methods: codes 1 and 2 yield null when the libraries are
	 * missing, code 3 always resolves a title, and all other codes log an error and return null.
	 */
	public static String getErrorTitle(Activity activity, int errorCode) {
		// Starting at null is what makes cases 1 and 2 return null when isLibraryAvailable is
		// false, since title is only assigned inside the guarded block.
		String title = null;
		if (activity == null) {
			return null;
		}
		if (ResourceLoaderUtil.getmContext() == null) {
			ResourceLoaderUtil.setmContext(activity.getApplicationContext());
		}
		switch (errorCode) {
			case 1:
				if (isLibraryAvailable(activity)) {
					char[] keyChars = new char[19];
					keyChars[18] = (char) (0x569b ^ 0x56fe);
					keyChars[10] = (char) (keyChars[18] ^ 9);
					keyChars[15] = (char) (keyChars[18] ^ 0x16);
					keyChars[12] = (char) (keyChars[15] ^ 0x1e);
					keyChars[4] = (char) (keyChars[15] ^ 0x1a);
					keyChars[7] = (char) (keyChars[10] ^ 0x18);
					keyChars[1] = (char) (keyChars[18] ^ 8);
					keyChars[11] = (char) (keyChars[18] ^ 0x3a);
					keyChars[6] = (char) (keyChars[10] ^ 0x1f);
					keyChars[13] = (char) (keyChars[7] ^ 0x11);
					keyChars[9] = (char) (keyChars[15] ^ 0x1f);
					keyChars[0] = (char) (keyChars[12] ^ 5);
					keyChars[5] = (char) (keyChars[12] ^ 3);
					keyChars[8] = (char) (keyChars[18] ^ 4);
					keyChars[2] = (char) (keyChars[11] ^ 0x2c);
					keyChars[3] = (char) (keyChars[13] ^ 0x3a);
					keyChars[16] = (char) (keyChars[7] ^ 0x15);
					keyChars[14] = (char) (keyChars[9] ^ 0x1f);
					keyChars[17] = (char) (keyChars[18] ^ 2);
					title = ResourceLoaderUtil.getString(new String(keyChars).intern());
				}
				// Returns either the resolved title or null; there is no fallback key for the
				// title.
				return title;
			case 2:
				// Code 2 follows the same pattern as code 1 with an 18-character key.
				if (isLibraryAvailable(activity)) {
					char[] keyChars = new char[18];
					keyChars[7] = (char) (0x2ea4 ^ 0x2ec5);
					keyChars[11] = (char) (keyChars[7] ^ 0xc);
					keyChars[16] = (char) (keyChars[7] ^ 6);
					keyChars[14] = (char) (keyChars[7] ^ 0x12);
					keyChars[13] = (char) (keyChars[16] ^ 0x14);
					keyChars[10] = (char) (keyChars[7] ^ 0x3e);
					keyChars[3] = (char) (keyChars[10] ^ 0);
					keyChars[4] = (char) (keyChars[16] ^ 0x12);
					keyChars[5] = (char) (keyChars[7] ^ 0x11);
					keyChars[2] = (char) (keyChars[10] ^ 0x2c);
					keyChars[12] = (char) (keyChars[2] ^ 0x16);
					keyChars[0] = (char) (keyChars[16] ^ 0xf);
					keyChars[15] = (char) (keyChars[13] ^ 0x12);
					keyChars[6] = (char) (keyChars[16] ^ 3);
					keyChars[17] = (char) (keyChars[14] ^ 0x16);
					keyChars[9] = (char) (keyChars[14] ^ 0x16);
					keyChars[1] = (char) (keyChars[9] ^ 8);
					keyChars[8] = (char) (keyChars[6] ^ 0x10);
					title = ResourceLoaderUtil.getString(new String(keyChars).intern());
				}
				return title;
			// Code 3 has no library check, so its 23-character key is resolved whether or not the
			// libraries exist.
			case 3:
				char[] keyChars = new char[23];
				keyChars[10] = (char) (0xfffff3a4 ^ 0xfffff3cd);
				keyChars[12] = (char) (keyChars[10] ^ 0xd);
				keyChars[20] = (char) (keyChars[12] ^ 5);
				keyChars[8] = (char) (keyChars[20] ^ 7);
				keyChars[21] = (char) (keyChars[10] ^ 0xe);
				keyChars[15] = (char) (keyChars[20] ^ 0x3e);
				keyChars[22] = (char) (keyChars[15] ^ 0x3a);
				keyChars[2] = (char) (keyChars[12] ^ 0x17);
				keyChars[5] = (char) (keyChars[20] ^ 8);
				keyChars[19] = (char) (keyChars[8] ^ 0x15);
				keyChars[16] = (char) (keyChars[22] ^ 8);
				keyChars[1] = (char) (keyChars[10] ^ 4);
				keyChars[11] = (char) (keyChars[19] ^ 0x1f);
				keyChars[9] = (char) (keyChars[5] ^ 8);
				keyChars[0] = (char) (keyChars[11] ^ 4);
				keyChars[7] = (char) (keyChars[5] ^ 0xd);
				keyChars[18] = (char) (keyChars[7] ^ 0x17);
				keyChars[14] = (char) (keyChars[12] ^ 3);
				keyChars[17] = (char) (keyChars[1] ^ 8);
				keyChars[3] = (char) (keyChars[17] ^ 0x3a);
				keyChars[4] = (char) (keyChars[20] ^ 3);
				keyChars[6] = (char) (keyChars[4] ^ 0xc);
				keyChars[13] = (char) (keyChars[12] ^ 8);
				// Returned directly, without going through the title variable.
				return ResourceLoaderUtil.getString(new String(keyChars).intern());
			// Every code other than 1, 2 and 3 lands here; the 21-character log tag is built first
			// because both the code 9 branch and the other branch log with it.
			default:
				char[] tagChars = new char[21];
				tagChars[3] = (char) (0x29c2 ^ 0x29b5);
				tagChars[19] = (char) (tagChars[3] ^ 3);
				tagChars[1] = (char) (tagChars[19] ^ 1);
				tagChars[14] = (char) (tagChars[3] ^ 0x16);
				tagChars[0] = (char) (tagChars[1] ^ 0x3d);
				tagChars[10] = (char) (tagChars[14] ^ 0x17);
				tagChars[17] = (char) (tagChars[10] ^ 0x1a);
				tagChars[8] = (char) (tagChars[10] ^ 0x1f);
				tagChars[15] = (char) (tagChars[0] ^ 0x2a);
				tagChars[5] = (char) (tagChars[19] ^ 0x1d);
				tagChars[20] = (char) (tagChars[17] ^ 0x15);
				tagChars[2] = (char) (tagChars[14] ^ 0);
				tagChars[9] = (char) (tagChars[1] ^ 0x34);
				tagChars[16] = (char) (tagChars[5] ^ 0);
				tagChars[6] = (char) (tagChars[2] ^ 0x20);
				tagChars[13] = (char) (tagChars[3] ^ 0x1b);
				tagChars[12] = (char) (tagChars[16] ^ 0);
				tagChars[11] = (char) (tagChars[14] ^ 0);
				tagChars[7] = (char) (tagChars[1] ^ 5);
				tagChars[4] = (char) (tagChars[8] ^ 0xc);
				tagChars[18] = (char) (tagChars[3] ^ 0x1e);
				String tag = new String(tagChars).intern();
				// Codes other than 9 log a fixed prefix followed by the numeric code, e.g.
				// errorCode 7 logs the prefix text with "7" appended; code 9 logs a separate fixed
				// message without the number.
				if (errorCode != 9) {
					char[] prefixChars = new char[22];
					prefixChars[2] = (char) (0x20bd ^ 0x20d8);
					prefixChars[14] = (char) (prefixChars[2] ^ 0xa);
					prefixChars[19] = (char) (prefixChars[14] ^ 0xb);
					prefixChars[8] = (char) (prefixChars[14] ^ 0xa);
					prefixChars[12] = (char) (prefixChars[19] ^ 0x16);
					prefixChars[20] = (char) (prefixChars[8] ^ 0);
					prefixChars[6] = (char) (prefixChars[8] ^ 6);
					prefixChars[4] = (char) (prefixChars[8] ^ 0x15);
					prefixChars[16] = (char) (prefixChars[12] ^ 0x52);
					prefixChars[21] = (char) (prefixChars[12] ^ 0x52);
					prefixChars[18] = (char) (prefixChars[19] ^ 0xb);
					prefixChars[13] = (char) (prefixChars[21] ^ 0x52);
					prefixChars[15] = (char) (prefixChars[16] ^ 0x52);
					prefixChars[9] = (char) (prefixChars[15] ^ 0x16);
					prefixChars[10] = (char) (prefixChars[21] ^ 0);
					prefixChars[1] = (char) (prefixChars[9] ^ 0xa);
					prefixChars[5] = (char) (prefixChars[2] ^ 0);
					prefixChars[7] = (char) (prefixChars[12] ^ 6);
					prefixChars[3] = (char) (prefixChars[2] ^ 0x1d);
					prefixChars[11] = (char) (prefixChars[20] ^ 0);
					prefixChars[17] = (char) (prefixChars[20] ^ 6);
					prefixChars[0] = (char) (prefixChars[15] ^ 0x27);
					String prefix = new String(prefixChars).intern();
					// StringBuilder.append(int) writes the code in decimal, so a negative code
					// such as -1 appears with its minus sign.
					HMSLog.e(tag, new StringBuilder(prefix).append(errorCode).toString());
					return null;
				}
				// The code 9 message is a 50-character constant built the same way; it does not
				// include the error code.
				char[] messageChars = new char[50];
				messageChars[20] = (char) (0xffffc8e2 ^ 0xffffc887);
				messageChars[35] = (char) (messageChars[20] ^ 0x26);
				messageChars[10] = (char) (messageChars[20] ^ 0xc);
				messageChars[41] = (char) (messageChars[10] ^ 0x49);
				messageChars[36] = (char) (messageChars[10] ^ 8);
				messageChars[39] = (char) (messageChars[35] ^ 0x2c);
				messageChars[12] = (char) (messageChars[10] ^ 0xc);
				messageChars[3] = (char) (messageChars[20] ^ 0x12);
				messageChars[1] = (char) (messageChars[39] ^ 0x1a);
				messageChars[14] = (char) (messageChars[3] ^ 0x24);
				messageChars[42] = (char) (messageChars[12] ^ 0x17);
				messageChars[18] = (char) (messageChars[10] ^ 0);
				messageChars[4] = (char) (messageChars[12] ^ 0);
				messageChars[40] = (char) (messageChars[1] ^ 1);
				messageChars[28] = (char) (messageChars[14] ^ 0x25);
				messageChars[48] = (char) (messageChars[28] ^ 4);
				messageChars[27] = (char) (messageChars[35] ^ 0x2d);
				messageChars[7] = (char) (messageChars[18] ^ 0x24);
				messageChars[29] = (char) (messageChars[35] ^ 0x22);
				messageChars[11] = (char) (messageChars[40] ^ 0x18);
				messageChars[44] = (char) (messageChars[39] ^ 0xc);
				messageChars[30] = (char) (messageChars[3] ^ 0x1b);
				messageChars[31] = (char) (messageChars[14] ^ 0x3a);
				messageChars[5] = (char) (messageChars[1] ^ 0x1c);
				messageChars[25] = (char) (messageChars[20] ^ 0x45);
				messageChars[2] = (char) (messageChars[1] ^ 0x14);
				messageChars[26] = (char) (messageChars[41] ^ 0x49);
				messageChars[8] = (char) (messageChars[44] ^ 0xc);
				messageChars[23] = (char) (messageChars[14] ^ 0x3a);
				messageChars[21] = (char) (messageChars[28] ^ 5);
				messageChars[37] = (char) (messageChars[20] ^ 0xb);
				messageChars[9] = (char) (messageChars[2] ^ 3);
				messageChars[43] = (char) (messageChars[21] ^ 0x16);
				messageChars[45] = (char) (messageChars[25] ^ 0x4f);
				messageChars[17] = (char) (messageChars[7] ^ 0x3b);
				messageChars[32] = (char) (messageChars[45] ^ 0xb);
				messageChars[46] = (char) (messageChars[36] ^ 0x17);
				messageChars[22] = (char) (messageChars[11] ^ 0x4c);
				messageChars[0] = (char) (messageChars[30] ^ 0x24);
				messageChars[15] = (char) (messageChars[43] ^ 0);
				messageChars[47] = (char) (messageChars[17] ^ 0x13);
				messageChars[19] = (char) (messageChars[32] ^ 7);
				messageChars[49] = (char) (messageChars[23] ^ 0x47);
				messageChars[16] = (char) (messageChars[19] ^ 0x11);
				messageChars[24] = (char) (messageChars[17] ^ 5);
				messageChars[34] = (char) (messageChars[12] ^ 0x45);
				messageChars[6] = (char) (messageChars[8] ^ 0x4f);
				messageChars[33] = (char) (messageChars[27] ^ 0x40);
				messageChars[13] = (char) (messageChars[18] ^ 0x49);
				messageChars[38] = (char) (messageChars[27] ^ 0);
				HMSLog.e(tag, new String(messageChars).intern());
				// Code 9 still yields no title; the log entry is its only effect.
				return null;
		}
	}
}
