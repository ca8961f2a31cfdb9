package solretia;

import org.bouncycastle.jcajce.provider.asymmetric.ec.IESCipher;

/**
 * The ECIES cipher service: BouncyCastle's EC IESCipher over an IES engine made of the tree's
 * agreement, key derivation and MAC (see DefaultPipeline3).
 */
public class BasePipeline extends IESCipher {

    public BasePipeline(PipelineStages engine) {
        super(engine);
    }
}
