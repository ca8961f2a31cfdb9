/*
 * Builds a BaseProcessor from a new SignatureEngine4 and the shared Config10.DEFAULT on each
 * construction.
 */
package solretia;

public class DefaultProcessor2 extends BaseProcessor {
	public DefaultProcessor2() {
		super(new SignatureEngine4(), Config10.DEFAULT);
	}
}
