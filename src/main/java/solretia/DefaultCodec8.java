/*
 * CodecBase preset with a fresh SignatureEngine4 for every codec instance.
 */
package solretia;

public class DefaultCodec8 extends CodecBase {

    public DefaultCodec8() {
        super(new SignatureEngine4());
    }

}
