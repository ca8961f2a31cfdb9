/*
 * Non-instantiable holder: the only constructor is private and empty.
 */
package solretia;

public class ConstantsHolder9 {
    private ConstantsHolder9() {
        // disable
    }
}
