package solretia;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

/** Turns decoded key structures into JCA keys. */
public interface Handler4 {
    PrivateKey toPrivateKey(PrivateKeyInfo3 privateKeyInfo) throws IOException;

    PublicKey toPublicKey(PublicKeyInfo publicKeyInfo) throws IOException;
}
