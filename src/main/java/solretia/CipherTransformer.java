/*
 * Supplies cipher wrapping for algorithm id 1, building encode and decode streams from the
 * inherited value with a CipherSettings flag set to true for encrypting and false for decrypting.
 */
package solretia;

import java.io.InputStream;

public class CipherTransformer extends AbstractValueHolder{

	private final static int algorithmId=1;

	public CipherTransformer(){
		super(algorithmId);
	}
	
	@Override
	public eqg wrapEncrypt(eqg raw, ArrayPool arrayPool){
		return new EncodingSink(raw,new CipherSettings(true,value));
	}

	@Override
	public InputStream wrapDecrypt(InputStream in,ArrayPool arrayPool){
		return new DecodingStream(in, new CipherSettings(false,value));
	}

	@Override
    public Scheduler5 createCodec() {
        return new DelayedScheduler(this,4L);
    }

}
