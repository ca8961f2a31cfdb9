/*
 * Declares the contract for turning a byte array into a String, with four shared implementations
 * held as constants for callers to choose from.
 */
package solretia;

public interface ByteEncoder {
    static ByteEncoder primary = new Base64Encoder();
    static ByteEncoder secondary = new Base64Encoder2();
    static ByteEncoder tertiary = new ByteEncoder3();
    static ByteEncoder fallback = new Utf8Decoder3();

    String encode(byte[] data) throws MessageException;
}
