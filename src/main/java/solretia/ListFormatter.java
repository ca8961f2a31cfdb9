/*
 * Builds one line of text from a JWS algorithm, JWE algorithm, DigestAlgorithm or EC curve value
 * plus a collection of the same type, with one public method per type. Each method fills a fixed
 * prefix and a fixed 10-character separator from char arrays by XOR arithmetic at call time. It
 * then appends the given value, the separator and the collection text from the shared joinElements
 * helper. joinElements is the only code that walks a collection, placing a 2-character separator
 * between items and a 4-character one before the last. No state is kept between calls, and the
 * class cannot be instantiated.
 */
package solretia;

import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.jwk.Curve;

import java.util.Collection;

public class ListFormatter {
  /**
   * Returns the elements' toString() values with a separator chosen by position: none before index
   * 0, a 2-character separator before each middle element, and a 4-character one before the last.
   * An empty collection yields an empty string, and a null element throws NullPointerException at
   * toString. Element order is whatever toArray gives for the collection passed in.
   */
  private static String joinElements(Collection<? extends Object> elements) {
    StringBuilder sb = new StringBuilder();
    // Copying to an array gives index access, so the loop can compare i with elArr.length to tell
    // the last element from the middle ones.
    Object[] elArr = elements.toArray();
    for (int i = 0; i < elArr.length; i++) {
      if (i != 0) {
        // Example with [A, B, C]: i=1 is below length-1=2, so the 2-character separator goes
        // before B; i=2 equals length-1, so the 4-character one goes before C. With two elements,
        // i=1 is already the last index, so only the 4-character separator is used.
        if (i < elArr.length - 1) {
          char[] chars = new char[2];
          // chars[1] must be set first because chars[0] is XORed from it; swapping these two lines
          // would XOR against the zero default.
          chars[1] = (char) (0x805 ^ 0x825);
          chars[0] = (char) (chars[1] ^ 0xc);
          sb.append(new String(chars).intern());
        } else if (i == (elArr.length - 1)) {
          // Slots 1 to 3 are each XORed from chars[0], so it has to be assigned before them.
          char[] chars = new char[4];
          chars[0] = (char) (0xffff9640 ^ 0xffff9660);
          chars[1] = (char) (chars[0] ^ 0x4f);
          chars[3] = (char) (chars[0] ^ 0);
          chars[2] = (char) (chars[0] ^ 0x52);
          sb.append(new String(chars).intern());
        }
      }

      Object el = elArr[i];
      sb.append(el.toString());
    }
    return sb.toString();
  }

  /**
   * Result is prefix + token + separator + joinElements(tokenList). The token goes through
   * StringBuilder.append(Object), so a null token becomes the text "null", while a null tokenList
   * throws NullPointerException inside joinElements.
   */
  public static String formatTokenList(
    JWSAlgorithm token,
    Collection<JWSAlgorithm> tokenList) {
    // Only slot 20 comes straight from constants; each of the other 25 slots is XORed from a slot
    // set on an earlier line. The assignment order is therefore a dependency chain, and moving a
    // line above the one it reads would pick up the zero default.
    char[] prefixChars = new char[26];
    prefixChars[20] = (char) (0xffffe2eb ^ 0xffffe299);
    prefixChars[8] = (char) (prefixChars[20] ^ 6);
    prefixChars[4] = (char) (prefixChars[8] ^ 4);
    prefixChars[6] = (char) (prefixChars[8] ^ 0x1b);
    prefixChars[24] = (char) (prefixChars[20] ^ 0x1f);
    prefixChars[17] = (char) (prefixChars[8] ^ 0x18);
    prefixChars[3] = (char) (prefixChars[24] ^ 0x18);
    prefixChars[7] = (char) (prefixChars[20] ^ 0);
    prefixChars[11] = (char) (prefixChars[6] ^ 0x4f);
    prefixChars[18] = (char) (prefixChars[3] ^ 0x12);
    prefixChars[1] = (char) (prefixChars[18] ^ 9);
    prefixChars[12] = (char) (prefixChars[8] ^ 0x3e);
    prefixChars[23] = (char) (prefixChars[24] ^ 5);
    prefixChars[13] = (char) (prefixChars[4] ^ 0x27);
    prefixChars[9] = (char) (prefixChars[20] ^ 0x17);
    prefixChars[25] = (char) (prefixChars[8] ^ 0x54);
    prefixChars[5] = (char) (prefixChars[17] ^ 0x1c);
    prefixChars[10] = (char) (prefixChars[1] ^ 0xa);
    prefixChars[16] = (char) (prefixChars[25] ^ 0x41);
    prefixChars[19] = (char) (prefixChars[8] ^ 0x1b);
    prefixChars[15] = (char) (prefixChars[8] ^ 0x54);
    prefixChars[21] = (char) (prefixChars[12] ^ 0x23);
    prefixChars[14] = (char) (prefixChars[15] ^ 0x73);
    prefixChars[2] = (char) (prefixChars[4] ^ 3);
    prefixChars[0] = (char) (prefixChars[25] ^ 0x75);
    prefixChars[22] = (char) (prefixChars[2] ^ 7);
    // intern() returns the string pool's canonical instance for this content; the text appended is
    // the same either way.
    String prefix = new String(prefixChars).intern();
    StringBuilder sb = new StringBuilder(prefix).append(token);
    // Built the same way, seeded in slot 7, and all ten slots are assigned before the String is
    // created.
    char[] separatorChars = new char[10];
    separatorChars[7] = (char) (0x7f84 ^ 0x7fe6);
    separatorChars[9] = (char) (separatorChars[7] ^ 0x42);
    separatorChars[6] = (char) (separatorChars[7] ^ 0x42);
    separatorChars[0] = (char) (separatorChars[9] ^ 0xc);
    separatorChars[8] = (char) (separatorChars[0] ^ 0x49);
    separatorChars[5] = (char) (separatorChars[8] ^ 0x11);
    separatorChars[4] = (char) (separatorChars[6] ^ 0x53);
    separatorChars[1] = (char) (separatorChars[4] ^ 0x53);
    separatorChars[3] = (char) (separatorChars[5] ^ 1);
    separatorChars[2] = (char) (separatorChars[9] ^ 0x4d);
    return sb.append(new String(separatorChars).intern())
      .append(joinElements(tokenList)).toString();
  }

  /**
   * Same layout as formatTokenList, for JWEAlgorithm values, with its own 26-character prefix.
   */
  public static String formatSymbolList(
    JWEAlgorithm symbol,
    Collection<JWEAlgorithm> symbols) {
    // Same dependency-ordered XOR scheme as formatTokenList, seeded from slot 0; the 26
    // assignments below fill every slot.
    char[] prefixChars = new char[26];
    prefixChars[0] = (char) (0x4d42 ^ 0x4d17);
    prefixChars[19] = (char) (prefixChars[0] ^ 0x3a);
    prefixChars[16] = (char) (prefixChars[19] ^ 0xe);
    prefixChars[15] = (char) (prefixChars[0] ^ 0x75);
    prefixChars[13] = (char) (prefixChars[19] ^ 0x38);
    prefixChars[21] = (char) (prefixChars[13] ^ 0x3e);
    prefixChars[18] = (char) (prefixChars[19] ^ 8);
    prefixChars[9] = (char) (prefixChars[0] ^ 0x30);
    prefixChars[22] = (char) (prefixChars[21] ^ 0x1d);
    prefixChars[4] = (char) (prefixChars[13] ^ 0x27);
    prefixChars[24] = (char) (prefixChars[22] ^ 0x19);
    prefixChars[14] = (char) (prefixChars[4] ^ 0x35);
    prefixChars[2] = (char) (prefixChars[9] ^ 0x16);
    prefixChars[3] = (char) (prefixChars[9] ^ 0x10);
    prefixChars[17] = (char) (prefixChars[24] ^ 1);
    prefixChars[1] = (char) (prefixChars[9] ^ 0xb);
    prefixChars[23] = (char) (prefixChars[13] ^ 0x3f);
    prefixChars[8] = (char) (prefixChars[1] ^ 0x1a);
    prefixChars[7] = (char) (prefixChars[3] ^ 7);
    prefixChars[12] = (char) (prefixChars[15] ^ 0x6a);
    prefixChars[11] = (char) (prefixChars[23] ^ 0x48);
    prefixChars[6] = (char) (prefixChars[21] ^ 6);
    prefixChars[10] = (char) (prefixChars[24] ^ 9);
    prefixChars[5] = (char) (prefixChars[12] ^ 0x3a);
    prefixChars[20] = (char) (prefixChars[19] ^ 0x1d);
    prefixChars[25] = (char) (prefixChars[0] ^ 0x75);
    String prefix = new String(prefixChars).intern();
    StringBuilder sb = new StringBuilder(prefix).append(symbol);
    char[] separatorChars = new char[10];
    // Seeded from slot 7; it has the same length as formatTokenList's separator, and each slot
    // again depends on one assigned above it.
    separatorChars[7] = (char) (0xffffe388 ^ 0xffffe3ea);
    separatorChars[3] = (char) (separatorChars[7] ^ 0x17);
    separatorChars[9] = (char) (separatorChars[3] ^ 0x55);
    separatorChars[4] = (char) (separatorChars[3] ^ 6);
    separatorChars[1] = (char) (separatorChars[7] ^ 0x42);
    separatorChars[8] = (char) (separatorChars[7] ^ 7);
    separatorChars[2] = (char) (separatorChars[3] ^ 0x18);
    separatorChars[6] = (char) (separatorChars[8] ^ 0x45);
    separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
    separatorChars[5] = (char) (separatorChars[6] ^ 0x54);
    return sb.append(new String(separatorChars).intern())
      .append(joinElements(symbols)).toString();
  }

  /**
   * Same prefix + value + separator + list layout for DigestAlgorithm values, with a 34-character
   * prefix. As in the other methods, a null recordType prints as "null" and a null recordList
   * throws.
   */
  public static String formatRecordList(
    DigestAlgorithm recordType,
    Collection<DigestAlgorithm> recordList) {
    // Seeded from slot 24, with the 34 assignments filling every slot in dependency order; for
    // instance slot 33 reads slot 1, so it must stay after the line that sets slot 1.
    char[] prefixChars = new char[34];
    prefixChars[24] = (char) (0x10f9 ^ 0x1096);
    prefixChars[0] = (char) (prefixChars[24] ^ 0x3a);
    prefixChars[3] = (char) (prefixChars[0] ^ 0x20);
    prefixChars[12] = (char) (prefixChars[3] ^ 0x3f);
    prefixChars[8] = (char) (prefixChars[12] ^ 0x3e);
    prefixChars[6] = (char) (prefixChars[12] ^ 0x25);
    prefixChars[10] = (char) (prefixChars[0] ^ 0x31);
    prefixChars[20] = (char) (prefixChars[0] ^ 0x2c);
    prefixChars[17] = (char) (prefixChars[6] ^ 1);
    prefixChars[15] = (char) (prefixChars[20] ^ 0x59);
    prefixChars[11] = (char) (prefixChars[20] ^ 0x59);
    prefixChars[18] = (char) (prefixChars[10] ^ 7);
    prefixChars[27] = (char) (prefixChars[24] ^ 2);
    prefixChars[7] = (char) (prefixChars[17] ^ 0x1c);
    prefixChars[1] = (char) (prefixChars[11] ^ 0x4e);
    prefixChars[22] = (char) (prefixChars[10] ^ 0x10);
    prefixChars[9] = (char) (prefixChars[6] ^ 0xa);
    prefixChars[33] = (char) (prefixChars[1] ^ 0x4e);
    prefixChars[26] = (char) (prefixChars[15] ^ 0);
    prefixChars[29] = (char) (prefixChars[17] ^ 0x1a);
    prefixChars[31] = (char) (prefixChars[9] ^ 0xa);
    prefixChars[32] = (char) (prefixChars[1] ^ 0xa);
    prefixChars[21] = (char) (prefixChars[22] ^ 4);
    prefixChars[30] = (char) (prefixChars[0] ^ 0x3d);
    prefixChars[2] = (char) (prefixChars[32] ^ 0x17);
    prefixChars[28] = (char) (prefixChars[20] ^ 0x1c);
    prefixChars[25] = (char) (prefixChars[2] ^ 0x1d);
    prefixChars[16] = (char) (prefixChars[2] ^ 0x16);
    prefixChars[19] = (char) (prefixChars[25] ^ 0x1c);
    prefixChars[13] = (char) (prefixChars[16] ^ 0x32);
    prefixChars[23] = (char) (prefixChars[26] ^ 0x49);
    prefixChars[5] = (char) (prefixChars[7] ^ 2);
    prefixChars[4] = (char) (prefixChars[28] ^ 0x15);
    prefixChars[14] = (char) (prefixChars[29] ^ 0x31);
    String prefix = new String(prefixChars).intern();
    StringBuilder sb = new StringBuilder(prefix).append(recordType);
    char[] separatorChars = new char[10];
    // Seeded from slot 2, with the other nine slots chained off it or off each other.
    separatorChars[2] = (char) (0xffffd810 ^ 0xffffd87d);
    separatorChars[7] = (char) (separatorChars[2] ^ 0xf);
    separatorChars[3] = (char) (separatorChars[2] ^ 0x18);
    separatorChars[9] = (char) (separatorChars[2] ^ 0x4d);
    separatorChars[8] = (char) (separatorChars[7] ^ 7);
    separatorChars[1] = (char) (separatorChars[7] ^ 0x42);
    separatorChars[6] = (char) (separatorChars[8] ^ 0x45);
    separatorChars[0] = (char) (separatorChars[9] ^ 0xc);
    separatorChars[5] = (char) (separatorChars[3] ^ 1);
    separatorChars[4] = (char) (separatorChars[6] ^ 0x53);
    return sb.append(new String(separatorChars).intern())
      .append(joinElements(recordList)).toString();
  }

  /**
   * Same layout for Curve values, with a 27-character prefix.
   */
  public static String formatNodeList(
    Curve node,
    Collection<Curve> nodeList) {
    // Seeded from slot 1. Some slots hold equal characters because they share a source and
    // constant (16 and 4) or use XOR 0 (12 copies 25, 11 copies 26).
    char[] prefixChars = new char[27];
    prefixChars[1] = (char) (0xfffff6a8 ^ 0xfffff6c6);
    prefixChars[25] = (char) (prefixChars[1] ^ 0xb);
    prefixChars[14] = (char) (prefixChars[25] ^ 9);
    prefixChars[5] = (char) (prefixChars[14] ^ 0x1c);
    prefixChars[20] = (char) (prefixChars[1] ^ 0x4e);
    prefixChars[22] = (char) (prefixChars[1] ^ 0x1b);
    prefixChars[8] = (char) (prefixChars[22] ^ 1);
    prefixChars[9] = (char) (prefixChars[8] ^ 0x11);
    prefixChars[16] = (char) (prefixChars[22] ^ 5);
    prefixChars[4] = (char) (prefixChars[22] ^ 5);
    prefixChars[23] = (char) (prefixChars[4] ^ 2);
    prefixChars[24] = (char) (prefixChars[23] ^ 4);
    prefixChars[7] = (char) (prefixChars[20] ^ 0x52);
    prefixChars[3] = (char) (prefixChars[9] ^ 0x10);
    prefixChars[26] = (char) (prefixChars[4] ^ 0x50);
    prefixChars[18] = (char) (prefixChars[7] ^ 0x1b);
    prefixChars[15] = (char) (prefixChars[20] ^ 0x49);
    prefixChars[13] = (char) (prefixChars[9] ^ 9);
    prefixChars[12] = (char) (prefixChars[25] ^ 0);
    prefixChars[11] = (char) (prefixChars[26] ^ 0);
    prefixChars[10] = (char) (prefixChars[4] ^ 0x14);
    prefixChars[2] = (char) (prefixChars[22] ^ 6);
    prefixChars[0] = (char) (prefixChars[22] ^ 0x20);
    prefixChars[21] = (char) (prefixChars[14] ^ 0xf);
    prefixChars[17] = (char) (prefixChars[23] ^ 6);
    prefixChars[6] = (char) (prefixChars[25] ^ 0xa);
    prefixChars[19] = (char) (prefixChars[22] ^ 0x16);
    String prefix = new String(prefixChars).intern();
    StringBuilder sb = new StringBuilder(prefix).append(node);
    char[] separatorChars = new char[10];
    // Seeded from slot 8 and built in dependency order like the other separators.
    separatorChars[8] = (char) (0xa8a ^ 0xaef);
    separatorChars[7] = (char) (separatorChars[8] ^ 7);
    separatorChars[6] = (char) (separatorChars[7] ^ 0x42);
    separatorChars[5] = (char) (separatorChars[6] ^ 0x54);
    separatorChars[9] = (char) (separatorChars[5] ^ 0x54);
    separatorChars[2] = (char) (separatorChars[6] ^ 0x4d);
    separatorChars[3] = (char) (separatorChars[2] ^ 0x18);
    separatorChars[0] = (char) (separatorChars[6] ^ 0xc);
    separatorChars[1] = (char) (separatorChars[3] ^ 0x55);
    separatorChars[4] = (char) (separatorChars[5] ^ 7);
    return sb.append(new String(separatorChars).intern())
      .append(joinElements(nodeList)).toString();
  }

  /**
   * Private constructor, because the class offers only static methods.
   */
  private ListFormatter() {
  }
}
