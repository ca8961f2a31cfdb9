package solretia;

import java.math.BigInteger;

/**
 * A key agreement: init with one's own private key, then combine it with the peer's public key
 * into the agreed value.
 */
public interface BasicAgreement {
    void init(CipherParameters2 key);

    /** The length of the agreed value in bytes. */
    int getFieldSize();

    BigInteger calculateAgreement(CipherParameters2 publicKey);
}
