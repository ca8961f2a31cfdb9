package solretia;

import org.bouncycastle.math.ec.ECCurve;

/**
 * The service descriptions that EC key users register with CipherRegistry: the algorithm name,
 * the security strength of the key's curve and the purpose.
 */
public final class ChipFactory {
    private ChipFactory() {
    }

    /** A key agreement with the given private key. */
    public static Descriptor5 createProperties(String algorithm, NonNullDelegate key) {
        return new TypedValue2(algorithm, bitsOfSecurity(key.getDelegate().getCurve()), key, Algorithm.AGREEMENT);
    }

    /** Signing (with a private key) or verifying (with a public key). */
    public static Descriptor5 createProperties(String algorithm, NonNullDelegate key, boolean forSigning) {
        return new TypedValue2(algorithm, bitsOfSecurity(key.getDelegate().getCurve()), key,
                forSigning ? Algorithm.SIGNING : Algorithm.VERIFYING);
    }

    /** Signing or verifying with a key of the given security strength (keys that are not EC keys). */
    public static Descriptor5 createProperties(String algorithm, int bitsOfSecurity, CipherParameters2 key,
            boolean forSigning) {
        return new TypedValue2(algorithm, bitsOfSecurity, key, forSigning ? Algorithm.SIGNING : Algorithm.VERIFYING);
    }

    /** Half the field size in bits, at most 256. */
    static int bitsOfSecurity(ECCurve curve) {
        int bits = (curve.getFieldSize() + 1) / 2;
        return bits > 256 ? 256 : bits;
    }
}
