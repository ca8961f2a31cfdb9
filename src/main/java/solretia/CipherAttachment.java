package solretia;

import javax.crypto.Cipher;

// An Attachment carrying a cipher unlocked by the user (a biometric prompt's crypto object), written from its caller
// app.security.token.TokenFactory, which turns it into an app.codec11.CipherProvider.
public final class CipherAttachment extends Attachment {
    private final Cipher cipher;

    public CipherAttachment(Cipher cipher) {
        this.cipher = cipher;
    }

    public final Cipher getCipher() {
        return cipher;
    }
}
