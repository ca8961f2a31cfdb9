/*
 * Subclass of ApiException2 that is always built with KeySize.STANDARD.
 */
package solretia;

public class DefaultSettings13 extends ApiException2 {
    public DefaultSettings13() {
        super(KeySize.STANDARD);
    }
}
