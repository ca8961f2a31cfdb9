/*
 * A commons-lang3 Diff<Double> for a named field. Its left side is the first number given to the
 * constructor and its right side the second, and the owning DiffBuilder is kept alongside.
 */
package solretia;

import org.apache.commons.lang3.builder.Diff;
import org.apache.commons.lang3.builder.DiffBuilder;

public class Range4 extends Diff<Double> {

	private static final long serialVersionUID = 1L;

	final DiffBuilder owner;
	final double upper;
	final double lower;

	Range4(DiffBuilder owner, String str, double dou1, double dou2) {
	
		super(str);
		this.owner=owner;
		upper = dou1;
		lower = dou2;
		
	}

	@Override
	public Double getLeft() {
		return upper;
	}

	@Override
	public Double getRight() {
		return lower;
	}

}
