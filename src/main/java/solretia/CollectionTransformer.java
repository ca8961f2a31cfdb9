/*
 * Adapts a CollectionMapper to the two-argument BiFunction2 interface. It casts the value argument
 * to a Collection and passes it, together with the key, to the mapper.
 */
package solretia;


import java.util.Collection;

public class CollectionTransformer implements BiFunction2
{
     final CollectionMapper delegate;

     CollectionTransformer(CollectionMapper delegate)
    {
         this.delegate = delegate;
    }

    @Override
    public Object apply(@ParametricNullness Object key, Object value)
    {
        // A value that is not a Collection fails here with ClassCastException.
        return transform(key, (Collection) value);
    }

    public Collection transform(@ParametricNullness Object key, Collection in)
    {
        return delegate.map(key, in);
    }
}
