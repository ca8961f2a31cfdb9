/*
 * Turns packed RGB pixels into one luminance byte each for ZXing. It then serves rows, the whole
 * matrix or crops of it. A crop shares its parent's luminance array. The width and height fields
 * keep the full source size, left and top keep the accumulated offset, and the superclass's
 * getWidth/getHeight hold the cropped size. getRow and getMatrix translate between the two
 * coordinate systems.
 */
package solretia;

import com.google.zxing.LuminanceSource;

public final class CroppedLuminanceSource extends LuminanceSource {

    private final byte[] luminances;
    /**
     * This is the source width, not the crop width. It is the stride between rows of the
     * luminances array.
     */
    private final int width;
    private final int height;
    private final int left;
    private final int top;

    /**
     * pixels must hold at least width*height entries in row-major order.
     */
    public CroppedLuminanceSource(int width, int height, int[] pixels) {
        super(width, height);
        this.width = width;
        this.height = height;
        this.left = 0;
        this.top = 0;
        final int size = width * height;
        luminances = new byte[size];
        for (int i = 0; i < size; i++) {
            final int p = pixels[i];
            final int r = ((p >> 16) & 0xff);
            // The shift and mask leave twice the green value. For pixel 0xFF8040: r=255,
            // g=2*128=256, b=64, so (255+256+64)/4 gives 143.
            final int g = ((p >> 7) & 0x1fe);
            final int b = (p & 0xff);
            // Weighting green double keeps the sum divisible by four with a maximum of 1020/4=255,
            // so the result fits an unsigned byte.
            luminances[i] = (byte) ((r + g + b) / 4);
        }
    }

    private CroppedLuminanceSource(
            byte[] source, int sourceWidth, int sourceHeight, int left, int top, int width,
            int height) {
        super(width, height);
        if (left + width > sourceWidth || top + height > sourceHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        // The array is shared with the parent, not copied, so cropping costs no pixel work.
        luminances = source;
        this.width = sourceWidth;
        this.height = sourceHeight;
        this.left = left;
        this.top = top;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + String.valueOf(y));
        }
        final int width = getWidth();
        byte[] output = row;
        // Reuses the caller's row when it is long enough; otherwise allocates a new one.
        if (output == null || output.length < width) {
            output = new byte[width];
        }
        // Example: source width 100, crop at left 10 and top 5, row y=2 gives offset
        // (2+5)*100+10=710.
        int rowOffset = (y + top) * this.width + this.left;
        System.arraycopy(luminances, rowOffset, output, 0, width);
        return output;
    }

    @Override
    public byte[] getMatrix() {
        final int width = getWidth();
        final int height = getHeight();
        final int sourceWidth = this.width;

        // An uncropped source returns its backing array itself, so callers who write to it change
        // this source.
        if (width == sourceWidth && height == this.height) {
            return luminances;
        }
        final int size = width * height;
        final byte[] outputMatrix = new byte[size];
        int inputOffset = top * sourceWidth + left;
        // A full-width crop is one contiguous block, so one arraycopy is enough.
        if (width == sourceWidth) {
            System.arraycopy(luminances, inputOffset, outputMatrix, 0, size);
        } else {
            for (int y = 0; y < height; y++) {
                final int outputOffset = y * width;
                System.arraycopy(luminances, inputOffset, outputMatrix, outputOffset, width);
                inputOffset += sourceWidth;
            }
        }
        return outputMatrix;
    }

    @Override
    public boolean isCropSupported() {
        return true;
    }

    @Override
    public LuminanceSource crop(int left, int top, int width, int height) {
        // Offsets add to the current ones, so the new rectangle is relative to this crop.
        return new CroppedLuminanceSource(
                luminances,
                this.width,
                this.height,
                this.left + left,
                this.top + top,
                width,
                height);
    }

}
