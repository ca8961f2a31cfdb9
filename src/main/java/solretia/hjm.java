/*
 * A ConstructorInvoker that passes its reported types through the TypeResolver2 owner. The owner
 * type and exception types go through outputResolver, and parameter types through inputResolver.
 * toString shows the owner followed by the parameter text from bM in parentheses.
 */
package solretia;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;

public class hjm
        extends ConstructorInvoker {
    final TypeResolver2 owner;

    hjm(TypeResolver2 owner, Constructor constructor) {
        super(constructor);
        this.owner = owner;
    }

    @Override
    public Type getOwnerType() {
        return this.owner.outputResolver().resolveType(super.getOwnerType());
    }

    @Override
    public Type[] getParameterTypes() {
        return this.owner.inputResolver().resolveTypes(super.getParameterTypes());
    }

    @Override
    public Type[] getExceptionTypes() {
        return this.owner.outputResolver().resolveTypes(super.getExceptionTypes());
    }

    @Override
    public TypeResolver2 getOwner() {
        return this.owner;
    }

    @Override
    public String toString() {
        String ownerText = String.valueOf(this.getOwner());
        String parameters = bM.a(", ").a(this.getParameterTypes());
        // The extra 2 in the capacity covers the two parentheses: owner "X" and parameters "int"
        // give 1 + 3 + 2 = 6, the length of "X(int)".
        return new StringBuilder(2 + ownerText.length() + String.valueOf(parameters).length()).append(ownerText).append("(").append(parameters).append(")").toString();
    }
}
