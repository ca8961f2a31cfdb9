/*
 * Converter that turns an encodable source into a value node by passing its getValue() result to
 * AsnValue2.valueOf.
 */
package solretia;

public final class ClassAdapterFactory extends BaseConverter 
{
    public ClassAdapterFactory(Class<?> sourceClass, int paramInt) 
    {
        super(sourceClass, paramInt);
    }

    @Override
    public ValueNode rejectSource(AsnEncodable source) 
    {
        return AsnValue2.valueOf(source.getValue());
    }

}
