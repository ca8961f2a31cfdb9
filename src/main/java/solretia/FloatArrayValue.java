/*
 * Failure that carries float min and max arrays, stored as passed by the constructor and returned
 * as Float[] through ArrayChecks.box on each getter call.
 */
package solretia;

public class FloatArrayValue extends Failure<Float[]> {

	private static final long serialVersionUID = 1L;
	final ErrorKind parent;
	final float[] minValues;
	final float[] maxValues;

	FloatArrayValue(ErrorKind parent, String message, float[] minValues, float[] maxValues) {
		super(message);
		this.parent = parent;
		this.minValues = minValues;
		this.maxValues = maxValues;
	}

	@Override
	public Float[] getMinValues() {
		return ArrayChecks.box(this.minValues);
	}

	@Override
	public Float[] getMaxValues() {
		return ArrayChecks.box(this.maxValues);
	}
}
