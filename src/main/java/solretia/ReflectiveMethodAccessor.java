/*
 * An abstract CallableBase2 that also acts as a TriggerListener by forwarding getCallback,
 * getFlow2 and compute to its target; a target that is not a TriggerListener causes a
 * ClassCastException. invoke delegates to apply, and getCallableInfo asks Reflection.
 */
package solretia;

public abstract class ReflectiveMethodAccessor
        extends CallableBase2
        implements TriggerListener {
    public ReflectiveMethodAccessor() {
    }

    public ReflectiveMethodAccessor(Class clazz, String name, String signature, int flags) {
        super(NO_RECEIVER, clazz, name, signature, flags);
    }

    @Override
    public CallableInfo getCallableInfo() {
        return Reflection.callableInfo(this);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.apply(object, object2);
    }

    @Override
    public ThreeArgCallback getCallback() {
        return ((TriggerListener) this.getTarget()).getCallback();
    }

    @Override
    public Reference2 getFlow2() {
        return ((TriggerListener) this.getTarget()).getFlow2();
    }

    @Override
    public Object compute(Object object, Object object2) {
        return ((TriggerListener) this.getTarget()).compute(object, object2);
    }
}
