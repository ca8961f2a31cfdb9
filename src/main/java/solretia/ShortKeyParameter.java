package solretia;

/**
 * Parameter that consists of a short[].
 */
public class ShortKeyParameter extends Descriptor7
{
    final short[] values;

    /**
     * Basic constructor.
     * 
     * @param values the short[] making up the key.
     */
    public ShortKeyParameter(
        short[] values)
    {
        super(true);

        // The field is set only through ByteArrays3.copy, and getValues returns a fresh result of
        // the same call, never the field itself.
        this.values = ByteArrays3.copy(values);
    }

    /**
     * return a copy of the key backed by the parameter.
     *
     * @return the short[] making up the key.
     */
    public short[] getValues()
    {
        return ByteArrays3.copy(values);
    }
}
