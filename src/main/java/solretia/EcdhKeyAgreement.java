/*
 * Turns an encoded public key into elliptic-curve key parameters. deriveSecret reads the key's
 * three parameter-set identifiers and resolves the curve from the public-key set. It then parses
 * the key's octets, rebuilds a 64-byte raw coordinate pair as a point on that curve, and returns
 * the point bundled with the identifiers. A parse failure or any other octet length ends in
 * IllegalArgumentException.
 */
package solretia;

import org.bouncycastle.math.ec.ECPoint;
import java.io.IOException;

public class EcdhKeyAgreement extends AbstractKeyAgreement {

    /**
     * Both constructors end here, so the base class is always given null.
     */
    private EcdhKeyAgreement() {
        super(null);
    }

    /**
     * Delegates to the private constructor, so instances built this way also hand the base class
     * null.
     */
    public EcdhKeyAgreement(ConverterConfig p) {
        this();
    }

    @Override
    public Descriptor7 deriveSecret(PublicKeyInfo keySpec, Object params) {
        // The algorithm identifier's parameters carry three object identifiers: the public-key,
        // digest and encryption parameter sets.
        KeyComponents components = KeyComponents.getInstance(keySpec.getAlgorithm().getParameters());
        ObjectIdentifier publicKeyParamSet = components.getPublicKeyParamSet();
        
        // The curve is chosen from the public-key parameter set alone, and CurveGroup wraps the
        // curve data looked up for that identifier.
        EcKeyHolder keyHolder = NumberUtil.getByOid(publicKeyParamSet);
        CurveGroup curveGroup = new CurveGroup(publicKeyParamSet, keyHolder);
        ObjectIdentifier digestParamSet = components.getDigestParamSet();
        ObjectIdentifier encryptionParamSet = components.getEncryptionParamSet();

        // OrderedKeys keeps the curve together with all three identifiers, and its curve is the
        // one that decodes the point below.
        OrderedKeys orderedKeys = new OrderedKeys(curveGroup, publicKeyParamSet, digestParamSet, encryptionParamSet);

        Asn1Parser encodedKey;
        try {
            // The parsed public key is cast to Asn1Parser, and its octets are read below as the
            // raw key bytes.
            encodedKey = (Asn1Parser) keySpec.parsePublicKey();
        } catch (IOException e) {
            // A parse failure becomes an IllegalArgumentException. Each message character is
            // derived by XOR from a seed or from an earlier character, so the assignment order
            // must be kept.
            char[] cs = new char[41];
            cs[20] = (char) (0xffffedde ^ 0xffffed8a);
            cs[34] = (char) (cs[20] ^ 0x38);
            cs[8] = (char) (cs[20] ^ 0x37);
            cs[0] = (char) (cs[34] ^ 9);
            cs[9] = (char) (cs[34] ^ 3);
            cs[39] = (char) (cs[9] ^ 0xa);
            cs[16] = (char) (cs[39] ^ 0x45);
            cs[23] = (char) (cs[8] ^ 0x52);
            cs[15] = (char) (cs[9] ^ 8);
            cs[2] = (char) (cs[39] ^ 0x17);
            cs[29] = (char) (cs[15] ^ 0x56);
            cs[30] = (char) (cs[0] ^ 0x45);
            cs[1] = (char) (cs[39] ^ 0x17);
            cs[19] = (char) (cs[2] ^ 0x21);
            cs[13] = (char) (cs[19] ^ 0x3a);
            cs[11] = (char) (cs[19] ^ 0x36);
            cs[24] = (char) (cs[8] ^ 0x53);
            cs[21] = (char) (cs[11] ^ 0x56);
            cs[22] = (char) (cs[15] ^ 0x53);
            cs[17] = (char) (cs[30] ^ 0x67);
            cs[25] = (char) (cs[9] ^ 0x30);
            cs[4] = (char) (cs[21] ^ 0x41);
            cs[18] = (char) (cs[30] ^ 0x6f);
            cs[12] = (char) (cs[4] ^ 0);
            cs[10] = (char) (cs[23] ^ 0x47);
            cs[14] = (char) (cs[29] ^ 0x5f);
            cs[40] = (char) (cs[17] ^ 0x3e);
            cs[37] = (char) (cs[1] ^ 0x52);
            cs[32] = (char) (cs[2] ^ 7);
            cs[3] = (char) (cs[1] ^ 0x1d);
            cs[6] = (char) (cs[32] ^ 7);
            cs[38] = (char) (cs[32] ^ 0x1e);
            cs[27] = (char) (cs[2] ^ 0x42);
            cs[7] = (char) (cs[23] ^ 0x54);
            cs[5] = (char) (cs[25] ^ 0x7f);
            cs[31] = (char) (cs[14] ^ 0x1e);
            cs[35] = (char) (cs[25] ^ 0x36);
            cs[28] = (char) (cs[0] ^ 0x55);
            cs[33] = (char) (cs[31] ^ 0x12);
            cs[36] = (char) (cs[24] ^ 0x53);
            cs[26] = (char) (cs[5] ^ 0x12);
            String s = new String(cs).intern();
            throw new IllegalArgumentException(s);
        }

        // Only 64 bytes, two 32-byte coordinates, is accepted; any other length falls through to
        // the exception at the end.
        byte[] bytes = encodedKey.getOctets();

        if (bytes.length == 64) {
            // Reverse both 32-byte coordinates into an uncompressed point encoding.
            byte[] encodedPoint = new byte[65];
            // A leading 4 marks an uncompressed point, X followed by Y, which is the 65-byte form
            // decodePoint takes for 32-byte coordinates.
            encodedPoint[0] = 4;
            // Example: i = 1 copies bytes[31] to position 1 and bytes[63] to position 33, while i
            // = 32 copies bytes[0] to 32 and bytes[32] to 64. Each half therefore ends up
            // byte-reversed behind the prefix.
            for (int i = 1; i <= 32; i++) {
                encodedPoint[i] = bytes[32 - i];
                encodedPoint[i + 32] = bytes[64 - i];
            }

            // Decoding uses the curve held by orderedKeys, so the point lies on the curve resolved
            // from the public-key parameter set.
            ECPoint point = orderedKeys.getCurve().decodePoint(encodedPoint);

            return new KeyParameters(point, orderedKeys);
        }

        // Any octet length other than 64 ends here in an IllegalArgumentException, whose message
        // is built by the same chained XOR steps from one seed value.
        char[] cs = new char[43];
        cs[30] = (char) (0x2f8a ^ 0x2fba);
        cs[25] = (char) (cs[30] ^ 1);
        cs[3] = (char) (cs[30] ^ 0x51);
        cs[14] = (char) (cs[25] ^ 0x11);
        cs[29] = (char) (cs[30] ^ 0);
        cs[39] = (char) (cs[30] ^ 0x10);
        cs[36] = (char) (cs[39] ^ 0x4c);
        cs[15] = (char) (cs[30] ^ 0x56);
        cs[22] = (char) (cs[39] ^ 0x74);
        cs[26] = (char) (cs[22] ^ 0x64);
        cs[5] = (char) (cs[29] ^ 0x59);
        cs[11] = (char) (cs[29] ^ 0x57);
        cs[34] = (char) (cs[14] ^ 0x55);
        cs[33] = (char) (cs[29] ^ 0x40);
        cs[32] = (char) (cs[3] ^ 0x41);
        cs[8] = (char) (cs[26] ^ 0x5c);
        cs[16] = (char) (cs[5] ^ 6);
        cs[41] = (char) (cs[36] ^ 9);
        cs[31] = (char) (cs[25] ^ 0);
        cs[6] = (char) (cs[39] ^ 0x44);
        cs[20] = (char) (cs[39] ^ 0x6f);
        cs[23] = (char) (cs[32] ^ 0x13);
        cs[19] = (char) (cs[14] ^ 0x67);
        cs[7] = (char) (cs[36] ^ 0x4c);
        cs[12] = (char) (cs[3] ^ 0x15);
        cs[21] = (char) (cs[25] ^ 0x62);
        cs[27] = (char) (cs[16] ^ 0x30);
        cs[40] = (char) (cs[31] ^ 0x5a);
        cs[42] = (char) (cs[22] ^ 0x2d);
        cs[0] = (char) (cs[22] ^ 0x3d);
        cs[37] = (char) (cs[27] ^ 0x36);
        cs[38] = (char) (cs[29] ^ 0x53);
        cs[1] = (char) (cs[37] ^ 7);
        cs[17] = (char) (cs[5] ^ 0x1b);
        cs[13] = (char) (cs[37] ^ 1);
        cs[10] = (char) (cs[26] ^ 0x5e);
        cs[35] = (char) (cs[13] ^ 0xa);
        cs[4] = (char) (cs[39] ^ 0x4c);
        cs[9] = (char) (cs[23] ^ 0x56);
        cs[18] = (char) (cs[30] ^ 0x10);
        cs[28] = (char) (cs[34] ^ 0x47);
        cs[24] = (char) (cs[8] ^ 0x58);
        cs[2] = (char) (cs[35] ^ 0x14);
        String s = new String(cs).intern();
        throw new IllegalArgumentException(s);
    }
}
