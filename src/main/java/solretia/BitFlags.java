/*
 * Stores twelve independent boolean flags as single bits in bytes 0 to 2 of one array, with a
 * getter and a setter for each flag that hand the bit test or update to Bytes2. One setter has a
 * side effect: turning bit 6 of byte 0 on also turns bit 5 off, so the order of set calls matters.
 * No method here writes byte 3, so it is zero in every exported array.
 */
package solretia;

import java.util.Arrays;

/**
 * Boolean flags packed into single bits of a four-byte array.
 */
public class BitFlags {

  /**
   * A new instance starts with every byte 0, so every flag reads false until it is set.
   */
  private byte[] bits = new byte[4];

  public boolean isFlag0Bit7() {
    boolean flag0Bit7 = Bytes2.isBitSet(bits[0], 7);
    return flag0Bit7;
  }

  public boolean isFlag0Bit6() {
    boolean flag0Bit6 = Bytes2.isBitSet(bits[0], 6);
    return flag0Bit6;
  }

  public boolean isFlag0Bit5() {
    boolean flag0Bit5 = Bytes2.isBitSet(bits[0], 5);
    return flag0Bit5;
  }

  public boolean isFlag0Bit4() {
    boolean flag0Bit4 = Bytes2.isBitSet(bits[0], 4);
    return flag0Bit4;
  }

  public boolean isFlag0Bit3() {
    boolean flag0Bit3 = Bytes2.isBitSet(bits[0], 3);
    return flag0Bit3;
  }

  public boolean isFlag0Bit2() {
    boolean flag0Bit2 = Bytes2.isBitSet(bits[0], 2);
    return flag0Bit2;
  }

  public boolean isFlag0Bit1() {
    boolean flag0Bit1 = Bytes2.isBitSet(bits[0], 1);
    return flag0Bit1;
  }

  public boolean isFlag1Bit7() {
    boolean flag1Bit7 = Bytes2.isBitSet(bits[1], 7);
    return flag1Bit7;
  }

  public boolean isFlag1Bit6() {
    boolean flag1Bit6 = Bytes2.isBitSet(bits[1], 6);
    return flag1Bit6;
  }

  public boolean isFlag1Bit5() {
    boolean flag1Bit5 = Bytes2.isBitSet(bits[1], 5);
    return flag1Bit5;
  }

  public boolean isFlag2Bit7() {
    boolean flag2Bit7 = Bytes2.isBitSet(bits[2], 7);
    return flag2Bit7;
  }

  public boolean isFlag2Bit6() {
    boolean flag2Bit6 = Bytes2.isBitSet(bits[2], 6);
    return flag2Bit6;
  }

  public void setFlag0Bit7(boolean value) {
    // A byte is passed by value, so setBit cannot change the array element itself, and its result
    // has to be stored back.
    bits[0] = Bytes2.setBit(bits[0], 7,value);
  }

  public void setFlag0Bit6(boolean value) {
    bits[0] = Bytes2.setBit(bits[0], 6,value);
    // Setting bit 6 clears bit 5, but setting bit 5 later does not clear bit 6, so calling
    // setFlag0Bit5(true) after setFlag0Bit6(true) leaves both set. Passing false clears only bit
    // 6.
    if (value) {
      setFlag0Bit5(false);
    }
  }

  public void setFlag0Bit5(boolean value) {
    bits[0] = Bytes2.setBit(bits[0], 5,value);
  }

  public void setFlag0Bit4(boolean value) {
    bits[0] = Bytes2.setBit(bits[0], 4,value);
  }

  public void setFlag0Bit3(boolean value) {
    bits[0] = Bytes2.setBit(bits[0], 3,value);
  }

  public void setFlag0Bit2(boolean value) {
    bits[0] = Bytes2.setBit(bits[0], 2,value);
  }

  public void setFlag0Bit1(boolean value) {
    bits[0] = Bytes2.setBit(bits[0], 1,value);
  }

  public void setFlag1Bit7(boolean value) {
    bits[1] = Bytes2.setBit(bits[1], 7,value);
  }

  public void setFlag1Bit6(boolean value) {
    bits[1] = Bytes2.setBit(bits[1], 6,value);
  }

  public void setFlag1Bit5(boolean value) {
    bits[1] = Bytes2.setBit(bits[1], 5,value);
  }

  public void setFlag2Bit7(boolean value) {
    bits[2] = Bytes2.setBit(bits[2], 7,value);
  }

  public void setFlag2Bit6(boolean value) {
    bits[2] = Bytes2.setBit(bits[2], 6,value);
  }

  public byte[] toByteArray() {
    // Returns a copy, so changes to the returned array do not reach this object's flags.
    return Arrays.copyOf(bits, bits.length);
  }
}
