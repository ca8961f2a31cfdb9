package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.oiw.ElGamalParameter;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.agreement.DHStandardGroups;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.ElGamalParameters;
import org.bouncycastle.crypto.params.ElGamalPublicKeyParameters;
import org.bouncycastle.crypto.util.PublicKeyFactory;
import org.junit.Test;

/**
 * CryptoKeysetTypeAdapter reads an ElGamal SubjectPublicKeyInfo (parameters p, g; key an INTEGER y)
 * into the tree's DhPublicParams; its group must be the one BouncyCastle's PublicKeyFactory reads
 * from the same bytes.
 */
public class ElGamalKeyInfoReadTest {

    private static byte[] keyInfo(DHParameters group, BigInteger y) throws Exception {
        AlgorithmIdentifier algId = new AlgorithmIdentifier(OIWObjectIdentifiers.elGamalAlgorithm,
                new ElGamalParameter(group.getP(), group.getG()));
        return new SubjectPublicKeyInfo(algId, new ASN1Integer(y)).getEncoded();
    }

    @Test
    public void readsTheGroupAsBouncyCastleDoes() throws Exception {
        DHParameters group = DHStandardGroups.rfc2409_768;
        BigInteger y = group.getG().modPow(BigInteger.valueOf(12345), group.getP());
        byte[] encoded = keyInfo(group, y);

        ElGamalPublicKeyParameters bc = (ElGamalPublicKeyParameters) PublicKeyFactory.createKey(encoded);
        ElGamalParameters bcGroup = bc.getParameters();

        Descriptor7 read = new CryptoKeysetTypeAdapter(null).read(PublicKeyInfo.getInstance(encoded), null);
        assertEquals(new DhPublicParams(bc.getY(), bcGroup), read);
        // p and g in the other order are another group
        assertNotEquals(new DhPublicParams(bc.getY(), new ElGamalParameters(bcGroup.getG(), bcGroup.getP())), read);
    }

    @Test
    public void aKeyThatIsNoIntegerFails() throws Exception {
        DHParameters group = DHStandardGroups.rfc2409_768;
        AlgorithmIdentifier algId = new AlgorithmIdentifier(OIWObjectIdentifiers.elGamalAlgorithm,
                new ElGamalParameter(group.getP(), group.getG()));
        byte[] encoded = new SubjectPublicKeyInfo(algId, new DEROctetString(new byte[] {1, 2, 3})).getEncoded();

        assertThrows(ClassCastException.class,
                () -> new CryptoKeysetTypeAdapter(null).read(PublicKeyInfo.getInstance(encoded), null));
    }
}
