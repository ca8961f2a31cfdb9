package solretia;

import static org.junit.Assert.assertArrayEquals;

import java.security.SecureRandom;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.pqc.crypto.ExchangePair;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.newhope.NHExchangePairGenerator;
import org.bouncycastle.pqc.crypto.newhope.NHKeyPairGenerator;
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;
import org.junit.Test;

/**
 * The initiator's side of a NewHope key exchange (KeyDeriver): with its private key and the
 * responder's public data it reaches the responder's 32-byte shared value.
 */
public class NewHopeKeyDeriverTest {

    @Test
    public void initiatorReachesResponderSharedValue() {
        SecureRandom random = new SecureRandom();
        NHKeyPairGenerator generator = new NHKeyPairGenerator();
        generator.init(new KeyGenerationParameters(random, 1024));
        AsymmetricCipherKeyPair initiator = generator.generateKeyPair();
        ExchangePair responder = new NHExchangePairGenerator(random).generateExchange((AsymmetricKeyParameter) initiator.getPublic());

        KeyDeriver deriver = new KeyDeriver();
        deriver.setKey(new ShortKeyParameter(((NHPrivateKeyParameters) initiator.getPrivate()).getSecData()));
        byte[] shared = deriver.deriveKey(
                new DerivationInput(((NHPublicKeyParameters) responder.getPublicKey()).getPubData()));

        assertArrayEquals(responder.getSharedValue(), shared);
    }
}
