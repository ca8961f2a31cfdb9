/*
 * Supplies instances of one Type, fixed at construction, by handing it to the InstanceSource on
 * each call to a.
 */
package solretia;

import java.lang.reflect.Type;

public class TypeBoundProvider implements dpn
{
    final ConstructorContext context;
    final InstanceSource constructor;
    final Type type;

    TypeBoundProvider(ConstructorContext context, InstanceSource constructor, Type type)
    {
        this.context = context;
        this.constructor = constructor;
        this.type = type;
    }

    @Override
    public Object a()
    {
        return constructor.create(type);
    }
}
