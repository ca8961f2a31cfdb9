/*
 * Stores three parallel row arrays of equal length, so one index addresses a text row and its two
 * int rows together; rows stay null until setRow fills them.
 */
package solretia;

public class SegmentTable {
    public final String[][] texts;
    public final int[][] firstInts;
    public final int[][] secondInts;

    public SegmentTable(int length) {
        texts = new String[length][];
        firstInts = new int[length][];
        secondInts = new int[length][];
    }

    /**
     * The arrays are stored by reference; index must be below the constructor's length or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public void setRow(int index, String[] texts, int[] firstInts, int[] secondInts) {
        this.texts[index] = texts;
        this.firstInts[index] = firstInts;
        this.secondInts[index] = secondInts;
    }
}
