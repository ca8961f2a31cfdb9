/*
 * Wraps a ListIterator so that every value given to add or set first goes through the
 * ValueConverter.
 */
package solretia;

import java.util.ListIterator;

public class ConvertingListIterator extends DelegatingListIterator {
    final ValueConverter converter;

    protected ConvertingListIterator(ValueConverter valueConverter, ListIterator iterator) {
        super(iterator);
        this.converter = valueConverter;
    }

    @Override
    public void add(Object object) {
        // The wrapped list receives only the converted value; set follows the same rule, so both
        // ways of writing to the list apply the converter.
        Object convertedValue = converter.convert(object);
        delegate().add(convertedValue);
    }

    @Override
    public void set(Object object) {
        Object convertedValue = converter.convert(object);
        delegate().set(convertedValue);
    }
}
