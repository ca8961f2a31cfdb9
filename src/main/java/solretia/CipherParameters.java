/*
 * Holds AEAD cipher parameters as a NonceSpec and converts them to and from AEADParameterSpec,
 * IvParameterSpec, a spec class that ReflectionCache2 recognises, or an encoded byte form. The
 * engineInit overloads fill the nonce field from a spec or from bytes, and toParameterSpec and
 * engineGetEncoded read it back, so an init call must come first. Unsupported spec types raise
 * InvalidParameterSpecException and formats that isASN1FormatString rejects raise IOException.
 */
package solretia;

import java.io.IOException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.spec.IvParameterSpec;

import org.bouncycastle.jcajce.spec.AEADParameterSpec;

public class CipherParameters extends BaseAlgorithmParameters {

  /**
   * Set by the engineInit overloads; the read methods require it to be set.
   */
  private NonceSpec nonce;

  @Override
  public AlgorithmParameterSpec toParameterSpec(Class spec)
      throws InvalidParameterSpecException {
    // Only the generic AlgorithmParameterSpec and the class ReflectionCache2 targets take the
    // later branches. Any other requested type must be AEADParameterSpec or IvParameterSpec, or
    // the call throws.
    if (spec != AlgorithmParameterSpec.class && !ReflectionCache2.isTargetClass(spec)) {
      // Reference comparison, so a subclass of AEADParameterSpec requested here falls through to
      // the exception.
      if (spec == AEADParameterSpec.class) {
        byte[] nonce = this.nonce.getNonce();
        // The tag size is stored in bytes but reported in bits, e.g. 12 bytes give 96.
        int sizeBits = this.nonce.getNonceSize() * 8;
        return new AEADParameterSpec(nonce, sizeBits);
      }
      if (spec == IvParameterSpec.class) {
        // The IV form carries the nonce alone; the stored size is not part of it.
        byte[] nonce = this.nonce.getNonce();
        return new IvParameterSpec(nonce);
      }
      // The exception text is built from this char array, with the requested class name appended.
      char[] cs = new char[39];
      cs[35] = (char) (0xffffa00e ^ 0xffffa06b);
      cs[28] = (char) (cs[35] ^ 0);
      cs[31] = (char) (cs[35] ^ 2);
      cs[33] = (char) (cs[31] ^ 0xe);
      cs[23] = (char) (cs[28] ^ 0xb);
      cs[25] = (char) (cs[33] ^ 0x1d);
      cs[18] = (char) (cs[35] ^ 0x36);
      cs[15] = (char) (cs[31] ^ 0x13);
      cs[26] = (char) (cs[25] ^ 0x54);
      cs[20] = (char) (cs[33] ^ 0xc);
      cs[24] = (char) (cs[15] ^ 0x1b);
      cs[30] = (char) (cs[33] ^ 6);
      cs[9] = (char) (cs[31] ^ 0x37);
      cs[34] = (char) (cs[20] ^ 0x1f);
      cs[29] = (char) (cs[28] ^ 6);
      cs[21] = (char) (cs[26] ^ 0x43);
      cs[19] = (char) (cs[25] ^ 4);
      cs[38] = (char) (cs[26] ^ 0);
      cs[11] = (char) (cs[35] ^ 0x17);
      cs[1] = (char) (cs[34] ^ 0x16);
      cs[3] = (char) (cs[34] ^ 0x15);
      cs[14] = (char) (cs[3] ^ 0xa);
      cs[4] = (char) (cs[30] ^ 0x1d);
      cs[2] = (char) (cs[1] ^ 0xb);
      cs[12] = (char) (cs[29] ^ 2);
      cs[5] = (char) (cs[20] ^ 0xc);
      cs[8] = (char) (cs[12] ^ 0xc);
      cs[7] = (char) (cs[26] ^ 0x48);
      cs[16] = (char) (cs[7] ^ 0xd);
      cs[10] = (char) (cs[26] ^ 0x41);
      cs[22] = (char) (cs[24] ^ 0x4f);
      cs[0] = (char) (cs[11] ^ 0x33);
      cs[32] = (char) (cs[2] ^ 9);
      cs[37] = (char) (cs[5] ^ 0x53);
      cs[6] = (char) (cs[23] ^ 0x1a);
      cs[13] = (char) (cs[11] ^ 0x1f);
      cs[27] = (char) (cs[12] ^ 0x13);
      cs[17] = (char) (cs[23] ^ 0x1c);
      cs[36] = (char) (cs[16] ^ 1);
      throw new InvalidParameterSpecException(
          new String(cs).intern() + spec.getName());
    } else if (ReflectionCache2.isConstructorAvailable()) {
      // When the reflected constructor is available, the spec is rebuilt from the stored params.
      // Otherwise the generic request falls back to an AEADParameterSpec.
      return ReflectionCache2.decodeParams(nonce.getParams());
    } else {
      // Same conversion as the AEADParameterSpec branch above, e.g. a stored size of 16 gives 128
      // bits.
      byte[] nonce = this.nonce.getNonce();
      int sizeBits = this.nonce.getNonceSize() * 8;
      return new AEADParameterSpec(nonce, sizeBits);
    }
  }

  @Override
  protected byte[] engineGetEncoded() throws IOException {
    // The default encoding is whatever NonceSpec produces, the same bytes as the ASN.1 format
    // case.
    return nonce.getEncoded();
  }

  @Override
  protected byte[] engineGetEncoded(String format) throws IOException {
    // Only formats accepted by isASN1FormatString are handled; any other format throws IOException.
    if (isASN1FormatString(format)) {
      return nonce.getEncoded();
    }
    // Fixed IOException text for an unsupported format, built character by character.
    char[] cs = new char[24];
    cs[12] = (char) (0x5bcb ^ 0x5baa);
    cs[11] = (char) (cs[12] ^ 0xc);
    cs[4] = (char) (cs[11] ^ 2);
    cs[19] = (char) (cs[12] ^ 8);
    cs[9] = (char) (cs[19] ^ 6);
    cs[6] = (char) (cs[12] ^ 0xf);
    cs[8] = (char) (cs[19] ^ 0xf);
    cs[0] = (char) (cs[8] ^ 0x13);
    cs[2] = (char) (cs[4] ^ 4);
    cs[18] = (char) (cs[19] ^ 0xa);
    cs[14] = (char) (cs[6] ^ 0x4e);
    cs[13] = (char) (cs[2] ^ 0x1f);
    cs[21] = (char) (cs[11] ^ 4);
    cs[3] = (char) (cs[12] ^ 0xf);
    cs[20] = (char) (cs[2] ^ 0xd);
    cs[5] = (char) (cs[20] ^ 0x11);
    cs[22] = (char) (cs[8] ^ 3);
    cs[15] = (char) (cs[5] ^ 4);
    cs[1] = (char) (cs[21] ^ 7);
    cs[7] = (char) (cs[9] ^ 0x4f);
    cs[23] = (char) (cs[14] ^ 0x44);
    cs[17] = (char) (cs[19] ^ 0xc);
    cs[16] = (char) (cs[0] ^ 5);
    cs[10] = (char) (cs[7] ^ 0x52);
    throw new IOException(
        new String(cs).intern());
  }

  @Override
  protected void engineInit(AlgorithmParameterSpec spec) throws InvalidParameterSpecException {
    // Checked before AEADParameterSpec, so a spec that ReflectionCache2 recognises is stored
    // through its encoded parameters instead.
    if (ReflectionCache2.isTargetInstance(spec)) {
      // The nonce is rebuilt from the bytes ReflectionCache2 encodes from the spec, with the same
      // parser engineInit(byte[]) uses.
      nonce = NonceSpec.fromBytes(ReflectionCache2.createEncodedParams(spec));
    } else if (spec instanceof AEADParameterSpec) {
      AEADParameterSpec cipherSpec = (AEADParameterSpec) spec;
      byte[] nonce = cipherSpec.getNonce();
      // The MAC size arrives in bits and is stored in bytes, the inverse of toParameterSpec, e.g.
      // 128 bits become 16; integer division drops any remainder, so 100 bits give 12.
      int byteSize = cipherSpec.getMacSizeInBits() / 8;
      this.nonce = new NonceSpec(nonce, byteSize);
    } else {
      // Any other spec type, IvParameterSpec included, is rejected with text built here plus the
      // spec's class name.
      char[] cs = new char[45];
      cs[20] = (char) (0x3f64 ^ 0x3f01);
      cs[8] = (char) (cs[20] ^ 8);
      cs[39] = (char) (cs[8] ^ 4);
      cs[31] = (char) (cs[8] ^ 0x19);
      cs[18] = (char) (cs[8] ^ 0x3e);
      cs[5] = (char) (cs[18] ^ 0x3a);
      cs[44] = (char) (cs[39] ^ 0x49);
      cs[0] = (char) (cs[39] ^ 0x28);
      cs[22] = (char) (cs[31] ^ 0x54);
      cs[25] = (char) (cs[5] ^ 8);
      cs[38] = (char) (cs[22] ^ 0x4e);
      cs[4] = (char) (cs[44] ^ 0x52);
      cs[7] = (char) (cs[39] ^ 1);
      cs[30] = (char) (cs[25] ^ 0xe);
      cs[11] = (char) (cs[5] ^ 0x1b);
      cs[43] = (char) (cs[44] ^ 0x1a);
      cs[23] = (char) (cs[4] ^ 0x11);
      cs[17] = (char) (cs[8] ^ 0x1f);
      cs[10] = (char) (cs[18] ^ 0x32);
      cs[13] = (char) (cs[44] ^ 0x4d);
      cs[26] = (char) (cs[11] ^ 1);
      cs[34] = (char) (cs[26] ^ 0x16);
      cs[27] = (char) (cs[18] ^ 0x20);
      cs[40] = (char) (cs[11] ^ 8);
      cs[3] = (char) (cs[34] ^ 0xa);
      cs[21] = (char) (cs[4] ^ 0x11);
      cs[1] = (char) (cs[38] ^ 2);
      cs[42] = (char) (cs[23] ^ 7);
      cs[15] = (char) (cs[44] ^ 0x54);
      cs[41] = (char) (cs[26] ^ 0x16);
      cs[28] = (char) (cs[17] ^ 0x52);
      cs[19] = (char) (cs[23] ^ 0x13);
      cs[33] = (char) (cs[30] ^ 0x1d);
      cs[24] = (char) (cs[27] ^ 0x1f);
      cs[35] = (char) (cs[10] ^ 2);
      cs[32] = (char) (cs[22] ^ 0);
      cs[29] = (char) (cs[10] ^ 0xf);
      cs[37] = (char) (cs[39] ^ 0xe);
      cs[2] = (char) (cs[22] ^ 0x47);
      cs[36] = (char) (cs[0] ^ 0x2e);
      cs[16] = (char) (cs[8] ^ 8);
      cs[14] = (char) (cs[2] ^ 2);
      cs[12] = (char) (cs[18] ^ 0x32);
      cs[6] = (char) (cs[43] ^ 0x4e);
      cs[9] = (char) (cs[34] ^ 0x35);
      throw new InvalidParameterSpecException(
          new String(cs).intern()
              + spec.getClass().getName());
    }
  }

  @Override
  protected void engineInit(byte[] paramData) throws IOException {
    // Parses the bytes with no format check, unlike the two-argument overload.
    this.nonce = NonceSpec.fromBytes(paramData);
  }

  @Override
  protected void engineInit(byte[] paramData, String format) throws IOException {
    // A format accepted by isASN1FormatString parses the same way as the one-argument overload;
    // anything else throws IOException.
    if (isASN1FormatString(format)) {
      this.nonce = NonceSpec.fromBytes(paramData);
      return;
    }
    char[] cs = new char[24];
    cs[6] = (char) (0xffffcd2d ^ 0xffffcd43);
    cs[13] = (char) (cs[6] ^ 0x1a);
    cs[10] = (char) (cs[6] ^ 0x1c);
    cs[4] = (char) (cs[13] ^ 0x1b);
    cs[16] = (char) (cs[6] ^ 0x1e);
    cs[3] = (char) (cs[4] ^ 1);
    cs[0] = (char) (cs[6] ^ 0x1b);
    cs[11] = (char) (cs[4] ^ 2);
    cs[17] = (char) (cs[11] ^ 8);
    cs[7] = (char) (cs[10] ^ 0x52);
    cs[12] = (char) (cs[7] ^ 0x41);
    cs[2] = (char) (cs[10] ^ 0x19);
    cs[15] = (char) (cs[12] ^ 0x12);
    cs[22] = (char) (cs[11] ^ 8);
    cs[8] = (char) (cs[0] ^ 0x13);
    cs[9] = (char) (cs[7] ^ 0x4f);
    cs[23] = (char) (cs[17] ^ 1);
    cs[14] = (char) (cs[7] ^ 0);
    cs[5] = (char) (cs[4] ^ 0x18);
    cs[21] = (char) (cs[23] ^ 0xd);
    cs[1] = (char) (cs[21] ^ 7);
    cs[20] = (char) (cs[6] ^ 8);
    cs[19] = (char) (cs[7] ^ 0x49);
    cs[18] = (char) (cs[4] ^ 0xc);
    throw new IOException(
        new String(cs).intern());
  }

  @Override
  protected String engineToString() {
    char[] cs = new char[3];
    // Returns a fixed three-character string built from constants, independent of the stored
    // nonce.
    cs[2] = (char) (0xffff84a5 ^ 0xffff84e8);
    cs[1] = (char) (cs[2] ^ 0xe);
    cs[0] = (char) (cs[1] ^ 0);
    return new String(cs).intern();
  }
}
