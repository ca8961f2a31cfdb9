package solretia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.KeyPairGenerator;
import javax.crypto.KeyAgreement;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Test;

/**
 * The named-curve holders (curve, base point, order and cofactor rebuilt from their encoded
 * text) and the X9.62 parameter structure they encode to.
 */
public class CryptoEcCurvesTest {

    private static byte[] jdkAgreement(ECParameterSpec spec, BigInteger k, java.security.spec.ECPoint w)
            throws Exception {
        KeyFactory kf = KeyFactory.getInstance("EC");
        KeyAgreement ka = KeyAgreement.getInstance("ECDH");
        ka.init(kf.generatePrivate(new ECPrivateKeySpec(k, spec)));
        ka.doPhase(kf.generatePublic(new ECPublicKeySpec(w, spec)), true);
        return ka.generateSecret();
    }

    /** k times the holder's base point, and k times another key's point, give the JDK's ECDH x. */
    @Test
    public void p256HolderPointMultiplyMatchesJdk() throws Exception {
        EcKeyHolder holder = new EcParamsProvider4().getResult();
        ECCurve curve = holder.getCurve();
        AlgorithmParameters ap = AlgorithmParameters.getInstance("EC");
        ap.init(new ECGenParameterSpec("secp256r1"));
        ECParameterSpec spec = ap.getParameterSpec(ECParameterSpec.class);
        assertEquals(spec.getOrder(), holder.getPublicX());
        BigInteger k = new BigInteger("6f1e0c2d3b4a59687766554433221100ffeeddccbbaa99887766554433221101", 16);

        ECPoint kg = holder.getPublicPoint().multiply(k).normalize();
        assertArrayEquals(jdkAgreement(spec, k, spec.getGenerator()), kg.getAffineXCoord().getEncoded());

        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
        kpg.initialize(spec);
        java.security.spec.ECPoint w = ((ECPublicKey) kpg.generateKeyPair().getPublic()).getW();
        ECPoint kw = curve.createPoint(w.getAffineX(), w.getAffineY()).multiply(k).normalize();
        assertArrayEquals(jdkAgreement(spec, k, w), kw.getAffineXCoord().getEncoded());
    }

    /**
     * A binary curve (pentanomial field) and a prime curve with a seed encode as BouncyCastle reads
     * X9.62 parameters, and decode back to the same encoding.
     */
    @Test
    public void holdersEncodeAsX962ParametersAndDecodeBack() throws Exception {
        for (LazyProvider provider : new LazyProvider[] {new Sect163Provider(), new CurveFactory()}) {
            EcKeyHolder holder = provider.getResult();
            byte[] der = holder.encode();
            X9ECParameters x9 = X9ECParameters.getInstance(der);
            assertTrue(x9.getCurve().equals(holder.getCurve()));
            assertEquals(holder.getPublicPoint(), x9.getG());
            assertEquals(holder.getPublicX(), x9.getN());
            assertEquals(holder.getSeed(), x9.getH());
            assertArrayEquals(holder.getEncodedCopy(), x9.getSeed());
            // BouncyCastle's own encoding of the same values is byte for byte the holder's
            X9ECParameters built = new X9ECParameters(x9.getCurve(), x9.getBaseEntry(), x9.getN(), x9.getH(), x9.getSeed());
            assertArrayEquals(built.getEncoded(), der);

            EcKeyHolder back = EcKeyHolder.fromObject(der);
            assertTrue(back.getCurve().equals(holder.getCurve()));
            assertEquals(holder.getPublicPoint(), back.getPublicPoint());
            assertEquals(holder.getPublicX(), back.getPublicX());
            assertEquals(holder.getSeed(), back.getSeed());
            assertArrayEquals(holder.getEncodedCopy(), back.getEncodedCopy());
        }
    }

    /** A holder parsed from its encoding encodes to the same bytes. */
    @Test
    public void parsedHolderEncodesAgain() throws Exception {
        byte[] der = new Sect163Provider().getResult().encode();
        assertArrayEquals(der, EcKeyHolder.fromObject(der).encode());
    }

    /** Parameters whose version is not 1 are refused. */
    @Test
    public void parametersOfAnotherVersionAreRefused() throws Exception {
        ASN1Sequence seq = ASN1Sequence.getInstance(new CurveFactory().getResult().encode());
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ASN1Integer(2));
        for (int i = 1; i < seq.size(); i++) {
            v.add(seq.getObjectAt(i));
        }
        try {
            EcKeyHolder.fromObject(new DERSequence(v).getEncoded());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /** 2P + Q on the 131-bit binary curve's lambda-projective points is BouncyCastle's point. */
    @Test
    public void binaryPointTwicePlusMatchesBouncyCastle() {
        ECPoint g = CustomNamedCurves.getByName("sect131r1").getG();
        ECPoint q = g.multiply(BigInteger.valueOf(3)).normalize();
        ECPoint ours = new CurvePoint6(g.getCurve(), g.getRawXCoord(), g.getRawYCoord(), g.getZCoords())
                .twicePlus(new CurvePoint6(q.getCurve(), q.getRawXCoord(), q.getRawYCoord(), q.getZCoords()));
        assertEquals(g.twicePlus(q), ours);
    }
}
