/*
 * Abstract byte transform: fills an output array from an input array, with overloads that also
 * take an offset and a length.
 */
package solretia;

public abstract class ByteCipher {

    public abstract void transform(byte[] input, byte[] output);

    public abstract void transform(byte[] input, byte[] output, int offset);

    public abstract void transform(byte[] input, byte[] output, int offset, int length);
}
