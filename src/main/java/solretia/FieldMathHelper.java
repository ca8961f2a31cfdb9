/*
 * Supplies field-math operations on CurvePoint4 values by unpacking each point's words array and
 * offset and forwarding them to BaseFieldMath routines.
 */
package solretia;

public class FieldMathHelper extends BaseFieldMath {
    // Scratch buffer reused by combinePoints.
    private long[] scratch = new long[6];

    @Override
    public void combinePoints(CurvePoint4 first, CurvePoint4 second, CurvePoint4 third) {
        combineWordsWithScratch(first.words, first.offset, second.words, second.offset, third.words, third.offset, scratch);
    }

    @Override
    public void combineLimbs(long[] dest, long[] src, int index) {
        // Reads src[index + 2] first, so src needs at least index + 3 elements.
        BaseFieldMath.access$4100(dest, 4, src[index + 2]);
        BaseFieldMath.access$4900(dest, 0, src, index);
    }

    @Override
    public void combinePointsNoScratch(CurvePoint4 first, CurvePoint4 second, CurvePoint4 third) {
        combineWords(first.words, first.offset, second.words, second.offset, third.words, third.offset);
    }
}
