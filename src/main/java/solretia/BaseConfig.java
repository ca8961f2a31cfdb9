package solretia;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.jcajce.provider.symmetric.util.BaseStreamCipher;

/**
 * A stream cipher service: BouncyCastle's JCE stream cipher (key, an IV of ivLength bytes, PBE keys)
 * over a BouncyCastle stream engine or over one of the tree's stream engines.
 */
public class BaseConfig extends BaseStreamCipher {

    protected BaseConfig(StreamCipher engine, int ivLength) {
        super(engine, ivLength);
    }

    protected BaseConfig(StreamCipher engine, int ivLength, int keySizeInBits) {
        super(engine, ivLength, keySizeInBits);
    }

    protected BaseConfig(StreamTransform engine, int ivLength) {
        super(new StreamTransformBridge(engine), ivLength);
    }
}
