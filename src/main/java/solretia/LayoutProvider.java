/*
 * Abstract provider of image transforms reached through a replaceable static instance, which
 * starts as a DefaultLayoutProvider. Subclasses implement the two transform overloads and can call
 * clampToBounds to check sample points against the image before sampling.
 */
package solretia;

public abstract class LayoutProvider {
	/**
	 * Shared by all callers and swapped by setInstance. getInstance returns whatever was set last,
	 * including null if null was passed.
	 */
	private static LayoutProvider INSTANCE = new DefaultLayoutProvider();
	
	public static void setInstance(final LayoutProvider p) {
		LayoutProvider.INSTANCE = p;
	}
	
	public static LayoutProvider getInstance() {
		return LayoutProvider.INSTANCE;
	}
	
	public abstract BitMatrix transform(final BitMatrix image, final int outputWidth, final int outputHeight, final float p0x, final float p0y, final float p1x, final float p1y, final float p2x, final float p2y, final float p3x, final float p3y, final float p0x2, final float p0y2, final float p1x2, final float p1y2, final float p2x2, final float p2y2, final float p3x2, final float p3y2) throws FormatException;
    
    public abstract BitMatrix transform(final BitMatrix image, final int outputWidth, final int outputHeight, final LayoutOptions options) throws FormatException;
	
	/**
	 * Takes interleaved x,y pairs and truncates each coordinate to int. A pair more than one pixel
	 * outside the image throws FormatException, and a coordinate of exactly -1 or width (height)
	 * is moved to 0 or width-1 (height-1). Each scan, front to back and then back to front, stops
	 * after the first pair that needs no change, so only the runs at the two ends are checked.
	 * With width = height = 100, {-1.2,10, 50,50, 100.3,20} becomes {0,10, 50,50, 99,20}. An empty
	 * array is left alone.
	 */
	protected static void clampToBounds(final BitMatrix image, final float[] points) throws FormatException {
        final int width = image.getWidth();
        final int height = image.getHeight();
        // Starts true so that the first pair is always examined.
        boolean nudged = true;
        for (int offset = 0; offset < points.length && nudged; offset += 2) {
            final int x = (int) points[offset];
            final int y = (int) points[offset + 1];
            if (x < -1 || x > width || y < -1 || y > height) {
                throw FormatException.getInstance();
            }
            // Reset for each pair. It stays false only if the pair needed no change, and that ends
            // the scan.
            nudged = false;
            if (x == -1) {
                points[offset] = 0.0f;
                nudged = true;
            } else if (x == width) {
                points[offset] = width - 1;
                nudged = true;
            }
            if (y == -1) {
                points[offset + 1] = 0.0f;
                nudged = true;
            } else if (y == height) {
                points[offset + 1] = height - 1;
                nudged = true;
            }
        }
        nudged = true;
        for (int offset = points.length - 2; offset >= 0 && nudged; offset -= 2) {
            final int x = (int) points[offset];
            final int y = (int) points[offset + 1];
            if (x < -1 || x > width || y < -1 || y > height) {
                throw FormatException.getInstance();
            }
            nudged = false;
            if (x == -1) {
                points[offset] = 0.0f;
                nudged = true;
            } else if (x == width) {
                points[offset] = width - 1;
                nudged = true;
            }
            if (y == -1) {
                points[offset + 1] = 0.0f;
                nudged = true;
            } else if (y == height) {
                points[offset + 1] = height - 1;
                nudged = true;
            }
        }
    }
}
