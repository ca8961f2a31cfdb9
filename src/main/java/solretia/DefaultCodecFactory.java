package solretia;

public class DefaultCodecFactory extends BaseCodec2 {
	/**
	 * Each instance wraps a new AesEngine in its own DispatchQueue.
	 */
	public DefaultCodecFactory() {
		super(new DispatchQueue(new AesEngine()));
	}
}
