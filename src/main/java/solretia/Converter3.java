/*
 * Single-method interface turning a value of type T into a ConvertedValue.
 */
package solretia;

public interface Converter3<T>
{
    ConvertedValue convert(T o);
}
