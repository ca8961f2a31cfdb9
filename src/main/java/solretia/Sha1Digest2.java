/*
 * A DigestBase subclass whose only behavior is passing 160 to its parent.
 */
package solretia;

public class Sha1Digest2 extends DigestBase {
    public Sha1Digest2(){
        super(160);
    }
}
