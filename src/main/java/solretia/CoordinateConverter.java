/*
 * Converts a latitude/longitude pair through Transform's native routines and wraps the result in a
 * GeoPoint2. convert is the entry point and accepts only MODE_one. That mode reaches transform
 * with ONE and so calls wgs84to02Native, while every other mode logs an error and returns null.
 * transform logs any Exception or Error from the native call and returns null when fewer than two
 * values come back. Otherwise it copies the values into the point and logs at info level. Each log
 * tag and message is rebuilt on every call from XOR'd character codes.
 */
package solretia;

import com.huawei.location.lite.common.util.coordinateconverter.Transform;

public class CoordinateConverter

{
	private static final String TAG = "CoordinateTransform";

	private static final int MODE_zero = 0;

	private static final int MODE_two = 2;

	/**
	 * This is the only mode convert handles; any other value, MODE_zero and MODE_two included,
	 * falls to its default branch.
	 */
	private static final int MODE_one = 1;

	private static final int ZERO = 0;

	/**
	 * convertWgs84 passes this to transform, where equality with ONE selects wgs84to02Native over
	 * gcj02to84Native.
	 */
	private static final int ONE = 1;

	/**
	 * Arguments keep the latitude-then-longitude order that transform hands to the native call.
	 */
	private static GeoPoint2 convertWgs84(double lat, double lng) {
		return transform(lat, lng, ONE);
	}

	/**
	 * Returns null for any mode but MODE_one, so callers must check the result. transform can also
	 * return null when the native call fails or yields fewer than two values.
	 */
	public static GeoPoint2 convert(double lat, double lng, int mode) {
		switch (mode) {
			case MODE_one:
				return convertWgs84(lat, lng);

			default:
				// Builds the log tag one char at a time. The first element set is the XOR of two
				// constants, and each later one is an XOR of an element already assigned.
				// Reordering these lines would read default zero chars and change the text, and
				// the cast to char keeps only the low 16 bits.
				char[] tagChars = new char[19];
				tagChars[1] = (char) (0xfffff456 ^ 0xfffff439);
				tagChars[18] = (char) (tagChars[1] ^ 0x2);
				tagChars[8] = (char) (tagChars[1] ^ 0x1b);
				tagChars[6] = (char) (tagChars[18] ^ 0x3);
				tagChars[4] = (char) (tagChars[18] ^ 0x9);
				tagChars[14] = (char) (tagChars[6] ^ 0x1d);
				tagChars[10] = (char) (tagChars[6] ^ 0x3a);
				tagChars[5] = (char) (tagChars[8] ^ 0x1d);
				tagChars[2] = (char) (tagChars[6] ^ 0x1);
				tagChars[0] = (char) (tagChars[14] ^ 0x30);
				tagChars[15] = (char) (tagChars[0] ^ 0x25);
				tagChars[12] = (char) (tagChars[0] ^ 0x22);
				tagChars[9] = (char) (tagChars[18] ^ 0x8);
				tagChars[3] = (char) (tagChars[1] ^ 0x1d);
				tagChars[17] = (char) (tagChars[3] ^ 0x0);
				tagChars[13] = (char) (tagChars[4] ^ 0xa);
				tagChars[7] = (char) (tagChars[0] ^ 0x22);
				tagChars[11] = (char) (tagChars[12] ^ 0x13);
				tagChars[16] = (char) (tagChars[11] ^ 0x1d);
				String tag = new String(tagChars).intern();
				// The message is assembled the same way, each step reading an earlier element,
				// then logged as an error under the tag above before null is returned.
				char[] messageChars = new char[19];
				messageChars[17] = (char) (0xffffcce1 ^ 0xffffccd9);
				messageChars[4] = (char) (messageChars[17] ^ 0x5c);
				messageChars[5] = (char) (messageChars[17] ^ 0x6c);
				messageChars[18] = (char) (messageChars[17] ^ 0xc);
				messageChars[9] = (char) (messageChars[17] ^ 0x18);
				messageChars[12] = (char) (messageChars[9] ^ 0x0);
				messageChars[13] = (char) (messageChars[5] ^ 0x3a);
				messageChars[10] = (char) (messageChars[5] ^ 0x3d);
				messageChars[6] = (char) (messageChars[10] ^ 0x10);
				messageChars[15] = (char) (messageChars[10] ^ 0x1d);
				messageChars[11] = (char) (messageChars[10] ^ 0x1a);
				messageChars[7] = (char) (messageChars[4] ^ 0x14);
				messageChars[8] = (char) (messageChars[12] ^ 0x45);
				messageChars[1] = (char) (messageChars[13] ^ 0x1);
				messageChars[3] = (char) (messageChars[1] ^ 0x1d);
				messageChars[16] = (char) (messageChars[3] ^ 0x52);
				messageChars[14] = (char) (messageChars[13] ^ 0x1);
				messageChars[2] = (char) (messageChars[15] ^ 0x1b);
				messageChars[0] = (char) (messageChars[8] ^ 0x6);
				Logger4.error(tag, new String(messageChars).intern());
				return null;
		}
	}

	/**
	 * A mode equal to ONE selects wgs84to02Native and any other value selects gcj02to84Native. The
	 * result holds the converted latitude and longitude, or is null when the conversion cannot
	 * produce two values.
	 */
	private static GeoPoint2 transform(double lat, double lng, int mode) {
		GeoPoint2 geoPoint = new GeoPoint2();
		// Starts as an empty array so that, if the native call throws, the length check below
		// still runs and returns null instead of using an unassigned variable.
		double[] gps = {};

		// The tag for every log line in this method is rebuilt on each call from chained XORs.
		// Each assignment reads an element set earlier, so the order of these lines must stay as
		// it is.
		char[] tagChars = new char[19];
		tagChars[5] = (char) (0x6b6d ^ 0x6b04);
		tagChars[13] = (char) (tagChars[5] ^ 0x7);
		tagChars[11] = (char) (tagChars[13] ^ 0x1c);
		tagChars[16] = (char) (tagChars[11] ^ 0x1d);
		tagChars[4] = (char) (tagChars[16] ^ 0xb);
		tagChars[14] = (char) (tagChars[16] ^ 0x1c);
		tagChars[2] = (char) (tagChars[5] ^ 0x6);
		tagChars[8] = (char) (tagChars[14] ^ 0x7);
		tagChars[18] = (char) (tagChars[11] ^ 0x1f);
		tagChars[6] = (char) (tagChars[13] ^ 0x0);
		tagChars[7] = (char) (tagChars[16] ^ 0xe);
		tagChars[12] = (char) (tagChars[8] ^ 0x15);
		tagChars[10] = (char) (tagChars[6] ^ 0x3a);
		tagChars[15] = (char) (tagChars[13] ^ 0x8);
		tagChars[1] = (char) (tagChars[8] ^ 0x1b);
		tagChars[3] = (char) (tagChars[2] ^ 0x1d);
		tagChars[17] = (char) (tagChars[16] ^ 0x1d);
		tagChars[9] = (char) (tagChars[17] ^ 0x17);
		tagChars[0] = (char) (tagChars[2] ^ 0x2c);
		String tag = new String(tagChars).intern();

		// Both catch blocks only log, so execution always reaches the length check, with gps
		// either holding the native result or still empty.
		try {
			if (mode == ONE) {
				// The code below reads gps[0] as latitude and gps[1] as longitude from whichever
				// routine runs.
				gps = Transform.wgs84to02Native(lat, lng);
			} else {
				gps = Transform.gcj02to84Native(lat, lng);
			}

		} catch (Exception e) {
			// Builds the exception message with the same chained XORs and logs it under the tag.
			// The caught exception object itself is not passed to the logger.
			char[] exceptionChars = new char[33];
			exceptionChars[8] = (char) (0xffff9f76 ^ 0xffff9f1b);
			exceptionChars[0] = (char) (exceptionChars[8] ^ 0x19);
			exceptionChars[1] = (char) (exceptionChars[8] ^ 0x1f);
			exceptionChars[20] = (char) (exceptionChars[1] ^ 0x1a);
			exceptionChars[16] = (char) (exceptionChars[0] ^ 0x54);
			exceptionChars[28] = (char) (exceptionChars[8] ^ 0x1d);
			exceptionChars[11] = (char) (exceptionChars[0] ^ 0x15);
			exceptionChars[3] = (char) (exceptionChars[11] ^ 0xf);
			exceptionChars[7] = (char) (exceptionChars[16] ^ 0x52);
			exceptionChars[25] = (char) (exceptionChars[28] ^ 0x8);
			exceptionChars[27] = (char) (exceptionChars[16] ^ 0x45);
			exceptionChars[26] = (char) (exceptionChars[1] ^ 0x11);
			exceptionChars[9] = (char) (exceptionChars[0] ^ 0x54);
			exceptionChars[17] = (char) (exceptionChars[26] ^ 0xe);
			exceptionChars[14] = (char) (exceptionChars[17] ^ 0x1b);
			exceptionChars[13] = (char) (exceptionChars[7] ^ 0x1b);
			exceptionChars[32] = (char) (exceptionChars[26] ^ 0xd);
			exceptionChars[24] = (char) (exceptionChars[28] ^ 0x15);
			exceptionChars[2] = (char) (exceptionChars[26] ^ 0x2);
			exceptionChars[29] = (char) (exceptionChars[20] ^ 0x1c);
			exceptionChars[30] = (char) (exceptionChars[3] ^ 0x7);
			exceptionChars[12] = (char) (exceptionChars[7] ^ 0x6);
			exceptionChars[5] = (char) (exceptionChars[26] ^ 0x5);
			exceptionChars[4] = (char) (exceptionChars[9] ^ 0x53);
			exceptionChars[15] = (char) (exceptionChars[2] ^ 0x4);
			exceptionChars[6] = (char) (exceptionChars[28] ^ 0x1f);
			exceptionChars[10] = (char) (exceptionChars[13] ^ 0x27);
			exceptionChars[23] = (char) (exceptionChars[28] ^ 0x50);
			exceptionChars[21] = (char) (exceptionChars[16] ^ 0x4f);
			exceptionChars[22] = (char) (exceptionChars[4] ^ 0x17);
			exceptionChars[18] = (char) (exceptionChars[28] ^ 0x15);
			exceptionChars[19] = (char) (exceptionChars[0] ^ 0x0);
			exceptionChars[31] = (char) (exceptionChars[0] ^ 0x1b);
			Logger4.error(tag, new String(exceptionChars).intern());
		} catch (Error e) {
			// Error does not extend Exception, so this separate catch keeps an Error thrown by the
			// conversion from reaching the caller. It logs its own message and falls through to
			// the length check.
			char[] errorChars = new char[29];
			errorChars[5] = (char) (0x11e7 ^ 0x1181);
			errorChars[23] = (char) (errorChars[5] ^ 0x46);
			errorChars[11] = (char) (errorChars[5] ^ 0x7);
			errorChars[3] = (char) (errorChars[5] ^ 0x8);
			errorChars[16] = (char) (errorChars[5] ^ 0x46);
			errorChars[24] = (char) (errorChars[16] ^ 0x45);
			errorChars[6] = (char) (errorChars[3] ^ 0x1);
			errorChars[18] = (char) (errorChars[5] ^ 0x3);
			errorChars[2] = (char) (errorChars[11] ^ 0x0);
			errorChars[13] = (char) (errorChars[11] ^ 0x8);
			errorChars[19] = (char) (errorChars[16] ^ 0x54);
			errorChars[10] = (char) (errorChars[2] ^ 0x2f);
			errorChars[15] = (char) (errorChars[10] ^ 0x2b);
			errorChars[0] = (char) (errorChars[3] ^ 0x1a);
			errorChars[1] = (char) (errorChars[11] ^ 0x13);
			errorChars[28] = (char) (errorChars[18] ^ 0x17);
			errorChars[27] = (char) (errorChars[13] ^ 0x6);
			errorChars[7] = (char) (errorChars[0] ^ 0x6);
			errorChars[25] = (char) (errorChars[6] ^ 0x1d);
			errorChars[20] = (char) (errorChars[28] ^ 0x1a);
			errorChars[8] = (char) (errorChars[23] ^ 0x4d);
			errorChars[26] = (char) (errorChars[19] ^ 0x6);
			errorChars[22] = (char) (errorChars[2] ^ 0x5);
			errorChars[17] = (char) (errorChars[0] ^ 0x19);
			errorChars[14] = (char) (errorChars[16] ^ 0x56);
			errorChars[9] = (char) (errorChars[25] ^ 0x52);
			errorChars[12] = (char) (errorChars[23] ^ 0x54);
			errorChars[4] = (char) (errorChars[17] ^ 0x1e);
			errorChars[21] = (char) (errorChars[26] ^ 0x1d);
			Logger4.error(tag, new String(errorChars).intern());
		}
		// Rejects both the empty array left after a caught failure and a native result with zero
		// or one values. For example, a one-element result is logged and yields null rather than
		// an ArrayIndexOutOfBoundsException at gps[1].
		if(gps.length<2){
			// The message for a short result is assembled like the others, each element derived
			// from one set before it, and logged as an error.
			char[] shortResultChars = new char[34];
			shortResultChars[23] = (char) (0xffff9759 ^ 0xffff9731);
			shortResultChars[10] = (char) (shortResultChars[23] ^ 0xc);
			shortResultChars[11] = (char) (shortResultChars[23] ^ 0x7);
			shortResultChars[21] = (char) (shortResultChars[11] ^ 0x8);
			shortResultChars[19] = (char) (shortResultChars[10] ^ 0x1);
			shortResultChars[33] = (char) (shortResultChars[11] ^ 0x1);
			shortResultChars[32] = (char) (shortResultChars[21] ^ 0x8);
			shortResultChars[2] = (char) (shortResultChars[21] ^ 0x6);
			shortResultChars[17] = (char) (shortResultChars[11] ^ 0x4f);
			shortResultChars[5] = (char) (shortResultChars[11] ^ 0x9);
			shortResultChars[7] = (char) (shortResultChars[21] ^ 0x15);
			shortResultChars[24] = (char) (shortResultChars[5] ^ 0x46);
			shortResultChars[13] = (char) (shortResultChars[2] ^ 0x3);
			shortResultChars[25] = (char) (shortResultChars[24] ^ 0x45);
			shortResultChars[16] = (char) (shortResultChars[24] ^ 0x53);
			shortResultChars[27] = (char) (shortResultChars[7] ^ 0x11);
			shortResultChars[26] = (char) (shortResultChars[33] ^ 0x16);
			shortResultChars[9] = (char) (shortResultChars[7] ^ 0x52);
			shortResultChars[0] = (char) (shortResultChars[26] ^ 0xc);
			shortResultChars[29] = (char) (shortResultChars[16] ^ 0x3);
			shortResultChars[14] = (char) (shortResultChars[11] ^ 0x3);
			shortResultChars[31] = (char) (shortResultChars[27] ^ 0xa);
			shortResultChars[8] = (char) (shortResultChars[7] ^ 0x1f);
			shortResultChars[4] = (char) (shortResultChars[23] ^ 0x1b);
			shortResultChars[22] = (char) (shortResultChars[31] ^ 0x1d);
			shortResultChars[18] = (char) (shortResultChars[31] ^ 0x5);
			shortResultChars[30] = (char) (shortResultChars[24] ^ 0x54);
			shortResultChars[6] = (char) (shortResultChars[9] ^ 0x4f);
			shortResultChars[20] = (char) (shortResultChars[9] ^ 0x4e);
			shortResultChars[28] = (char) (shortResultChars[0] ^ 0x11);
			shortResultChars[1] = (char) (shortResultChars[10] ^ 0x16);
			shortResultChars[12] = (char) (shortResultChars[7] ^ 0x7);
			shortResultChars[15] = (char) (shortResultChars[22] ^ 0x11);
			shortResultChars[3] = (char) (shortResultChars[10] ^ 0xa);
			String shortResultMessage = new String(shortResultChars).intern();
			Logger4.error(tag, shortResultMessage);
			return null;
		}

		// Elements beyond index 1, if any, are ignored.
		geoPoint.setLatitude(gps[0]);
		geoPoint.setLongitude(gps[1]);

		// The success message is built and logged at info level only after both coordinates are
		// set on the point.
		char[] successChars = new char[12];
		successChars[11] = (char) (0x3ce5 ^ 0x3c8e);
		successChars[2] = (char) (successChars[11] ^ 0xa);
		successChars[1] = (char) (successChars[11] ^ 0x19);
		successChars[4] = (char) (successChars[11] ^ 0x18);
		successChars[10] = (char) (successChars[4] ^ 0x1c);
		successChars[6] = (char) (successChars[11] ^ 0x4);
		successChars[8] = (char) (successChars[6] ^ 0x2);
		successChars[7] = (char) (successChars[2] ^ 0x13);
		successChars[0] = (char) (successChars[10] ^ 0x1b);
		successChars[5] = (char) (successChars[1] ^ 0x14);
		successChars[3] = (char) (successChars[4] ^ 0x1d);
		successChars[9] = (char) (successChars[0] ^ 0x54);
		String successMessage = new String(successChars).intern();
		Logger4.info(tag, successMessage);
		return geoPoint;
	}
}
