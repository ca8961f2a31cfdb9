package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.security.Provider;
import java.security.spec.InvalidKeySpecException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.junit.Test;

/** The PBKDF2 secret-key factory (PbkdfSecretKeyFactory, here its HMAC-SHA256 subclass NamedKey2). */
public class CryptoPbkdf2Test {

    private static final Provider TREE = new Provider("TreePbkdf2", 1.0, "the tree's PBKDF2 factory") {
        {
            put("SecretKeyFactory.PBKDF2", NamedKey2.class.getName());
        }
    };

    private static final char[] PASSWORD = "correct horse".toCharArray();
    private static final byte[] SALT = "sodium chloride!".getBytes();

    private static byte[] ours(PBEKeySpec spec) throws Exception {
        return SecretKeyFactory.getInstance("PBKDF2", TREE).generateSecret(spec).getEncoded();
    }

    private static byte[] jdk(String algorithm) throws Exception {
        return SecretKeyFactory.getInstance(algorithm)
                .generateSecret(new PBEKeySpec(PASSWORD, SALT, 1000, 256)).getEncoded();
    }

    /** The derived key equals the JDK's PBKDF2; a spec naming its PRF derives with that HMAC. */
    @Test
    public void derivedKeyMatchesJdkPbkdf2() throws Exception {
        assertArrayEquals(jdk("PBKDF2WithHmacSHA256"), ours(new PBEKeySpec(PASSWORD, SALT, 1000, 256)));

        AlgorithmIdentifier sha512 = new AlgorithmIdentifier(
                new ObjectIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA512.getId()));
        assertArrayEquals(jdk("PBKDF2WithHmacSHA512"), ours(new ParamKeySpec(PASSWORD, SALT, 1000, 256, sha512)));
    }

    /** A PRF the factory does not know is refused. */
    @Test
    public void unknownPrfIsRefused() throws Exception {
        AlgorithmIdentifier md5 = new AlgorithmIdentifier(
                new ObjectIdentifier(PKCSObjectIdentifiers.md5.getId()));
        try {
            ours(new ParamKeySpec(PASSWORD, SALT, 1000, 256, md5));
            fail("an unknown PRF must be refused");
        } catch (InvalidKeySpecException expected) {
        }
    }
}
