/*
 * Declares a conversion from a heh header and input bytes into a gPW, which may throw bVs.
 */
package solretia;

public interface ByteTransformer extends bWQ {
    gPW transform(heh header, byte[] input) throws bVs;
}
