/*
 * Supplies BaseProvider with KeyAlgorithm.DEFAULT through a no-argument constructor.
 */
package solretia;

public class DefaultFormatter extends BaseProvider {
    public DefaultFormatter() {
        super(KeyAlgorithm.DEFAULT);
    }
}
