/*
 * Holds seven construction settings and builds a DefaultHashEngine from them on each build call.
 */
package solretia;

public class SettingsProvider2 implements KeyProvider {
    private final boolean mPositive;
    private final int mWidth, mHeight, mDepth, mStrideStep;
    private final int mA, mB;

    public SettingsProvider2(boolean positive, int width, int height, int depth, int strideStep, int a, int b) {
        this.mPositive = positive;
        this.mWidth = width;
        this.mHeight = height;
        this.mDepth = depth;
        this.mStrideStep = strideStep;
        this.mA = a;
        this.mB = b;
    }

    @Override
    public HashEngine build() {
        // Each call creates a new engine from the same stored settings.
        return new DefaultHashEngine(mPositive, mWidth, mHeight, mDepth, mStrideStep, mA, mB);
    }

    @Override
    public int getWidth() {
        // Only the width is exposed; the other settings reach callers solely through build.
        return mWidth;
    }


}
