/*
 * Holds one set of statistics in public mutable fields that callers may write directly or through
 * the static setters, and read back through the getters. Each setter takes the target snapshot
 * first and returns the value it stored, so a store can sit inside a larger expression. toString
 * joins the fields, each after its own text label, into one line closed by a brace, in a fixed
 * order that differs from the declaration order. No field is checked against another or derived
 * from another; every value is kept exactly as given.
 */
package solretia;

public class StatsSnapshot
{
	/**
	 * Stored as given with no range enforced; toString prints it after the bounds even though it
	 * is declared first.
	 */
	public double scale;

	/**
	 * Stays 0 until set; toString prints it last, right before the closing brace.
	 */
	public int index;

	/**
	 * Plain int with no bound check, so a negative count is accepted and printed as is.
	 */
	public int count;

	/**
	 * Nothing keeps lowerBound at or below upperBound; the two are written independently.
	 */
	public double lowerBound;

	public double upperBound;

	/**
	 * Kept apart from average; the shown code never computes either one from the other or from
	 * count.
	 */
	public double mean;

	public double average;

	/**
	 * toString prints startTime first and endTime second, directly after the opening label.
	 */
	public long startTime;

	public long endTime;

	/**
	 * Not tied to startTime or endTime in the shown code; it is printed after average.
	 */
	public long stamp;

	/**
	 * Getters read the fields directly, so a value written through a field or a setter shows up on
	 * the next call.
	 */
	public int getIndex() {
		return index;
	}
	
	public long getEndTime() {
		return endTime;
	}
	
	public long getStamp() {
		return stamp;
	}

	public double getLowerBound() {
		return lowerBound;
	}

	public double getUpperBound() {
		return upperBound;
	}

	public int getCount() {
		return count;
	}

	public long getStartTime() {
		return startTime;
	}

	public double getScale() {
		return scale;
	}

	public double getMean() {
		return mean;
	}

	public double getAverage() {
		return average;
	}

	@Override
	public String toString() {
		// Each label is filled in a char array: the first element set comes from XOR of two
		// constants and every later one from XOR with an element already set, so the order of
		// these assignments matters; moving a line above the one it reads would read a zero char.
		char[] label = new char[33];
		label[6] = (char) (0xffffc051 ^ 0xffffc03e);
		label[17] = (char) (label[6] ^ 0xb);
		label[29] = (char) (label[6] ^ 3);
		label[31] = (char) (label[29] ^ 0x1f);
		label[30] = (char) (label[6] ^ 6);
		label[7] = (char) (label[6] ^ 0xc);
		label[1] = (char) (label[31] ^ 0x1d);
		label[8] = (char) (label[1] ^ 5);
		label[24] = (char) (label[6] ^ 2);
		label[18] = (char) (label[30] ^ 0x3b);
		label[19] = (char) (label[8] ^ 0xe);
		label[32] = (char) (label[1] ^ 0x53);
		label[26] = (char) (label[32] ^ 0x70);
		label[28] = (char) (label[24] ^ 1);
		label[4] = (char) (label[30] ^ 0x2a);
		label[10] = (char) (label[4] ^ 0x2e);
		label[22] = (char) (label[31] ^ 7);
		label[13] = (char) (label[32] ^ 0x5c);
		label[16] = (char) (label[1] ^ 0xb);
		label[3] = (char) (label[31] ^ 0);
		label[11] = (char) (label[18] ^ 0x17);
		label[27] = (char) (label[29] ^ 5);
		label[2] = (char) (label[11] ^ 0x36);
		label[14] = (char) (label[30] ^ 0x19);
		label[15] = (char) (label[14] ^ 3);
		label[23] = (char) (label[22] ^ 0x1d);
		label[0] = (char) (label[1] ^ 0x29);
		label[12] = (char) (label[13] ^ 0xd);
		label[25] = (char) (label[8] ^ 0xe);
		label[20] = (char) (label[32] ^ 0x5c);
		label[9] = (char) (label[25] ^ 0x1e);
		label[21] = (char) (label[6] ^ 3);
		label[5] = (char) (label[0] ^ 0x2b);
		// intern returns the pooled String, so repeated toString calls share one label instance;
		// startTime is appended as decimal digits, e.g. 1500 gives 1500.
		StringBuilder builder = new StringBuilder(new String(label).intern()).append(startTime);

		char[] label1 = new char[13];
		label1[11] = (char) (0x3f89 ^ 0x3ffa);
		label1[4] = (char) (label1[11] ^ 0x1a);
		label1[8] = (char) (label1[4] ^ 8);
		label1[9] = (char) (label1[11] ^ 0x1d);
		label1[0] = (char) (label1[8] ^ 0x4d);
		label1[1] = (char) (label1[0] ^ 0xc);
		label1[10] = (char) (label1[9] ^ 1);
		label1[12] = (char) (label1[1] ^ 0x1d);
		label1[6] = (char) (label1[12] ^ 0x58);
		label1[2] = (char) (label1[6] ^ 8);
		label1[5] = (char) (label1[10] ^ 2);
		label1[7] = (char) (label1[0] ^ 0x62);
		label1[3] = (char) (label1[11] ^ 0x27);
		// Each value follows straight after its label, so any spacing or punctuation between them
		// comes only from the label text.
		builder.append(new String(label1).intern()).append(endTime);

		char[] label2 = new char[14];
		label2[1] = (char) (0xffff9a29 ^ 0xffff9a09);
		label2[13] = (char) (label2[1] ^ 0x1d);
		label2[12] = (char) (label2[1] ^ 0x44);
		label2[2] = (char) (label2[1] ^ 0x4d);
		label2[10] = (char) (label2[2] ^ 2);
		label2[3] = (char) (label2[2] ^ 0x21);
		label2[0] = (char) (label2[12] ^ 0x48);
		label2[7] = (char) (label2[10] ^ 0x3c);
		label2[4] = (char) (label2[3] ^ 0x29);
		label2[5] = (char) (label2[2] ^ 0xc);
		label2[8] = (char) (label2[1] ^ 0x45);
		label2[11] = (char) (label2[7] ^ 0x3d);
		label2[6] = (char) (label2[2] ^ 0x1d);
		label2[9] = (char) (label2[12] ^ 7);
		// count is an int and is appended as plain decimal digits, with a minus sign when
		// negative.
		builder.append(new String(label2).intern()).append(count);

		char[] label3 = new char[24];
		label3[5] = (char) (0xffffc3cf ^ 0xffffc3a2);
		label3[15] = (char) (label3[5] ^ 3);
		label3[21] = (char) (label3[15] ^ 1);
		label3[12] = (char) (label3[21] ^ 0x1b);
		label3[23] = (char) (label3[21] ^ 0x52);
		label3[11] = (char) (label3[15] ^ 0x1c);
		label3[4] = (char) (label3[12] ^ 0x1d);
		label3[10] = (char) (label3[15] ^ 0xb);
		label3[6] = (char) (label3[23] ^ 0x58);
		label3[22] = (char) (label3[21] ^ 0x1c);
		label3[17] = (char) (label3[11] ^ 0xb);
		label3[8] = (char) (label3[10] ^ 0xb);
		label3[7] = (char) (label3[23] ^ 0x68);
		label3[18] = (char) (label3[22] ^ 0x3d);
		label3[1] = (char) (label3[18] ^ 0x6e);
		label3[0] = (char) (label3[4] ^ 0x45);
		label3[13] = (char) (label3[18] ^ 0x2f);
		label3[20] = (char) (label3[11] ^ 0x1c);
		label3[2] = (char) (label3[7] ^ 0x38);
		label3[9] = (char) (label3[21] ^ 0xc);
		label3[16] = (char) (label3[17] ^ 0xd);
		label3[3] = (char) (label3[18] ^ 0x1a);
		label3[19] = (char) (label3[2] ^ 0xc);
		label3[14] = (char) (label3[0] ^ 0x45);
		// average is a double, so it follows Double.toString formatting: 3 prints as 3.0 and NaN
		// prints as NaN.
		builder.append(new String(label3).intern()).append(average);

		char[] label4 = new char[17];
		label4[12] = (char) (0xffffcd58 ^ 0xffffcd39);
		label4[3] = (char) (label4[12] ^ 0x27);
		label4[6] = (char) (label4[3] ^ 0x2a);
		label4[15] = (char) (label4[3] ^ 0x35);
		label4[13] = (char) (label4[6] ^ 2);
		label4[2] = (char) (label4[15] ^ 0x1e);
		label4[0] = (char) (label4[6] ^ 0x40);
		label4[8] = (char) (label4[15] ^ 0x1a);
		label4[14] = (char) (label4[8] ^ 6);
		label4[1] = (char) (label4[2] ^ 0x4d);
		label4[4] = (char) (label4[14] ^ 0x1a);
		label4[7] = (char) (label4[0] ^ 0x6e);
		label4[10] = (char) (label4[8] ^ 0x1a);
		label4[5] = (char) (label4[12] ^ 0xd);
		label4[16] = (char) (label4[2] ^ 0x50);
		label4[9] = (char) (label4[13] ^ 0xf);
		label4[11] = (char) (label4[8] ^ 0x27);
		// stamp is printed here, after average and before the bounds, rather than next to the two
		// times.
		builder.append(new String(label4).intern()).append(stamp);

		char[] label5 = new char[13];
		label5[4] = (char) (0x24f5 ^ 0x249c);
		label5[8] = (char) (label5[4] ^ 8);
		label5[3] = (char) (label5[4] ^ 0x2b);
		label5[10] = (char) (label5[8] ^ 0xe);
		label5[5] = (char) (label5[10] ^ 0xe);
		label5[7] = (char) (label5[4] ^ 0x27);
		label5[11] = (char) (label5[10] ^ 0x1c);
		label5[6] = (char) (label5[3] ^ 0x31);
		label5[12] = (char) (label5[11] ^ 0x4e);
		label5[1] = (char) (label5[12] ^ 0x1d);
		label5[0] = (char) (label5[10] ^ 0x43);
		label5[9] = (char) (label5[1] ^ 0x4e);
		label5[2] = (char) (label5[1] ^ 0x4d);
		// The bounds go out lower then upper whatever their values, so a swapped pair shows up
		// unchanged.
		builder.append(new String(label5).intern()).append(lowerBound);

		char[] label6 = new char[24];
		label6[15] = (char) (0x7193 ^ 0x71fd);
		label6[22] = (char) (label6[15] ^ 0x1d);
		label6[17] = (char) (label6[15] ^ 0x17);
		label6[5] = (char) (label6[17] ^ 0x18);
		label6[13] = (char) (label6[15] ^ 0xf);
		label6[20] = (char) (label6[15] ^ 0);
		label6[8] = (char) (label6[13] ^ 0xf);
		label6[12] = (char) (label6[20] ^ 0x1a);
		label6[7] = (char) (label6[13] ^ 0x34);
		label6[4] = (char) (label6[22] ^ 0x1a);
		label6[0] = (char) (label6[17] ^ 0x55);
		label6[21] = (char) (label6[13] ^ 0xe);
		label6[23] = (char) (label6[0] ^ 0x11);
		label6[16] = (char) (label6[4] ^ 0x1d);
		label6[19] = (char) (label6[5] ^ 0);
		label6[1] = (char) (label6[17] ^ 0x59);
		label6[10] = (char) (label6[4] ^ 0xc);
		label6[3] = (char) (label6[21] ^ 0x2d);
		label6[11] = (char) (label6[23] ^ 0x4f);
		label6[14] = (char) (label6[5] ^ 8);
		label6[2] = (char) (label6[3] ^ 0x2f);
		label6[18] = (char) (label6[23] ^ 0x73);
		label6[9] = (char) (label6[13] ^ 2);
		label6[6] = (char) (label6[3] ^ 0x31);
		builder.append(new String(label6).intern()).append(upperBound);

		char[] label7 = new char[23];
		label7[22] = (char) (0x48b6 ^ 0x488b);
		label7[16] = (char) (label7[22] ^ 0x6e);
		label7[10] = (char) (label7[22] ^ 0x53);
		label7[12] = (char) (label7[22] ^ 0x4e);
		label7[20] = (char) (label7[12] ^ 0x1d);
		label7[3] = (char) (label7[16] ^ 0x17);
		label7[4] = (char) (label7[22] ^ 0x4f);
		label7[5] = (char) (label7[10] ^ 7);
		label7[17] = (char) (label7[22] ^ 0x58);
		label7[0] = (char) (label7[4] ^ 0x5e);
		label7[8] = (char) (label7[0] ^ 0x62);
		label7[2] = (char) (label7[20] ^ 3);
		label7[15] = (char) (label7[16] ^ 0x21);
		label7[11] = (char) (label7[12] ^ 0x1c);
		label7[19] = (char) (label7[0] ^ 0x43);
		label7[6] = (char) (label7[10] ^ 8);
		label7[14] = (char) (label7[22] ^ 0x58);
		label7[1] = (char) (label7[11] ^ 0x4f);
		label7[13] = (char) (label7[15] ^ 0x22);
		label7[7] = (char) (label7[10] ^ 0x1a);
		label7[9] = (char) (label7[4] ^ 0x13);
		label7[21] = (char) (label7[5] ^ 0xd);
		label7[18] = (char) (label7[22] ^ 0x5e);
		// scale follows the two bounds and precedes mean.
		builder.append(new String(label7).intern()).append(scale);

		char[] label8 = new char[34];
		label8[30] = (char) (0x767e ^ 0x7611);
		label8[29] = (char) (label8[30] ^ 0xc);
		label8[7] = (char) (label8[29] ^ 0x17);
		label8[19] = (char) (label8[29] ^ 0x2d);
		label8[21] = (char) (label8[19] ^ 0x20);
		label8[2] = (char) (label8[7] ^ 0x19);
		label8[32] = (char) (label8[30] ^ 0xb);
		label8[33] = (char) (label8[2] ^ 0x50);
		label8[15] = (char) (label8[30] ^ 6);
		label8[14] = (char) (label8[15] ^ 8);
		label8[9] = (char) (label8[21] ^ 0);
		label8[3] = (char) (label8[19] ^ 0xa);
		label8[24] = (char) (label8[7] ^ 0x24);
		label8[28] = (char) (label8[21] ^ 0xb);
		label8[1] = (char) (label8[2] ^ 0x4d);
		label8[25] = (char) (label8[2] ^ 8);
		label8[8] = (char) (label8[19] ^ 0x1b);
		label8[11] = (char) (label8[21] ^ 0xb);
		label8[16] = (char) (label8[24] ^ 0x3e);
		label8[6] = (char) (label8[32] ^ 2);
		label8[5] = (char) (label8[11] ^ 0xc);
		label8[22] = (char) (label8[30] ^ 0);
		label8[10] = (char) (label8[8] ^ 0x36);
		label8[17] = (char) (label8[29] ^ 0x17);
		label8[12] = (char) (label8[7] ^ 6);
		label8[4] = (char) (label8[19] ^ 0x3c);
		label8[18] = (char) (label8[6] ^ 0x1f);
		label8[20] = (char) (label8[16] ^ 0xf);
		label8[31] = (char) (label8[4] ^ 0x1c);
		label8[27] = (char) (label8[9] ^ 0x3d);
		label8[13] = (char) (label8[27] ^ 0x27);
		label8[0] = (char) (label8[3] ^ 0x68);
		label8[26] = (char) (label8[25] ^ 0x17);
		label8[23] = (char) (label8[15] ^ 0x1a);
		// mean is printed apart from average, separated from it by stamp, the bounds and scale.
		builder.append(new String(label8).intern()).append(mean);

		char[] label9 = new char[35];
		label9[16] = (char) (0xffffa7a5 ^ 0xffffa7e1);
		label9[13] = (char) (label9[16] ^ 0x2b);
		label9[3] = (char) (label9[16] ^ 0xc);
		label9[20] = (char) (label9[13] ^ 0);
		label9[30] = (char) (label9[20] ^ 0);
		label9[32] = (char) (label9[20] ^ 1);
		label9[22] = (char) (label9[32] ^ 0x1a);
		label9[21] = (char) (label9[3] ^ 0x26);
		label9[29] = (char) (label9[32] ^ 0x2d);
		label9[7] = (char) (label9[21] ^ 0x19);
		label9[1] = (char) (label9[21] ^ 0x4e);
		label9[14] = (char) (label9[32] ^ 0xd);
		label9[5] = (char) (label9[21] ^ 0x1c);
		label9[33] = (char) (label9[16] ^ 0x30);
		label9[11] = (char) (label9[3] ^ 0xb);
		label9[26] = (char) (label9[5] ^ 0x1b);
		label9[19] = (char) (label9[20] ^ 0xc);
		label9[2] = (char) (label9[21] ^ 3);
		label9[24] = (char) (label9[14] ^ 0xd);
		label9[27] = (char) (label9[5] ^ 6);
		label9[4] = (char) (label9[7] ^ 0x16);
		label9[9] = (char) (label9[13] ^ 0x1d);
		label9[34] = (char) (label9[9] ^ 0x4f);
		label9[25] = (char) (label9[26] ^ 0x1c);
		label9[18] = (char) (label9[4] ^ 0x12);
		label9[17] = (char) (label9[18] ^ 0x1a);
		label9[8] = (char) (label9[7] ^ 0x16);
		label9[23] = (char) (label9[21] ^ 7);
		label9[10] = (char) (label9[27] ^ 0x11);
		label9[12] = (char) (label9[29] ^ 0x2f);
		label9[28] = (char) (label9[2] ^ 0x14);
		label9[31] = (char) (label9[17] ^ 0x1c);
		label9[0] = (char) (label9[31] ^ 0x59);
		label9[15] = (char) (label9[3] ^ 0x23);
		label9[6] = (char) (label9[17] ^ 0xd);
		// index ends the line, followed by a single closing brace char; one toString call on the
		// builder yields the whole result.
		return builder.append(new String(label9).intern()).append(index)
				.append('}').toString();
	}

	/**
	 * Writes scale into the given snapshot and returns that same value, e.g. setScale(s, 0.5)
	 * leaves s.scale at 0.5 and yields 0.5; a null snapshot throws NullPointerException when the
	 * field is written.
	 */
	public static double setScale(StatsSnapshot statsSnapshot, double scale) {
		statsSnapshot.scale = scale;
		return scale;
	}

	/**
	 * Returns count unchanged, so a caller can store and use it in one step, as in total +=
	 * setCount(s, n).
	 */
	public static int setCount(StatsSnapshot statsSnapshot, int count) {
		statsSnapshot.count = count;
		return count;
	}

	/**
	 * endTime is not compared with startTime; an end before the start is stored as given.
	 */
	public static long setEndTime(StatsSnapshot statsSnapshot, long endTime) {
		statsSnapshot.endTime = endTime;
		return endTime;
	}

	/**
	 * Sets only lowerBound; upperBound keeps whatever it held before.
	 */
	public static double setLowerBound(StatsSnapshot statsSnapshot, double lowerBound) {
		statsSnapshot.lowerBound = lowerBound;
		return lowerBound;
	}

	/**
	 * Overwrites index with no range check, so negative values are kept.
	 */
	public static int setIndex(StatsSnapshot statsSnapshot, int index) {
		statsSnapshot.index = index;
		return index;
	}

	public static long setStartTime(StatsSnapshot statsSnapshot, long startTime) {
		statsSnapshot.startTime = startTime;
		return startTime;
	}

	/**
	 * average and mean have separate setters; writing one leaves the other as it was.
	 */
	public static double setAverage(StatsSnapshot statsSnapshot, double average) {
		statsSnapshot.average = average;
		return average;
	}

	/**
	 * stamp is written as given, with no link to the two time fields.
	 */
	public static long setStamp(StatsSnapshot statsSnapshot, long stamp) {
		statsSnapshot.stamp = stamp;
		return stamp;
	}

	public static double setMean(StatsSnapshot statsSnapshot, double mean) {
		statsSnapshot.mean = mean;
		return mean;
	}

	/**
	 * Sets only upperBound and returns it; no check against lowerBound is made.
	 */
	public static double setUpperBound(StatsSnapshot statsSnapshot, double upperBound) {
		statsSnapshot.upperBound = upperBound;
		return upperBound;
	}
}
