/*
 * Builds a JSON object with three fields: the constructor's two strings under their own keys, and
 * an int array. Each call to a() constructs a new JSONObject from the stored fields. If any put
 * throws, the error is logged and the object is returned as it stands, so it may contain only the
 * fields added before the failure.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c0 extends JsonPayload {
	private static final String d = "c0";

	/**
	 * Written under the first key.
	 */
	private String a;

	/**
	 * Written under the second key.
	 */
	private String b;

	/**
	 * A varargs array: empty when the constructor is called with no ints, and null only when null
	 * is passed explicitly.
	 */
	private int[] c;

	public c0(String key, String value, int... values) {
		this.a = key;
		this.b = value;
		// The array reference is stored as-is, so later changes the caller makes to it appear in
		// a().
		this.c = values;
	}

	public String a() {
		JSONObject json = new JSONObject();
		try {
			char[] key = new char[3];
			key[1] = (char) (0xffffc41e ^ 0xffffc46c);
			key[2] = (char) (key[1] ^ 0x1e);
			key[0] = (char) (key[2] ^ 0x19);
			json.put(new String(key).intern(), this.a);
			char[] value = new char[5];
			value[2] = (char) (0x3956 ^ 0x3926);
			value[0] = (char) (value[2] ^ 0x11);
			value[3] = (char) (value[0] ^ 0x28);
			value[1] = (char) (value[0] ^ 0x11);
			value[4] = (char) (value[0] ^ 0x5);
			json.put(new String(value).intern(), this.b);
			JSONArray ja = new JSONArray();
			// A null array is skipped, so the third field is still written, as an empty JSON
			// array.
			if (this.c != null) {
				int[] items;
				int j = (items = this.c).length;
				// Copies values in order; for example, c0(k, v, 3, 5) produces [3,5].
				for (int i = 0; i < j; i++) {
					int v = items[i];
					ja.put(v);
				}
			}
			char[] values = new char[11];
			values[4] = (char) (0x2405 ^ 0x2464);
			values[9] = (char) (values[4] ^ 0x4);
			values[10] = (char) (values[9] ^ 0x16);
			values[0] = (char) (values[4] ^ 0x15);
			values[2] = (char) (values[9] ^ 0x17);
			values[8] = (char) (values[2] ^ 0x2);
			values[7] = (char) (values[4] ^ 0x18);
			values[1] = (char) (values[7] ^ 0x11);
			values[6] = (char) (values[7] ^ 0x2d);
			values[3] = (char) (values[1] ^ 0xd);
			values[5] = (char) (values[2] ^ 0x6);
			// Written last, so a failure in an earlier put leaves this field out.
			json.put(new String(values).intern(), ja);
		} catch (JSONException e) {
			char[] name = new char[27];
			name[20] = (char) (0xffffdfe0 ^ 0xffffdf90);
			name[6] = (char) (name[20] ^ 0x1f);
			name[24] = (char) (name[20] ^ 0x1e);
			name[12] = (char) (name[20] ^ 0x19);
			name[25] = (char) (name[24] ^ 0x4f);
			name[14] = (char) (name[12] ^ 0x7);
			name[8] = (char) (name[24] ^ 0x18);
			name[23] = (char) (name[8] ^ 0x19);
			name[22] = (char) (name[24] ^ 0x7);
			name[11] = (char) (name[8] ^ 0x5);
			name[15] = (char) (name[23] ^ 0x4f);
			name[16] = (char) (name[23] ^ 0xa);
			name[10] = (char) (name[25] ^ 0x53);
			name[2] = (char) (name[15] ^ 0x4f);
			name[17] = (char) (name[20] ^ 0x8);
			name[1] = (char) (name[11] ^ 0x0);
			name[3] = (char) (name[20] ^ 0x1e);
			name[21] = (char) (name[24] ^ 0x1a);
			name[0] = (char) (name[11] ^ 0x39);
			name[7] = (char) (name[3] ^ 0x0);
			name[13] = (char) (name[8] ^ 0x19);
			name[5] = (char) (name[24] ^ 0xd);
			name[9] = (char) (name[21] ^ 0x11);
			name[19] = (char) (name[7] ^ 0xb);
			name[18] = (char) (name[21] ^ 0x17);
			name[26] = (char) (name[13] ^ 0x4f);
			name[4] = (char) (name[0] ^ 0x6a);
			// Uses the class tag d, with the assembled prefix followed by the exception message.
			Log.e(d, new StringBuilder(new String(name
					).intern()).append(e.getMessage()).toString());
		}
		return json.toString();
	}
}
