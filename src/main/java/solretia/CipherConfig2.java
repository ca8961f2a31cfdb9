/*
 * A BaseCodec2 preset whose only setup is passing a WindowBuffer built from 0x200 and 0x80.
 */
package solretia;

public class CipherConfig2 extends BaseCodec2 {
    public CipherConfig2() {
        super(new WindowBuffer(0x200, 0x80));
    }
}
