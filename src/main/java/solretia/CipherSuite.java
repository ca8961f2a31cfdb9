/*
 * Passes dVa a new gGu wrapping a new zP, plus 2, 3 and 192.
 */
package solretia;

public class CipherSuite extends dVa {
    public CipherSuite() {
        super(new gGu(new zP()), 2, 3, 192);
    }
}
