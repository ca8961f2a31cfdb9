/*
 * Stores the long array that cru.b derives from input bytes, then passes it with output bytes to
 * cru.a.
 */
package solretia;

public class LongArrayCodec implements BytesHandler
{
    private long[] values;

    @Override
    public void onInput(byte[] data)
    {
        this.values = cru.b(data);
    }

    @Override
    public void onOutput(byte[] data)
    {
        cru.a(data, this.values);
    }
}
