package solretia;

/**
 * ValueConverter between enum numbers and enum values.
 */
public class EnumValueConverter implements ValueConverter
{
    final EnumNumberMap enumMap;
    final NumberedEnum unrecognizedValue;

    /**
     * 建構一個枚舉型別值轉換器。
     * @param enumMap the map from integer numbers to their enum values.
     * @param unrecognizedValue the value to return if a number is not found in enumMap.
     */
    EnumValueConverter( final EnumNumberMap enumMap, final NumberedEnum unrecognizedValue )
    {
        this.enumMap = enumMap;
        this.unrecognizedValue = unrecognizedValue;
    }

    @Override
    public Object convert( Object value )
    {
        return fromNumber( ( Integer ) value );
    }

    @Override
    public Object reverse( Object value )
    {
        return toNumber( ( NumberedEnum ) value );
    }

    /**
     * A number missing from enumMap maps to unrecognizedValue, so unknown numbers fall back to it
     * instead of failing.
     */
    public NumberedEnum fromNumber( Integer value )
    {
        NumberedEnum newEnum = enumMap.findValueByNumber( value );
        return newEnum != null ? newEnum : unrecognizedValue;
    }

    /**
     * A null value throws NullPointerException.
     */
    public Integer toNumber( NumberedEnum value )
    {
        return value.getNumber();
    }
}
