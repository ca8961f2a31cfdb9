/*
 * Supplies one elliptic-curve parameter set for LazyProvider by overriding its two factory
 * methods. createCurve rebuilds three numeric strings one character at a time with XOR steps,
 * parses them into the a and b coefficients and the order N, and passes the resulting BouncyCastle
 * binary-field curve through CryptoFactory.configureCurve. createKeyHolder rebuilds two more
 * strings the same way. One becomes a byte array through BaseCodec, the other a KeyHandle tied to
 * the curve returned by getConfig(). Both are packed with that curve's order and cofactor into an
 * EcKeyHolder.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Stateless in itself; any caching of the curve or holder is left to LazyProvider.
 */
public final class EcParamsProvider2 extends LazyProvider {
    /**
     * Order of steps: the byte string is decoded first, then the curve is fetched, and the key
     * handle is decoded against that same curve, so the handle and the holder always refer to one
     * curve object.
     */
    @Override
    public EcKeyHolder createKeyHolder() {
        // Each slot is set either from an XOR of two literals or from a small constant XORed with
        // a slot assigned earlier. These statements must keep their order, since a slot read
        // before it is written is still '\0' and silently changes every character derived from it.
        // Any slot never assigned stays '\0' and still counts toward the 40-character length.
        char[] _c = new char[40];
          _c[20] = (char)(279 ^ 290);
          _c[33] = (char)(1^_c[20]);
          _c[30] = (char)(7^_c[20]);
          _c[10] = (char)(2^_c[20]);
          _c[7] = (char)(5^_c[30]);
          _c[31] = (char)(6^_c[7]);
          _c[32] = (char)(117^_c[7]);
          _c[26] = (char)(112^_c[30]);
          _c[25] = (char)(6^_c[26]);
          _c[38] = (char)(112^_c[20]);
          _c[2] = (char)(3^_c[20]);
          _c[29] = (char)(117^_c[33]);
          _c[13] = (char)(6^_c[7]);
          _c[23] = (char)(6^_c[20]);
          _c[9] = (char)(15^_c[7]);
          _c[3] = (char)(12^_c[20]);
          _c[28] = (char)(125^_c[3]);
          _c[14] = (char)(113^_c[25]);
          _c[17] = (char)(113^_c[25]);
          _c[16] = (char)(117^_c[26]);
          _c[8] = (char)(5^_c[23]);
          _c[24] = (char)(3^_c[26]);
          _c[37] = (char)(14^_c[3]);
          _c[6] = (char)(7^_c[13]);
          _c[0] = (char)(117^_c[24]);
          _c[34] = (char)(5^_c[2]);
          _c[21] = (char)(117^_c[37]);
          _c[1] = (char)(1^_c[38]);
          _c[5] = (char)(1^_c[25]);
          _c[27] = (char)(5^_c[25]);
          _c[15] = (char)(2^_c[34]);
          _c[19] = (char)(124^_c[28]);
          _c[35] = (char)(116^_c[20]);
          _c[39] = (char)(5^_c[16]);
          _c[36] = (char)(125^_c[28]);
          _c[11] = (char)(2^_c[7]);
          _c[18] = (char)(8^_c[15]);
          _c[22] = (char)(0^_c[1]);
          _c[4] = (char)(116^_c[21]);
          _c[12] = (char)(119^_c[35]);



        // intern() returns the pooled instance for this content, so equal strings share one
        // object. Whatever BaseCodec.decodeAll produces becomes the extra byte array handed to
        // EcKeyHolder.
        byte[] wx = BaseCodec.decodeAll(new String(_c).intern());
        // Fetched after wx and before k, because decodeKeyHandle needs the curve to interpret the
        // second string.
        final ECCurve curve = getConfig();

        // Built with the same chained XOR scheme as the first string, here 70 slots long, under
        // the same ordering rule.
        char[] _ch = new char[70];
          _ch[64] = (char)(26686^26744);
          _ch[46] = (char)(126^_ch[64]);
          _ch[63] = (char)(125^_ch[46]);
          _ch[57] = (char)(117^_ch[64]);
          _ch[25] = (char)(125^_ch[63]);
          _ch[47] = (char)(123^_ch[25]);
          _ch[24] = (char)(2^_ch[57]);
          _ch[34] = (char)(122^_ch[47]);
          _ch[22] = (char)(1^_ch[25]);
          _ch[1] = (char)(12^_ch[46]);
          _ch[68] = (char)(12^_ch[34]);
          _ch[58] = (char)(119^_ch[47]);
          _ch[19] = (char)(12^_ch[25]);
          _ch[6] = (char)(123^_ch[34]);
          _ch[13] = (char)(3^_ch[63]);
          _ch[18] = (char)(119^_ch[58]);
          _ch[37] = (char)(14^_ch[34]);
          _ch[27] = (char)(4^_ch[37]);
          _ch[50] = (char)(5^_ch[58]);
          _ch[43] = (char)(116^_ch[50]);
          _ch[59] = (char)(113^_ch[57]);
          _ch[42] = (char)(15^_ch[25]);
          _ch[28] = (char)(13^_ch[34]);
          _ch[36] = (char)(118^_ch[64]);
          _ch[39] = (char)(0^_ch[47]);
          _ch[21] = (char)(119^_ch[24]);
          _ch[3] = (char)(7^_ch[37]);
          _ch[69] = (char)(118^_ch[21]);
          _ch[33] = (char)(10^_ch[34]);
          _ch[9] = (char)(122^_ch[18]);
          _ch[35] = (char)(10^_ch[33]);
          _ch[14] = (char)(8^_ch[24]);
          _ch[55] = (char)(125^_ch[43]);
          _ch[48] = (char)(9^_ch[34]);
          _ch[62] = (char)(13^_ch[34]);
          _ch[61] = (char)(1^_ch[47]);
          _ch[54] = (char)(112^_ch[27]);
          _ch[66] = (char)(118^_ch[27]);
          _ch[17] = (char)(10^_ch[9]);
          _ch[44] = (char)(120^_ch[22]);
          _ch[20] = (char)(118^_ch[64]);
          _ch[38] = (char)(8^_ch[3]);
          _ch[60] = (char)(114^_ch[39]);
          _ch[11] = (char)(113^_ch[42]);
          _ch[45] = (char)(2^_ch[24]);
          _ch[31] = (char)(0^_ch[17]);
          _ch[12] = (char)(115^_ch[42]);
          _ch[30] = (char)(115^_ch[63]);
          _ch[16] = (char)(10^_ch[34]);
          _ch[23] = (char)(115^_ch[48]);
          _ch[5] = (char)(5^_ch[58]);
          _ch[56] = (char)(116^_ch[43]);
          _ch[49] = (char)(115^_ch[39]);
          _ch[65] = (char)(13^_ch[62]);
          _ch[10] = (char)(115^_ch[59]);
          _ch[0] = (char)(117^_ch[63]);
          _ch[52] = (char)(3^_ch[58]);
          _ch[41] = (char)(118^_ch[17]);
          _ch[7] = (char)(117^_ch[1]);
          _ch[67] = (char)(116^_ch[41]);
          _ch[26] = (char)(2^_ch[17]);
          _ch[8] = (char)(119^_ch[50]);
          _ch[29] = (char)(0^_ch[17]);
          _ch[15] = (char)(1^_ch[65]);
          _ch[53] = (char)(114^_ch[44]);
          _ch[51] = (char)(119^_ch[67]);
          _ch[2] = (char)(118^_ch[21]);
          _ch[40] = (char)(15^_ch[14]);
          _ch[32] = (char)(122^_ch[59]);
          _ch[4] = (char)(125^_ch[63]);


        KeyHandle k = CryptoFactory.decodeKeyHandle(curve, new String(_ch).intern());
        // Order and cofactor are read back from the curve rather than repeated here, so they
        // always match whatever curve getConfig returned.
        return new EcKeyHolder(curve, k, curve.getOrder(), curve.getCofactor(), wx);
    }

    /**
     * Builds a new curve on each call; nothing in this class stores the result.
     */
    @Override
    public ECCurve createCurve() {
        // Same chained XOR construction as in createKeyHolder. The 34-slot array fixes the length
        // of the text handed to parseBigInteger.
        char[] _cur = new char[34];
          _cur[11] = (char)(-5250 ^ -5316);
          _cur[21] = (char)(4^_cur[11]);
          _cur[27] = (char)(5^_cur[21]);
          _cur[25] = (char)(4^_cur[11]);
          _cur[20] = (char)(122^_cur[11]);
          _cur[22] = (char)(0^_cur[25]);
          _cur[13] = (char)(112^_cur[22]);
          _cur[6] = (char)(8^_cur[20]);
          _cur[30] = (char)(15^_cur[20]);
          _cur[7] = (char)(123^_cur[11]);
          _cur[4] = (char)(119^_cur[21]);
          _cur[8] = (char)(7^_cur[22]);
          _cur[14] = (char)(116^_cur[22]);
          _cur[12] = (char)(5^_cur[6]);
          _cur[28] = (char)(113^_cur[27]);
          _cur[26] = (char)(8^_cur[6]);
          _cur[19] = (char)(112^_cur[8]);
          _cur[1] = (char)(15^_cur[26]);
          _cur[15] = (char)(119^_cur[21]);
          _cur[33] = (char)(10^_cur[14]);
          _cur[16] = (char)(13^_cur[7]);
          _cur[32] = (char)(4^_cur[22]);
          _cur[23] = (char)(2^_cur[19]);
          _cur[17] = (char)(5^_cur[19]);
          _cur[9] = (char)(0^_cur[1]);
          _cur[18] = (char)(0^_cur[17]);
          _cur[31] = (char)(3^_cur[23]);
          _cur[29] = (char)(1^_cur[18]);
          _cur[5] = (char)(112^_cur[14]);
          _cur[24] = (char)(5^_cur[27]);
          _cur[10] = (char)(0^_cur[13]);
          _cur[2] = (char)(112^_cur[15]);
          _cur[3] = (char)(5^_cur[16]);
          _cur[0] = (char)(118^_cur[25]);

        BigInteger a = CryptoFactory.parseBigInteger(new String(_cur).intern());

        // Second 34-character string, assembled independently of the first. Its own seed literal
        // starts the chain, so it shares no slots with _cur.
        char[] _val = new char[34];
          _val[6] = (char)(1611^1662);
          _val[16] = (char)(119^_val[6]);
          _val[21] = (char)(117^_val[16]);
          _val[11] = (char)(15^_val[21]);
          _val[0] = (char)(8^_val[11]);
          _val[1] = (char)(10^_val[11]);
          _val[5] = (char)(0^_val[0]);
          _val[2] = (char)(9^_val[11]);
          _val[9] = (char)(0^_val[5]);
          _val[15] = (char)(1^_val[1]);
          _val[24] = (char)(2^_val[15]);
          _val[23] = (char)(14^_val[21]);
          _val[4] = (char)(115^_val[9]);
          _val[7] = (char)(4^_val[1]);
          _val[31] = (char)(3^_val[0]);
          _val[29] = (char)(14^_val[21]);
          _val[28] = (char)(4^_val[16]);
          _val[3] = (char)(4^_val[31]);
          _val[30] = (char)(116^_val[9]);
          _val[33] = (char)(9^_val[11]);
          _val[22] = (char)(0^_val[1]);
          _val[14] = (char)(116^_val[16]);
          _val[13] = (char)(117^_val[21]);
          _val[20] = (char)(118^_val[6]);
          _val[32] = (char)(118^_val[13]);
          _val[10] = (char)(13^_val[6]);
          _val[26] = (char)(14^_val[23]);
          _val[18] = (char)(116^_val[21]);
          _val[17] = (char)(0^_val[23]);
          _val[27] = (char)(123^_val[18]);
          _val[25] = (char)(1^_val[26]);
          _val[8] = (char)(3^_val[22]);
          _val[19] = (char)(0^_val[7]);
          _val[12] = (char)(118^_val[13]);

        BigInteger b = CryptoFactory.parseBigInteger(new String(_val).intern());

        // Third 34-character string, which supplies the order N of the curve's main subgroup.
        char[] _N = new char[34];
          _N[15] = (char)(-14403^-14451);
          _N[13] = (char)(0^_N[15]);
          _N[25] = (char)(113^_N[13]);
          _N[29] = (char)(117^_N[25]);
          _N[8] = (char)(113^_N[25]);
          _N[18] = (char)(7^_N[29]);
          _N[9] = (char)(3^_N[18]);
          _N[24] = (char)(3^_N[8]);
          _N[19] = (char)(2^_N[18]);
          _N[33] = (char)(119^_N[24]);
          _N[32] = (char)(5^_N[19]);
          _N[5] = (char)(0^_N[8]);
          _N[28] = (char)(6^_N[5]);
          _N[27] = (char)(7^_N[18]);
          _N[26] = (char)(125^_N[33]);
          _N[20] = (char)(118^_N[33]);
          _N[22] = (char)(15^_N[28]);
          _N[3] = (char)(4^_N[29]);
          _N[7] = (char)(116^_N[33]);
          _N[14] = (char)(0^_N[15]);
          _N[11] = (char)(4^_N[29]);
          _N[17] = (char)(4^_N[28]);
          _N[0] = (char)(113^_N[25]);
          _N[12] = (char)(0^_N[14]);
          _N[6] = (char)(2^_N[20]);
          _N[10] = (char)(0^_N[11]);
          _N[30] = (char)(116^_N[28]);
          _N[4] = (char)(0^_N[10]);
          _N[21] = (char)(2^_N[19]);
          _N[31] = (char)(6^_N[24]);
          _N[23] = (char)(5^_N[10]);
          _N[16] = (char)(0^_N[10]);
          _N[2] = (char)(5^_N[23]);
          _N[1] = (char)(4^_N[14]);

        BigInteger N = CryptoFactory.parseBigInteger(new String(_N).intern());

        // Cofactor 2: the curve's group holds h times N points, so a point of order N lies in a
        // subgroup of half the group.
        BigInteger h = BigInteger.valueOf(2);
        // BouncyCastle's F2m(m, k1, k2, k3, a, b, order, cofactor) builds a curve over GF(2^131)
        // reduced by the pentanomial x^131 + x^8 + x^3 + x^2 + 1. The constructor requires 0 < k1
        // < k2 < k3, which 2, 3 and 8 meet. Swapping them would throw IllegalArgumentException.
        return CryptoFactory.configureCurve(new ECCurve.F2m(131, 2, 3, 8, a, b, N, h));
    }
}
