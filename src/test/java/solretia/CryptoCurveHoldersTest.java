package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.endo.GLVEndomorphism;
import org.junit.Test;

/** Named-curve holders over BouncyCastle's custom curve classes, and the GLV ones' multiplication. */
public class CryptoCurveHoldersTest {

    private static KeyContext assertSameDomain(String name, LazyProvider holder) {
        X9ECParameters expected = ECNamedCurveTable.getByName(name);
        KeyContext domain = new KeyContext(holder.getResult());
        assertEquals(name, expected.getCurve(), domain.getCurve());
        assertEquals(name, expected.getG(), domain.getGenerator());
        assertEquals(name, expected.getN(), domain.getOrder());
        assertEquals(name, expected.getH(), domain.getCofactor());
        assertArrayEquals(name, expected.getSeed(), domain.getSeed());
        return domain;
    }

    /** A binary pentanomial holder and a prime holder give BouncyCastle's domains, seeds included. */
    @Test
    public void holdersGiveTheNamedDomains() {
        assertSameDomain("c2pnb163v1", new hZg());
        assertSameDomain("prime192v3", new icE());
        assertSameDomain("sect283r1", new ScreenConfigProvider());
        assertSameDomain("secp384r1", new SecureConfigFactory());
    }

    /**
     * The Koblitz holders put a GLV endomorphism on their curve; multiplying through it gives
     * BouncyCastle's k times G.
     */
    @Test
    public void glvHoldersMultiplyLikeBouncyCastle() {
        BigInteger k = new BigInteger("5b3c9a1f0e2d4c6b8a79685746352413021f0e1d2c3b4a59", 16);
        String[] names = {"secp192k1", "secp224k1"};
        LazyProvider[] holders = {new CurveProvider5(), new ParamSetFactory()};
        for (int i = 0; i < names.length; i++) {
            KeyContext domain = assertSameDomain(names[i], holders[i]);
            assertTrue(names[i], domain.getCurve().getEndomorphism() instanceof GLVEndomorphism);
            X9ECParameters expected = CustomNamedCurves.getByName(names[i]);
            assertEquals(names[i], expected.getG().multiply(k).normalize(),
                    domain.getGenerator().multiply(k).normalize());
        }
    }
}
