/*
 * Elliptic-curve key agreement that combines a stored private key with a peer's public point. init
 * stores the private parameters and runs a constraint check on them, so it must come before any
 * other call. Both calculate methods use computeSharedPoint, which requires the same domain on
 * both keys, multiplies the peer point by the cofactor-adjusted private scalar, and rejects
 * infinite points. calculateAgreement returns only the shared point's X coordinate, while
 * calculateKeyParameters returns the whole point with our domain.
 */
package solretia;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;

public class EcKeyAgreement implements KeyAgreement {
   /**
    * Set only by init; every other method dereferences it, so calling them before init throws
    * NullPointerException.
    */
   ECPrivateKeyParams keyParams;

   /**
    * Has three failure exits, each throwing IllegalStateException with a message built one
    * character at a time: the domains differ, the peer point is at infinity, or the product is at
    * infinity.
    */
   private ECPoint computeSharedPoint(KeyParameters publicParams) {
      KeyContext domain = this.keyParams.getDelegate();
      // The peer key must carry a domain equal to our own; otherwise control falls to the last
      // throw in this method.
      if(domain.equals(publicParams.getDelegate())) {
         // cofactor times the private value, reduced by the group order
         BigInteger scalar = domain.getCofactor().multiply(this.keyParams.getPrivateValue()).mod(domain.getOrder());
         // Re-expresses the peer's encoded point on our curve instance so the multiplication below
         // works on matching curve objects.
         ECPoint point = ECAlgorithms.importPoint(domain.getCurve(), publicParams.getParameters());
         // A peer point at infinity is rejected before any multiplication.
         if(!point.isInfinity()) {
            // normalize gives affine coordinates, which calculateAgreement needs when it reads the
            // X coordinate.
            ECPoint result = point.multiply(scalar).normalize();
            // A finite peer point can still give infinity, for example when its order divides the
            // scalar; that case is rejected as well.
            if(!result.isInfinity()) {
               return result;
            }
            // Builds the message for an infinite shared point and throws it.
            char[] cs = new char[49];
            cs[23] = (char) (0x471f ^ 0x473f);
            cs[7] = (char) (cs[23] ^ 0x59);
            cs[26] = (char) (cs[23] ^ 0x52);
            cs[3] = (char) (cs[23] ^ 0x49);
            cs[32] = (char) (cs[26] ^ 6);
            cs[4] = (char) (cs[32] ^ 0x1a);
            cs[35] = (char) (cs[7] ^ 0x18);
            cs[48] = (char) (cs[4] ^ 0x2d);
            cs[46] = (char) (cs[7] ^ 0x3d);
            cs[10] = (char) (cs[32] ^ 7);
            cs[44] = (char) (cs[4] ^ 0x2b);
            cs[28] = (char) (cs[4] ^ 0xb);
            cs[34] = (char) (cs[46] ^ 0x32);
            cs[29] = (char) (cs[3] ^ 4);
            cs[41] = (char) (cs[10] ^ 0x1c);
            cs[39] = (char) (cs[46] ^ 0x64);
            cs[21] = (char) (cs[48] ^ 0x2a);
            cs[12] = (char) (cs[29] ^ 3);
            cs[45] = (char) (cs[4] ^ 0x2d);
            cs[15] = (char) (cs[12] ^ 0x4e);
            cs[14] = (char) (cs[41] ^ 0x1b);
            cs[27] = (char) (cs[21] ^ 0xc);
            cs[2] = (char) (cs[46] ^ 0x22);
            cs[11] = (char) (cs[23] ^ 0);
            cs[36] = (char) (cs[10] ^ 0x1f);
            cs[19] = (char) (cs[11] ^ 0x41);
            cs[24] = (char) (cs[46] ^ 0x25);
            cs[5] = (char) (cs[11] ^ 0x49);
            cs[43] = (char) (cs[27] ^ 0x45);
            cs[16] = (char) (cs[23] ^ 0x41);
            cs[38] = (char) (cs[24] ^ 4);
            cs[33] = (char) (cs[7] ^ 0x59);
            cs[22] = (char) (cs[41] ^ 0xb);
            cs[25] = (char) (cs[5] ^ 0xe);
            cs[6] = (char) (cs[24] ^ 0x15);
            cs[30] = (char) (cs[26] ^ 0x17);
            cs[0] = (char) (cs[11] ^ 0x69);
            cs[13] = (char) (cs[28] ^ 0xa);
            cs[8] = (char) (cs[22] ^ 0x44);
            cs[20] = (char) (cs[34] ^ 0x1a);
            cs[47] = (char) (cs[11] ^ 0x68);
            cs[17] = (char) (cs[45] ^ 0x63);
            cs[31] = (char) (cs[30] ^ 0xb);
            cs[1] = (char) (cs[30] ^ 0xb);
            cs[42] = (char) (cs[36] ^ 0x1e);
            cs[9] = (char) (cs[48] ^ 0x2a);
            cs[37] = (char) (cs[31] ^ 0x1b);
            cs[40] = (char) (cs[22] ^ 2);
            cs[18] = (char) (cs[31] ^ 0x18);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
         }
         // Reached when the imported peer point is itself at infinity.
         char[] cs = new char[44];
         cs[25] = (char) (0xffffffef ^ 0xffffff9a);
         cs[6] = (char) (cs[25] ^ 1);
         cs[12] = (char) (cs[6] ^ 0x1a);
         cs[34] = (char) (cs[6] ^ 0x54);
         cs[8] = (char) (cs[12] ^ 0x4e);
         cs[3] = (char) (cs[8] ^ 0x49);
         cs[16] = (char) (cs[8] ^ 0x41);
         cs[0] = (char) (cs[16] ^ 0x28);
         cs[39] = (char) (cs[25] ^ 0x30);
         cs[40] = (char) (cs[0] ^ 0xa);
         cs[5] = (char) (cs[0] ^ 0x20);
         cs[41] = (char) (cs[0] ^ 0xd);
         cs[43] = (char) (cs[34] ^ 0x63);
         cs[36] = (char) (cs[12] ^ 1);
         cs[15] = (char) (cs[36] ^ 0x4f);
         cs[26] = (char) (cs[12] ^ 0xc);
         cs[19] = (char) (cs[3] ^ 8);
         cs[35] = (char) (cs[15] ^ 0x46);
         cs[30] = (char) (cs[41] ^ 0x64);
         cs[31] = (char) (cs[40] ^ 0x28);
         cs[17] = (char) (cs[15] ^ 0);
         cs[24] = (char) (cs[30] ^ 0x50);
         cs[1] = (char) (cs[3] ^ 7);
         cs[20] = (char) (cs[36] ^ 3);
         cs[10] = (char) (cs[43] ^ 0x30);
         cs[33] = (char) (cs[31] ^ 0x12);
         cs[7] = (char) (cs[19] ^ 0x18);
         cs[18] = (char) (cs[17] ^ 0x56);
         cs[29] = (char) (cs[5] ^ 0xa);
         cs[21] = (char) (cs[40] ^ 0x2a);
         cs[9] = (char) (cs[40] ^ 0x2a);
         cs[32] = (char) (cs[39] ^ 0x20);
         cs[27] = (char) (cs[9] ^ 5);
         cs[38] = (char) (cs[16] ^ 0x41);
         cs[4] = (char) (cs[25] ^ 0x1b);
         cs[11] = (char) (cs[27] ^ 0x4c);
         cs[2] = (char) (cs[5] ^ 0xf);
         cs[14] = (char) (cs[2] ^ 0x12);
         cs[22] = (char) (cs[9] ^ 0xd);
         cs[42] = (char) (cs[14] ^ 0x3c);
         cs[37] = (char) (cs[40] ^ 0x31);
         cs[23] = (char) (cs[43] ^ 0x63);
         cs[13] = (char) (cs[24] ^ 0x1f);
         cs[28] = (char) (cs[32] ^ 0xc);
         String s = new String(cs).intern();
         throw new IllegalStateException(s);
      }
      // Reached when the peer's domain does not equal ours.
      char[] cs = new char[44];
      cs[20] = (char) (0xffffb620 ^ 0xffffb600);
      cs[31] = (char) (cs[20] ^ 0x49);
      cs[8] = (char) (cs[20] ^ 0x42);
      cs[4] = (char) (cs[8] ^ 0x21);
      cs[12] = (char) (cs[8] ^ 0x42);
      cs[1] = (char) (cs[8] ^ 0x21);
      cs[15] = (char) (cs[20] ^ 0x59);
      cs[24] = (char) (cs[15] ^ 0x17);
      cs[28] = (char) (cs[4] ^ 0x2c);
      cs[37] = (char) (cs[28] ^ 0xe);
      cs[35] = (char) (cs[37] ^ 0);
      cs[43] = (char) (cs[20] ^ 0x53);
      cs[42] = (char) (cs[24] ^ 0x1c);
      cs[0] = (char) (cs[24] ^ 0x2b);
      cs[3] = (char) (cs[42] ^ 0x3a);
      cs[16] = (char) (cs[24] ^ 0x4e);
      cs[30] = (char) (cs[42] ^ 0x13);
      cs[41] = (char) (cs[37] ^ 4);
      cs[29] = (char) (cs[31] ^ 4);
      cs[17] = (char) (cs[29] ^ 5);
      cs[11] = (char) (cs[16] ^ 0x43);
      cs[26] = (char) (cs[41] ^ 0x45);
      cs[39] = (char) (cs[8] ^ 7);
      cs[13] = (char) (cs[43] ^ 0x18);
      cs[18] = (char) (cs[11] ^ 2);
      cs[7] = (char) (cs[31] ^ 0x1c);
      cs[6] = (char) (cs[30] ^ 0x11);
      cs[9] = (char) (cs[41] ^ 9);
      cs[34] = (char) (cs[42] ^ 2);
      cs[27] = (char) (cs[3] ^ 0x2c);
      cs[36] = (char) (cs[30] ^ 0x13);
      cs[10] = (char) (cs[17] ^ 1);
      cs[22] = (char) (cs[43] ^ 1);
      cs[5] = (char) (cs[41] ^ 0x45);
      cs[38] = (char) (cs[15] ^ 0x14);
      cs[25] = (char) (cs[24] ^ 9);
      cs[2] = (char) (cs[31] ^ 0x2d);
      cs[40] = (char) (cs[30] ^ 0x15);
      cs[33] = (char) (cs[22] ^ 0x52);
      cs[32] = (char) (cs[18] ^ 0xf);
      cs[23] = (char) (cs[9] ^ 3);
      cs[19] = (char) (cs[10] ^ 0x1a);
      cs[21] = (char) (cs[35] ^ 0x16);
      cs[14] = (char) (cs[26] ^ 0x45);
      String s = new String(cs).intern();
      throw new IllegalStateException(s);
   }

   @Override
   public int getFieldSize() {
      // Field size in bits rounded up to whole bytes: 256 bits gives (256+7)/8 = 32, and 521 bits
      // gives 66.
      return (this.keyParams.getDelegate().getCurve().getFieldSize() + 7) / 8;
   }

   @Override
   public Descriptor7 calculateKeyParameters(CipherParameters2 publicKey) {
      // Returns the whole shared point, wrapped with our own domain, rather than a single
      // coordinate.
      ECPoint point = this.computeSharedPoint((KeyParameters)publicKey);
      return new KeyParameters(point, this.keyParams.getDelegate());
   }

   @Override
   public void init(CipherParameters2 key) {
      // Any other parameter type fails this cast with ClassCastException; the key is stored before
      // the constraint check below runs.
      this.keyParams = (ECPrivateKeyParams)key;
      // Builds a five-character name that ChipFactory.createProperties receives together with the
      // key; CipherRegistry.checkConstraints then examines the resulting properties.
      char[] cs = new char[5];
      cs[3] = (char) (0xffffe9c1 ^ 0xffffe985);
      cs[2] = (char) (cs[3] ^ 7);
      cs[0] = (char) (cs[2] ^ 6);
      cs[4] = (char) (cs[0] ^ 0xd);
      cs[1] = (char) (cs[3] ^ 7);
      CipherRegistry.checkConstraints(ChipFactory.createProperties(new String(cs).intern(), this.keyParams));
   }

   @Override
   public BigInteger calculateAgreement(CipherParameters2 publicKey) {
      ECPoint point = this.computeSharedPoint((KeyParameters)publicKey);
      // The agreed value is the shared point's affine X coordinate as a non-negative BigInteger.
      return point.getAffineXCoord().toBigInteger();
   }
}
