package solretia;

import org.bouncycastle.jcajce.provider.asymmetric.ec.IESCipher;

/**
 * This class just provides a default implementation
 * for {@link IESCipher}.
 */
public class DefaultPipeline3 extends IESCipher {

    /**
     * Default constructor, uses streams from {@link DigestRegistry}.
     */
    public DefaultPipeline3() {
        // newSha3_224 is called twice, once per stream.
        this(DigestRegistry.newSha3_224(),DigestRegistry.newSha3_224());
    }

    /**
     * Constructor with the given streams.
     *
     * @param lhs the first stream.
     * @param rhs the second stream.
     */
    public DefaultPipeline3(ByteStream lhs, ByteStream rhs) {
        // lhs feeds AlgorithmParams and rhs feeds HmacDigest, passed after a new RsaBlindingEngine
        // in that order.
        super(new PipelineStages(
                new RsaBlindingEngine(),
                new AlgorithmParams(lhs), new HmacDigest(rhs)));
    }

}
