/*
 * Gives BitParams fixed constants and builds a SizedCodec bound to them.
 */
package solretia;

public class SizedParams extends BitParams {

	public SizedParams() {
		super(821, 12, 32, 32, 32);
	}

	@Override
	public Bound createCodec() {
		return new SizedCodec(this);
	}

}
