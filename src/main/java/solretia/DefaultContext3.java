/*
 * Creates an ApiException2 fixed to KeySize.Bits256, taking no arguments.
 */
package solretia;

public class DefaultContext3 extends ApiException2 {
    public DefaultContext3() {
        super(KeySize.Bits256);
    }
}
