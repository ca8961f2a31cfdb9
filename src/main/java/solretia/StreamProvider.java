/*
 * Gives BaseCodec2 an HmacDigest over a KeccakDigest constructed with 512.
 */
package solretia;

public class StreamProvider extends BaseCodec2 {

    public StreamProvider() {
        super(new HmacDigest(new KeccakDigest(512)));
    }

}
