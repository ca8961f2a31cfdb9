/*
 * Walks a reflective Type and adds each Class it reaches to the collector. Type variables and
 * wildcards are followed through their bounds (upper bounds only for wildcards). A parameterized
 * type adds just its raw class, and a generic array adds the array class of its resolved
 * component's raw type.
 */
package solretia;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public class ClassCollectingTypeVisitor extends TypeVisitor {

    final ClassCollector collector;

    ClassCollectingTypeVisitor(TypeResolver2 resolver, ClassCollector collector) {
        this.collector = collector;
    }

    @Override
    public void visitTypeVariable(TypeVariable<?> t) {
        visit(t.getBounds());
    }

    @Override
    public void visitWildcard(WildcardType t) {
        visit(t.getUpperBounds());
    }

    @Override
    public void visitParameterized(ParameterizedType t) {
        // Type arguments are not visited; for List<String> only List is added.
        collector.addClass((Class<?>) t.getRawType());
    }

    @Override
    public void visitClass(Class<?> t) {
        collector.addClass(t);
    }

    @Override
    public void visitGenericArray(GenericArrayType t) {
        // The component is resolved to its raw class, then TypeNames.arrayClass gives the array
        // class; for T[] with T bounded by Number that is Number[].
        collector.addClass(
                TypeNames.arrayClass(TypeResolver2.resolve(t.getGenericComponentType()).getRawType()));
    }

}
