/*
 * Implements a block-cipher engine on BaseCipher2 whose construction succeeds only for a
 * configuration of size 16 whose derived name ProviderLookup does not report as supported; every
 * other path through the constructor throws. After construction, init must run before encrypt or
 * decrypt, because it stores the direction and the Packet that both operations read and configures
 * the shared core. Encrypt and decrypt delegate to static CipherCore2 routines, picking a wide
 * variant on packed input when the packet's counter exceeds 256, and copy the result into the
 * caller's buffer.
 */
package solretia;

public class CipherEngine8 extends BaseCipher2
{
  public CipherEngine8()
  {
    // Delegates to the main constructor with the configuration from DefaultKeyProvider, so the
    // same size check and exceptions apply.
    this(DefaultKeyProvider.getDefault());
  }

  public CipherEngine8(final BlockCipher4 config)
  {
    super(config);

    if(config.getSize() == 16)
    {
      // Subtraction binds tighter than XOR, so the seed is (30 - 1184542027) ^ -139912697; only
      // its low 16 bits matter once charsFromSeed casts to char.
      char[] builder = charsFromSeed(30 - 1184542027 ^ -139912697);
      String key = new String(builder).intern();
      
      // If the lookup does not hold the derived name, construction ends normally. Once it holds
      // it, the engine is turned off and the UnsupportedOperationException below is thrown.
      if(!ProviderLookup.isSupported(key))
      {
        return;
      }
      
      builder = new char[12];

      builder[10] = (char)(28722 ^ 28759);
      builder[0] = (char)(builder[10] ^ 35);
      builder[1] = (char)(builder[0] ^ 22);
      builder[4] = (char)(builder[1] ^ 52);
      builder[3] = (char)(builder[1] ^ 112);
      builder[5] = (char)(builder[4] ^ 13);
      builder[9] = (char)(builder[1] ^ 60);
      builder[7] = (char)(builder[9] ^ 13);
      builder[6] = (char)(builder[1] ^ 35);
      builder[11] = (char)(builder[5] ^ 13);
      builder[2] = (char)(builder[1] ^ 21);
      builder[8] = (char)(builder[0] ^ 36);

      throw new UnsupportedOperationException(new String(builder).intern());
    }
    
    // Any size other than 16 falls through to here, after super has already run, so such a
    // configuration never yields an engine.
    char[] builder = new char[32];

    builder[24] = (char)(-24450 ^ -24497);
    builder[17] = (char)(builder[24] ^ 17);
    builder[19] = (char)(builder[24] ^ 94);
    builder[6] = (char)(builder[17] ^ 73);
    builder[1] = (char)(builder[24] ^ 80);
    builder[8] = (char)(builder[1] ^ 9);
    builder[0] = (char)(builder[1] ^ 3);
    builder[9] = (char)(builder[6] ^ 12);
    builder[28] = (char)(builder[19] ^ 13);
    builder[15] = (char)(builder[19] ^ 11);
    builder[26] = (char)(builder[6] ^ 81);
    builder[14] = (char)(builder[9] ^ 0);
    builder[30] = (char)(builder[26] ^ 76);
    builder[5] = (char)(builder[28] ^ 1);
    builder[27] = (char)(builder[19] ^ 79);
    builder[16] = (char)(builder[28] ^ 17);
    builder[21] = (char)(builder[26] ^ 90);
    builder[7] = (char)(builder[6] ^ 25);
    builder[4] = (char)(builder[15] ^ 68);
    builder[20] = (char)(builder[0] ^ 66);
    builder[25] = (char)(builder[0] ^ 80);
    builder[2] = (char)(builder[14] ^ 22);
    builder[23] = (char)(builder[21] ^ 66);
    builder[3] = (char)(builder[8] ^ 13);
    builder[22] = (char)(builder[28] ^ 7);
    builder[18] = (char)(builder[3] ^ 17);
    builder[13] = (char)(builder[14] ^ 0);
    builder[10] = (char)(builder[5] ^ 17);
    builder[31] = (char)(builder[5] ^ 16);
    builder[12] = (char)(builder[21] ^ 12);
    builder[29] = (char)(builder[2] ^ 26);
    builder[11] = (char)(builder[16] ^ 83);

    throw new IllegalArgumentException(new String(builder).intern());
  }
  
  /**
   * Derives a 28-character table from the given seed.
   */
  private static char[] charsFromSeed(int seed)
  {
    // Only slot 9 depends on the seed; every other slot is an already-set slot XORed with a
    // constant. Each slot therefore equals slot 9 XOR a fixed value, and changing the seed flips
    // the same bits in all 28 characters.
    char[] slot = new char[28];
    
    slot[9] = (char)(18605 ^ seed);
    slot[12] = (char)(slot[9] ^ 10);
    slot[15] = (char)(slot[12] ^ 22);
    slot[2] = (char)(slot[15] ^ 2);
    slot[5] = (char)(slot[9] ^ 22);
    slot[26] = (char)(slot[12] ^ 31);
    slot[7] = (char)(slot[9] ^ 23);
    slot[19] = (char)(slot[26] ^ 9);
    slot[20] = (char)(slot[19] ^ 75);
    slot[17] = (char)(slot[12] ^ 21);
    slot[10] = (char)(slot[15] ^ 6);
    slot[14] = (char)(slot[12] ^ 31);
    slot[13] = (char)(slot[12] ^ 7);
    slot[23] = (char)(slot[9] ^ 10);
    slot[25] = (char)(slot[2] ^ 5);
    slot[27] = (char)(slot[23] ^ 22);
    slot[8] = (char)(slot[23] ^ 16);
    slot[3] = (char)(slot[23] ^ 93);
    slot[11] = (char)(slot[23] ^ 18);
    slot[4] = (char)(slot[25] ^ 0);
    slot[16] = (char)(slot[3] ^ 0);
    slot[18] = (char)(slot[25] ^ 18);
    slot[6] = (char)(slot[13] ^ 1);
    slot[0] = (char)(slot[16] ^ 65);
    slot[1] = (char)(slot[19] ^ 23);
    slot[24] = (char)(slot[4] ^ 3);
    slot[21] = (char)(slot[25] ^ 6);
    slot[22] = (char)(slot[3] ^ 71);

    return slot;
  }
  
  @Override
  public int encrypt(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset)
  {
    // Declared as Object so each branch can assign its own array type; System.arraycopy accepts
    // any array objects and checks element types when it runs.
    Object builder;
    // Counters above 256 take the wide path: input goes through pack and only inputLength / 2
    // units are requested, so an odd length such as 7 asks for 3, and the returned value seeds a
    // 28-character table.
    if(key.getCounterValue() > 256)
    {
      builder = charsFromSeed(CipherCore2.encryptWide(core, key.getCounter(), key.getPayload(), pack(input), inputOffset, inputLength / 2));
    } else {
      builder = CipherCore2.encrypt(core, key.getCounter(), key.getPayload(), input, inputOffset, inputLength);
    }
    // Copies inputLength elements and reports that count whichever branch ran; an output shorter
    // than outputOffset + inputLength makes arraycopy throw IndexOutOfBoundsException.
    System.arraycopy(builder, 0, output, outputOffset, inputLength);
    return inputLength;
  }

  @Override
  public String getAlgorithm()
  {
    // The name is rebuilt on every call, and intern makes repeated calls return the same String
    // instance.
    char[] builder = new char[5];

    builder[1] = (char)(17195 ^ 17261);
    builder[0] = (char)(builder[1] ^ 0);
    builder[2] = (char)(builder[0] ^ 117);
    builder[3] = (char)(builder[1] ^ 107);
    builder[4] = (char)(builder[3] ^ 28);

    return new String(builder).intern();
  }

  @Override
  public void init(boolean encrypting, CipherParameters2 params)
  {
    // encrypting and key are inherited fields set before any check below, so a call that then
    // throws still leaves them, and the core, changed.
    this.encrypting = encrypting;
    
    // A params object that is not a Packet raises ClassCastException here, before the core is
    // touched.
    key = (Packet)params;
    
    core.constructed(!key.isChecksummed(), key.getHeader().getValue());
    
    // Only a payload of exactly 7 elements is accepted; any other length, including 0, reaches the
    // IllegalArgumentException below.
    if(key.getPayload().length == 7)
    {
      return;
    }
    
    char[] builder = new char[23];
  
    builder[8] = (char)(30258 ^ 30301);
    builder[4] = (char)(builder[8] ^ 4);
    builder[10] = (char)(builder[4] ^ 7);
    builder[19] = (char)(builder[10] ^ 14);
    builder[7] = (char)(builder[10] ^ 4);
    builder[14] = (char)(builder[19] ^ 7);
    builder[3] = (char)(builder[10] ^ 13);
    builder[0] = (char)(builder[19] ^ 22);
    builder[16] = (char)(builder[7] ^ 93);
    builder[2] = (char)(builder[7] ^ 13);
    builder[12] = (char)(builder[10] ^ 76);
    builder[17] = (char)(builder[8] ^ 89);
    builder[15] = (char)(builder[10] ^ 76);
    builder[9] = (char)(builder[16] ^ 64);
    builder[11] = (char)(builder[8] ^ 11);
    builder[21] = (char)(builder[16] ^ 65);
    builder[6] = (char)(builder[12] ^ 83);
    builder[1] = (char)(builder[11] ^ 19);
    builder[5] = (char)(builder[11] ^ 68);
    builder[20] = (char)(builder[3] ^ 8);
    builder[22] = (char)(builder[17] ^ 69);
    builder[18] = (char)(builder[12] ^ 0);
    builder[13] = (char)(builder[7] ^ 10);

    throw new IllegalArgumentException(new String(builder).intern());
  }

  @Override
  public int decrypt(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset)
  {
    Object builder;
    // Mirrors encrypt: the same threshold of 256 picks decryptWide on packed input with half the
    // length, otherwise decrypt on the raw bytes.
    if(key.getCounterValue() > 256)
    {
      builder = charsFromSeed(CipherCore2.decryptWide(core, key.getCounter(), key.getPayload(), pack(input), inputOffset, inputLength / 2));
    } else {
      builder = CipherCore2.decrypt(core, key.getCounter(), key.getPayload(), input, inputOffset, inputLength);
    }
    System.arraycopy(builder, 0, output, outputOffset, inputLength);
    return inputLength;
  }
}
