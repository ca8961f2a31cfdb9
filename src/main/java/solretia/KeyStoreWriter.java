/*
 * PKCS12StoreParameter subclass that pairs an output stream with protection for a key store. The
 * two- and three-argument forms pass their arguments straight through, with false as the flag when
 * none is given. The char[] constructors either pass the characters directly or wrap them first.
 */
package solretia;

import org.bouncycastle.jcajce.PKCS12StoreParameter;

import java.io.OutputStream;
import java.security.KeyStore;

public class KeyStoreWriter
        extends PKCS12StoreParameter {
    public KeyStoreWriter(OutputStream outputStream, KeyStore.ProtectionParameter protectionParameter) {
        super(outputStream, protectionParameter, false);
    }

    public KeyStoreWriter(OutputStream outputStream, KeyStore.ProtectionParameter protectionParameter, boolean preserveKeyData) {
        super(outputStream, protectionParameter, preserveKeyData);
    }

    public KeyStoreWriter(OutputStream outputStream, char[] keyData) {
        super(outputStream, keyData, false);
    }

    public KeyStoreWriter(OutputStream outputStream, char[] keyData, boolean preserveKeyData) {
        // Wraps the characters in KeyStore.PasswordProtection, which selects the
        // protection-parameter super constructor.
        super(outputStream, new KeyStore.PasswordProtection(keyData), preserveKeyData);
    }
}
