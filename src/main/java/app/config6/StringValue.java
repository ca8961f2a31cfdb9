/*
 * Immutable holder of a label, with the flag passed to BaseValue.
 */
package app.config6;

public final class StringValue extends BaseValue {
   private final String label;

    public StringValue(boolean flag, String label) {
        super(flag);
        this.label = label;
    }
}
