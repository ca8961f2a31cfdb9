package solretia;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.jcajce.provider.asymmetric.rsa.DigestSignatureSpi;

/**
 * RSA signature service: the message goes through the given digest and the result is signed with
 * the given padded RSA cipher (with a pass-through digest: the raw data, no DigestInfo).
 */
public class Scheduler4 extends DigestSignatureSpi {

    protected Scheduler4(ByteStream digest, AsymmetricBlockCipher cipher) {
        super(new StreamDigest(digest), cipher);
    }
}
