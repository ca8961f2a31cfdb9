package solretia;

public class DefaultCodecFactory extends BaseCodec2 {
	/**
	 * Each instance wraps a new DefaultKeyProvider (AES) in its own DispatchQueue.
	 */
	public DefaultCodecFactory() {
		super(new DispatchQueue(new DefaultKeyProvider()));
	}
}
