package solretia;

import org.apache.commons.lang3.builder.Diff;
import org.apache.commons.lang3.builder.DiffBuilder;

/**
 * Float minimum and maximum for a named field.
 */
public class FloatRangeField extends Diff<Float> {

	private static final long serialVersionUID = 1L;
	/**
	 * The minimum value.
	 */
	final float minimum;
	/**
	 * The maximum value.
	 */
	final float maximum;
	/**
	 * The owner passed at construction.
	 */
	final DiffBuilder owner;

	/**
	 * Constructor to set the minimum and maximum values.
	 * 
	 * @param owner the owner
	 * @param field the field name.
	 * @param minimum the minimum value.
	 * @param maximum the maximum value.
	 */
	FloatRangeField(
			DiffBuilder owner,
			String field,
			float minimum,
			float maximum
	) {
		// Both bounds are stored as given, and there is no check that minimum ≤ maximum.
		super(field);
		this.owner = owner;
		this.minimum = minimum;
		this.maximum = maximum;
	}

	/**
	 * Boxes the stored float on every call.
	 */
	@Override
	public Float getLeft() {
		return this.minimum;
	}

	@Override
	public Float getRight() {
		return this.maximum;
	}
}
