/*
 * Declares no state or behavior, and its private constructor allows only Holder4 itself to create
 * instances.
 */
package solretia;

public class Holder4 {
    private Holder4() {
    }
}
