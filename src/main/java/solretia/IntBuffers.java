/*
 * Groups eight int arrays, each started from IntArrays.create(), as package-visible fields that
 * code can read and replace directly.
 */
package solretia;

public class IntBuffers {
    int[] ids = IntArrays.create();
    int[] flags = IntArrays.create();
    int[] offsets = IntArrays.create();
    int[] sizes = IntArrays.create();
    int[] masks = IntArrays.create();
    int[] hashes = IntArrays.create();
    int[] lengths = IntArrays.create();
    int[] indices = IntArrays.create();

    IntBuffers() {
    }
}
