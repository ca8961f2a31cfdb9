package solretia;

public class Range4 extends Failure2<Double> {

	private static final long serialVersionUID = 1L;

	final ErrorKind owner;
	final double upper;
	final double lower;

	/**
	 * The upper bound comes before the lower; swapping dou1 and dou2 inverts the range.
	 */
	Range4(ErrorKind owner, String str, double dou1, double dou2) {
	
		super(str);
		this.owner=owner;
		upper = dou1;
		lower = dou2;
		
	}

	@Override
	public Double getUpper() {
		return upper;
	}

	@Override
	public Double getLower() {
		return lower;
	}

}
