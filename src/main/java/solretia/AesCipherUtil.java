/*
 * Wraps javax.crypto AES ciphers in static helpers that report problems through Logger5 and return
 * -1, null or an empty array instead of throwing. The one exception is doFinalAt, which lets
 * cipher exceptions through. The public factories pick encrypt mode (1) or decrypt mode (2) and an
 * IV, then go through createGcmCipher or createCbcCipher, which supply a transformation name. Both
 * end in createCipherFor, the single place that checks inputs, builds the key and calls
 * Cipher.init. Decrypt factories that take a Cipher reuse that cipher's IV, so decryption needs
 * the same key bytes plus the encrypting cipher, while the size helpers build a throwaway encrypt
 * cipher only to ask getOutputSize.
 */
package solretia;

import java.security.GeneralSecurityException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil
{
  private static final String tag = "CipherUtil";
  private static final String cbcTransformation = "AES/CBC/PKCS5Padding";
  private static final int blockSize = 16;
  private static final String gcmTransformation = "AES/GCM/NoPadding";
  private static final String emptyString = "";
  private static final String algorithm = "AES";
  private static final int keyLength = 16;
  private static final int gcmIvLength = 12;

  /**
   * Runs one whole-array doFinal on paramArrayOfByte1, writing from index 0 of paramArrayOfByte2,
   * and returns the byte count the cipher reports. A null cipher or input is logged and becomes
   * -1. So does a BadPaddingException, IllegalBlockSizeException or ShortBufferException, so a
   * return of -1 means no usable output. Other exceptions, such as IllegalStateException from a
   * cipher that was never initialized, are not caught here.
   */
  public static int doFinalInto(Cipher paramCipher, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    // Fills a 10-char array one slot at a time, each char computed by XOR from a constant or from
    // a slot set by an earlier statement. A statement must stay after the one that fills the slot
    // it reads, because an unset slot still holds char 0.
    char[] arrayOfChar1 = new char[10];
    arrayOfChar1[1] = ((char)(0x4991 ^ 0x49F8));
    arrayOfChar1[0] = ((char)(arrayOfChar1[1] ^ 0x2A));
    arrayOfChar1[8] = ((char)(arrayOfChar1[1] ^ 0x0));
    arrayOfChar1[2] = ((char)(arrayOfChar1[8] ^ 0x19));
    arrayOfChar1[5] = ((char)(arrayOfChar1[0] ^ 0x31));
    arrayOfChar1[3] = ((char)(arrayOfChar1[5] ^ 0x1A));
    arrayOfChar1[4] = ((char)(arrayOfChar1[5] ^ 0x17));
    arrayOfChar1[6] = ((char)(arrayOfChar1[3] ^ 0x3D));
    arrayOfChar1[7] = ((char)(arrayOfChar1[6] ^ 0x21));
    arrayOfChar1[9] = ((char)(arrayOfChar1[2] ^ 0x1C));

    // The interned text is the first argument to every Logger5.error call in this method.
    String str = new String(arrayOfChar1).intern();

    // Only the cipher and the input are checked; paramArrayOfByte2 goes to Cipher.doFinal as
    // given.
    if ((paramCipher == null) || (paramArrayOfByte1 == null))
    {
      // Builds the 52-char message logged for a null cipher or input, with the same slot-by-slot
      // scheme, so the same ordering rule applies.
      char[] arrayOfChar2 = new char[52];
      arrayOfChar2[6] = ((char)(0x5423 ^ 0x5451));
      arrayOfChar2[27] = ((char)(arrayOfChar2[6] ^ 0x1));
      arrayOfChar2[40] = ((char)(arrayOfChar2[27] ^ 0x7));
      arrayOfChar2[9] = ((char)(arrayOfChar2[40] ^ 0x0));
      arrayOfChar2[24] = ((char)(arrayOfChar2[27] ^ 0x1));
      arrayOfChar2[36] = ((char)(arrayOfChar2[24] ^ 0x52));
      arrayOfChar2[46] = ((char)(arrayOfChar2[9] ^ 0x7));
      arrayOfChar2[14] = ((char)(arrayOfChar2[27] ^ 0x16));
      arrayOfChar2[4] = ((char)(arrayOfChar2[27] ^ 0x1D));
      arrayOfChar2[45] = ((char)(arrayOfChar2[6] ^ 0x1B));
      arrayOfChar2[29] = ((char)(arrayOfChar2[40] ^ 0x1A));
      arrayOfChar2[35] = ((char)(arrayOfChar2[6] ^ 0x0));
      arrayOfChar2[44] = ((char)(arrayOfChar2[40] ^ 0x54));
      arrayOfChar2[37] = ((char)(arrayOfChar2[35] ^ 0x11));
      arrayOfChar2[10] = ((char)(arrayOfChar2[46] ^ 0x30));
      arrayOfChar2[19] = ((char)(arrayOfChar2[24] ^ 0x11));
      arrayOfChar2[51] = ((char)(arrayOfChar2[27] ^ 0x1F));
      arrayOfChar2[28] = ((char)(arrayOfChar2[19] ^ 0x43));
      arrayOfChar2[21] = ((char)(arrayOfChar2[37] ^ 0x13));
      arrayOfChar2[25] = ((char)(arrayOfChar2[40] ^ 0x54));
      arrayOfChar2[49] = ((char)(arrayOfChar2[10] ^ 0x36));
      arrayOfChar2[42] = ((char)(arrayOfChar2[10] ^ 0x2D));
      arrayOfChar2[7] = ((char)(arrayOfChar2[40] ^ 0xD));
      arrayOfChar2[0] = ((char)(arrayOfChar2[7] ^ 0x1E));
      arrayOfChar2[43] = ((char)(arrayOfChar2[6] ^ 0x6));
      arrayOfChar2[22] = ((char)(arrayOfChar2[7] ^ 0x11));
      arrayOfChar2[50] = ((char)(arrayOfChar2[14] ^ 0x9));
      arrayOfChar2[41] = ((char)(arrayOfChar2[7] ^ 0x1C));
      arrayOfChar2[30] = ((char)(arrayOfChar2[42] ^ 0x1B));
      arrayOfChar2[34] = ((char)(arrayOfChar2[49] ^ 0x1A));
      arrayOfChar2[17] = ((char)(arrayOfChar2[9] ^ 0x4E));
      arrayOfChar2[16] = ((char)(arrayOfChar2[4] ^ 0x1A));
      arrayOfChar2[3] = ((char)(arrayOfChar2[36] ^ 0x65));
      arrayOfChar2[11] = ((char)(arrayOfChar2[17] ^ 0x75));
      arrayOfChar2[1] = ((char)(arrayOfChar2[49] ^ 0x10));
      arrayOfChar2[20] = ((char)(arrayOfChar2[9] ^ 0x1D));
      arrayOfChar2[2] = ((char)(arrayOfChar2[51] ^ 0x18));
      arrayOfChar2[32] = ((char)(arrayOfChar2[1] ^ 0x9));
      arrayOfChar2[15] = ((char)(arrayOfChar2[35] ^ 0x1C));
      arrayOfChar2[39] = ((char)(arrayOfChar2[15] ^ 0x0));
      arrayOfChar2[13] = ((char)(arrayOfChar2[51] ^ 0x18));
      arrayOfChar2[23] = ((char)(arrayOfChar2[15] ^ 0xB));
      arrayOfChar2[33] = ((char)(arrayOfChar2[46] ^ 0x53));
      arrayOfChar2[31] = ((char)(arrayOfChar2[30] ^ 0x19));
      arrayOfChar2[47] = ((char)(arrayOfChar2[46] ^ 0x53));
      arrayOfChar2[18] = ((char)(arrayOfChar2[14] ^ 0x45));
      arrayOfChar2[38] = ((char)(arrayOfChar2[31] ^ 0x3));
      arrayOfChar2[48] = ((char)(arrayOfChar2[31] ^ 0x2));
      arrayOfChar2[5] = ((char)(arrayOfChar2[1] ^ 0x6));
      arrayOfChar2[8] = ((char)(arrayOfChar2[32] ^ 0x1C));
      arrayOfChar2[26] = ((char)(arrayOfChar2[0] ^ 0xE));
      arrayOfChar2[12] = ((char)(arrayOfChar2[37] ^ 0xD));
      Logger5.error(str, new String(arrayOfChar2).intern());
      // -1 marks failure; a successful doFinal count is never negative, so callers can test for it
      // directly.
      return -1;
    }
    try
    {
      // Passes offset 0 and the full input length. On success the Cipher API resets the cipher to
      // its state right after init, so a decrypting cipher can take the next message under the
      // same key and IV.
      return paramCipher.doFinal(paramArrayOfByte1, 0, paramArrayOfByte1.length, paramArrayOfByte2);
    }
    catch (BadPaddingException localBadPaddingException)
    {
      // Builds the 31-char message logged when padding or, for authenticated modes, the tag check
      // fails; BadPaddingException also covers its subclass AEADBadTagException.
      char[] arrayOfChar3 = new char[31];
      arrayOfChar3[1] = ((char)(0xFFFFECCC ^ 0xFFFFECA9));
      arrayOfChar3[27] = ((char)(arrayOfChar3[1] ^ 0x11));
      arrayOfChar3[19] = ((char)(arrayOfChar3[27] ^ 0x1D));
      arrayOfChar3[13] = ((char)(arrayOfChar3[19] ^ 0x8));
      arrayOfChar3[25] = ((char)(arrayOfChar3[27] ^ 0x11));
      arrayOfChar3[2] = ((char)(arrayOfChar3[19] ^ 0x1D));
      arrayOfChar3[7] = ((char)(arrayOfChar3[13] ^ 0x4));
      arrayOfChar3[17] = ((char)(arrayOfChar3[7] ^ 0x1));
      arrayOfChar3[22] = ((char)(arrayOfChar3[17] ^ 0x21));
      arrayOfChar3[16] = ((char)(arrayOfChar3[19] ^ 0x8));
      arrayOfChar3[5] = ((char)(arrayOfChar3[7] ^ 0xB));
      arrayOfChar3[15] = ((char)(arrayOfChar3[2] ^ 0x24));
      arrayOfChar3[10] = ((char)(arrayOfChar3[1] ^ 0x5F));
      arrayOfChar3[8] = ((char)(arrayOfChar3[2] ^ 0x1A));
      arrayOfChar3[24] = ((char)(arrayOfChar3[17] ^ 0x7));
      arrayOfChar3[14] = ((char)(arrayOfChar3[25] ^ 0x1));
      arrayOfChar3[23] = ((char)(arrayOfChar3[15] ^ 0x28));
      arrayOfChar3[0] = ((char)(arrayOfChar3[17] ^ 0x3));
      arrayOfChar3[4] = ((char)(arrayOfChar3[27] ^ 0x1B));
      arrayOfChar3[6] = ((char)(arrayOfChar3[16] ^ 0x15));
      arrayOfChar3[30] = ((char)(arrayOfChar3[4] ^ 0x1));
      arrayOfChar3[29] = ((char)(arrayOfChar3[2] ^ 0x1B));
      arrayOfChar3[28] = ((char)(arrayOfChar3[24] ^ 0xA));
      arrayOfChar3[11] = ((char)(arrayOfChar3[2] ^ 0x54));
      arrayOfChar3[21] = ((char)(arrayOfChar3[2] ^ 0x13));
      arrayOfChar3[26] = ((char)(arrayOfChar3[16] ^ 0x11));
      arrayOfChar3[9] = ((char)(arrayOfChar3[1] ^ 0x11));
      arrayOfChar3[20] = ((char)(arrayOfChar3[5] ^ 0x0));
      arrayOfChar3[12] = ((char)(arrayOfChar3[28] ^ 0x2B));
      arrayOfChar3[18] = ((char)(arrayOfChar3[0] ^ 0x3));
      arrayOfChar3[3] = ((char)(arrayOfChar3[24] ^ 0x20));
      Logger5.error(str, new String(arrayOfChar3).intern());
    }
    catch (IllegalBlockSizeException localIllegalBlockSizeException)
    {
      // Builds the 37-char message logged when the input length cannot be finished by the
      // transformation, for example a padded block-mode decrypt input that is not a whole number
      // of blocks.
      char[] arrayOfChar4 = new char[37];
      arrayOfChar4[8] = ((char)(0x566A ^ 0x5604));
      arrayOfChar4[33] = ((char)(arrayOfChar4[8] ^ 0x1A));
      arrayOfChar4[24] = ((char)(arrayOfChar4[8] ^ 0x3D));
      arrayOfChar4[27] = ((char)(arrayOfChar4[8] ^ 0xB));
      arrayOfChar4[34] = ((char)(arrayOfChar4[27] ^ 0xC));
      arrayOfChar4[26] = ((char)(arrayOfChar4[33] ^ 0xE));
      arrayOfChar4[3] = ((char)(arrayOfChar4[24] ^ 0x10));
      arrayOfChar4[32] = ((char)(arrayOfChar4[26] ^ 0xA));
      arrayOfChar4[10] = ((char)(arrayOfChar4[34] ^ 0x53));
      arrayOfChar4[25] = ((char)(arrayOfChar4[10] ^ 0x53));
      arrayOfChar4[29] = ((char)(arrayOfChar4[34] ^ 0x11));
      arrayOfChar4[4] = ((char)(arrayOfChar4[33] ^ 0x1B));
      arrayOfChar4[28] = ((char)(arrayOfChar4[8] ^ 0x2B));
      arrayOfChar4[7] = ((char)(arrayOfChar4[25] ^ 0xC));
      arrayOfChar4[16] = ((char)(arrayOfChar4[28] ^ 0x22));
      arrayOfChar4[19] = ((char)(arrayOfChar4[34] ^ 0x2B));
      arrayOfChar4[30] = ((char)(arrayOfChar4[26] ^ 0x19));
      arrayOfChar4[5] = ((char)(arrayOfChar4[25] ^ 0x7));
      arrayOfChar4[18] = ((char)(arrayOfChar4[16] ^ 0xB));
      arrayOfChar4[31] = ((char)(arrayOfChar4[34] ^ 0xC));
      arrayOfChar4[22] = ((char)(arrayOfChar4[27] ^ 0x6));
      arrayOfChar4[15] = ((char)(arrayOfChar4[29] ^ 0x1D));
      arrayOfChar4[2] = ((char)(arrayOfChar4[8] ^ 0x1A));
      arrayOfChar4[36] = ((char)(arrayOfChar4[18] ^ 0x2));
      arrayOfChar4[9] = ((char)(arrayOfChar4[34] ^ 0x1D));
      arrayOfChar4[1] = ((char)(arrayOfChar4[4] ^ 0xA));
      arrayOfChar4[20] = ((char)(arrayOfChar4[3] ^ 0x2F));
      arrayOfChar4[13] = ((char)(arrayOfChar4[26] ^ 0x16));
      arrayOfChar4[17] = ((char)(arrayOfChar4[5] ^ 0xF));
      arrayOfChar4[14] = ((char)(arrayOfChar4[18] ^ 0x0));
      arrayOfChar4[0] = ((char)(arrayOfChar4[25] ^ 0xE));
      arrayOfChar4[12] = ((char)(arrayOfChar4[30] ^ 0x2A));
      arrayOfChar4[11] = ((char)(arrayOfChar4[1] ^ 0x45));
      arrayOfChar4[35] = ((char)(arrayOfChar4[8] ^ 0x1));
      arrayOfChar4[6] = ((char)(arrayOfChar4[15] ^ 0x11));
      arrayOfChar4[21] = ((char)(arrayOfChar4[30] ^ 0xC));
      arrayOfChar4[23] = ((char)(arrayOfChar4[2] ^ 0x1F));
      Logger5.error(str, new String(arrayOfChar4).intern());
    }
    catch (ShortBufferException localShortBufferException)
    {
      // Builds the 32-char message logged when paramArrayOfByte2 is too small for the result;
      // getOutputSize, or the size helpers below, give the length to allocate first.
      char[] arrayOfChar5 = new char[32];
      arrayOfChar5[3] = ((char)(0xFFFFD8C0 ^ 0xFFFFD883));
      arrayOfChar5[7] = ((char)(arrayOfChar5[3] ^ 0x26));
      arrayOfChar5[12] = ((char)(arrayOfChar5[3] ^ 0x10));
      arrayOfChar5[23] = ((char)(arrayOfChar5[12] ^ 0x16));
      arrayOfChar5[14] = ((char)(arrayOfChar5[23] ^ 0x2A));
      arrayOfChar5[15] = ((char)(arrayOfChar5[7] ^ 0x17));
      arrayOfChar5[18] = ((char)(arrayOfChar5[14] ^ 0x1A));
      arrayOfChar5[2] = ((char)(arrayOfChar5[23] ^ 0x31));
      arrayOfChar5[0] = ((char)(arrayOfChar5[3] ^ 0x24));
      arrayOfChar5[8] = ((char)(arrayOfChar5[0] ^ 0x9));
      arrayOfChar5[28] = ((char)(arrayOfChar5[3] ^ 0x37));
      arrayOfChar5[11] = ((char)(arrayOfChar5[14] ^ 0x4F));
      arrayOfChar5[24] = ((char)(arrayOfChar5[8] ^ 0x16));
      arrayOfChar5[22] = ((char)(arrayOfChar5[14] ^ 0x1D));
      arrayOfChar5[5] = ((char)(arrayOfChar5[15] ^ 0x1C));
      arrayOfChar5[10] = ((char)(arrayOfChar5[11] ^ 0x1A));
      arrayOfChar5[9] = ((char)(arrayOfChar5[14] ^ 0x1B));
      arrayOfChar5[20] = ((char)(arrayOfChar5[5] ^ 0x8));
      arrayOfChar5[31] = ((char)(arrayOfChar5[22] ^ 0x1C));
      arrayOfChar5[26] = ((char)(arrayOfChar5[8] ^ 0xB));
      arrayOfChar5[21] = ((char)(arrayOfChar5[3] ^ 0x26));
      arrayOfChar5[29] = ((char)(arrayOfChar5[2] ^ 0x1D));
      arrayOfChar5[6] = ((char)(arrayOfChar5[11] ^ 0x54));
      arrayOfChar5[16] = ((char)(arrayOfChar5[29] ^ 0x1D));
      arrayOfChar5[4] = ((char)(arrayOfChar5[16] ^ 0x1B));
      arrayOfChar5[27] = ((char)(arrayOfChar5[14] ^ 0x1F));
      arrayOfChar5[19] = ((char)(arrayOfChar5[0] ^ 0x1));
      arrayOfChar5[13] = ((char)(arrayOfChar5[8] ^ 0x6));
      arrayOfChar5[30] = ((char)(arrayOfChar5[6] ^ 0x1B));
      arrayOfChar5[17] = ((char)(arrayOfChar5[30] ^ 0x2D));
      arrayOfChar5[1] = ((char)(arrayOfChar5[27] ^ 0x15));
      arrayOfChar5[25] = ((char)(arrayOfChar5[12] ^ 0x30));
      Logger5.error(str, new String(arrayOfChar5).intern());
    }
    // Reached only from the three catch blocks, each of which has already logged.
    return -1;
  }

  /**
   * Makes an encrypt cipher through newGcmEncryptCipher with a fresh 12-byte IV from
   * RandomBytes.generate, logging that IV in hex through Logger5.info first. Each call draws a new
   * IV, as GCM requires, since one key and IV pair must not encrypt two messages. The IV stays
   * inside the returned Cipher, where newDecryptCipherFrom reads it back with getIV. Returns null
   * when createCipherFor rejects the key or the setup.
   */
  public static Cipher newEncryptCipher(byte[] paramArrayOfByte)
  {
    // Twelve bytes is exactly the minimum IV length createCipherFor accepts.
    byte[] arrayOfByte = RandomBytes.generate(12);
    // Builds the 26-char text that the hex IV is appended to.
    char[] arrayOfChar2 = new char[26];
    arrayOfChar2[19] = ((char)(0x2EC0 ^ 0x2EB6));
    arrayOfChar2[17] = ((char)(arrayOfChar2[19] ^ 0x56));
    arrayOfChar2[8] = ((char)(arrayOfChar2[17] ^ 0x50));
    arrayOfChar2[14] = ((char)(arrayOfChar2[19] ^ 0x13));
    arrayOfChar2[7] = ((char)(arrayOfChar2[14] ^ 0x1C));
    arrayOfChar2[6] = ((char)(arrayOfChar2[14] ^ 0x17));
    arrayOfChar2[21] = ((char)(arrayOfChar2[7] ^ 0x10));
    arrayOfChar2[9] = ((char)(arrayOfChar2[14] ^ 0x11));
    arrayOfChar2[13] = ((char)(arrayOfChar2[21] ^ 0x1));
    arrayOfChar2[25] = ((char)(arrayOfChar2[8] ^ 0x50));
    arrayOfChar2[15] = ((char)(arrayOfChar2[25] ^ 0x52));
    arrayOfChar2[22] = ((char)(arrayOfChar2[9] ^ 0x7));
    arrayOfChar2[18] = ((char)(arrayOfChar2[22] ^ 0x1A));
    arrayOfChar2[3] = ((char)(arrayOfChar2[15] ^ 0x37));
    arrayOfChar2[0] = ((char)(arrayOfChar2[13] ^ 0xF));
    arrayOfChar2[12] = ((char)(arrayOfChar2[18] ^ 0x19));
    arrayOfChar2[11] = ((char)(arrayOfChar2[15] ^ 0x1B));
    arrayOfChar2[16] = ((char)(arrayOfChar2[12] ^ 0x4A));
    arrayOfChar2[10] = ((char)(arrayOfChar2[0] ^ 0x24));
    arrayOfChar2[20] = ((char)(arrayOfChar2[15] ^ 0x52));
    arrayOfChar2[2] = ((char)(arrayOfChar2[20] ^ 0x54));
    arrayOfChar2[4] = ((char)(arrayOfChar2[8] ^ 0x1E));
    arrayOfChar2[1] = ((char)(arrayOfChar2[15] ^ 0x17));
    arrayOfChar2[5] = ((char)(arrayOfChar2[4] ^ 0xD));
    arrayOfChar2[23] = ((char)(arrayOfChar2[19] ^ 0x56));
    arrayOfChar2[24] = ((char)(arrayOfChar2[23] ^ 0x1A));

    String str = new String(arrayOfChar2).intern();

    // Appends the IV as hex via HexUtils2.toHex, so the log line carries the IV but none of the
    // key bytes.
    str = new StringBuilder(str).append(HexUtils2.toHex(arrayOfByte)).toString();

    // Builds the 10-char first argument for the Logger5.info call.
    char[] arrayOfChar3 = new char[10];
    arrayOfChar3[6] = ((char)(0x6007 ^ 0x6052));
    arrayOfChar3[8] = ((char)(arrayOfChar3[6] ^ 0x3C));
    arrayOfChar3[5] = ((char)(arrayOfChar3[8] ^ 0x1B));
    arrayOfChar3[0] = ((char)(arrayOfChar3[5] ^ 0x31));
    arrayOfChar3[1] = ((char)(arrayOfChar3[5] ^ 0x1B));
    arrayOfChar3[9] = ((char)(arrayOfChar3[8] ^ 0x5));
    arrayOfChar3[3] = ((char)(arrayOfChar3[9] ^ 0x4));
    arrayOfChar3[4] = ((char)(arrayOfChar3[9] ^ 0x9));
    arrayOfChar3[7] = ((char)(arrayOfChar3[4] ^ 0x11));
    arrayOfChar3[2] = ((char)(arrayOfChar3[0] ^ 0x33));

    Logger5.info(new String(arrayOfChar3).intern(), str);

    // Mode 1 is Cipher.ENCRYPT_MODE.
    return newGcmEncryptCipher(paramArrayOfByte, arrayOfByte);
  }

  /**
   * Builds the decrypting partner of an encrypt cipher. The caller must pass the same key bytes,
   * and the IV is taken from paramCipher via getIV. A null paramCipher throws NullPointerException
   * here, before createCipherFor's null checks can log anything.
   */
  public static Cipher newDecryptCipherFrom(byte[] paramArrayOfByte, Cipher paramCipher)
  {
    return newGcmDecryptCipher(paramArrayOfByte, paramCipher.getIV());
  }

  /**
   * Supplies a 17-char transformation name, assembled with the slot-by-slot scheme, and hands key,
   * IV and mode (1 encrypt, 2 decrypt) to createCipherFor, so every cipher on this path gets the
   * same checks.
   */
  private static Cipher createGcmCipher(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, int paramInt)
  {
    char[] arrayOfChar = new char[17];
    arrayOfChar[8] = ((char)(0x781C ^ 0x7852));
    arrayOfChar[11] = ((char)(arrayOfChar[8] ^ 0x2F));
    arrayOfChar[7] = ((char)(arrayOfChar[11] ^ 0x4E));
    arrayOfChar[10] = ((char)(arrayOfChar[7] ^ 0x7F));
    arrayOfChar[14] = ((char)(arrayOfChar[8] ^ 0x27));
    arrayOfChar[9] = ((char)(arrayOfChar[14] ^ 0x6));
    arrayOfChar[1] = ((char)(arrayOfChar[9] ^ 0x2A));
    arrayOfChar[6] = ((char)(arrayOfChar[10] ^ 0x1D));
    arrayOfChar[4] = ((char)(arrayOfChar[10] ^ 0x17));
    arrayOfChar[12] = ((char)(arrayOfChar[4] ^ 0x23));
    arrayOfChar[5] = ((char)(arrayOfChar[12] ^ 0x27));
    arrayOfChar[2] = ((char)(arrayOfChar[12] ^ 0x37));
    arrayOfChar[13] = ((char)(arrayOfChar[4] ^ 0x23));
    arrayOfChar[16] = ((char)(arrayOfChar[1] ^ 0x22));
    arrayOfChar[0] = ((char)(arrayOfChar[9] ^ 0x2E));
    arrayOfChar[3] = ((char)(arrayOfChar[6] ^ 0x62));
    arrayOfChar[15] = ((char)(arrayOfChar[12] ^ 0xA));

    String str = new String(arrayOfChar).intern();

    return createCipherFor(paramArrayOfByte1, paramArrayOfByte2, paramInt, str);
  }

  /**
   * Returns the encrypt output length for input paramArrayOfByte1 under key paramArrayOfByte2, or
   * -1 when no cipher can be made. The 16 IV bytes are drawn only to build the throwaway cipher
   * and are discarded, so this yields a size, never a cipher to use.
   */
  public static int cbcOutputSize(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    return cbcEncryptOutputSizeWithIv(paramArrayOfByte1, paramArrayOfByte2, RandomBytes.generate(16));
  }

  /**
   * Encrypt cipher on the CBC path with a fresh 16-byte IV, one AES block; the IV stays inside the
   * Cipher for newCbcDecryptCipherFrom to read back.
   */
  public static Cipher newCbcEncryptCipher(byte[] paramArrayOfByte)
  {
    return newCbcEncryptCipherWithIv(paramArrayOfByte, RandomBytes.generate(16));
  }

  /**
   * Same pairing as newDecryptCipherFrom but on the CBC path; the IV comes from
   * paramCipher.getIV(), so paramCipher must not be null.
   */
  public static Cipher newCbcDecryptCipherFrom(byte[] paramArrayOfByte, Cipher paramCipher)
  {
    return newCbcDecryptCipherWithIv(paramArrayOfByte, paramCipher.getIV());
  }

  /**
   * Supplies a 20-char transformation name for the CBC path and leaves every check and the init to
   * createCipherFor.
   */
  private static Cipher createCbcCipher(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, int paramInt)
  {
    char[] arrayOfChar = new char[20];
    arrayOfChar[1] = ((char)(0x7E15 ^ 0x7E50));
    arrayOfChar[13] = ((char)(arrayOfChar[1] ^ 0x15));
    arrayOfChar[15] = ((char)(arrayOfChar[13] ^ 0x34));
    arrayOfChar[14] = ((char)(arrayOfChar[15] ^ 0x5));
    arrayOfChar[7] = ((char)(arrayOfChar[13] ^ 0x7F));
    arrayOfChar[2] = ((char)(arrayOfChar[14] ^ 0x32));
    arrayOfChar[3] = ((char)(arrayOfChar[1] ^ 0x6A));
    arrayOfChar[6] = ((char)(arrayOfChar[13] ^ 0x13));
    arrayOfChar[18] = ((char)(arrayOfChar[7] ^ 0x41));
    arrayOfChar[12] = ((char)(arrayOfChar[18] ^ 0x5B));
    arrayOfChar[9] = ((char)(arrayOfChar[13] ^ 0x1B));
    arrayOfChar[4] = ((char)(arrayOfChar[14] ^ 0x22));
    arrayOfChar[11] = ((char)(arrayOfChar[4] ^ 0x10));
    arrayOfChar[5] = ((char)(arrayOfChar[12] ^ 0x77));
    arrayOfChar[0] = ((char)(arrayOfChar[6] ^ 0x2));
    arrayOfChar[10] = ((char)(arrayOfChar[5] ^ 0x1));
    arrayOfChar[17] = ((char)(arrayOfChar[9] ^ 0x22));
    arrayOfChar[16] = ((char)(arrayOfChar[4] ^ 0x27));
    arrayOfChar[8] = ((char)(arrayOfChar[2] ^ 0x3));
    arrayOfChar[19] = ((char)(arrayOfChar[12] ^ 0x52));

    String str = new String(arrayOfChar).intern();

    return createCipherFor(paramArrayOfByte1, paramArrayOfByte2, paramInt, str);
  }

  /**
   * Same as cbcOutputSize on the GCM path, drawing a 12-byte IV that is discarded after the size
   * is read.
   */
  public static int gcmOutputSize(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    return gcmEncryptOutputSize(paramArrayOfByte1, paramArrayOfByte2, RandomBytes.generate(12));
  }

  // Returns null when the key or IV is too short, the check fails, or the cipher cannot be set up.
  private static Cipher createCipherFor(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, int paramInt, String transformation)
  {
    // Builds the 10-char first argument shared by both Logger5.error calls in this method.
    char[] arrayOfChar3 = new char[10];
    arrayOfChar3[7] = ((char)(0xFFFFBAB6 ^ 0xFFFFBAC2));
    arrayOfChar3[9] = ((char)(arrayOfChar3[7] ^ 0x18));
    arrayOfChar3[8] = ((char)(arrayOfChar3[7] ^ 0x1D));
    arrayOfChar3[0] = ((char)(arrayOfChar3[9] ^ 0x2F));
    arrayOfChar3[4] = ((char)(arrayOfChar3[7] ^ 0x11));
    arrayOfChar3[3] = ((char)(arrayOfChar3[9] ^ 0x4));
    arrayOfChar3[2] = ((char)(arrayOfChar3[4] ^ 0x15));
    arrayOfChar3[5] = ((char)(arrayOfChar3[4] ^ 0x17));
    arrayOfChar3[1] = ((char)(arrayOfChar3[5] ^ 0x1B));
    arrayOfChar3[6] = ((char)(arrayOfChar3[9] ^ 0x39));

    String str = new String(arrayOfChar3).intern();

    // The key must be at least 16 bytes and the IV at least 12 bytes on either path; longer arrays
    // pass and are judged later by Cipher.init. For example, a 20-byte key passes here, but AES
    // init rejects it with InvalidKeyException, which the catch below turns into null. A 12-byte
    // IV likewise passes for the CBC path, and whether init accepts the resulting IvParameterSpec
    // is left to the provider. AesCipher.isSupported() is only consulted once the array checks
    // pass.
    if ((paramArrayOfByte1 == null) || (paramArrayOfByte1.length < 16) || (paramArrayOfByte2 == null) || (paramArrayOfByte2.length < 12) || (!AesCipher.isSupported()))
    {
      // Builds the 30-char message logged for a rejected argument or an unsupported environment.
      char[] arrayOfChar4 = new char[30];
      arrayOfChar4[3] = ((char)(0x56E8 ^ 0x56C8));
      arrayOfChar4[10] = ((char)(arrayOfChar4[3] ^ 0x54));
      arrayOfChar4[7] = ((char)(arrayOfChar4[3] ^ 0x52));
      arrayOfChar4[28] = ((char)(arrayOfChar4[10] ^ 0x1C));
      arrayOfChar4[1] = ((char)(arrayOfChar4[3] ^ 0x43));
      arrayOfChar4[19] = ((char)(arrayOfChar4[28] ^ 0x1B));
      arrayOfChar4[8] = ((char)(arrayOfChar4[28] ^ 0x11));
      arrayOfChar4[26] = ((char)(arrayOfChar4[7] ^ 0x1B));
      arrayOfChar4[6] = ((char)(arrayOfChar4[1] ^ 0x0));
      arrayOfChar4[29] = ((char)(arrayOfChar4[26] ^ 0x1D));
      arrayOfChar4[21] = ((char)(arrayOfChar4[7] ^ 0x1C));
      arrayOfChar4[16] = ((char)(arrayOfChar4[3] ^ 0x4D));
      arrayOfChar4[2] = ((char)(arrayOfChar4[26] ^ 0x4));
      arrayOfChar4[27] = ((char)(arrayOfChar4[6] ^ 0x4));
      arrayOfChar4[14] = ((char)(arrayOfChar4[21] ^ 0x1C));
      arrayOfChar4[17] = ((char)(arrayOfChar4[27] ^ 0x47));
      arrayOfChar4[4] = ((char)(arrayOfChar4[26] ^ 0xC));
      arrayOfChar4[18] = ((char)(arrayOfChar4[1] ^ 0xA));
      arrayOfChar4[0] = ((char)(arrayOfChar4[28] ^ 0xF));
      arrayOfChar4[13] = ((char)(arrayOfChar4[4] ^ 0x4));
      arrayOfChar4[24] = ((char)(arrayOfChar4[7] ^ 0x52));
      arrayOfChar4[5] = ((char)(arrayOfChar4[3] ^ 0x4E));
      arrayOfChar4[9] = ((char)(arrayOfChar4[29] ^ 0x4));
      arrayOfChar4[20] = ((char)(arrayOfChar4[26] ^ 0x49));
      arrayOfChar4[15] = ((char)(arrayOfChar4[19] ^ 0x12));
      arrayOfChar4[23] = ((char)(arrayOfChar4[20] ^ 0x54));
      arrayOfChar4[22] = ((char)(arrayOfChar4[29] ^ 0x1B));
      arrayOfChar4[12] = ((char)(arrayOfChar4[10] ^ 0x4));
      arrayOfChar4[11] = ((char)(arrayOfChar4[0] ^ 0x47));
      arrayOfChar4[25] = ((char)(arrayOfChar4[28] ^ 0x1A));

      String localObject = new String(arrayOfChar4).intern();

      Logger5.error(str, localObject);
      // Null tells factory callers that no cipher was made; the size helpers turn it into -1
      // through getOutputSize.
      return null;
    }

    try
    {
      // Builds the 3-char algorithm name given to SecretKeySpec.
      char[] arrayOfChar2 = new char[3];
      arrayOfChar2[2] = ((char)(0xFFFFCD49 ^ 0xFFFFCD1A));
      arrayOfChar2[0] = ((char)(arrayOfChar2[2] ^ 0x12));
      arrayOfChar2[1] = ((char)(arrayOfChar2[0] ^ 0x4));

      String str1 = new String(arrayOfChar2).intern();

      // SecretKeySpec takes the whole array, so a key longer than 16 bytes is used at its full
      // length, not cut to 16.
      SecretKeySpec localSecretKeySpec = new SecretKeySpec(paramArrayOfByte1, str1);
      // Cipher.getInstance throws NoSuchAlgorithmException or NoSuchPaddingException for a name it
      // cannot serve; both are GeneralSecurityExceptions and are caught below.
      Cipher localCipher = Cipher.getInstance(transformation);

      // Builds the 17-char name that transformation is compared with to choose the parameter spec.
      char[] arrayOfChar1 = new char[17];
      arrayOfChar1[5] = ((char)(0xFFFF961B ^ 0xFFFF9658));
      arrayOfChar1[1] = ((char)(arrayOfChar1[5] ^ 0x6));
      arrayOfChar1[2] = ((char)(arrayOfChar1[5] ^ 0x10));
      arrayOfChar1[8] = ((char)(arrayOfChar1[1] ^ 0xB));
      arrayOfChar1[6] = ((char)(arrayOfChar1[2] ^ 0x1E));
      arrayOfChar1[0] = ((char)(arrayOfChar1[1] ^ 0x4));
      arrayOfChar1[9] = ((char)(arrayOfChar1[5] ^ 0x2C));
      arrayOfChar1[12] = ((char)(arrayOfChar1[0] ^ 0x25));
      arrayOfChar1[10] = ((char)(arrayOfChar1[5] ^ 0x13));
      arrayOfChar1[13] = ((char)(arrayOfChar1[8] ^ 0x2A));
      arrayOfChar1[14] = ((char)(arrayOfChar1[12] ^ 0xD));
      arrayOfChar1[11] = ((char)(arrayOfChar1[6] ^ 0x2C));
      arrayOfChar1[4] = ((char)(arrayOfChar1[1] ^ 0x2));
      arrayOfChar1[16] = ((char)(arrayOfChar1[2] ^ 0x34));
      arrayOfChar1[15] = ((char)(arrayOfChar1[12] ^ 0xA));
      arrayOfChar1[3] = ((char)(arrayOfChar1[15] ^ 0x41));
      arrayOfChar1[7] = ((char)(arrayOfChar1[10] ^ 0x7F));

      String localObject = new String(arrayOfChar1).intern();

      // One transformation takes its own parameter spec, the others a plain IV.
      localCipher.init(paramInt, localSecretKeySpec, localObject.equals(transformation) ? AesCipher.createParameterSpec(paramArrayOfByte2) : new IvParameterSpec(paramArrayOfByte2));
      // Reached only when init succeeded, so the cipher is ready for doFinal in the mode paramInt
      // chose. A wrong key length (InvalidKeyException) or a rejected IV
      // (InvalidAlgorithmParameterException) jumps to the catch instead.
      return localCipher;
    }
    catch (GeneralSecurityException localGeneralSecurityException)
    {
      // Builds the 22-char prefix logged before the exception's own message; the method then falls
      // through to return null.
      char[] arrayOfChar5 = new char[22];
      arrayOfChar5[10] = ((char)(0xFFFFC5A5 ^ 0xFFFFC5D1));
      arrayOfChar5[19] = ((char)(arrayOfChar5[10] ^ 0x6));
      arrayOfChar5[16] = ((char)(arrayOfChar5[10] ^ 0x54));
      arrayOfChar5[5] = ((char)(arrayOfChar5[10] ^ 0x1A));
      arrayOfChar5[0] = ((char)(arrayOfChar5[16] ^ 0x67));
      arrayOfChar5[15] = ((char)(arrayOfChar5[0] ^ 0x26));
      arrayOfChar5[2] = ((char)(arrayOfChar5[10] ^ 0x39));
      arrayOfChar5[14] = ((char)(arrayOfChar5[5] ^ 0x1A));
      arrayOfChar5[3] = ((char)(arrayOfChar5[16] ^ 0x0));
      arrayOfChar5[9] = ((char)(arrayOfChar5[2] ^ 0x3D));
      arrayOfChar5[18] = ((char)(arrayOfChar5[2] ^ 0x3F));
      arrayOfChar5[12] = ((char)(arrayOfChar5[3] ^ 0x44));
      arrayOfChar5[4] = ((char)(arrayOfChar5[12] ^ 0x1));
      arrayOfChar5[11] = ((char)(arrayOfChar5[14] ^ 0x54));
      arrayOfChar5[8] = ((char)(arrayOfChar5[14] ^ 0xD));
      arrayOfChar5[7] = ((char)(arrayOfChar5[14] ^ 0x6));
      arrayOfChar5[13] = ((char)(arrayOfChar5[5] ^ 0xF));
      arrayOfChar5[1] = ((char)(arrayOfChar5[14] ^ 0x37));
      arrayOfChar5[21] = ((char)(arrayOfChar5[11] ^ 0x52));
      arrayOfChar5[20] = ((char)(arrayOfChar5[12] ^ 0xB));
      arrayOfChar5[6] = ((char)(arrayOfChar5[18] ^ 0x11));
      arrayOfChar5[17] = ((char)(arrayOfChar5[16] ^ 0x45));

      String localObject = new String(arrayOfChar5).intern();

      Logger5.error(str, new StringBuilder(localObject).append(localGeneralSecurityException.getMessage()).toString());
    }
    // Reached only from the catch; the success path returned inside the try.
    return null;
  }

  /**
   * Arguments are input, key, IV in that order, unlike the factories, which take the key first.
   * The size comes from Cipher.getOutputSize on a fresh encrypt cipher for the whole input length.
   * A result of -1 means the cipher could not be made or the input is null.
   */
  public static int gcmEncryptOutputSize(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, byte[] paramArrayOfByte3)
  {
    return getOutputSize(newGcmEncryptCipher(paramArrayOfByte2, paramArrayOfByte3), paramArrayOfByte1);
  }

  /**
   * Mode 2 is Cipher.DECRYPT_MODE; paramArrayOfByte2 must be the IV used to encrypt, which
   * newDecryptCipherFrom takes from the encrypting cipher.
   */
  public static Cipher newGcmDecryptCipher(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    return createGcmCipher(paramArrayOfByte1, paramArrayOfByte2, 2);
  }

  /**
   * CBC counterpart of gcmEncryptOutputSize using the caller's IV, with the same input, key, IV
   * argument order.
   */
  public static int cbcEncryptOutputSizeWithIv(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, byte[] paramArrayOfByte3)
  {
    return getOutputSize(newCbcEncryptCipherWithIv(paramArrayOfByte2, paramArrayOfByte3), paramArrayOfByte1);
  }

  /**
   * Encrypt mode on the CBC path with the caller's IV; the caller must keep that IV, since
   * decryption needs the same bytes.
   */
  public static Cipher newCbcEncryptCipherWithIv(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    return createCbcCipher(paramArrayOfByte1, paramArrayOfByte2, 1);
  }

  /**
   * Decrypt mode on the CBC path; paramArrayOfByte2 must equal the IV the data was encrypted with.
   */
  public static Cipher newCbcDecryptCipherWithIv(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    return createCbcCipher(paramArrayOfByte1, paramArrayOfByte2, 2);
  }

  /**
   * Encrypt mode on the GCM path with the caller's IV, which newEncryptCipher fills with fresh
   * bytes on every call.
   */
  public static Cipher newGcmEncryptCipher(byte[] paramArrayOfByte1, byte[] paramArrayOfByte2)
  {
    return createGcmCipher(paramArrayOfByte1, paramArrayOfByte2, 1);
  }

  /**
   * Finishes on a slice: paramInt2 bytes of paramArrayOfByte1 from offset paramInt1, written into
   * paramArrayOfByte2 from offset paramInt3, returning the bytes written. Unlike doFinalInto, only
   * a null cipher or input is logged and mapped to -1. Padding, block-size and short-buffer
   * failures are thrown, so the caller must handle them. Offsets and length are not checked here;
   * Cipher.doFinal judges them.
   */
  public static int doFinalAt(Cipher paramCipher, byte[] paramArrayOfByte1, int paramInt1, int paramInt2, byte[] paramArrayOfByte2, int paramInt3)
    throws BadPaddingException, IllegalBlockSizeException, ShortBufferException
  {
    if ((paramCipher == null) || (paramArrayOfByte1 == null))
    {
      // Builds the 10-char first argument for the Logger5.error call.
      char[] arrayOfChar2 = new char[10];
      arrayOfChar2[3] = ((char)(0x1603 ^ 0x166B));
      arrayOfChar2[2] = ((char)(arrayOfChar2[3] ^ 0x18));
      arrayOfChar2[4] = ((char)(arrayOfChar2[2] ^ 0x15));
      arrayOfChar2[6] = ((char)(arrayOfChar2[3] ^ 0x3D));
      arrayOfChar2[0] = ((char)(arrayOfChar2[4] ^ 0x26));
      arrayOfChar2[9] = ((char)(arrayOfChar2[6] ^ 0x39));
      arrayOfChar2[7] = ((char)(arrayOfChar2[6] ^ 0x21));
      arrayOfChar2[5] = ((char)(arrayOfChar2[3] ^ 0x1A));
      arrayOfChar2[1] = ((char)(arrayOfChar2[6] ^ 0x3C));
      arrayOfChar2[8] = ((char)(arrayOfChar2[2] ^ 0x19));

      String localObject = new String(arrayOfChar2).intern();

      // Builds the 52-char message logged for a null cipher or input.
      char[] arrayOfChar1 = new char[52];
      arrayOfChar1[8] = ((char)(0x197B ^ 0x190B));
      arrayOfChar1[45] = ((char)(arrayOfChar1[8] ^ 0x19));
      arrayOfChar1[9] = ((char)(arrayOfChar1[8] ^ 0x4));
      arrayOfChar1[22] = ((char)(arrayOfChar1[9] ^ 0x1C));
      arrayOfChar1[43] = ((char)(arrayOfChar1[8] ^ 0x4));
      arrayOfChar1[49] = ((char)(arrayOfChar1[8] ^ 0x5));
      arrayOfChar1[37] = ((char)(arrayOfChar1[43] ^ 0x17));
      arrayOfChar1[4] = ((char)(arrayOfChar1[22] ^ 0x6));
      arrayOfChar1[31] = ((char)(arrayOfChar1[45] ^ 0x5));
      arrayOfChar1[5] = ((char)(arrayOfChar1[22] ^ 0xB));
      arrayOfChar1[17] = ((char)(arrayOfChar1[5] ^ 0x59));
      arrayOfChar1[21] = ((char)(arrayOfChar1[17] ^ 0x4A));
      arrayOfChar1[6] = ((char)(arrayOfChar1[9] ^ 0x6));
      arrayOfChar1[24] = ((char)(arrayOfChar1[17] ^ 0x48));
      arrayOfChar1[46] = ((char)(arrayOfChar1[5] ^ 0x10));
      arrayOfChar1[44] = ((char)(arrayOfChar1[4] ^ 0x4E));
      arrayOfChar1[41] = ((char)(arrayOfChar1[37] ^ 0x6));
      arrayOfChar1[14] = ((char)(arrayOfChar1[6] ^ 0x17));
      arrayOfChar1[50] = ((char)(arrayOfChar1[44] ^ 0x4C));
      arrayOfChar1[33] = ((char)(arrayOfChar1[44] ^ 0x0));
      arrayOfChar1[35] = ((char)(arrayOfChar1[46] ^ 0x1));
      arrayOfChar1[1] = ((char)(arrayOfChar1[44] ^ 0x45));
      arrayOfChar1[0] = ((char)(arrayOfChar1[22] ^ 0xF));
      arrayOfChar1[32] = ((char)(arrayOfChar1[37] ^ 0xF));
      arrayOfChar1[34] = ((char)(arrayOfChar1[5] ^ 0xC));
      arrayOfChar1[20] = ((char)(arrayOfChar1[32] ^ 0x5));
      arrayOfChar1[26] = ((char)(arrayOfChar1[21] ^ 0x19));
      arrayOfChar1[2] = ((char)(arrayOfChar1[21] ^ 0x4));
      arrayOfChar1[25] = ((char)(arrayOfChar1[44] ^ 0x0));
      arrayOfChar1[15] = ((char)(arrayOfChar1[26] ^ 0x7));
      arrayOfChar1[38] = ((char)(arrayOfChar1[21] ^ 0x1F));
      arrayOfChar1[12] = ((char)(arrayOfChar1[5] ^ 0xD));
      arrayOfChar1[30] = ((char)(arrayOfChar1[1] ^ 0x10));
      arrayOfChar1[3] = ((char)(arrayOfChar1[12] ^ 0x2B));
      arrayOfChar1[36] = ((char)(arrayOfChar1[49] ^ 0x55));
      arrayOfChar1[23] = ((char)(arrayOfChar1[33] ^ 0x45));
      arrayOfChar1[51] = ((char)(arrayOfChar1[3] ^ 0x29));
      arrayOfChar1[7] = ((char)(arrayOfChar1[8] ^ 0x9));
      arrayOfChar1[39] = ((char)(arrayOfChar1[24] ^ 0x1C));
      arrayOfChar1[29] = ((char)(arrayOfChar1[37] ^ 0xD));
      arrayOfChar1[28] = ((char)(arrayOfChar1[25] ^ 0x0));
      arrayOfChar1[16] = ((char)(arrayOfChar1[4] ^ 0x1A));
      arrayOfChar1[11] = ((char)(arrayOfChar1[35] ^ 0x3D));
      arrayOfChar1[27] = ((char)(arrayOfChar1[43] ^ 0x7));
      arrayOfChar1[18] = ((char)(arrayOfChar1[8] ^ 0x50));
      arrayOfChar1[10] = ((char)(arrayOfChar1[31] ^ 0x2F));
      arrayOfChar1[40] = ((char)(arrayOfChar1[21] ^ 0x4));
      arrayOfChar1[47] = ((char)(arrayOfChar1[1] ^ 0x45));
      arrayOfChar1[42] = ((char)(arrayOfChar1[8] ^ 0x1E));
      arrayOfChar1[19] = ((char)(arrayOfChar1[10] ^ 0x20));
      arrayOfChar1[48] = ((char)(arrayOfChar1[25] ^ 0x4E));
      arrayOfChar1[13] = ((char)(arrayOfChar1[1] ^ 0x11));
      Logger5.error(localObject, new String(arrayOfChar1).intern());
      return -1;
    }
    // The count comes straight from Cipher.doFinal. On a ShortBufferException the caller can size
    // a new buffer with getOutputSize(paramInt2) on the same cipher and retry.
    return paramCipher.doFinal(paramArrayOfByte1, paramInt1, paramInt2, paramArrayOfByte2, paramInt3);
  }

  /**
   * Runs doFinal over the whole input and returns the array the cipher allocates. Every failure,
   * whether a null argument, a BadPaddingException (including AEADBadTagException from a failed
   * GCM check) or an IllegalBlockSizeException, is logged and yields an empty array. Callers
   * therefore cannot tell failure from a truly empty result by the return alone; decrypting a GCM
   * message whose plaintext was empty also returns zero bytes.
   */
  public static byte[] doFinal(Cipher paramCipher, byte[] paramArrayOfByte)
  {
    // Builds the 10-char first argument shared by every Logger5.error call in this method.
    char[] localObject1 = new char[10];
    localObject1[6] = ((char)(0xFFFFA858 ^ 0xFFFFA80D));
    localObject1[7] = ((char)(localObject1[6] ^ 0x21));
    localObject1[8] = ((char)(localObject1[6] ^ 0x3C));
    localObject1[4] = ((char)(localObject1[7] ^ 0x11));
    localObject1[3] = ((char)(localObject1[4] ^ 0xD));
    localObject1[0] = ((char)(localObject1[6] ^ 0x16));
    localObject1[1] = ((char)(localObject1[8] ^ 0x0));
    localObject1[9] = ((char)(localObject1[4] ^ 0x9));
    localObject1[5] = ((char)(localObject1[8] ^ 0x1B));
    localObject1[2] = ((char)(localObject1[7] ^ 0x4));

    String localObject2 = new String(localObject1).intern();

    // Both arguments are checked; a zero-length input passes and still reaches Cipher.doFinal,
    // which may emit padding or a tag.
    if ((paramCipher == null) || (paramArrayOfByte == null))
    {
      // Builds the 52-char message logged for a null cipher or input.
      char[] arrayOfChar = new char[52];
      arrayOfChar[34] = ((char)(0x6739 ^ 0x6756));
      arrayOfChar[19] = ((char)(arrayOfChar[34] ^ 0xC));
      arrayOfChar[0] = ((char)(arrayOfChar[34] ^ 0x8));
      arrayOfChar[25] = ((char)(arrayOfChar[19] ^ 0x43));
      arrayOfChar[33] = ((char)(arrayOfChar[34] ^ 0x4F));
      arrayOfChar[44] = ((char)(arrayOfChar[34] ^ 0x4F));
      arrayOfChar[43] = ((char)(arrayOfChar[34] ^ 0x1B));
      arrayOfChar[51] = ((char)(arrayOfChar[44] ^ 0x4C));
      arrayOfChar[16] = ((char)(arrayOfChar[34] ^ 0x1B));
      arrayOfChar[29] = ((char)(arrayOfChar[25] ^ 0x4E));
      arrayOfChar[30] = ((char)(arrayOfChar[29] ^ 0x1B));
      arrayOfChar[27] = ((char)(arrayOfChar[0] ^ 0x14));
      arrayOfChar[10] = ((char)(arrayOfChar[19] ^ 0x20));
      arrayOfChar[23] = ((char)(arrayOfChar[25] ^ 0x45));
      arrayOfChar[11] = ((char)(arrayOfChar[19] ^ 0x2C));
      arrayOfChar[50] = ((char)(arrayOfChar[51] ^ 0x0));
      arrayOfChar[22] = ((char)(arrayOfChar[44] ^ 0x48));
      arrayOfChar[6] = ((char)(arrayOfChar[50] ^ 0x1E));
      arrayOfChar[1] = ((char)(arrayOfChar[11] ^ 0x2A));
      arrayOfChar[9] = ((char)(arrayOfChar[33] ^ 0x54));
      arrayOfChar[31] = ((char)(arrayOfChar[22] ^ 0x4));
      arrayOfChar[17] = ((char)(arrayOfChar[30] ^ 0x4F));
      arrayOfChar[24] = ((char)(arrayOfChar[43] ^ 0x6));
      arrayOfChar[3] = ((char)(arrayOfChar[34] ^ 0x2A));
      arrayOfChar[4] = ((char)(arrayOfChar[43] ^ 0x1A));
      arrayOfChar[40] = ((char)(arrayOfChar[17] ^ 0x4E));
      arrayOfChar[46] = ((char)(arrayOfChar[23] ^ 0x16));
      arrayOfChar[48] = ((char)(arrayOfChar[10] ^ 0x2D));
      arrayOfChar[26] = ((char)(arrayOfChar[46] ^ 0x1A));
      arrayOfChar[7] = ((char)(arrayOfChar[29] ^ 0x17));
      arrayOfChar[5] = ((char)(arrayOfChar[27] ^ 0x10));
      arrayOfChar[35] = ((char)(arrayOfChar[26] ^ 0x1B));
      arrayOfChar[18] = ((char)(arrayOfChar[9] ^ 0x54));
      arrayOfChar[13] = ((char)(arrayOfChar[50] ^ 0x18));
      arrayOfChar[8] = ((char)(arrayOfChar[51] ^ 0x1C));
      arrayOfChar[41] = ((char)(arrayOfChar[22] ^ 0xD));
      arrayOfChar[20] = ((char)(arrayOfChar[35] ^ 0x1B));
      arrayOfChar[2] = ((char)(arrayOfChar[33] ^ 0x54));
      arrayOfChar[15] = ((char)(arrayOfChar[29] ^ 0x0));
      arrayOfChar[28] = ((char)(arrayOfChar[51] ^ 0x4C));
      arrayOfChar[32] = ((char)(arrayOfChar[1] ^ 0x9));
      arrayOfChar[42] = ((char)(arrayOfChar[11] ^ 0x21));
      arrayOfChar[47] = ((char)(arrayOfChar[43] ^ 0x54));
      arrayOfChar[45] = ((char)(arrayOfChar[28] ^ 0x49));
      arrayOfChar[21] = ((char)(arrayOfChar[43] ^ 0x4));
      arrayOfChar[37] = ((char)(arrayOfChar[30] ^ 0x16));
      arrayOfChar[12] = ((char)(arrayOfChar[32] ^ 0x2));
      arrayOfChar[49] = ((char)(arrayOfChar[27] ^ 0x6));
      arrayOfChar[38] = ((char)(arrayOfChar[25] ^ 0x4F));
      arrayOfChar[14] = ((char)(arrayOfChar[43] ^ 0x11));
      arrayOfChar[36] = ((char)(arrayOfChar[17] ^ 0x1A));
      arrayOfChar[39] = ((char)(arrayOfChar[1] ^ 0xB));

      String str = new String(arrayOfChar).intern();

      Logger5.error(localObject2, str);
      // A fresh empty array, not null, so callers can read its length without a null check.
      return new byte[0];
    }
    try
    {
      // This overload allocates its own output, so unlike doFinalInto no ShortBufferException can
      // arise and none is caught.
      return paramCipher.doFinal(paramArrayOfByte, 0, paramArrayOfByte.length);
    }
    catch (BadPaddingException localBadPaddingException)
    {
      // Builds the 31-char message logged when padding or the authentication tag check fails.
      char[] arrayOfChar = new char[31];
      arrayOfChar[9] = ((char)(0x4805 ^ 0x4871));
      arrayOfChar[8] = ((char)(arrayOfChar[9] ^ 0x1A));
      arrayOfChar[0] = ((char)(arrayOfChar[9] ^ 0x13));
      arrayOfChar[14] = ((char)(arrayOfChar[9] ^ 0x10));
      arrayOfChar[17] = ((char)(arrayOfChar[14] ^ 0x0));
      arrayOfChar[22] = ((char)(arrayOfChar[0] ^ 0x22));
      arrayOfChar[30] = ((char)(arrayOfChar[8] ^ 0x0));
      arrayOfChar[28] = ((char)(arrayOfChar[14] ^ 0xD));
      arrayOfChar[15] = ((char)(arrayOfChar[8] ^ 0x3E));
      arrayOfChar[2] = ((char)(arrayOfChar[8] ^ 0x1A));
      arrayOfChar[19] = ((char)(arrayOfChar[22] ^ 0x2C));
      arrayOfChar[3] = ((char)(arrayOfChar[17] ^ 0x27));
      arrayOfChar[12] = ((char)(arrayOfChar[19] ^ 0x2B));
      arrayOfChar[16] = ((char)(arrayOfChar[0] ^ 0x6));
      arrayOfChar[20] = ((char)(arrayOfChar[0] ^ 0x9));
      arrayOfChar[11] = ((char)(arrayOfChar[17] ^ 0x44));
      arrayOfChar[4] = ((char)(arrayOfChar[30] ^ 0x1));
      arrayOfChar[1] = ((char)(arrayOfChar[19] ^ 0xC));
      arrayOfChar[25] = ((char)(arrayOfChar[4] ^ 0xA));
      arrayOfChar[23] = ((char)(arrayOfChar[9] ^ 0xC));
      arrayOfChar[27] = ((char)(arrayOfChar[3] ^ 0x37));
      arrayOfChar[18] = ((char)(arrayOfChar[2] ^ 0x10));
      arrayOfChar[10] = ((char)(arrayOfChar[18] ^ 0x5E));
      arrayOfChar[5] = ((char)(arrayOfChar[16] ^ 0xF));
      arrayOfChar[29] = ((char)(arrayOfChar[23] ^ 0x17));
      arrayOfChar[13] = ((char)(arrayOfChar[5] ^ 0xF));
      arrayOfChar[26] = ((char)(arrayOfChar[23] ^ 0x8));
      arrayOfChar[24] = ((char)(arrayOfChar[26] ^ 0x13));
      arrayOfChar[21] = ((char)(arrayOfChar[1] ^ 0x2));
      arrayOfChar[7] = ((char)(arrayOfChar[2] ^ 0x11));
      arrayOfChar[6] = ((char)(arrayOfChar[8] ^ 0x1A));

      String str = new String(arrayOfChar).intern();

      Logger5.error(localObject2, str);
    }
    catch (IllegalBlockSizeException localIllegalBlockSizeException)
    {
      // Builds the 37-char message logged when the input length cannot be finished, such as a
      // partial block.
      char[] arrayOfChar = new char[37];
      arrayOfChar[7] = ((char)(0xFFFFCF9D ^ 0xFFFFCFF8));
      arrayOfChar[3] = ((char)(arrayOfChar[7] ^ 0x26));
      arrayOfChar[19] = ((char)(arrayOfChar[7] ^ 0x27));
      arrayOfChar[28] = ((char)(arrayOfChar[19] ^ 0x7));
      arrayOfChar[11] = ((char)(arrayOfChar[3] ^ 0x63));
      arrayOfChar[14] = ((char)(arrayOfChar[3] ^ 0x2F));
      arrayOfChar[25] = ((char)(arrayOfChar[11] ^ 0x49));
      arrayOfChar[12] = ((char)(arrayOfChar[11] ^ 0x69));
      arrayOfChar[26] = ((char)(arrayOfChar[11] ^ 0x5A));
      arrayOfChar[18] = ((char)(arrayOfChar[25] ^ 0x5));
      arrayOfChar[29] = ((char)(arrayOfChar[12] ^ 0x31));
      arrayOfChar[22] = ((char)(arrayOfChar[18] ^ 0xF));
      arrayOfChar[27] = ((char)(arrayOfChar[19] ^ 0x27));
      arrayOfChar[20] = ((char)(arrayOfChar[27] ^ 0x9));
      arrayOfChar[36] = ((char)(arrayOfChar[25] ^ 0x7));
      arrayOfChar[1] = ((char)(arrayOfChar[25] ^ 0xC));
      arrayOfChar[33] = ((char)(arrayOfChar[28] ^ 0x31));
      arrayOfChar[16] = ((char)(arrayOfChar[19] ^ 0x25));
      arrayOfChar[32] = ((char)(arrayOfChar[18] ^ 0x1C));
      arrayOfChar[9] = ((char)(arrayOfChar[27] ^ 0x11));
      arrayOfChar[10] = ((char)(arrayOfChar[7] ^ 0x5F));
      arrayOfChar[2] = ((char)(arrayOfChar[20] ^ 0x18));
      arrayOfChar[30] = ((char)(arrayOfChar[33] ^ 0x17));
      arrayOfChar[8] = ((char)(arrayOfChar[2] ^ 0x1A));
      arrayOfChar[5] = ((char)(arrayOfChar[36] ^ 0x0));
      arrayOfChar[15] = ((char)(arrayOfChar[32] ^ 0x15));
      arrayOfChar[4] = ((char)(arrayOfChar[22] ^ 0xC));
      arrayOfChar[35] = ((char)(arrayOfChar[4] ^ 0x0));
      arrayOfChar[21] = ((char)(arrayOfChar[29] ^ 0x17));
      arrayOfChar[31] = ((char)(arrayOfChar[4] ^ 0xA));
      arrayOfChar[34] = ((char)(arrayOfChar[10] ^ 0x53));
      arrayOfChar[6] = ((char)(arrayOfChar[2] ^ 0x0));
      arrayOfChar[17] = ((char)(arrayOfChar[5] ^ 0xF));
      arrayOfChar[23] = ((char)(arrayOfChar[26] ^ 0x11));
      arrayOfChar[24] = ((char)(arrayOfChar[8] ^ 0x3D));
      arrayOfChar[13] = ((char)(arrayOfChar[24] ^ 0x3F));
      arrayOfChar[0] = ((char)(arrayOfChar[29] ^ 0x1F));

      String str = new String(arrayOfChar).intern();

      Logger5.error(localObject2, str);
    }
    // Reached only after one of the two catch blocks has logged.
    return new byte[0];
  }


  /**
   * Maps a null cipher, meaning createCipherFor refused, or a null input to -1. Otherwise returns
   * Cipher.getOutputSize for the input length, which is the buffer size to allocate for
   * doFinalInto or doFinalAt with that input. The bytes actually written may be fewer than this
   * size.
   */
  private static int getOutputSize(Cipher paramCipher, byte[] paramArrayOfByte)
  {
    return (paramCipher == null) || (paramArrayOfByte == null) ? -1 : paramCipher.getOutputSize(paramArrayOfByte.length);
  }
}
