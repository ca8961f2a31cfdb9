/*
 * A Decoder that turns one byte array into another and may throw CipherException4.
 */
package solretia;

public interface ByteDecoder extends Decoder {
    byte[] decode(byte[] data) throws CipherException4;
}
