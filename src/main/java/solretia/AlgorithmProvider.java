package solretia;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Turns decoded key-info structures into keys. Implementations name the two conversions in one of
 * three ways (generate*, to*Key, decode*Key); each default leads to the next name and the last back
 * to the first, so implementing any one name serves all three.
 */
public interface AlgorithmProvider {

    default PrivateKey generatePrivate(PrivateKeyInfo3 keyInfo) throws IOException {
        return toPrivateKey(keyInfo);
    }

    default PrivateKey toPrivateKey(PrivateKeyInfo3 keyInfo) throws IOException {
        return decodePrivateKey(keyInfo);
    }

    default PrivateKey decodePrivateKey(PrivateKeyInfo3 keyInfo) throws IOException {
        return generatePrivate(keyInfo);
    }

    default PublicKey generatePublic(PublicKeyInfo keyInfo) throws IOException {
        return toPublicKey(keyInfo);
    }

    default PublicKey toPublicKey(PublicKeyInfo keyInfo) throws IOException {
        return decodePublicKey(keyInfo);
    }

    default PublicKey decodePublicKey(PublicKeyInfo keyInfo) throws IOException {
        return generatePublic(keyInfo);
    }
}
