/*
 * Wraps one of a Signature, Cipher or Mac; each constructor sets the other two fields to null.
 */
package solretia;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class CryptoHandle {

    private final Signature signature;
    private final Cipher cipher;
    private final Mac mac;

    public CryptoHandle(Signature signature) {
        this.signature = signature;
        this.cipher = null;
        this.mac = null;
    }

    public CryptoHandle(Cipher cipher) {
        this.cipher = cipher;
        this.signature = null;
        this.mac = null;
    }

    public CryptoHandle(Mac mac) {
        this.mac = mac;
        this.cipher = null;
        this.signature = null;
    }

    /**
     * Null unless built with the Signature constructor; getCipher and getMac follow the same rule.
     */
    public Signature getSignature() {
        return signature;
    }

    public Cipher getCipher() {
        return cipher;
    }

    public Mac getMac() {
        return mac;
    }
}
