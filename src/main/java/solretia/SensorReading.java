/*
 * Holds one reading with index, timestamp, latitude, longitude, altitude and the float values
 * scale, velocity and alpha, all public and zero by default. The static setters take the reading
 * as their first argument, assign the field and return the assigned value, so they can be used
 * inside expressions. toString renders every field on one line.
 */
package solretia;

public class SensorReading {
	
	/**
	 * Every field is public and never validated, so the setters and getters are not the only way
	 * in; for example, any double is accepted for latitude.
	 */
	public int index = 0;
	public long timestamp = 0L;
	
	public double altitude = 0.0;
	public double longitude = 0.0;
	
	public double latitude = 0.0;
	public float scale = 0.0F;
	
	public float velocity = 0.0F;
	public float alpha = 0.0F;

	/**
	 * Returns the value just stored, like a Java assignment expression: setLatitude(r, 12.5)
	 * stores 12.5 in r and returns 12.5.
	 */
	public static double setLatitude(SensorReading reading, double latitude) {
		return reading.latitude = latitude;
	}

	public static float setAlpha(SensorReading reading, float alpha) {
		return reading.alpha = alpha;
	}

	/**
	 * Each static setter follows the same assign-and-return pattern and returns its field's type,
	 * so setIndex returns int and setTimestamp returns long.
	 */
	public static int setIndex(SensorReading reading, int index) {
		return reading.index = index;
	}

	public static long setTimestamp(SensorReading reading, long timestamp) {
		return reading.timestamp = timestamp;
	}

	public static double setAltitude(SensorReading reading, double altitude) {
		return reading.altitude = altitude;
	}

	public static float setVelocity(SensorReading reading, float velocity) {
		return reading.velocity = velocity;
	}

	public static double setLongitude(SensorReading reading, double longitude) {
		return reading.longitude = longitude;
	}

	public static float setScale(SensorReading reading, float scale) {
		return reading.scale = scale;
	}

	/**
	 * The instance getters return the raw field values, so a value set through a static setter or
	 * by direct field access reads back unchanged.
	 */
	public long getTimestamp() {
		return timestamp;
	}

	public int getIndex() {
		return index;
	}

	
	public float getScale() {
		return scale;
	}

	public double getAltitude() {
		return altitude;
	}

	
	public double getLongitude() {
		return longitude;
	}

	public float getVelocity() {
		return velocity;
	}

	public double getLatitude() {
		return latitude;
	}

	public float getAlpha() {
		return alpha;
	}

	@Override
	public String toString() {
		// The text is built by appending a label for each field and then its value, in a fixed
		// order: index, altitude, longitude, latitude, scale, velocity, alpha, then timestamp,
		// closing with '}'. Each label is assembled from its own char array and interned.
		char[] cs = new char[13];
		cs[7] = (char) (0xffffda14 ^ 0xffffda66);
		cs[9] = (char) (cs[7] ^ 0x1d);
		cs[2] = (char) (cs[9] ^ 0x1b);
		cs[10] = (char) (cs[7] ^ 0x16);
		cs[11] = (char) (cs[7] ^ 0x17);
		cs[12] = (char) (cs[11] ^ 0x58);
		cs[6] = (char) (cs[10] ^ 0x16);
		cs[4] = (char) (cs[7] ^ 0x1f);
		cs[0] = (char) (cs[2] ^ 0x24);
		cs[8] = (char) (cs[10] ^ 0x27);
		cs[3] = (char) (cs[0] ^ 0x2b);
		cs[5] = (char) (cs[3] ^ 0x3e);
		cs[1] = (char) (cs[9] ^ 0x19);
		// index goes through StringBuilder.append(int), so it prints in plain decimal.
		StringBuilder builder = new StringBuilder(new String(cs).intern()).append(index);
		char[] cs1 = new char[12];
		cs1[7] = (char) (0x3c43 ^ 0x3c37);
		cs1[2] = (char) (cs1[7] ^ 0x19);
		cs1[9] = (char) (cs1[7] ^ 0x10);
		cs1[4] = (char) (cs1[2] ^ 0xc);
		cs1[5] = (char) (cs1[2] ^ 0x19);
		cs1[6] = (char) (cs1[4] ^ 8);
		cs1[8] = (char) (cs1[5] ^ 1);
		cs1[10] = (char) (cs1[5] ^ 0x11);
		cs1[1] = (char) (cs1[9] ^ 0x44);
		cs1[3] = (char) (cs1[1] ^ 0x6c);
		cs1[11] = (char) (cs1[2] ^ 0x50);
		cs1[0] = (char) (cs1[5] ^ 0x58);
		// Doubles go through append(double) and use Double.toString form: a fresh reading shows
		// 0.0, and a magnitude below 0.001 such as 0.00001 prints as 1.0E-5.
		builder.append(new String(cs1).intern()).append(altitude);
		char[] cs2 = new char[13];
		cs2[8] = (char) (0x6865 ^ 0x6811);
		cs2[11] = (char) (cs2[8] ^ 0x11);
		cs2[12] = (char) (cs2[11] ^ 0x58);
		cs2[6] = (char) (cs2[12] ^ 0x5a);
		cs2[3] = (char) (cs2[8] ^ 0x38);
		cs2[10] = (char) (cs2[12] ^ 0x59);
		cs2[5] = (char) (cs2[11] ^ 0xb);
		cs2[0] = (char) (cs2[3] ^ 0x60);
		cs2[4] = (char) (cs2[5] ^ 1);
		cs2[2] = (char) (cs2[8] ^ 0x19);
		cs2[1] = (char) (cs2[10] ^ 0x44);
		cs2[7] = (char) (cs2[3] ^ 0x25);
		cs2[9] = (char) (cs2[10] ^ 0x11);
		// longitude follows the same double formatting as altitude.
		builder.append(new String(cs2).intern()).append(longitude);
		char[] cs3 = new char[12];
		cs3[8] = (char) (0xffff80b3 ^ 0xffff80c6);
		cs3[0] = (char) (cs3[8] ^ 0x59);
		cs3[6] = (char) (cs3[8] ^ 0x1c);
		cs3[10] = (char) (cs3[6] ^ 0xc);
		cs3[9] = (char) (cs3[10] ^ 1);
		cs3[4] = (char) (cs3[6] ^ 5);
		cs3[3] = (char) (cs3[4] ^ 0x2d);
		cs3[2] = (char) (cs3[3] ^ 0x2c);
		cs3[1] = (char) (cs3[6] ^ 0x49);
		cs3[5] = (char) (cs3[10] ^ 0x11);
		cs3[7] = (char) (cs3[4] ^ 0x18);
		cs3[11] = (char) (cs3[8] ^ 0x48);
		// latitude is the last of the three double fields.
		builder.append(new String(cs3).intern()).append(latitude);
		char[] cs4 = new char[9];
		cs4[7] = (char) (0xffffe945 ^ 0xffffe921);
		cs4[0] = (char) (cs4[7] ^ 0x48);
		cs4[5] = (char) (cs4[7] ^ 1);
		cs4[3] = (char) (cs4[0] ^ 0x7f);
		cs4[8] = (char) (cs4[7] ^ 0x59);
		cs4[1] = (char) (cs4[0] ^ 0xc);
		cs4[4] = (char) (cs4[1] ^ 0x50);
		cs4[2] = (char) (cs4[5] ^ 8);
		cs4[6] = (char) (cs4[4] ^ 0x15);
		// Floats use Float.toString, so a scale of 0.1F prints as 0.1 rather than the longer
		// double expansion of that float.
		builder.append(new String(cs4).intern()).append(scale);
		char[] cs5 = new char[12];
		cs5[0] = (char) (0x4b78 ^ 0x4b54);
		cs5[5] = (char) (cs5[0] ^ 0x4f);
		cs5[11] = (char) (cs5[5] ^ 0x5e);
		cs5[6] = (char) (cs5[0] ^ 0x59);
		cs5[7] = (char) (cs5[5] ^ 0x11);
		cs5[4] = (char) (cs5[6] ^ 0x16);
		cs5[2] = (char) (cs5[11] ^ 0x50);
		cs5[8] = (char) (cs5[6] ^ 0x14);
		cs5[9] = (char) (cs5[6] ^ 0x16);
		cs5[3] = (char) (cs5[9] ^ 0x22);
		cs5[1] = (char) (cs5[6] ^ 0x55);
		cs5[10] = (char) (cs5[9] ^ 0x1a);
		// velocity uses the same float formatting as scale.
		builder.append(new String(cs5).intern()).append(velocity);
		char[] cs6 = new char[11];
		cs6[3] = (char) (0x4a19 ^ 0x4a5b);
		cs6[4] = (char) (cs6[3] ^ 0x27);
		cs6[7] = (char) (cs6[4] ^ 0xc);
		cs6[6] = (char) (cs6[4] ^ 0x17);
		cs6[1] = (char) (cs6[4] ^ 0x45);
		cs6[5] = (char) (cs6[3] ^ 0x23);
		cs6[0] = (char) (cs6[4] ^ 0x49);
		cs6[2] = (char) (cs6[5] ^ 0xc);
		cs6[9] = (char) (cs6[3] ^ 0x25);
		cs6[10] = (char) (cs6[0] ^ 0x11);
		cs6[8] = (char) (cs6[1] ^ 0x4e);
		// alpha is the last float field and comes just before timestamp.
		builder.append(new String(cs6).intern()).append(alpha);
		char[] cs7 = new char[8];
		cs7[7] = (char) (0xffff89e7 ^ 0xffff89da);
		cs7[1] = (char) (cs7[7] ^ 0x1d);
		cs7[4] = (char) (cs7[1] ^ 0x49);
		cs7[6] = (char) (cs7[4] ^ 0xc);
		cs7[2] = (char) (cs7[6] ^ 8);
		cs7[3] = (char) (cs7[2] ^ 0x39);
		cs7[0] = (char) (cs7[1] ^ 0xc);
		cs7[5] = (char) (cs7[3] ^ 0x39);
		// The long timestamp is appended last, and the closing brace is appended as a single char.
		return builder.append(new String(cs7).intern()).append(timestamp).append('}').toString();
	}


}
