package solretia;

import java.util.Collection;

/**
 * An element that provides a single value or a collection.
 */
public interface ReadableSource {

    /**
     * @return a value of this element.
     * @throws SourceReadException if the value cannot be read.
     */
    public Object getValue() throws SourceReadException;

    /**
     * @return collection representing this element.
     * @throws SourceReadException if the collection cannot be read.
     */
    public Collection getCollection() throws SourceReadException;
}
