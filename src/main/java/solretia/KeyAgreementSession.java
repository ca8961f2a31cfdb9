package solretia;

import java.math.BigInteger;

public class KeyAgreementSession {
   private ipx key;

   public int getKeySize() {
      // Rounds the bit length up to whole bytes: 255 bits gives (255 + 7) / 8 = 32, and 256 gives
      // 32.
      return (this.key.c().b().j().q() + 7) / 8;
   }

   /**
    * initialize must run first, or key is null. Output is 2 * getKeySize bytes: the value from
    * key.a() first, then the one from key.c().
    */
   public byte[] generateSecret(dhi params) {
      // Throws ClassCastException unless params is a jjN.
      jjN publicParams = (jjN) params;
      aKQ first = new aKQ();
      aKQ second = new aKQ();
      first.b(this.key.c());
      BigInteger firstValue = first.c(publicParams.b());
      second.b(this.key.a());
      BigInteger secondValue = second.c(publicParams.a());
      int size = this.getKeySize();
      byte[] result = new byte[size * 2];
      dPp.a(secondValue, result, 0, size);
      dPp.a(firstValue, result, size, size);
      return result;
   }

   public void initialize(dhi params) {
      // The cast runs before the assignment, so a wrong params type leaves key unchanged.
      ipx session = this.key = (ipx) params;
      char[] chars = new char[6];
      chars[2] = (char) (0x5500 ^ 0x5543);
      chars[4] = (char) (chars[2] ^ 0xb);
      chars[5] = (char) (chars[4] ^ 0x1d);
      chars[1] = (char) (chars[5] ^ 0x16);
      chars[0] = (char) (chars[4] ^ 0xd);
      chars[3] = (char) (chars[2] ^ 7);
      bjB.a(iNo.a(new String(chars).intern(), session.c()));
   }
}
