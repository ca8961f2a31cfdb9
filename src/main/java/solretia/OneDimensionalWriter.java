/*
 * Base for one-dimensional barcode writers. A subclass turns the contents into a row of bars with
 * `toBits`, and `encode` scales that row into a `BitMatrix`. `encode` rejects empty contents and
 * negative sizes. It takes the side margin from the `URGENT` hint when present, otherwise from
 * `getDefaultMargin`, and then calls `renderBits`. `appendPattern` is a helper for subclasses
 * building their bit arrays.
 */
package solretia;

import java.util.Map;

public abstract class OneDimensionalWriter implements BarcodeWriter {

    public abstract boolean[] toBits(String contents);

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // Delegates with null hints, so the default margin is used.
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, 
                          BarcodeFormat format, 
                          int width, 
                          int height, 
                          Map<Priority8, ?> hints) throws WriterException {

        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: "
                    + width + "x" + height);
        }

        int sidesMargin = getDefaultMargin();
        if (hints != null && hints.containsKey(Priority8.URGENT)) {
            // The hint value is parsed from its `toString()`. A non-numeric value throws
            // `NumberFormatException`.
            sidesMargin = Integer.parseInt(hints.get(Priority8.URGENT).toString());
        }

        boolean[] code = toBits(contents);
        return renderBits(code, width, height, sidesMargin);
    }

    private static BitMatrix renderBits(boolean[] code, int width, int height, int sidesMargin) {
        int inputWidth = code.length;
        int fullWidth = inputWidth + sidesMargin;
        // Output is widened to at least bars plus margin, and height is raised to at least 1, so
        // zero sizes are accepted. Example: 20 bars, margin 10, width 100 gives `fullWidth` 30,
        // `multiple` 3 and `leftPadding` (100−60)/2 = 20. With width 0 the output becomes 30 wide,
        // with `multiple` 1 and `leftPadding` 5.
        int outputWidth = Math.max(width, fullWidth);
        int outputHeight = Math.max(1, height);

        int multiple = outputWidth / fullWidth;
        int leftPadding = (outputWidth - inputWidth * multiple) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
            if (code[inputX]) {
                // Each true bar fills a `multiple`-pixel-wide column over the full height. False
                // bars and the padding stay unset.
                output.setRegion(outputX, 0, multiple, outputHeight);
            }
        }
        return output;
    }

    // Writes alternating runs of the given lengths starting with startColor; returns the summed run lengths
    protected static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
        // The caller must size `target` to fit every run starting at `pos`. It can use the
        // returned total to move its own position forward.
        int total = 0;
        for (int runLength : pattern) {
            for (int i = 0; i < runLength; i++) {
                target[pos] = startColor;
                pos++;
            }
            total += runLength;
            startColor ^= true;
        }
        return total;
    }

    /**
     * Get the default margin (left/right). Override if needed.
     * @return The default margin
     */
    public int getDefaultMargin() {
        return 10;
    }
}
