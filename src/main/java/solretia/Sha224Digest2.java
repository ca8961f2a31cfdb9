/*
 * Passes 224 to the DigestBase constructor; everything else is inherited.
 */
package solretia;

public class Sha224Digest2 extends DigestBase {
    public Sha224Digest2() {
        super(224);
    }
}
