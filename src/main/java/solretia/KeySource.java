package solretia;

import java.security.PrivateKey;

/** Something that may hold a private key. */
public interface KeySource {
    boolean hasPrivateKey();

    PrivateKey getPrivateKey();
}
