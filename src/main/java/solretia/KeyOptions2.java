/*
 * Adds a Config10 options object to Descriptor7; the boolean goes to the superclass and
 * getParameters returns the options.
 */
package solretia;

public class KeyOptions2 extends Descriptor7 {
    private final Config10 options;

    public KeyOptions2(boolean z, Config10 config10) {
        super(z);
        this.options = config10;
    }

    public Config10 getParameters() {
        return this.options;
    }
}
