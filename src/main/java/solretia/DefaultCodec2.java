/*
 * Builds a BaseCodec2 whose constructor receives a fresh DispatchQueue.
 */
package solretia;

public class DefaultCodec2 extends BaseCodec2 {
	public DefaultCodec2() {
		super(new DispatchQueue());
	}
}
