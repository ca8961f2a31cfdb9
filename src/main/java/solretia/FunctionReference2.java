/*
 * Describes a reference to a named function by receiver, owning class, name, signature, arity and
 * flags, and gives it value-based equality and hashing. The constructor splits the flags: the low
 * bit becomes isVararg and the rest is kept shifted down one bit. getKClass maps the owning class
 * through Reflection, and toString hands the whole object to Reflection.render.
 */
package solretia;

import java.io.Serializable;

public class FunctionReference2 implements FunctionBase, Serializable {
    public final Object receiver;
    private final Class ownerClass;
    private final String name;
    private final String signature;
    private final boolean isVararg;
    private final int arity;
    private final int flags;

    public FunctionReference2(int arity, Class ownerClass, String name, String signature, int flags) {
        // Without a receiver, the field is set to FunctionReference.NO_RECEIVER.
        this(arity, FunctionReference.NO_RECEIVER, ownerClass, name, signature, flags);
    }

    public FunctionReference2(int arity, Object receiver, Class ownerClass, String name, String signature, int flags) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        // For flags = 5 (binary 101), isVararg is true and the stored flags become 2.
        this.isVararg = (flags & 1) == 1;
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public KClass getKClass() {
        if (this.ownerClass == null) {
            return null;
        }
        else {
            // A vararg reference gets its class from Reflection.varargClassOf, any other from
            // Reflection.classOf.
            return this.isVararg ? Reflection.varargClassOf(this.ownerClass) : Reflection.classOf(this.ownerClass);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof FunctionReference2)) {
            return false;
        }
        else {
            FunctionReference2 that = (FunctionReference2)other;
            // All seven fields must match; receiver and ownerClass go through Intrinsics.areEqual,
            // while name and signature are dereferenced directly and so must be non-null.
            if (isVararg == that.isVararg && arity == that.arity && flags == that.flags && Intrinsics.areEqual(receiver, that.receiver) && Intrinsics.areEqual(ownerClass, that.ownerClass) && name.equals(that.name) && signature.equals(that.signature)) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int hash;
        if (receiver == null) {
            hash = 0;
        }
        else {
            hash = receiver.hashCode();
        }

        int result = hash * 31;
        if (ownerClass == null) {
            hash = 0;
        }
        else {
            hash = ownerClass.hashCode();
        }

        // Folds receiver, ownerClass, name, signature, isVararg (1231 or 1237), arity and flags
        // into a chain of multiplications by 31, using the same seven fields that equals compares.
        return flags + (arity + ((signature.hashCode() + (name.hashCode() + (result + hash) * 31) * 31) * 31 + (isVararg ? 1231 : 1237)) * 31) * 31;
    }

    @Override
    public String toString() {
        return Reflection.render(this);
    }
}
