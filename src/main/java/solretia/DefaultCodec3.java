/*
 * Builds a CodecBase from one CipherComposite: a DefaultCipherStage, plus AlgorithmParams and an
 * HmacDigest, each given its own DigestRegistry.newSha3_224() result.
 */
package solretia;

public class DefaultCodec3 extends CodecBase {

    public DefaultCodec3() {
        super(
                new CipherComposite(
                        new DefaultCipherStage(),
                        new AlgorithmParams(DigestRegistry.newSha3_224()),
                        new HmacDigest(DigestRegistry.newSha3_224()))
        );
    }
}
