/*
 * CodecBase preset with a CopyImpl of 512 and a fresh SignatureEngine5.
 */
package solretia;

public class SizedBufferCodec extends CodecBase {
	public SizedBufferCodec() {
		super(new CopyImpl(512), new SignatureEngine5());
	}
}
