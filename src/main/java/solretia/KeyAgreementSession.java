package solretia;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

public class KeyAgreementSession {
   private SessionPair key;

   public int getKeySize() {
      // Rounds the bit length up to whole bytes: 255 bits gives (255 + 7) / 8 = 32, and 256 gives
      // 32.
      return (this.key.getFirst().getDelegate().getCurve().getFieldSize() + 7) / 8;
   }

   /**
    * initialize must run first, or key is null. Output is 2 * getKeySize bytes: the value from
    * the ephemeral keys first, then the one from the static keys.
    */
   public byte[] generateSecret(CipherParameters2 params) {
      // Throws ClassCastException unless params is a SessionPublicPair.
      SessionPublicPair publicParams = (SessionPublicPair) params;
      EcKeyAgreement first = new EcKeyAgreement();
      EcKeyAgreement second = new EcKeyAgreement();
      first.init(this.key.getFirst());
      BigInteger firstValue = first.calculateAgreement(publicParams.getStaticKey());
      second.init(this.key.getSecond());
      BigInteger secondValue = second.calculateAgreement(publicParams.getEphemeralKey());
      int size = this.getKeySize();
      byte[] result = new byte[size * 2];
      BigIntegers.asUnsignedByteArray(secondValue, result, 0, size);
      BigIntegers.asUnsignedByteArray(firstValue, result, size, size);
      return result;
   }

   public void initialize(CipherParameters2 params) {
      // The cast runs before the assignment, so a wrong params type leaves key unchanged.
      SessionPair session = this.key = (SessionPair) params;
      char[] chars = new char[6];
      chars[2] = (char) (0x5500 ^ 0x5543);
      chars[4] = (char) (chars[2] ^ 0xb);
      chars[5] = (char) (chars[4] ^ 0x1d);
      chars[1] = (char) (chars[5] ^ 0x16);
      chars[0] = (char) (chars[4] ^ 0xd);
      chars[3] = (char) (chars[2] ^ 7);
      CipherRegistry.checkConstraints(ChipFactory.createProperties(new String(chars).intern(), session.getFirst()));
   }
}
