package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.x509.X509CertStoreSelector;
import org.bouncycastle.x509.X509CertificatePair;
import org.junit.Test;

/**
 * The cross-certificate pair selector: the other-filter checks the pair's certificate and the
 * subject filter its issuer certificate; a pair the wrong way round, or anything that is not a
 * pair, is refused.
 */
public class CertPairSelectorTest {

    private static X509Certificate cert(KeyPair keys, String name, long serial) throws Exception {
        Date now = new Date();
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                new X500Name("CN=" + name), BigInteger.valueOf(serial), now, new Date(now.getTime() + 86400000L),
                new X500Name("CN=" + name), keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
    }

    private static X509CertStoreSelector serial(long serial) {
        X509CertStoreSelector s = new X509CertStoreSelector();
        s.setSerialNumber(BigInteger.valueOf(serial));
        return s;
    }

    @Test
    public void selectsPairsByCertificateAndIssuer() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        KeyPair keys = g.generateKeyPair();
        X509Certificate card = cert(keys, "card", 1);
        X509Certificate issuer = cert(keys, "issuer", 2);

        PkixSelector selector = new PkixSelector();
        selector.setOtherFilter(serial(1));
        selector.setSubjectFilter(serial(2));

        assertTrue(selector.accepts(new X509CertificatePair(card, issuer)));
        assertFalse(selector.accepts(new X509CertificatePair(issuer, card)));
        assertFalse(selector.accepts(card));
        assertTrue(((PkixSelector) selector.clone()).accepts(new X509CertificatePair(card, issuer)));
    }
}
