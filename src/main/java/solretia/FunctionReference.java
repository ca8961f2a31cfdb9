/*
 * Describes a callable by its owner class, name, signature and optional bound receiver. Questions
 * about parameters, return type, annotations and flags, and actual invocation, are delegated to a
 * reflected CallableInfo. Subclasses supply it through computeReflected, and getReflected caches
 * the result. Every delegating method goes through reflectOrThrow, which refuses when the
 * reflected object is this reference itself.
 */
package solretia;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public abstract class FunctionReference
        implements CallableInfo, Serializable {
    /**
     * Marker stored by the no-argument constructor to mean that no receiver is bound.
     */
    public static final Object NO_RECEIVER = NoReceiver.INSTANCE;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean topLevel;
    public final Object receiver;
    /**
     * Lazily filled cache for computeReflected. Being transient, it is left out of serialization
     * and rebuilt on first use after deserialization.
     */
    private transient CallableInfo reflected;

    public FunctionReference() {
        this(NO_RECEIVER);
    }

    public FunctionReference(Object receiver) {
        this(receiver, (Class) null, (String) null, (String) null, false);
    }

    protected FunctionReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.topLevel = isTopLevel;
    }

    public Object getBoundReceiver() {
        return this.receiver;
    }

    public CallableInfo getReflected() {
        CallableInfo result = this.reflected;
        // There is no locking, so concurrent first callers may each compute a value; the last
        // write stays in the field.
        if (result == null) {
            result = this.computeReflected();
            this.reflected = (CallableInfo)result;
        }

        return (CallableInfo)result;
    }

    public abstract CallableInfo computeReflected();

    public CallableInfo reflectOrThrow() {
        CallableInfo callable = this.getReflected();
        // A subclass whose computeReflected returns this has no reflected form. Delegating to it
        // would call the same method again without end, so an exception is thrown instead.
        if (callable == this) {
            throw new ReflectionUnavailableException();
        } else {
            return callable;
        }
    }

    public KClass getOwner() {
        KClass ownerClass;
        if (owner == null) {
            ownerClass = (KClass)null;
        } else {
            Class type = this.owner;
            // topLevel picks a package owner instead of a class owner; a null owner gives a null
            // result.
            ownerClass = topLevel ? Reflection.getOrCreateKotlinPackage(type) : Reflection.getOrCreateKotlinClass(type);
        }

        return ownerClass;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public String getSignature() {
        return this.signature;
    }

    @Override
    public List<ValueParameterInfo> valueParameters() {
        return this.reflectOrThrow().valueParameters();
    }

    @Override
    public ItemProvider returnType() {
        return this.reflectOrThrow().returnType();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return this.reflectOrThrow().getAnnotations();
    }

    @Override
    public List<ParameterInfo> parameters() {
        return this.reflectOrThrow().parameters();
    }

    @Override
    public Object callVarargs(Object... args) {
        return this.reflectOrThrow().callVarargs(args);
    }

    @Override
    public Object call(Map args) {
        return this.reflectOrThrow().call(args);
    }

    @Override
    public Tier3 visibility() {
        return this.reflectOrThrow().visibility();
    }

    @Override
    public boolean isOptional() {
        return this.reflectOrThrow().isOptional();
    }

    @Override
    public boolean isOpen() {
        return this.reflectOrThrow().isOpen();
    }

    @Override
    public boolean isSuspend() {
        return this.reflectOrThrow().isSuspend();
    }

    @Override
    public boolean isVararg() {
        return this.reflectOrThrow().isVararg();
    }
}
