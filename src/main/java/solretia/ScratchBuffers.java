/*
 * Holds two int arrays, of lengths 4 and 16, allocated once per instance.
 */
package solretia;

public class ScratchBuffers {

    int[] smallBuffer = new int[4];

    int[] largeBuffer = new int[16];
}
