/*
 * Fills a width-by-height grid with bits from data, treating the low eight bits of each character
 * as one codeword laid out in an eight-module block. placeDataBits walks the grid along
 * alternating diagonals and places a block wherever its anchor is still empty. It also handles
 * four corner layouts chosen by grid size. Every placement goes through setBitFromData, which
 * wraps out-of-range positions to the opposite edge.
 */
package solretia;

import java.util.Arrays;

public class MatrixPlacer {

    /**
     * One byte per module, stored row-major at y * width + x. The value is -1 until placed, then 0
     * for light or 1 for dark.
     */
    private final byte[] modules;
    private final int width;
    private final int height;
    private final CharSequence data;

    public MatrixPlacer(CharSequence data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.modules = new byte[width * height];
        Arrays.fill(this.modules, (byte) -1);
    }

    final int getHeight() {
        return this.height;
    }

    final int getWidth() {
        return this.width;
    }

    final byte[] getModules() {
        return this.modules;
    }

    /**
     * True only for 1, so an unplaced module (-1) reads as light.
     */
    public final boolean isDark(int x, int y) {
        return this.modules[y * this.width + x] == 1;
    }

    private void setModule(int x, int y, boolean dark) {
        this.modules[y * this.width + x] = (byte) (dark ? 1 : 0);
    }

    // A negative value marks a module that has not been placed yet.
    private boolean isSet(int x, int y) {
        return this.modules[y * this.width + x] >= 0;
    }

    public final void placeDataBits() {
        // For a 10x10 grid, the first up-right sweep anchors codewords at (row, col) = (4,0),
        // (2,2) and (0,4).
        int row = 4;
        int col = 0;
        int dataIndex = 0;
        while (true) {
            // dataIndex advances once per codeword placed, so data must hold at least that many
            // characters or charAt throws.
            if (row == this.height && col == 0) {
                this.placeCornerOne(dataIndex++);
            }
            // Which corner layouts apply depends on width: layout two when width is not a multiple
            // of 4, layout three when width mod 8 is 4, and layout four when width is a multiple
            // of 8.
            if (row == this.height - 2 && col == 0 && this.width % 4 != 0) {
                this.placeCornerTwo(dataIndex++);
            }
            if (row == this.height - 2 && col == 0 && this.width % 8 == 4) {
                this.placeCornerThree(dataIndex++);
            }
            if (row == this.height + 4 && col == 2 && this.width % 8 == 0) {
                this.placeCornerFour(dataIndex++);
            }
            // Sweep diagonally up and to the right, then down and to the left.
            do {
                // Anchors outside the grid are skipped, as are anchors already filled by a corner
                // layout. A block's other modules may still fall outside and are then wrapped.
                if (row < this.height && col >= 0 && !this.isSet(col, row)) {
                    this.placeCodeword(row, col, dataIndex++);
                }
                row -= 2;
                col += 2;
            } while (row >= 0 && col < this.width);
            ++row;
            col += 3;
            do {
                if (row >= 0 && col < this.width && !this.isSet(col, row)) {
                    this.placeCodeword(row, col, dataIndex++);
                }
                row += 2;
                col -= 2;
            } while (row < this.height && col >= 0);
            row += 3;
            ++col;
            if (row < this.height || col < this.width) continue;
            // If the bottom-right module is still empty after all codewords, it and the module
            // diagonally above-left of it are set dark.
            if (!this.isSet(this.width - 1, this.height - 1)) {
                this.setModule(this.width - 1, this.height - 1, true);
                this.setModule(this.width - 2, this.height - 2, true);
            }
            break;
        }
    }

    // Positions outside the matrix wrap around to the opposite edge.
    private void setBitFromData(int row, int col, int dataIndex, int bitPos) {
        // Example for a 10-row grid: row -1 becomes 9, and col shifts by 4 - 14 % 8 = -2, which
        // can make col negative for the next check.
        if (row < 0) {
            row += this.height;
            col += 4 - (this.height + 4) % 8;
        }
        if (col < 0) {
            col += this.width;
            row += 4 - (this.width + 4) % 8;
        }
        // The mask is 1 << (8 - bitPos), so bitPos 1 tests 0x80, the most significant bit, and
        // bitPos 8 tests 0x01.
        this.setModule(col, row, (this.data.charAt(dataIndex) & 1 << 8 - bitPos) != 0);
    }

    private void placeCodeword(int row, int col, int dataIndex) {
        // The block anchored at (row, col) has two modules in row-2, then three in row-1, then
        // three in row. Bits 1 to 8 are assigned in that reading order.
        int rowMinus2 = row - 2;
        int colMinus2 = col - 2;
        this.setBitFromData(rowMinus2, colMinus2, dataIndex, 1);
        int colMinus1 = col - 1;
        this.setBitFromData(rowMinus2, colMinus1, dataIndex, 2);
        int rowMinus1 = row - 1;
        this.setBitFromData(rowMinus1, colMinus2, dataIndex, 3);
        this.setBitFromData(rowMinus1, colMinus1, dataIndex, 4);
        this.setBitFromData(rowMinus1, col, dataIndex, 5);
        this.setBitFromData(row, colMinus2, dataIndex, 6);
        this.setBitFromData(row, colMinus1, dataIndex, 7);
        this.setBitFromData(row, col, dataIndex, 8);
    }

    private void placeCornerOne(int dataIndex) {
        this.setBitFromData(this.height - 1, 0, dataIndex, 1);
        this.setBitFromData(this.height - 1, 1, dataIndex, 2);
        this.setBitFromData(this.height - 1, 2, dataIndex, 3);
        this.setBitFromData(0, this.width - 2, dataIndex, 4);
        this.setBitFromData(0, this.width - 1, dataIndex, 5);
        this.setBitFromData(1, this.width - 1, dataIndex, 6);
        this.setBitFromData(2, this.width - 1, dataIndex, 7);
        this.setBitFromData(3, this.width - 1, dataIndex, 8);
    }

    private void placeCornerTwo(int dataIndex) {
        this.setBitFromData(this.height - 3, 0, dataIndex, 1);
        this.setBitFromData(this.height - 2, 0, dataIndex, 2);
        this.setBitFromData(this.height - 1, 0, dataIndex, 3);
        this.setBitFromData(0, this.width - 4, dataIndex, 4);
        this.setBitFromData(0, this.width - 3, dataIndex, 5);
        this.setBitFromData(0, this.width - 2, dataIndex, 6);
        this.setBitFromData(0, this.width - 1, dataIndex, 7);
        this.setBitFromData(1, this.width - 1, dataIndex, 8);
    }

    /**
     * Identical to corner one from bit 4 on. Only the first three bits differ, running down column
     * 0 instead of along the bottom row.
     */
    private void placeCornerThree(int dataIndex) {
        this.setBitFromData(this.height - 3, 0, dataIndex, 1);
        this.setBitFromData(this.height - 2, 0, dataIndex, 2);
        this.setBitFromData(this.height - 1, 0, dataIndex, 3);
        this.setBitFromData(0, this.width - 2, dataIndex, 4);
        this.setBitFromData(0, this.width - 1, dataIndex, 5);
        this.setBitFromData(1, this.width - 1, dataIndex, 6);
        this.setBitFromData(2, this.width - 1, dataIndex, 7);
        this.setBitFromData(3, this.width - 1, dataIndex, 8);
    }

    private void placeCornerFour(int dataIndex) {
        this.setBitFromData(this.height - 1, 0, dataIndex, 1);
        this.setBitFromData(this.height - 1, this.width - 1, dataIndex, 2);
        this.setBitFromData(0, this.width - 3, dataIndex, 3);
        this.setBitFromData(0, this.width - 2, dataIndex, 4);
        this.setBitFromData(0, this.width - 1, dataIndex, 5);
        this.setBitFromData(1, this.width - 3, dataIndex, 6);
        this.setBitFromData(1, this.width - 2, dataIndex, 7);
        this.setBitFromData(1, this.width - 1, dataIndex, 8);
    }
}
