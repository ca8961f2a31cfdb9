/*
 * Keeps an IV byte array and an ObjectIdentifier for a cipher, with the identifier starting at
 * Constants9.DEFAULT. The values can be filled from a spec through engineInit or from encoded
 * bytes through initFromEncoded. They are read back as a spec through getParameterSpec, or as
 * bytes through getEncodedParams, which wraps both in DerParams. Encoded input may be a bare
 * OctetString, which replaces only the IV and keeps the current identifier, or an ElementSequence
 * that carries both. The IV field stays null until one of the init paths sets it.
 */
package solretia;

import java.io.IOException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.spec.IvParameterSpec;

public class IvAlgorithmParameters5 extends IvParametersSpi {
   /**
    * Replaced only by a sequence decode or by a CipherParameterSpec init. A bare IV, whether
    * encoded or given as an IvParameterSpec, leaves this value unchanged.
    */
   private ObjectIdentifier params2 = Constants9.DEFAULT;
   /**
    * Null until engineInit or initFromEncoded assigns it. The getters hand it on exactly as
    * stored.
    */
   private byte[] iv2;

   /**
    * Chooses the result by comparing the requested class exactly with ==. IvParameterSpec yields
    * only the IV. CipherParameterSpec or the AlgorithmParameterSpec interface yields both the IV
    * and the identifier. Any other class is rejected, including a subclass of an accepted one.
    */
   @Override
   public AlgorithmParameterSpec getParameterSpec(Class paramSpec) throws InvalidParameterSpecException {
      if (paramSpec == IvParameterSpec.class) {
         return new IvParameterSpec(this.iv2);
      } else if (paramSpec != CipherParameterSpec.class && paramSpec != AlgorithmParameterSpec.class) {
         // The fixed message text is assembled one character at a time in a char array. The
         // requested class name is appended to it in the exception, so the caller can see which
         // spec type was refused.
         char[] cs = new char[39];
         cs[13] = (char) (0xffffbfab ^ 0xffffbfc6);
         cs[28] = (char) (cs[13] ^ 8);
         cs[38] = (char) (cs[13] ^ 0x4d);
         cs[26] = (char) (cs[28] ^ 0x45);
         cs[35] = (char) (cs[13] ^ 8);
         cs[22] = (char) (cs[13] ^ 0x4d);
         cs[9] = (char) (cs[22] ^ 0x70);
         cs[6] = (char) (cs[13] ^ 0x19);
         cs[31] = (char) (cs[35] ^ 2);
         cs[24] = (char) (cs[35] ^ 0xa);
         cs[30] = (char) (cs[28] ^ 0xa);
         cs[16] = (char) (cs[30] ^ 0xa);
         cs[23] = (char) (cs[30] ^ 1);
         cs[32] = (char) (cs[9] ^ 0x3e);
         cs[0] = (char) (cs[24] ^ 0x2e);
         cs[12] = (char) (cs[9] ^ 0x31);
         cs[20] = (char) (cs[12] ^ 4);
         cs[15] = (char) (cs[22] ^ 0x54);
         cs[25] = (char) (cs[28] ^ 0x11);
         cs[34] = (char) (cs[32] ^ 0x14);
         cs[27] = (char) (cs[34] ^ 8);
         cs[37] = (char) (cs[15] ^ 0x4e);
         cs[21] = (char) (cs[28] ^ 6);
         cs[19] = (char) (cs[15] ^ 4);
         cs[18] = (char) (cs[25] ^ 0x27);
         cs[29] = (char) (cs[21] ^ 0);
         cs[4] = (char) (cs[9] ^ 0x22);
         cs[5] = (char) (cs[22] ^ 0x49);
         cs[2] = (char) (cs[30] ^ 8);
         cs[36] = (char) (cs[20] ^ 1);
         cs[10] = (char) (cs[18] ^ 0x32);
         cs[14] = (char) (cs[5] ^ 0xc);
         cs[17] = (char) (cs[34] ^ 8);
         cs[3] = (char) (cs[29] ^ 0xc);
         cs[8] = (char) (cs[31] ^ 0xa);
         cs[33] = (char) (cs[30] ^ 6);
         cs[11] = (char) (cs[24] ^ 0x1d);
         cs[7] = (char) (cs[25] ^ 0x1c);
         cs[1] = (char) (cs[35] ^ 9);
         // Interning makes repeated failures share one String instance for the fixed part of the
         // message.
         String s = new String(cs).intern();
         throw new InvalidParameterSpecException(s + paramSpec.getName());
      } else {
         // Reached for CipherParameterSpec and for the AlgorithmParameterSpec interface itself.
         // Both get the same combined spec holding the stored identifier and IV.
         return new CipherParameterSpec(this.params2, this.iv2);
      }
   }

   /**
    * Always encodes through DerParams, so the identifier is written out along with the IV even
    * when the IV came from a bare OctetString decode. In that case the identifier written is
    * whatever was held before, initially Constants9.DEFAULT.
    */
   @Override
   public byte[] getEncodedParams() throws IOException {
      return new DerParams(this.iv2, this.params2).getEncoded();
   }

   /**
    * Decodes one value and branches on its node type. An OctetString replaces only the IV. An
    * ElementSequence replaces both the IV and the identifier via DerParams. Any other node throws
    * IOException before either field changes, so a failed decode keeps the earlier state.
    */
   @Override
   public void initFromEncoded(byte[] params) throws IOException {
      ValueNode params2 = ValueNode.decode(params);
      if (params2 instanceof OctetString) {
         this.iv2 = OctetString.getInstance(params2).getOctets();
      } else {
         if (!(params2 instanceof ElementSequence)) {
            // Fixed message built character by character in a char array. Neither field has been
            // touched when this throws.
            char[] cs = new char[30];
            cs[13] = (char) (0xffffa488 ^ 0xffffa4e7);
            cs[17] = (char) (cs[13] ^ 0x15);
            cs[15] = (char) (cs[17] ^ 0x14);
            cs[16] = (char) (cs[17] ^ 0x13);
            cs[2] = (char) (cs[13] ^ 0xe);
            cs[8] = (char) (cs[2] ^ 0xe);
            cs[1] = (char) (cs[17] ^ 0x14);
            cs[21] = (char) (cs[13] ^ 0xe);
            cs[7] = (char) (cs[2] ^ 0x15);
            cs[10] = (char) (cs[7] ^ 6);
            cs[5] = (char) (cs[10] ^ 0x17);
            cs[12] = (char) (cs[17] ^ 0x19);
            cs[3] = (char) (cs[16] ^ 0xb);
            cs[22] = (char) (cs[5] ^ 0x17);
            cs[23] = (char) (cs[2] ^ 0);
            cs[14] = (char) (cs[17] ^ 0x1d);
            cs[9] = (char) (cs[15] ^ 0x4e);
            cs[29] = (char) (cs[23] ^ 0x12);
            cs[24] = (char) (cs[29] ^ 0x1e);
            cs[19] = (char) (cs[12] ^ 0x43);
            cs[27] = (char) (cs[22] ^ 0x17);
            cs[28] = (char) (cs[2] ^ 0x13);
            cs[11] = (char) (cs[27] ^ 0);
            cs[0] = (char) (cs[29] ^ 0x26);
            cs[18] = (char) (cs[14] ^ 2);
            cs[26] = (char) (cs[27] ^ 0x11);
            cs[6] = (char) (cs[1] ^ 0x4e);
            cs[20] = (char) (cs[1] ^ 0x1e);
            cs[25] = (char) (cs[20] ^ 0x15);
            cs[4] = (char) (cs[11] ^ 9);
            String s = new String(cs).intern();
            throw new IOException(s);
         }

         // The IV and the identifier are taken from the same DerParams, so after a sequence decode
         // they always come from one input.
         DerParams derParams = DerParams.getInstance(params2);
         this.params2 = derParams.getOid();
         this.iv2 = derParams.getIv();
      }
   }

   /**
    * Accepts a plain IvParameterSpec, which sets only the IV. Also accepts a CipherParameterSpec,
    * which sets the IV and then derives the identifier from the spec's key bytes. Every other spec
    * type is rejected before any field changes.
    */
   @Override
   public void engineInit(AlgorithmParameterSpec paramSpec) throws InvalidParameterSpecException {
      if (paramSpec instanceof IvParameterSpec) {
         this.iv2 = ((IvParameterSpec)paramSpec).getIV();
      } else {
         if (!(paramSpec instanceof CipherParameterSpec)) {
            // Fixed message assembled in a char array. No state has changed yet when this throws.
            char[] cs = new char[82];
            cs[61] = (char) (0xffffe0dd ^ 0xffffe0a9);
            cs[45] = (char) (cs[61] ^ 0x15);
            cs[65] = (char) (cs[61] ^ 4);
            cs[54] = (char) (cs[45] ^ 0x41);
            cs[8] = (char) (cs[45] ^ 0x15);
            cs[48] = (char) (cs[45] ^ 0xc);
            cs[10] = (char) (cs[48] ^ 0x1f);
            cs[69] = (char) (cs[10] ^ 0x1f);
            cs[49] = (char) (cs[61] ^ 0x11);
            cs[41] = (char) (cs[48] ^ 0x24);
            cs[56] = (char) (cs[69] ^ 1);
            cs[67] = (char) (cs[45] ^ 0x13);
            cs[23] = (char) (cs[49] ^ 1);
            cs[42] = (char) (cs[10] ^ 0x24);
            cs[2] = (char) (cs[67] ^ 0x22);
            cs[40] = (char) (cs[56] ^ 0x4c);
            cs[1] = (char) (cs[61] ^ 2);
            cs[5] = (char) (cs[42] ^ 0x37);
            cs[33] = (char) (cs[49] ^ 4);
            cs[22] = (char) (cs[49] ^ 0);
            cs[20] = (char) (cs[65] ^ 0x19);
            cs[6] = (char) (cs[23] ^ 9);
            cs[0] = (char) (cs[42] ^ 0x1f);
            cs[3] = (char) (cs[0] ^ 0x28);
            cs[76] = (char) (cs[1] ^ 0x19);
            cs[59] = (char) (cs[45] ^ 0x13);
            cs[11] = (char) (cs[76] ^ 0x3c);
            cs[27] = (char) (cs[49] ^ 0x45);
            cs[55] = (char) (cs[42] ^ 0x37);
            cs[35] = (char) (cs[65] ^ 0x19);
            cs[63] = (char) (cs[59] ^ 0x1f);
            cs[71] = (char) (cs[41] ^ 0x3d);
            cs[28] = (char) (cs[55] ^ 8);
            cs[77] = (char) (cs[76] ^ 0xd);
            cs[29] = (char) (cs[54] ^ 0x4e);
            cs[43] = (char) (cs[28] ^ 0x49);
            cs[4] = (char) (cs[22] ^ 0x17);
            cs[21] = (char) (cs[69] ^ 0x1f);
            cs[79] = (char) (cs[20] ^ 0xc);
            cs[58] = (char) (cs[48] ^ 2);
            cs[14] = (char) (cs[20] ^ 0xa);
            cs[75] = (char) (cs[3] ^ 0x41);
            cs[62] = (char) (cs[61] ^ 0x1c);
            cs[70] = (char) (cs[14] ^ 6);
            cs[24] = (char) (cs[69] ^ 0x4d);
            cs[46] = (char) (cs[4] ^ 0);
            cs[74] = (char) (cs[22] ^ 0x16);
            cs[25] = (char) (cs[67] ^ 6);
            cs[9] = (char) (cs[1] ^ 0x13);
            cs[60] = (char) (cs[42] ^ 0x3f);
            cs[31] = (char) (cs[56] ^ 0x18);
            cs[44] = (char) (cs[48] ^ 0x1d);
            cs[66] = (char) (cs[11] ^ 0x32);
            cs[17] = (char) (cs[4] ^ 0x17);
            cs[36] = (char) (cs[24] ^ 0x53);
            cs[50] = (char) (cs[76] ^ 0x1b);
            cs[72] = (char) (cs[77] ^ 7);
            cs[18] = (char) (cs[65] ^ 1);
            cs[26] = (char) (cs[18] ^ 0x1e);
            cs[64] = (char) (cs[0] ^ 0x69);
            cs[7] = (char) (cs[48] ^ 8);
            cs[12] = (char) (cs[9] ^ 0x15);
            cs[68] = (char) (cs[31] ^ 0x15);
            cs[37] = (char) (cs[12] ^ 0x15);
            cs[13] = (char) (cs[75] ^ 0x45);
            cs[47] = (char) (cs[77] ^ 3);
            cs[30] = (char) (cs[44] ^ 0x19);
            cs[38] = (char) (cs[1] ^ 0x56);
            cs[81] = (char) (cs[2] ^ 0x24);
            cs[15] = (char) (cs[66] ^ 0x41);
            cs[19] = (char) (cs[1] ^ 3);
            cs[39] = (char) (cs[11] ^ 0x32);
            cs[32] = (char) (cs[10] ^ 0x1b);
            cs[53] = (char) (cs[11] ^ 0x20);
            cs[34] = (char) (cs[20] ^ 5);
            cs[57] = (char) (cs[43] ^ 0x47);
            cs[78] = (char) (cs[56] ^ 6);
            cs[73] = (char) (cs[29] ^ 0x1c);
            cs[80] = (char) (cs[45] ^ 2);
            cs[51] = (char) (cs[35] ^ 0xc);
            cs[16] = (char) (cs[13] ^ 0x17);
            cs[52] = (char) (cs[47] ^ 0x13);
            String s = new String(cs).intern();
            throw new InvalidParameterSpecException(s);
         }

         // The IV is stored before the identifier is parsed. If parsing fails below, the object
         // keeps the new IV together with the old identifier.
         this.iv2 = ((CipherParameterSpec)paramSpec).getIv();

         try {
            // The key copy from the spec is parsed into the identifier. An
            // IllegalArgumentException is rethrown as InvalidParameterSpecException with the same
            // message, matching the exception type this method declares.
            this.params2 = fromEncoded(((CipherParameterSpec)paramSpec).getKeyCopy());
         } catch (IllegalArgumentException e) {
            throw new InvalidParameterSpecException(e.getMessage());
         }
      }
   }

   /**
    * Returns a fixed name built from a char array. It never includes the IV or the identifier.
    */
   @Override
   protected String engineToString() {
      char[] cs = new char[24];
      cs[23] = (char) (0xffffbb39 ^ 0xffffbb4a);
      cs[19] = (char) (cs[23] ^ 0x16);
      cs[6] = (char) (cs[23] ^ 0x4b);
      cs[11] = (char) (cs[6] ^ 0x71);
      cs[18] = (char) (cs[6] ^ 0x55);
      cs[12] = (char) (cs[19] ^ 0x33);
      cs[4] = (char) (cs[12] ^ 0x76);
      cs[16] = (char) (cs[11] ^ 0x3b);
      cs[1] = (char) (cs[11] ^ 6);
      cs[15] = (char) (cs[19] ^ 4);
      cs[7] = (char) (cs[15] ^ 0x50);
      cs[22] = (char) (cs[15] ^ 0x13);
      cs[9] = (char) (cs[15] ^ 0x56);
      cs[2] = (char) (cs[22] ^ 0x21);
      cs[21] = (char) (cs[4] ^ 0x45);
      cs[17] = (char) (cs[16] ^ 0x13);
      cs[14] = (char) (cs[1] ^ 0x1f);
      cs[5] = (char) (cs[7] ^ 3);
      cs[3] = (char) (cs[17] ^ 0x35);
      cs[8] = (char) (cs[7] ^ 5);
      cs[20] = (char) (cs[1] ^ 0x3b);
      cs[0] = (char) (cs[15] ^ 0x26);
      cs[10] = (char) (cs[14] ^ 0x70);
      cs[13] = (char) (cs[11] ^ 0x69);
      return new String(cs).intern();
   }
}
