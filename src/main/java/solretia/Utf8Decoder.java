/*
 * Decodes UTF-8 bytes into UTF-16 chars with two tables built once in the static block: CHAR_INFO
 * gives each lead byte its payload bits and start state, and TRANSITIONS maps a state plus the
 * next byte's high nibble to a new state. ASCII bytes are copied directly; fill writes inclusive
 * ranges.
 */
package solretia;

public class Utf8Decoder
{
  private static final byte CLASS_ZERO = 0;
  private static final byte CLASS_ONE = 1;
  private static final byte CLASS_TWO = 2;
  private static final byte CLASS_THREE = 3;
  private static final byte CLASS_FOUR = 4;
  private static final byte CLASS_FIVE = 5;
  private static final byte CLASS_SIX = 6;
  private static final byte CLASS_SEVEN = 7;
  private static final byte CLASS_EIGHT = 8;
  private static final byte CLASS_NINE = 9;
  private static final byte CLASS_TEN = 10;
  private static final byte CLASS_MINUS_ONE = (byte)(-1);
  private static final byte CLASS_MINUS_TWO = (byte)(-2);

  private static final byte CLASS_EIGHTY = (byte)'\u0050';
  private static final byte CLASS_FORTY_EIGHT = (byte)'\u0030';
  private static final byte CLASS_SIXTEEN = (byte)'\u0010';
  private static final byte CLASS_SIXTY_FOUR = (byte)'\u0040';
  private static final byte CLASS_NINETY_SIX = (byte)'\u0060';
  private static final byte CLASS_THIRTY_TWO = (byte)'\u0020';
  private static final byte CLASS_ZERO_ALT = 0;

  private static final short[] CHAR_INFO;
  private static final byte[] TRANSITIONS;

  static {
    // lookup table that maps the low 7 bits of a lead byte to a decoder class
    CHAR_INFO = new short[128];

    // Each lead byte, with its top bit cleared, gets a class that selects the masks below; lead
    // byte 0xC3 becomes index 0x43, in CLASS_FOUR.
    final byte[] character = new byte[128];
    fill(character, 0x00, 0x0F, CLASS_ONE);
    fill(character, 0x10, 0x1F, CLASS_TWO);

    fill(character, 0x20, 0x3F, CLASS_THREE);

    fill(character, 0x40, 0x41, CLASS_ZERO_ALT);
    fill(character, 0x42, 0x5F, CLASS_FOUR);

    fill(character, 0x60, 0x60, CLASS_FIVE);
    fill(character, 0x61, 0x6C, CLASS_SIX);
    fill(character, 0x6D, 0x6D, CLASS_SEVEN);
    fill(character, 0x6E, 0x6F, CLASS_SIX);

    fill(character, 0x70, 0x70, CLASS_EIGHT);
    fill(character, 0x71, 0x73, CLASS_NINE);
    fill(character, 0x74, 0x74, CLASS_TEN);

    fill(character, 0x75, 0x7F, CLASS_ZERO_ALT);

    // state transition table: -2 rejects, -1 accepts, other values wait for more bytes
    final byte[] decoderState = new byte[112];
    // States are multiples of 16 up to 0x60 and continuation bytes have high nibble 8 to B, so
    // only entries state+8 to state+0x0B are filled; every other entry stays -2.
    fill(decoderState, 0, decoderState.length - 1, CLASS_MINUS_TWO);
    fill(decoderState, 0x08, 0x0B, CLASS_MINUS_ONE);
    fill(decoderState, 0x18, 0x1B, CLASS_ZERO);
    fill(decoderState, 0x28, 0x2B, CLASS_SIXTEEN);
    fill(decoderState, 0x3A, 0x3B, CLASS_ZERO);
    fill(decoderState, 0x48, 0x49, CLASS_ZERO);
    fill(decoderState, 0x59, 0x5B, CLASS_SIXTEEN);
    fill(decoderState, 0x68, 0x68, CLASS_SIXTEEN);

    final byte[] rightMask = { 0, 0, 0, 0, 0x1F, 0x0F, 0x0F, 0x0F, 0x07, 0x07, 0x07 };
    final byte[] leftMask = { CLASS_MINUS_TWO, CLASS_MINUS_TWO, CLASS_MINUS_TWO, CLASS_MINUS_TWO, 0x00, CLASS_FORTY_EIGHT, CLASS_SIXTEEN, CLASS_SIXTY_FOUR, CLASS_EIGHTY, CLASS_THIRTY_TWO, CLASS_NINETY_SIX };

    for (int i = 0; i < CHAR_INFO.length; i++) {
      byte currentDecoder = character[i];
      // rightMask keeps the lead's payload bits and leftMask gives the start state: for 0x43,
      // payload 0x43 & 0x1F = 3 and state 0. Classes 0 to 3 start at -2, so a stray continuation
      // byte or unused lead is rejected at once.
      int partialCodepoint = rightMask[currentDecoder] & i;

      CHAR_INFO[i] = (short)(partialCodepoint << 8 | leftMask[currentDecoder]);
    }

    TRANSITIONS = decoderState;
  }

  /**
   * Decodes UTF-8 bytes into chars; returns the number of chars written,
   * or -1 on invalid input or when out is too small.
   */
  public static int decodeUtf8(byte[]data, int off, int len, char[]out)
  {
    int outLen = 0;
    int unclosedMultiChar = 0;
    for (int end = off + len; off < end;)
    {
      // Bytes are signed, so any byte of 0x80 or above reads negative and begins a multi-byte
      // sequence.
      int nextData = data[off++];
      if (nextData >= 0)
      {
        if (outLen < out.length)
        {
          out[outLen++] = (char) nextData;
          continue;
        }
        else
        {
          return -1;
        }
      }

      short entry = CHAR_INFO[nextData & 0x7F];
      unclosedMultiChar = entry >>> 8;
      int currentState = (byte)entry;
      // consume continuation bytes until the state becomes negative
      while (currentState >= 0)
      {
        if (off < end)
        {
          nextData = data[off];
          // combine the 6 low bits of the continuation byte with the current codepoint
          unclosedMultiChar = (unclosedMultiChar << 6) | (nextData & 0x3f);
          // Continuing with 0xA9: payload becomes (3 << 6) | 0x29 = 0xE9, and state 0 + 0xA lands
          // on -1, so U+00E9 is accepted.
          currentState = TRANSITIONS[currentState + ((nextData & 0xff) >>> 4)];
          off++;
        }
        else
        {
          // A sequence cut off by the end of the range fails the whole call.
          return -1;
        }
      }
      // -2 marks an invalid sequence
      if (currentState == -2)
      {
        return -1;
      }

      if (unclosedMultiChar <= 0xFFFF)
      {
        if (outLen < out.length)
        {
          out[outLen++] = (char) unclosedMultiChar;
        }
        else
        {
          return -1;
        }
      }
      else if (outLen < out.length - 1)
      {
        // Needs two free slots for a surrogate pair: 0x1F600 gives (0x1F600 >>> 10) + 0xD7C0 =
        // 0xD83D and 0x200 | 0xDC00 = 0xDE00.
        out[outLen++] = (char) ((unclosedMultiChar >>> 10) + 0xD7C0);
        out[outLen++] = (char) (unclosedMultiChar & 0x3ff | 0xDC00);
      }
      else
      {
        return -1;
      }
    }

    return outLen;
  }

  public static int decodeUtf8(byte[] data, char[]out)
  {
    return decodeUtf8(data, 0, data.length, out);
  }

  private static void fill(byte[] array, int start, int end, byte value)
  {
    int i = start;
    while (i <= end)
    {
      array[i++] = value;
    }
  }
}
