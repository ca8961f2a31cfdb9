/*
 * Binds isI to a new aeR over a new ioD, with 64.
 */
package solretia;

public class DigestWrapper extends isI {
    public DigestWrapper() {
        super(new aeR(new ioD()), 64);
    }
}
