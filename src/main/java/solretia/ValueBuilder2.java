/*
 * Mutable builder over a GeoPoint3, starting from its default instance. Each setter or clearer
 * calls copyOnWrite before changing instance and returns this for chaining, while getMin and
 * getMax read straight from the current instance to satisfy Range2.
 */
package solretia;

public final class ValueBuilder2 extends AbstractBuilder<GeoPoint3, ValueBuilder2> implements Range2
{
    ValueBuilder2()
    {
        super(GeoPoint3.DEFAULT_INSTANCE);
    }
    
    @Override
    public double getMax()
    {
        return instance.getMax();
    }
    
    public ValueBuilder2 setLongitude(double va)
    {
        copyOnWrite();
        GeoPoint3.setLongitude(instance, va);
        return this;
    }
    
    public ValueBuilder2 clearLatitude()
    {
        copyOnWrite();
        instance.clearLatitude();
        return this;
    }
    
    @Override
    public double getMin()
    {
        return instance.getMin();
    }
    
    public ValueBuilder2 setLatitude(double va)
    {
        copyOnWrite();
        GeoPoint3.setLatitude(instance, va);
        return this;
    }
    
    public ValueBuilder2 clearLongitude()
    {
        copyOnWrite();
        instance.clearLongitude();
        return this;
    }
}
