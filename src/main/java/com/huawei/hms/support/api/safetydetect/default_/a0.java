/*
 * Stores and reads string values in a private SharedPreferences file located in device-protected
 * storage, so the values stay readable before the user unlocks the device. Each call to the
 * factory builds a new wrapper over that same named file. A read of a missing or empty key is
 * logged and yields an empty string.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

public class a0 {

	/**
	 * Log tag for the empty-value message.
	 */
	private static final String b = "a0";
	private final SharedPreferences a;

	private a0(Context context) {
		// Device-protected storage needs API level 24 or higher.
		Context deviceContext = context.createDeviceProtectedStorageContext();
		// The argument becomes the first char, and every other char of the file name is derived
		// from it.
		char[] name = a(471251047 - 257888265 - 48);
		a = deviceContext.getSharedPreferences(new String(name).intern(), Context.MODE_PRIVATE);
	}

	private static char[] a(int seed) {
		char[] c = new char[18];
		c[12] = (char) (0xffffa800 ^ seed);
		c[2] = (char) (c[12] ^ 0x48);
		c[0] = (char) (c[2] ^ 0x15);
		c[17] = (char) (c[2] ^ 8);
		c[13] = (char) (c[17] ^ 0x1a);
		c[14] = (char) (c[2] ^ 9);
		c[11] = (char) (c[0] ^ 7);
		c[15] = (char) (c[0] ^ 0x18);
		c[9] = (char) (c[15] ^ 0xe);
		c[7] = (char) (c[15] ^ 0xe);
		c[10] = (char) (c[17] ^ 0xd);
		c[8] = (char) (c[10] ^ 0x17);
		c[16] = (char) (c[12] ^ 0x4b);
		c[6] = (char) (c[0] ^ 0x17);
		c[1] = (char) (c[16] ^ 4);
		c[4] = (char) (c[11] ^ 0);
		c[5] = (char) (c[8] ^ 0xd);
		c[3] = (char) (c[5] ^ 0x1c);
		return c;
	}

	/**
	 * Returns a fresh instance on each call; no instance is cached.
	 */
	public static a0 a(Context ctx) {
		return new a0(ctx);
	}

	public String a(String key) {
		String value = a.getString(key, null);
		// A missing key and a stored empty string are treated the same, so callers cannot tell
		// them apart.
		if (TextUtils.isEmpty(value)) {
			char[] data = new char[26];
			data[16] = (char) (0x6fca ^ 0x6fb9);
			data[3] = (char) (data[16] ^ 0x53);
			data[8] = (char) (data[16] ^ 0x1d);
			data[23] = (char) (data[16] ^ 0x16);
			data[18] = (char) (data[3] ^ 0);
			data[19] = (char) (data[8] ^ 8);
			data[11] = (char) (data[3] ^ 0x46);
			data[7] = (char) (data[18] ^ 0x49);
			data[22] = (char) (data[3] ^ 0x4c);
			data[9] = (char) (data[19] ^ 1);
			data[4] = (char) (data[23] ^ 0x36);
			data[0] = (char) (data[4] ^ 0x14);
			data[17] = (char) (data[0] ^ 0x37);
			data[5] = (char) (data[17] ^ 4);
			data[13] = (char) (data[19] ^ 9);
			data[14] = (char) (data[23] ^ 8);
			data[1] = (char) (data[14] ^ 8);
			data[12] = (char) (data[19] ^ 0x14);
			data[10] = (char) (data[22] ^ 0x4c);
			data[24] = (char) (data[23] ^ 1);
			data[2] = (char) (data[0] ^ 0x33);
			data[20] = (char) (data[5] ^ 0x15);
			data[6] = (char) (data[12] ^ 0);
			data[21] = (char) (data[10] ^ 0x49);
			data[15] = (char) (data[8] ^ 0x4e);
			data[25] = (char) (data[6] ^ 0x52);
			Log.i(b, new String(data).intern() + key);
			char[] name = new char[0];
			// A zero-length char array produces an empty string, never null.
			return new String(name).intern();
		}
		return value;
	}

	public void a(String key, String value) {
		// apply() commits to memory at once and writes to disk asynchronously, so a read made
		// right afterwards through another instance of this class still sees the new value.
		a.edit().putString(key, value).apply();
	}
}
