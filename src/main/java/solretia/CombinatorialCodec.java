package solretia;

import java.math.BigInteger;

import org.bouncycastle.pqc.math.linearalgebra.BigIntUtils;
import org.bouncycastle.pqc.math.linearalgebra.GF2Vector;
import org.bouncycastle.pqc.math.linearalgebra.IntegerFunctions;

/**
 * Converts between a rank and a bit string of length n with exactly k set bits. The walk from
 * position 0 upward is the same in every method.
 */
public final class CombinatorialCodec
{
  private static final BigInteger ZERO = BigInteger.valueOf(0);

  private static final BigInteger ONE = BigInteger.valueOf(1);

  private CombinatorialCodec() { }//constructor

  /**@param n The `n` as in {@code C(n,k)} in the combinations formula.
    @param k The `k` as in {@code C(n,k)} in the combinations formula.
    @param b The rank of the combination as an unsigned big-endian integer.
    @return A bit string of length n and weight k for the given rank.
    @throws IllegalArgumentException if {@code n < k} or if the rank is not below {@code C(n,k)}.*/
  public static GF2Vector fromBytes(
  int n, int k, byte[] b)
  throws IllegalArgumentException
  {
    // A weight above the length has no combinations.
    if (n < k) {char[] chars = new char[5];
    chars[4] = (char)(0xffffd14f ^ 0xffffd13b); chars[3] = (char)(chars[4]^0x54); chars[1] = (char)(chars[4]^0x54); chars[2] = (char)(chars[4]^0x48); chars[0] = (char)(chars[4]^0x1a);
    String message = new String(chars).intern();
    throw new IllegalArgumentException(message);}//if

    //C(n,k)
    BigInteger c = IntegerFunctions.binomial(n,k);

    //Bit string as a huge positive integer s.
    BigInteger s = new BigInteger(1, b);

    // Valid ranks run from 0 to C(n,k)-1.
    if (s.compareTo(c)>=0) {char[] chars = new char[25];
    chars[3] = (char)(0x5e05 ^ 0x5e6a); chars[4] = (char)(chars[3]^0xb);chars[11] = (char)(chars[3]^0xd); chars[21] = (char)(chars[4]^0x16); chars[17] = (char)(chars[4]^0xb);
    chars[15] = (char)(chars[21]^6); chars[13] = (char)(chars[4]^0x16); chars[19] = (char)(chars[21]^0x1e); chars[20] = (char)(chars[13]^0x13); chars[22] = (char)(chars[15]^0x13);
    chars[16] = (char)(chars[3]^0);chars[2] = (char)(chars[20]^2);chars[7] = (char)(chars[17]^0x4f);  chars[10] = (char)(chars[7]^0x4d); chars[5] = (char)(chars[15]^0x11);chars[6] = (char)(chars[11]^6);
    chars[1] = (char)(chars[16]^1); chars[8] = (char)(chars[21]^0x1c); chars[24] = (char)(chars[17]^0x41); chars[23] = (char)(chars[19]^9); chars[18] = (char)(chars[22]^0x47);
    chars[9] = (char)(chars[16]^0x1a); chars[14] = (char)(chars[8]^0x4e); chars[0] = (char)(chars[19]^0x29); chars[12] = (char)(chars[9]^0x10);
    String message = new String(chars).intern();
    throw new IllegalArgumentException(message);}//if

    GF2Vector index = new GF2Vector(n);

    // At each position, c is the number of combinations with this bit clear. A rank at least that
    // large sets the bit and subtracts c. Example: n=3, k=1 gives rank 0 -> bit 2 and rank 2 ->
    // bit 0.
    for (
    int i=0, j=n; i<n; ++i
    )//for
    {
      c = c.multiply(BigInteger.valueOf(j-k)).divide(BigInteger.valueOf(j--));//C(j-1,k) = C(j,k) * (j-k) / j

      // After k drops, c becomes C(j,k); when k equals j it is exactly 1, which also avoids
      // dividing by j-k=0.
      if(c.compareTo(s)<=0){index.setBit(i); s = s.subtract(c); c = (--k==j) ? ONE : c.multiply(BigInteger.valueOf(k+1)).divide(BigInteger.valueOf(j-k));}
    }//for

    return index;}//fromBytes

  /**@param n The `n` as in {@code C(n,k)} in the combinations formula.
    @param k The `k` as in {@code C(n,k)} in the combinations formula.
    @param c A bit string of length n and weight k.
    @return The rank of the combination as bytes.
    @throws IllegalArgumentException if {@code c.getLength() != n} or {@code c.getHammingWeight() != k}.*/
  public static byte[] toBytes(int n, int k, GF2Vector c)throws IllegalArgumentException
  {
    if (c.getLength()!=n||c.getHammingWeight()!=k) {char[] chars = new char[41];
    chars[14] = (char)(0xffff9131 ^ 0xffff915f); chars[5] = (char)(chars[14]^0x1c); chars[31] = (char)(chars[14]^7); chars[10] = (char)(chars[5]^0x52); chars[36] = (char)(chars[10]^0x45); chars[24] = (char)(chars[31]^6);  chars[30] = (char)(chars[10]^0x4d); chars[23] = (char)(chars[36]^0x45);
    chars[34] = (char)(chars[10]^0);chars[15] = (char)(chars[23]^0x47);  chars[16] = (char)(chars[36]^0x45);  chars[29] = (char)(chars[34]^0x4d);  chars[35] = (char)(chars[30]^0x1a);
    chars[17] = (char)(chars[29]^1); chars[1] = (char)(chars[29]^8); chars[18] = (char)(chars[30]^8); chars[22] = (char)(chars[17]^4);  chars[21] = (char)(chars[36]^0x11);
    chars[20] = (char)(chars[35]^0x10); chars[13] = (char)(chars[17]^3);  chars[27] = (char)(chars[10]^0x48);  chars[33] = (char)(chars[31]^0xe);
    chars[0] = (char)(chars[15]^0x11);  chars[26] = (char)(chars[24]^0x4f);  chars[25] = (char)(chars[20]^0x15);  chars[40] = (char)(chars[22]^0x1c);
    chars[8] = (char)(chars[25]^0x13);  chars[3] = (char)(chars[36]^0x11);  chars[4] = (char)(chars[40]^0x1b);   chars[9] = (char)(chars[30]^0x1e);
    chars[12] = (char)(chars[30]^0x1f);   chars[6] = (char)(chars[16]^0);  chars[7] = (char)(chars[33]^0xf);  chars[38] = (char)(chars[20]^0);
    chars[11] = (char)(chars[20]^0x10);  chars[39] = (char)(chars[7]^0);  chars[28] = (char)(chars[34]^0x41);  chars[32] = (char)(chars[26]^0x4e);
    chars[19] = (char)(chars[39]^6);  chars[2] = (char)(chars[11]^0x14);  chars[37] = (char)(chars[31]^0);
    String message = new String(chars).intern();
    throw new IllegalArgumentException(message);}//if

    // Bit i is read from word i>>5 at position i&31.
    int[] a=c.getVecArray();

    //C(n,k)
    BigInteger t=IntegerFunctions.binomial(n,k);

    BigInteger s=ZERO;

    // Adds up the same counts that fromBytes subtracts, so the two are inverses for valid input.
    for (int i=0, m=n; i<n; ++i) {
      //C(m-1,k) = C(m,k) * (m-k) / m
      t=t.multiply(BigInteger
      .valueOf(m-k)).divide(BigInteger
      .valueOf(m--));

      if ((a[i>>5]&(1<<(i&31)))!=0) {s=s.add(t);if (--k==m) {t=ONE;} else {t=t.multiply(BigInteger.valueOf(k+1)).divide(BigInteger.valueOf(m-k));}}}

    return BigIntUtils.toMinimalByteArray(s);}//toBytes

  /**
   * Bit i of r is read from byte i>>>3 at position i&7. The resulting rank is returned in 1+mx
   * bytes.
   */
  public static byte[] unrankBytes(int n, int k, byte[] r)throws IllegalArgumentException
  {
    if (n < k) {char[] chars = new char[5];
    chars[2] = (char)(0xffffe307 ^ 0xffffe33b); chars[0] = (char)(chars[2]^0x52); chars[4] = (char)(chars[2]^0x48);chars[3] = (char)(chars[4]^0x54); chars[1] = (char)(chars[4]^0x54);
    String message = new String(chars).intern();
    throw new IllegalArgumentException(message);}//if

    BigInteger c = IntegerFunctions.binomial(n,k);

    // Sizes the output from the largest rank. Example: C=10 has bitLength 4, so MX=3, mx=0 and
    // MXM=3, giving one byte whose low 3 bits are kept.
    int MX = c.bitLength() - 1, mx = (MX >> 3), MXM = 0b111 & MX;

    if (MXM == 0) {
      --mx;

      MXM = 8;
    }//if

    // 1+N input bytes hold n bits, with NM bits used in the last one. Example: n=10 gives N=1,
    // NM=2; n=16 gives N=1, NM=8.
    int N = (n >> 3), NM = 8;

    if ((0b111 & n) == 0) {
      --N;
    }//if
    else {
      NM = 0b111 & n;
    }//if

    byte[] q = new byte[1+N];

    // Shorter input is zero-padded. Longer input is cut, and its last byte is masked so bits at or
    // beyond n are ignored.
    if (r.length < 1+N) {
      System.arraycopy(r, 0, q, 0, r.length);

      for (int i=r.length, e=q.length; i<e; ++i) {
        q[i] = 0;
      }//for
    }//if
    else {
      System.arraycopy(r, 0, q, 0, N);

      q[N] = (byte)(((1<<NM)-    1) & r[ N]);
    }//if

    BigInteger sum = ZERO;

    for (int i=0, m=n; i<n; ++i)
    {
      // Same recurrence as toBytes: c goes from C(m,k) to C(m-1,k).
      c = c.multiply(new BigInteger(Integer.toString(m-k))).divide(new BigInteger(Integer.toString(m--)));

      if((q[i>>>3]&(1<<(i&7)))!=0){sum = sum.add(c);if(--k==m){c = ONE;}else{c = c.multiply(new BigInteger(Integer.toString(k+1))).divide(new BigInteger(Integer.toString(m-k)));}}
    }//for

    // Copies the leading bytes of the big-endian two's-complement sum. When there are more, byte
    // mx is masked to its low MXM bits.
    byte[] b = new byte[1+mx]; byte[] s=sum.toByteArray();

    if (s.length < 1+mx) {
      System.arraycopy(s, 0, b, 0, s.length);

      for (int i=s.length, w=b.length; i<w; ++i) {
        b[i] = 0;
      }//for
    }//if
    else {
      System.arraycopy(s, 0, b, 0, mx);

      b[mx] = (byte)(((1<<MXM)-1) & s[mx]);
    }//if

    return b;}//unrankBytes
}//class
