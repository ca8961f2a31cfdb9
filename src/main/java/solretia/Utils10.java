/*
 * Final class with only a private constructor, so it cannot be instantiated.
 */
package solretia;

final public class Utils10 {
    private Utils10() {
        super();
    }
}
