/*
 * Field arithmetic on CurvePoint4 coordinates that forwards to the BaseFieldMath primitives. Each
 * instance keeps one nine-element scratch array that is reused across calls, so concurrent calls
 * on one instance would share it.
 */
package solretia;

public class FieldPointDoubler extends BaseFieldMath 
{
    private long[] tempField = new long[9];

    @Override
    public void fixedPointsTwice(CurvePoint4 param1, CurvePoint4 param2, CurvePoint4 param3) 
    {
        // From the first point only x is used, with 0 where its second coordinate would go.
        multiplyRaw(param1.x, 0, param2.x, param2.y, param3.x, param3.y, this.tempField);
    }

    @Override
    public void shiftAndReducePoints(long[] paramArrayOfLong1, long[] paramArrayOfLong2, int paramInt) 
    {
        // Element 8 of the destination gets the reduced word at offset paramInt + 4 before
        // shiftInto fills from index 0.
        paramArrayOfLong1[8] = reduce(paramArrayOfLong2[(paramInt + 4)]);
        shiftInto(paramArrayOfLong1, 0, paramArrayOfLong2, paramInt);
    }

    @Override
    public void multiplyPoints(CurvePoint4 param1, CurvePoint4 param2, CurvePoint4 param3) 
    {
        multiplyFields(param1.x, param1.y, param2.x, param2.y, param3.x, param3.y, this.tempField);
    }
}
