/*
 * Exception that carries only a message and passes it to BaseException.
 */
package solretia;

public class NamedLookup extends BaseException {
    public NamedLookup(String name) {
        super(name);
    }
}
