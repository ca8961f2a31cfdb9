package solretia;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.jcajce.provider.asymmetric.ec.IESCipher;

/**
 * ECIES with a block cipher (BouncyCastle's IESCipher.ECIESwithCipher): ECDH, KDF2 over the first
 * digest, HMAC over the second and the padded block cipher mode with an IV of the given length.
 */
public class BaseCipherSpec extends IESCipher.ECIESwithCipher {

    public BaseCipherSpec(BlockCipher cipher, int ivLength, ByteStream kdfDigest, ByteStream macDigest) {
        super(cipher, ivLength, new StreamDigest(kdfDigest), new StreamDigest(macDigest));
    }
}
