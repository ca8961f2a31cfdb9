/*
 * Builds a prime-field elliptic curve from four number strings plus a constant one, and a key
 * holder that pairs that curve with a key handle decoded from a fifth string. createCurve parses
 * the strings, builds a BouncyCastle ECCurve.Fp and hands it to CryptoFactory.configureCurve.
 * createKeyHolder gets its curve from the inherited getConfig, not by calling createCurve itself.
 * Each string is rebuilt on every call from a char array whose entries are XORed from earlier
 * entries, then interned.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Final, so no subclass can override which strings the curve and key come from.
 */
public final class CurveSpecProvider extends LazyProvider {

    @Override
    public EcKeyHolder createKeyHolder() {

        // Both the decoded key handle and the order and cofactor passed below come from this one
        // curve, so they always describe the same curve.
        final ECCurve curve = getConfig();

        // The key string from toKey0 is decoded against this curve, so the same string used with
        // another curve would give a different handle.
        final KeyHandle keyHandle = CryptoFactory.decodeKeyHandle(curve, toKey0());
        // Order and cofactor are read back from the curve rather than taken from the parsed
        // strings, so they reflect whatever curve getConfig returns.
        return new EcKeyHolder(curve, keyHandle, curve.getOrder(), curve.getCofactor(), null);
    }

    private String toKey0() {
        char[] mk;
        mk = new char[82];
        // This is the only entry computed from two literals alone. Every other character chains
        // back to it, so changing either literal changes the whole string.
        mk[13]=(char)(-9905^-9975);
        mk[58]=(char)(mk[13]^117);
        mk[41]=(char)(mk[58]^0);
        mk[26]=(char)(mk[13]^117);
        mk[73]=(char)(mk[58]^0);
        mk[3]=(char)(mk[26]^118);
        mk[51]=(char)(mk[13]^7);
        mk[52]=(char)(mk[58]^2);
        mk[9]=(char)(mk[52]^7);
        mk[67]=(char)(mk[13]^112);
        mk[14]=(char)(mk[67]^0);
        mk[10]=(char)(mk[26]^118);
        mk[61]=(char)(mk[9]^15);
        mk[21]=(char)(mk[73]^0);
        mk[18]=(char)(mk[10]^115);
        mk[75]=(char)(mk[67]^0);
        mk[40]=(char)(mk[52]^114);
        mk[54]=(char)(mk[61]^1);
        mk[77]=(char)(mk[18]^119);
        mk[12]=(char)(mk[10]^118);
        mk[23]=(char)(mk[12]^112);
        mk[19]=(char)(mk[3]^119);
        mk[39]=(char)(mk[13]^4);
        mk[70]=(char)(mk[40]^122);
        mk[49]=(char)(mk[21]^4);
        mk[24]=(char)(mk[39]^118);
        mk[44]=(char)(mk[51]^119);
        mk[43]=(char)(mk[39]^116);
        mk[56]=(char)(mk[24]^119);
        mk[22]=(char)(mk[67]^14);
        mk[37]=(char)(mk[52]^114);
        mk[27]=(char)(mk[67]^7);
        mk[1]=(char)(mk[9]^2);
        mk[25]=(char)(mk[51]^119);
        mk[15]=(char)(mk[58]^114);
        mk[78]=(char)(mk[77]^119);
        mk[31]=(char)(mk[44]^119);
        mk[69]=(char)(mk[61]^122);
        mk[66]=(char)(mk[61]^15);
        mk[46]=(char)(mk[69]^0);
        mk[4]=(char)(mk[13]^2);
        mk[20]=(char)(mk[61]^0);
        mk[6]=(char)(mk[24]^117);
        mk[47]=(char)(mk[21]^113);
        mk[28]=(char)(mk[73]^118);
        mk[59]=(char)(mk[24]^12);
        mk[32]=(char)(mk[13]^0);
        mk[30]=(char)(mk[70]^12);
        mk[62]=(char)(mk[43]^2);
        mk[7]=(char)(mk[56]^5);
        mk[74]=(char)(mk[49]^6);
        mk[50]=(char)(mk[52]^6);
        mk[71]=(char)(mk[15]^118);
        mk[53]=(char)(mk[54]^121);
        mk[34]=(char)(mk[41]^113);
        mk[42]=(char)(mk[31]^112);
        mk[72]=(char)(mk[67]^0);
        mk[80]=(char)(mk[22]^10);
        mk[68]=(char)(mk[51]^120);
        mk[16]=(char)(mk[9]^2);
        mk[48]=(char)(mk[1]^0);
        mk[60]=(char)(mk[13]^0);
        mk[0]=(char)(mk[20]^9);
        mk[11]=(char)(mk[37]^2);
        mk[35]=(char)(mk[61]^125);
        mk[57]=(char)(mk[62]^7);
        mk[5]=(char)(mk[51]^116);
        mk[65]=(char)(mk[72]^7);
        mk[81]=(char)(mk[73]^2);
        mk[29]=(char)(mk[26]^113);
        mk[45]=(char)(mk[13]^113);
        mk[38]=(char)(mk[30]^113);
        mk[76]=(char)(mk[43]^114);
        mk[79]=(char)(mk[56]^112);
        mk[2]=(char)(mk[62]^118);
        mk[17]=(char)(mk[47]^4);
        mk[8]=(char)(mk[38]^117);
        mk[55]=(char)(mk[80]^119);
        mk[36]=(char)(mk[0]^114);
        mk[33]=(char)(mk[44]^1);
        mk[63]=(char)(mk[47]^117);
        mk[64]=(char)(mk[61]^13);
        // intern returns the pooled instance, so repeated calls yield the same String object
        // rather than one new copy per call.
        return new String(mk).intern();
    }

    /**
     * Parses each coefficient string with CryptoFactory.parseBigInteger and builds the curve from them.
     * A string that fails to parse fails the whole build.
     */
    @Override
    public ECCurve createCurve() {

        // Parsing runs top to bottom, so if this string fails to parse, toKey2 to toKey4 are never
        // built.
        final BigInteger coefP = CryptoFactory.parseBigInteger(toKey1());
        // Fixed at one and passed as the last BigInteger, which BouncyCastle's ECCurve.Fp takes as
        // the cofactor.
        final BigInteger coefR = BigInteger.valueOf(1L);
        final BigInteger coefA = CryptoFactory.parseBigInteger(toKey2());
        final BigInteger coefB = CryptoFactory.parseBigInteger(toKey3());
        final BigInteger coefN = CryptoFactory.parseBigInteger(toKey4());
        // ECCurve.Fp takes its arguments as a, b, n, p, r, which is not the order they are parsed
        // in above. Swapping p and n, for example, would still compile but describe a different
        // curve.
        final ECCurve.Fp curveSpec = new ECCurve.Fp(coefA, coefB, coefN, coefP, coefR, true);
        // Callers receive configureCurve's return value, not curveSpec itself.
        return CryptoFactory.configureCurve(curveSpec);
    }

    /**
     * Returns the 40-character string that createCurve parses into coefN. It uses the same chained
     * XOR scheme as toKey0, so reordering the assignments changes the result.
     */
    private String toKey4() {
        char[] mk;
        mk = new char[40];
        // The seed from which every other character of this string derives.
        mk[11]=(char)(10073^10091);
        mk[23]=(char)(mk[11]^118);
        mk[25]=(char)(mk[11]^118);
        mk[22]=(char)(mk[23]^118);
        mk[10]=(char)(mk[25]^112);
        mk[18]=(char)(mk[25]^112);
        mk[15]=(char)(mk[23]^118);
        mk[39]=(char)(mk[23]^124);
        mk[17]=(char)(mk[23]^119);
        mk[36]=(char)(mk[39]^13);
        mk[12]=(char)(mk[36]^6);
        mk[13]=(char)(mk[22]^6);
        mk[1]=(char)(mk[36]^112);
        mk[20]=(char)(mk[17]^114);
        mk[32]=(char)(mk[10]^112);
        mk[19]=(char)(mk[39]^126);
        mk[0]=(char)(mk[1]^116);
        mk[5]=(char)(mk[17]^114);
        mk[24]=(char)(mk[5]^3);
        mk[4]=(char)(mk[13]^13);
        mk[7]=(char)(mk[18]^1);
        mk[35]=(char)(mk[25]^115);
        mk[16]=(char)(mk[11]^3);
        mk[30]=(char)(mk[23]^7);
        mk[3]=(char)(mk[17]^11);
        mk[29]=(char)(mk[39]^13);
        mk[8]=(char)(mk[13]^13);
        mk[21]=(char)(mk[18]^117);
        mk[9]=(char)(mk[36]^0);
        mk[2]=(char)(mk[30]^118);
        mk[33]=(char)(mk[23]^124);
        mk[34]=(char)(mk[19]^112);
        mk[37]=(char)(mk[39]^125);
        mk[38]=(char)(mk[15]^7);
        mk[14]=(char)(mk[7]^4);
        mk[6]=(char)(mk[22]^10);
        mk[26]=(char)(mk[35]^114);
        mk[28]=(char)(mk[5]^120);
        mk[27]=(char)(mk[36]^118);
        mk[31]=(char)(mk[13]^12);
        // Interned like the other key strings, so equal results share one instance.
        return new String(mk).intern();
    }

    /**
     * Returns the 40-character string parsed into coefB. Every entry follows from mk[37], set
     * first.
     */
    private String toKey3() {
        char[] mk;
        mk = new char[40];
        // Both literals are negative. The cast to char keeps only the low 16 bits of their XOR.
        mk[37]=(char)(-7289^-7244);
        mk[25]=(char)(mk[37]^114);
        mk[35]=(char)(mk[25]^118);
        mk[19]=(char)(mk[37]^118);
        mk[26]=(char)(mk[37]^4);
        mk[30]=(char)(mk[35]^14);
        mk[34]=(char)(mk[35]^113);
        mk[12]=(char)(mk[34]^3);
        mk[6]=(char)(mk[25]^4);
        mk[10]=(char)(mk[6]^125);
        mk[32]=(char)(mk[6]^0);
        mk[33]=(char)(mk[26]^15);
        mk[3]=(char)(mk[33]^125);
        mk[14]=(char)(mk[34]^113);
        mk[22]=(char)(mk[10]^122);
        mk[31]=(char)(mk[10]^15);
        mk[27]=(char)(mk[34]^114);
        mk[13]=(char)(mk[34]^4);
        mk[5]=(char)(mk[32]^7);
        mk[29]=(char)(mk[5]^6);
        mk[38]=(char)(mk[22]^114);
        mk[36]=(char)(mk[33]^123);
        mk[0]=(char)(mk[14]^4);
        mk[4]=(char)(mk[12]^114);
        mk[39]=(char)(mk[6]^117);
        mk[24]=(char)(mk[39]^116);
        mk[1]=(char)(mk[30]^13);
        mk[28]=(char)(mk[12]^112);
        mk[17]=(char)(mk[26]^5);
        mk[11]=(char)(mk[33]^8);
        mk[20]=(char)(mk[13]^116);
        mk[9]=(char)(mk[34]^116);
        mk[18]=(char)(mk[38]^114);
        mk[7]=(char)(mk[19]^119);
        mk[23]=(char)(mk[18]^3);
        mk[8]=(char)(mk[39]^113);
        mk[2]=(char)(mk[1]^4);
        mk[21]=(char)(mk[23]^112);
        mk[16]=(char)(mk[7]^119);
        mk[15]=(char)(mk[1]^0);
        return new String(mk).intern();
    }

    /**
     * Returns the 40-character string parsed into coefA, built the same way from the seed in
     * mk[20].
     */
    private String toKey2() {
        char[] mk;
        mk = new char[40];
        // Each remaining entry reads mk[20] or an entry derived from it, so this line must stay
        // first.
        mk[20]=(char)(9641^9706);
        mk[8]=(char)(mk[20]^116);
        mk[23]=(char)(mk[20]^7);
        mk[2]=(char)(mk[20]^118);
        mk[13]=(char)(mk[20]^122);
        mk[31]=(char)(mk[20]^112);
        mk[39]=(char)(mk[8]^113);
        mk[14]=(char)(mk[20]^7);
        mk[37]=(char)(mk[13]^11);
        mk[22]=(char)(mk[20]^2);
        mk[34]=(char)(mk[14]^117);
        mk[16]=(char)(mk[13]^15);
        mk[0]=(char)(mk[31]^118);
        mk[12]=(char)(mk[31]^6);
        mk[26]=(char)(mk[16]^116);
        mk[21]=(char)(mk[16]^1);
        mk[18]=(char)(mk[31]^119);
        mk[4]=(char)(mk[31]^7);
        mk[1]=(char)(mk[13]^0);
        mk[5]=(char)(mk[14]^5);
        mk[7]=(char)(mk[31]^117);
        mk[25]=(char)(mk[26]^119);
        mk[35]=(char)(mk[13]^12);
        mk[32]=(char)(mk[13]^0);
        mk[28]=(char)(mk[25]^113);
        mk[33]=(char)(mk[12]^0);
        mk[36]=(char)(mk[16]^0);
        mk[29]=(char)(mk[13]^1);
        mk[38]=(char)(mk[33]^5);
        mk[3]=(char)(mk[0]^0);
        mk[15]=(char)(mk[23]^7);
        mk[24]=(char)(mk[37]^11);
        mk[19]=(char)(mk[0]^3);
        mk[11]=(char)(mk[7]^118);
        mk[9]=(char)(mk[4]^7);
        mk[17]=(char)(mk[34]^1);
        mk[6]=(char)(mk[20]^118);
        mk[30]=(char)(mk[29]^9);
        mk[27]=(char)(mk[14]^119);
        mk[10]=(char)(mk[12]^2);
        return new String(mk).intern();
    }

    /**
     * Returns the 40-character string parsed into coefP, seeded from mk[0].
     */
    private String toKey1() {
        char[] mk;
        mk = new char[40];
        mk[0]=(char)(17305^17372);
        mk[4]=(char)(mk[0]^113);
        mk[6]=(char)(mk[4]^1);
        mk[22]=(char)(mk[4]^13);
        mk[28]=(char)(mk[0]^119);
        mk[12]=(char)(mk[22]^12);
        mk[16]=(char)(mk[6]^3);
        mk[9]=(char)(mk[16]^5);
        mk[14]=(char)(mk[4]^112);
        mk[27]=(char)(mk[6]^5);
        mk[37]=(char)(mk[27]^115);
        mk[34]=(char)(mk[14]^114);
        mk[11]=(char)(mk[6]^5);
        mk[38]=(char)(mk[14]^116);
        mk[2]=(char)(mk[11]^5);
        mk[19]=(char)(mk[12]^115);
        mk[29]=(char)(mk[9]^10);
        mk[13]=(char)(mk[38]^9);
        mk[7]=(char)(mk[27]^118);
        mk[23]=(char)(mk[11]^1);
        mk[31]=(char)(mk[29]^9);
        mk[33]=(char)(mk[12]^112);
        mk[26]=(char)(mk[23]^4);
        mk[30]=(char)(mk[14]^112);
        mk[10]=(char)(mk[2]^2);
        mk[3]=(char)(mk[30]^113);
        mk[18]=(char)(mk[6]^113);
        mk[17]=(char)(mk[26]^5);
        mk[8]=(char)(mk[3]^114);
        mk[35]=(char)(mk[6]^5);
        mk[32]=(char)(mk[35]^9);
        mk[39]=(char)(mk[7]^127);
        mk[24]=(char)(mk[29]^125);
        mk[15]=(char)(mk[32]^122);
        mk[20]=(char)(mk[37]^118);
        mk[5]=(char)(mk[28]^115);
        mk[36]=(char)(mk[16]^112);
        mk[25]=(char)(mk[5]^117);
        mk[21]=(char)(mk[14]^125);
        mk[1]=(char)(mk[0]^124);
        // Like the other builders, it allocates a fresh array on each call and keeps no state
        // between calls.
        return new String(mk).intern();
    }
}
