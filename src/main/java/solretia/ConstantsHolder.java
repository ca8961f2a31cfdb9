/*
 * Class with only a private constructor, so code outside it cannot create instances.
 */
package solretia;

public class ConstantsHolder {
    private ConstantsHolder() {
    }
}
