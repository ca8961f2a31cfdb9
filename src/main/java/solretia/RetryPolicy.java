package solretia;

import org.bouncycastle.crypto.encodings.PKCS1Encoding;

/** PKCS#1 v1.5 block padding over the tree's raw RSA engine. */
public class RetryPolicy extends PKCS1Encoding {

    public RetryPolicy(AlgorithmIdentifier2 engine) {
        super(new RsaEngineCipher(engine));
    }
}
