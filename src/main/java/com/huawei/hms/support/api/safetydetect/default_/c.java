/*
 * Wraps a single string and serializes it as a one-field JSON object. a() builds a new object on
 * every call, so repeated calls give the same text. If the put fails, the failure is logged and
 * the empty object's text is returned.
 */
package com.huawei.hms.support.api.safetydetect.default_;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class c {
	/**
	 * The value that a() writes under its single key.
	 */
	private String a;

	public c(String value) {
		this.a = value;
	}

	public String a() {
		JSONObject json = new JSONObject();
		try {
			char[] data = new char[5];
			data[3] = (char) (0x555f ^ 0x5516);
			data[2] = (char) (data[3] ^ 0x39);
			data[4] = (char) (data[2] ^ 0x14);
			data[1] = (char) (data[4] ^ 0x14);
			data[0] = (char) (data[1] ^ 0x11);
			// org.json's put with a null value removes the key, so a null value yields an empty
			// object.
			json.put(new String(data).intern(), a);
		} catch (JSONException e) {
			char[] name = new char[27];
			name[21] = (char) (0xffffea31 ^ 0xffffea45);
			name[5] = (char) (name[21] ^ 0x17);
			name[4] = (char) (name[21] ^ 0x54);
			name[13] = (char) (name[21] ^ 0x1b);
			name[25] = (char) (name[13] ^ 0x4e);
			name[17] = (char) (name[5] ^ 0x1b);
			name[15] = (char) (name[13] ^ 0x4f);
			name[3] = (char) (name[25] ^ 0x4f);
			name[19] = (char) (name[5] ^ 0x6);
			name[20] = (char) (name[3] ^ 0x1e);
			name[2] = (char) (name[20] ^ 0x1f);
			name[18] = (char) (name[20] ^ 0x13);
			name[6] = (char) (name[15] ^ 0x4f);
			name[0] = (char) (name[3] ^ 0x24);
			name[26] = (char) (name[18] ^ 0x43);
			name[23] = (char) (name[18] ^ 0xc);
			name[1] = (char) (name[0] ^ 0x39);
			name[14] = (char) (name[21] ^ 0x1a);
			name[9] = (char) (name[5] ^ 0x6);
			name[10] = (char) (name[13] ^ 0x1d);
			name[24] = (char) (name[23] ^ 0x1);
			name[12] = (char) (name[1] ^ 0x1a);
			name[11] = (char) (name[4] ^ 0x53);
			name[8] = (char) (name[19] ^ 0x13);
			name[7] = (char) (name[0] ^ 0x24);
			name[22] = (char) (name[9] ^ 0xc);
			name[16] = (char) (name[23] ^ 0xa);
			// The log message is the assembled prefix followed by the JSONException's message.
			String message = new StringBuilder(new String(name).intern())
					.append(e.getMessage()).toString();
			char[] tag = new char[16];
			tag[1] = (char) (0xffff9fd6 ^ 0xffff9fb8);
			tag[0] = (char) (tag[1] ^ 0x2f);
			tag[11] = (char) (tag[1] ^ 0x1f);
			tag[7] = (char) (tag[0] ^ 0x34);
			tag[13] = (char) (tag[1] ^ 0xb);
			tag[10] = (char) (tag[7] ^ 0x10);
			tag[15] = (char) (tag[11] ^ 5);
			tag[3] = (char) (tag[11] ^ 0x18);
			tag[9] = (char) (tag[1] ^ 0x3c);
			tag[8] = (char) (tag[3] ^ 0xd);
			tag[4] = (char) (tag[11] ^ 0x37);
			tag[12] = (char) (tag[13] ^ 0x10);
			tag[2] = (char) (tag[1] ^ 0x1a);
			tag[6] = (char) (tag[10] ^ 4);
			tag[14] = (char) (tag[1] ^ 0x1d);
			tag[5] = (char) (tag[2] ^ 6);
			Log.e(new String(tag).intern(), message);
		}
		// Returned even after an exception, in which case it holds whatever was put before the
		// failure.
		return json.toString();
	}
}
