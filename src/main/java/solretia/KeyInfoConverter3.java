/*
 * Converts key parameter objects into a PublicKeyInfo, choosing the algorithm identifier and key
 * encoding by the runtime type of the input. RSA keys carry modulus and exponent, DSA keys carry Y
 * with optional domain parameters, and EC keys take one of three paths depending on their
 * KeyContext. Several other key types wrap their own encoding with a fixed identifier, and an
 * input of any other type ends in an IOException. The legacy curve set, filled once when the class
 * loads, decides which identifier and size the ordered-keys EC path uses.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

public class KeyInfoConverter3 {
    // Curves whose keys use the legacy algorithm identifier and a 64-byte point encoding
    private static Set namedCurves = new HashSet(5);

    static {
        namedCurves.add(Constants9.legacyCurveA);
        namedCurves.add(Constants9.legacyCurveB);
        namedCurves.add(Constants9.legacyCurveC);
        namedCurves.add(Constants9.legacyCurveD);
        namedCurves.add(Constants9.legacyCurveE);
    }

    private KeyInfoConverter3() {
    }

    public static PublicKeyInfo encodeKey(Descriptor7 descriptor7) throws IOException {
        // Shared by both EC branches that produce a raw public key encoding.
        byte[] bytes;
        if (descriptor7 instanceof RsaKeyParams) {
            RsaKeyParams params = (RsaKeyParams) descriptor7;
            return new PublicKeyInfo(new AlgorithmIdentifier(Constants3.rsaEncryption, DefaultKeys.INSTANCE), new RsaKeyStructure(params.getModulus(), params.getExponent()));
        }
        if (descriptor7 instanceof DsaKeyParams) {
            DsaKeyParams dsaKeyParams = (DsaKeyParams) descriptor7;
            DsaParameter dSAParameter;
            DsaPublicKey dsaParams = dsaKeyParams.getParameters();
            // Without domain parameters, null is passed as the algorithm parameter instead of a
            // DsaParameter.
            if (dsaParams != null) {
                dSAParameter = new DsaParameter(
                        dsaParams.getP(),
                        dsaParams.getQ(),
                        dsaParams.getG());
            } else {
                dSAParameter = null;
            }
            AlgorithmIdentifier keyAlgId =
                    new AlgorithmIdentifier(ComponentRegistry2.dsaKey, dSAParameter);
            AsnInteger p = new AsnInteger(dsaKeyParams.getY());
            return new PublicKeyInfo(keyAlgId, p);
        }
        if (descriptor7 instanceof KeyParameters) {
            KeyParameters keyParameters = (KeyParameters) descriptor7;
            KeyTypeInfo keyTypeInfo;
            KeyContext keyParams = keyParameters.getKeyContext();
            // A key with no context falls back to a KeyTypeInfo over DefaultKeys.INSTANCE and then
            // uses the shared EC encoding below.
            if (keyParams == null) {
                keyTypeInfo = new KeyTypeInfo(DefaultKeys.INSTANCE);
            } else {
                // This branch builds and returns its own PublicKeyInfo, so it bypasses the shared
                // encoding after the if chain.
                if (keyParams instanceof OrderedKeys) {
                    OrderedKeys spec = (OrderedKeys) keyParams;
                    BigInteger x = keyParameters.getParameters().x().toBigInteger();
                    BigInteger y = keyParameters.getParameters().y().toBigInteger();
                    ObjectIdentifier curveOid = spec.getPrimary();
                    ObjectIdentifier encryptionOid = spec.getSecondary();
                    int offset;
                    int fieldSize;
                    ObjectIdentifier signatureOid;
                    KeyComponents implicitlyCaParams =
                            new KeyComponents(
                                    curveOid,
                                    encryptionOid);

                    // A curve in the legacy set always uses 64 bytes with 32 per coordinate.
                    // Otherwise x decides: an x of 257 bits or more selects the 512 identifier
                    // with 128 bytes and 64 per coordinate, and an x of 256 bits or fewer selects
                    // 64 bytes with 32 per coordinate.
                    if (namedCurves.contains(spec.getPrimary())) {
                        signatureOid = Constants9.legacyKeyAlgorithm;
                        fieldSize = 64;
                        offset = 32;
                    } else if (x.bitLength() > 256) {
                        signatureOid = AlgorithmOids.key512Algorithm;
                        fieldSize = 128;
                        offset = 64;
                    } else {
                        signatureOid = AlgorithmOids.key256Algorithm;
                        fieldSize = 64;
                        offset = 32;
                    }

                    // x fills bytes[0, offset) and y fills bytes[offset, 2*offset), each written
                    // least significant byte first by writeFixedBytes.
                    bytes = new byte[fieldSize];
                    writeFixedBytes(bytes, offset, 0, x);
                    writeFixedBytes(bytes, offset, offset, y);

                    // An IOException while building the identifier or the structure makes this
                    // method return null instead of throwing, so callers can receive null for this
                    // key kind.
                    try {
                        AlgorithmIdentifier algorithmIdentifier = new AlgorithmIdentifier(signatureOid, implicitlyCaParams);
                        AsnEncodable ecKeyPublic = new AsnEncodable(bytes);
                        return new PublicKeyInfo(algorithmIdentifier, ecKeyPublic);
                    } catch (IOException e) {
                        return null;
                    }
                } else if (keyParams instanceof CurveGroup) {
                    ObjectIdentifier curveName = ((CurveGroup) keyParams).getName();
                    keyTypeInfo = new KeyTypeInfo(curveName);
                } else {
                    ECCurve crv = keyParams.getCurve();
                    ECPoint p = keyParams.getGenerator();
                    KeyHandle ecPoint = new KeyHandle(p, false);
                    BigInteger order = keyParams.getOrder();
                    BigInteger cofactor = keyParams.getCofactor();
                    byte[] seed = keyParams.getSeed();
                    EcKeyHolder ecParameters =
                            new EcKeyHolder(crv, ecPoint, order, cofactor, seed);
                    keyTypeInfo = new KeyTypeInfo(ecParameters);
                }
            }

            // ECCurve-group and explicit-parameter keys share this path, and both use the generic EC
            // public key identifier.
            bytes = keyParameters.getParameters().getEncoded(false);
            AlgorithmIdentifier algId =
                    new AlgorithmIdentifier(ComponentRegistry2.ecPublicKey, keyTypeInfo);

            return new PublicKeyInfo(algId, bytes);
        }

        // These last four kinds use a parameterless identifier of their own and pass their
        // existing encoding straight through.
        if (descriptor7 instanceof Marker34) {
            Marker34 entry = (Marker34) descriptor7;
            AlgorithmIdentifier algId =
                    new AlgorithmIdentifier(SettingKeys.markerAlgorithm);

            return new PublicKeyInfo(algId, entry.getEncoded());
        }
        if (descriptor7 instanceof CurveScalar) {
            CurveScalar entry = (CurveScalar) descriptor7;
            AlgorithmIdentifier algId =
                    new AlgorithmIdentifier(SettingKeys.scalarAlgorithm);

            return new PublicKeyInfo(algId, entry.copyScalar());
        }
        if (descriptor7 instanceof DecryptionKeyParams) {
            DecryptionKeyParams params = (DecryptionKeyParams) descriptor7;
            AlgorithmIdentifier algId =
                    new AlgorithmIdentifier(SettingKeys.decryptionAlgorithm);

            return new PublicKeyInfo(algId, params.getEncoded());
        }
        if (descriptor7 instanceof RawKeyParams) {
            RawKeyParams params = (RawKeyParams) descriptor7;
            AlgorithmIdentifier algId =
                    new AlgorithmIdentifier(SettingKeys.rawKeyAlgorithm);

            return new PublicKeyInfo(algId, params.getEncoded());
        }

        // Reached only when the input matched none of the types above; the message is assembled
        // character by character and thrown as an IOException.
        char[] chars = new char[29];
        chars[6] = (char) (0x6ec2 ^ 0x6eb0);
        chars[3] = (char) (chars[6] ^ 0x52);
        chars[9] = (char) (chars[3] ^ 0x45);
        chars[7] = (char) (chars[3] ^ 0x41);
        chars[8] = (char) (chars[3] ^ 0x4d);
        chars[12] = (char) (chars[8] ^ 0x1f);
        chars[22] = (char) (chars[3] ^ 0x4f);
        chars[18] = (char) (chars[7] ^ 0x41);
        chars[23] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[8] ^ 6);
        chars[14] = (char) (chars[8] ^ 0x4d);
        chars[13] = (char) (chars[18] ^ 0x53);
        chars[21] = (char) (chars[12] ^ 0x11);
        chars[10] = (char) (chars[3] ^ 0x54);
        chars[16] = (char) (chars[23] ^ 8);
        chars[27] = (char) (chars[22] ^ 0xa);
        chars[2] = (char) (chars[3] ^ 0x59);
        chars[20] = (char) (chars[3] ^ 0x45);
        chars[28] = (char) (chars[23] ^ 3);
        chars[25] = (char) (chars[27] ^ 0xc);
        chars[5] = (char) (chars[21] ^ 2);
        chars[24] = (char) (chars[9] ^ 0xb);
        chars[26] = (char) (chars[21] ^ 0x19);
        chars[17] = (char) (chars[20] ^ 0x11);
        chars[1] = (char) (chars[22] ^ 0xa);
        chars[4] = (char) (chars[28] ^ 0x14);
        chars[15] = (char) (chars[25] ^ 7);
        chars[11] = (char) (chars[15] ^ 0xb);
        chars[19] = (char) (chars[20] ^ 0x17);
        String message = new String(chars).intern();
        throw new IOException(message);
    }

    // Writes the value's low-order bytes in reverse order, zero-padded to bufLength, starting at offset
    private static void writeFixedBytes(byte[] buf, int bufLength, int offset, BigInteger val) {
        // toByteArray is big-endian two's complement, so a positive value can carry an extra
        // leading zero byte; shorter arrays are left-padded with zeros so the loop below can read
        // bufLength bytes.
        byte[] bs = val.toByteArray();
        if (bs.length < bufLength) {
            byte[] tmp = new byte[bufLength];
            System.arraycopy(bs, 0, tmp, tmp.length - bs.length, bs.length);
            bs = tmp;
        }

        // Reads from the end of bs backwards, so buf[offset] gets the least significant byte. For
        // example, 0x0102 with bufLength 4 pads to 00 00 01 02 and is written as 02 01 00 00. A
        // 33-byte array, such as a 256-bit value with a sign byte when bufLength is 32, loses only
        // its leading byte.
        for (int i = 0; i != bufLength; i++) {
            buf[offset + i] = bs[bs.length - 1 - i];
        }
    }
}
