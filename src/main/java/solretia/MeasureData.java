/*
 * Mutable holder of nine public fields with getters; fields start at 0 or false, and nothing
 * checks ranges whether they are set through the setters or written directly. The setters are
 * static, take the target instance and return the value written, so a set can sit inside an
 * expression.
 */
package solretia;

public class MeasureData {

	public double speed;
	public int level;
	public double weight;
	public int limit;
	public int index;
	public double offset;
	public int count;
	public double rate;
	public boolean enabled;

	public double getSpeed() {
		return speed;
	}

	public int getLevel() {
		return level;
	}

	public double getWeight() {
		return weight;
	}

	public int getLimit() {
		return limit;
	}

	public int getIndex() {
		return index;
	}

	public double getOffset() {
		return offset;
	}

	public int getCount() {
		return count;
	}

	public double getRate() {
		return rate;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * A null data throws NullPointerException; setCount(d, 5) stores 5 and evaluates to 5, so x =
	 * setCount(d, 5) + 1 gives 6.
	 */
	public static boolean setEnabled(MeasureData data, boolean newValue) {
		data.enabled = newValue;
		return newValue;
	}

	public static double setRate(MeasureData data, double newValue) {
		data.rate = newValue;
		return newValue;
	}

	public static int setCount(MeasureData data, int newValue) {
		data.count = newValue;
		return newValue;
	}

	public static double setOffset(MeasureData data, double newValue) {
		data.offset = newValue;
		return newValue;
	}

	public static int setIndex(MeasureData data, int newValue) {
		data.index = newValue;
		return newValue;
	}

	public static int setLimit(MeasureData data, int newValue) {
		data.limit = newValue;
		return newValue;
	}

	public static double setWeight(MeasureData data, double newValue) {
		data.weight = newValue;
		return newValue;
	}

	public static int setLevel(MeasureData data, int newValue) {
		data.level = newValue;
		return newValue;
	}

	public static double setSpeed(MeasureData data, double newValue) {
		data.speed = newValue;
		return newValue;
	}
}
