package solretia;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTSigner;
import org.bouncycastle.pqc.jcajce.provider.xmss.XMSSMTSignatureSpi;

/**
 * XMSS^MT signature service: the message goes through the given digest (a pass-through buffer for
 * the plain XMSS^MT names, a hash for the "withXMSSMT" names) and the result is signed or verified
 * by the XMSS^MT signer with BouncyCastle's XMSS^MT keys.
 */
public class BaseKeyProvider extends XMSSMTSignatureSpi {

    protected BaseKeyProvider(String algorithm, ByteStream digest, XMSSMTSigner signer) {
        super(algorithm, new StreamDigest(digest), signer);
    }
}
