package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The certificate checks of the web view's server chain: host name and CA role. */
@RunWith(RobolectricTestRunner.class)
public class CertificateVerifierTest {

    private static X509Certificate cert(String subject, boolean ca) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        KeyPair keys = g.generateKeyPair();
        Date now = new Date();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(
                new X500Name(subject), BigInteger.ONE, now, new Date(now.getTime() + 86400000L),
                new X500Name(subject), keys.getPublic());
        if (ca) {
            builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        }
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    }

    @Test
    public void hostMatchesTheSubjectsCommonName() throws Exception {
        X509Certificate server = cert("CN=pay.example.com, O=Bank, C=AT", false);
        assertTrue(CertificateVerifier.matchesSubject(server, "pay.example.com"));
        assertFalse(CertificateVerifier.matchesSubject(server, "other.example.com"));
    }

    /** A CA certificate without the key usage extension has no certificate-signing bit. */
    @Test
    public void caWithoutKeyUsageIsNoSigningAuthority() throws Exception {
        assertFalse(CertificateVerifier.isCertificateAuthority(cert("CN=Bank CA", true)));
    }
}
