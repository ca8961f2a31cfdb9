/*
 * Configures DigestEngine with a RejectHandler, AlgorithmParams over the first stream, an
 * HmacDigest over the second, and the two sizes in that order.
 */
package solretia;

public class SizedBuffer extends DigestEngine {
    public SizedBuffer(ByteStream first, ByteStream second, int firstSize, int secondSize) {
        super(new RejectHandler(), new AlgorithmParams(first), new HmacDigest(second), firstSize, secondSize);
    }
}
