/*
 * Base for tagged values holding a number. getNumber casts the stored value, which throws
 * ClassCastException when it is not a Number.
 */
package solretia;

public abstract class NumberBase extends TaggedValue2 {

    public NumberBase(final byte tag, final Object value, final int line) {
        super(tag, value, line);
    }

    protected Number getNumber(){
        return (Number)this.getValue();
    }
}
