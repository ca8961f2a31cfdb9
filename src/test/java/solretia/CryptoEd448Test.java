package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;
import org.bouncycastle.crypto.signers.Ed448Signer;
import org.junit.Test;

/** Ed448 signatures through CipherStream (the tree's Ed448Signer) against BouncyCastle's. */
public class CryptoEd448Test {

    /** Same key, context and message: BouncyCastle's signature; both sides verify; a short signature fails. */
    @Test
    public void signaturesMatchBouncyCastle() {
        Ed448PrivateKeyParameters bcKey = new Ed448PrivateKeyParameters(new SecureRandom());
        byte[] context = "card-app".getBytes();
        byte[] message = "confirm payment 42".getBytes();

        CipherStream ours = new CipherStream(context);
        ours.init(true, new EncryptionKeyParams(bcKey.getEncoded()));
        ours.update(message, 0, message.length);
        byte[] sig = ours.generateSignature();

        Ed448Signer bc = new Ed448Signer(context);
        bc.init(true, bcKey);
        bc.update(message, 0, message.length);
        assertArrayEquals("Ed448 is deterministic", bc.generateSignature(), sig);

        ours.init(false, new DecryptionKeyParams(bcKey.generatePublicKey().getEncoded()));
        ours.update(message, 0, message.length);
        assertTrue(ours.verifySignature(sig));

        ours.update(message, 0, message.length);
        byte[] shortSig = new byte[sig.length - 1];
        System.arraycopy(sig, 0, shortSig, 0, shortSig.length);
        assertFalse(ours.verifySignature(shortSig));
    }
}
