/*
 * Adapts a wrapper's mapper to both conversion interfaces, forwarding each call unchanged to
 * delegate.mapper to turn objects into trees, with or without an explicit source type, and trees
 * back into objects of a requested type.
 */
package solretia;

import java.lang.reflect.Type;

public final class MapperDelegate implements ValueConverter3, TreeDeserializationContext {
    final AdapterWrapper delegate;

    MapperDelegate(AdapterWrapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public TreeElement convert(Object src) {
        return this.delegate.mapper.toTree(src);
    }

    @Override
    public TreeElement convertTyped(Object src, Type typeOfSrc) {
        return this.delegate.mapper.toTree(src, typeOfSrc);
    }

    @Override
    public <R> R fromTree(TreeElement jsonElement, Type typeOfT) throws JsonParseException {
        return this.delegate.mapper.fromTree(jsonElement, typeOfT);
    }

}
