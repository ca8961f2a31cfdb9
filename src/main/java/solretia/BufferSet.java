/*
 * Groups three int arrays, each obtained by its own ArrayFactory.create() call when the set is
 * constructed.
 */
package solretia;

public class BufferSet {
    int[] firstBuffer;
    int[] secondBuffer;
    int[] thirdBuffer;

    BufferSet() {
        this.firstBuffer = ArrayFactory.create();
        this.secondBuffer = ArrayFactory.create();
        this.thirdBuffer = ArrayFactory.create();
    }
}
