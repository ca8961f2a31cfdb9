/*
 * Range-codes bits with adaptive 11-bit probabilities (0 to 2048) and emits bytes through the
 * abstract writeByte. encodeBit and encodeDirectBits narrow range and low, and shiftLow writes the
 * top byte while holding back 0xff bytes until any carry out of low is settled. reset must run
 * before encoding, and flush pushes out the final bytes; the static price helpers read a shared
 * table and touch no encoder state.
 */
package solretia;

import java.io.IOException;

public abstract class RangeEncoder extends ArrayUtil {
  private static final int MOVE_BITS = 4, PRICE_SHIFT_BITS = 4;
  private static final int[] PRICES = new int[0x80];

  static {
    // i steps through bucket midpoints 8, 24, 40 and so on, filling PRICES[0] to PRICES[127]; four
    // squarings with renormalisation count the log bits of i.
    for (int i = 8; i < 0x800; i += 1 << PRICE_SHIFT_BITS) {
      int w = i;
      int nbBits = 0;
      for (int j = 0; j < 4; j++) {
        w *= w;
        nbBits <<= 1;
        while ((w & ~0xffff) != 0) {
          w >>>= 1;
          nbBits++;
        }
      }
      // price table indexed by probability >> PRICE_SHIFT_BITS
      PRICES[i >> PRICE_SHIFT_BITS] = 161 - nbBits;
    }
  }

  private long low;
  private int range;
  private byte cache;
  long cacheSize;

  public static int toPriceIndex(int i) {
    return i << PRICE_SHIFT_BITS;
  }

  /**
   * -rm & 0x7ff is 0 for bit 0 and 0x7ff for bit 1, flipping lm to its complement: lm 1024 gives
   * index 64 for bit 0 and 63 for bit 1.
   */
  public static int getPrice(int lm, int rm) {
    return PRICES[(lm ^ (-rm & 0x7ff)) >>> PRICE_SHIFT_BITS];
  }

  public static int getReverseTreePrice(short[] probs, int symbol) {
    int price = 0;
    symbol |= probs.length;
    do {
      int b = symbol & 1;
      symbol = symbol >>> 1;
      price += getPrice(probs[symbol], b);
    } while (symbol != 1);
    return price;
  }

  private void shiftLow() throws IOException {
    long value = low;
    int carry = (int) (value >>> 32);
    // A carry, or a top byte below 0xff, settles the pending run: cache plus carry is written,
    // then each held 0xff byte plus carry; otherwise only cacheSize grows.
    if ((carry != 0) || (value < 0xff000000L)) {
      int temp = cache;
      do {
        writeByte(temp + carry);
        temp = 0xff;
      } while (--cacheSize != 0);
      cache = (byte) (value >>> 24);
    }
    cacheSize++;
    low = (value & 0x00ffffffL) << 8;
  }

  public abstract void writeByte(int b) throws IOException;

  public static int getTreePrice(short[] probs, int symbol) {
    int price = 0;
    symbol |= probs.length;
    int pos = 1;
    do {
      int b = symbol & 1;
      symbol >>>= 1;
      price += getPrice(probs[pos], b);
      pos = pos << 1 | b;
    } while (symbol != 1);
    return price;
  }

  public void reset() {
    low = 0;
    // -1 is range 0xffffffff read as unsigned; cacheSize 1 counts cache itself as pending.
    range = -1;
    cache = 0;
    cacheSize = (byte) 0x01;
  }

  public void encodeTree(short[] probs, int value) throws IOException {
    int pos = 1;
    // probs.length must be a power of two; OR-ing it in leaves a stop bit, so length 8 and value 5
    // (binary 1101) encode 1, 0, 1 before value reaches 1.
    value |= probs.length;
    do {
      int b = value & 1;
      value >>>= 1;
      encodeBit(probs, pos, b);
      pos = pos << 1 | b;
    } while (value != 1);
  }

  public void encodeBit(short[] probs, int index, int bit) throws IOException {
    int state = probs[index];
    int rr = range >>> 11;
    int bound = rr * state;
    if (bit == 0) {
      range = bound;
      probs[index] = (short) (state + ((2048 - state) >>> 5));
    } else {
      low += bound & 0xffff_ffffL;
      range -= bound;
      probs[index] = (short) (state - (state >>> 5));
    }
    if ((range & ~0xffffff) == 0) {
      range <<= 8;
      shiftLow();
    }
  }

  public void encodeDirectBits(int value, int numBits)
      throws IOException {
    do {
      int rr = range >>> 1;
      range = rr;
      low += rr & (-((value >>> --numBits) & 1));
      if ((rr & ~0xffffff) == 0) {
        range = rr << 8;
        shiftLow();
      }
    } while (numBits != 0);
  }

  public int flush() throws IOException {
    for (int i = 0; i < 5; i++) {
      shiftLow();
    }
    return -1;
  }

  public void encodeReverseTree(short[] probs, int symbol) throws IOException {
    int pos = 1;
    for (int mi = probs.length; ; ) {
      mi = mi >>> 1;
      int b = symbol & mi;
      encodeBit(probs, pos, b);
      pos = pos << 1;
      if (b != 0) {
        pos |= 1;
      }
      if (mi == 1) {
        break;
      }
    }
  }

  public int getEncodedSize() {
    throw new Error();
  }
}
