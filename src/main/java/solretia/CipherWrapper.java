/*
 * Binds cGe to a new epX instance each time it is constructed.
 */
package solretia;

public class CipherWrapper extends cGe {
    public CipherWrapper() {
        super(new epX());
    }
}
