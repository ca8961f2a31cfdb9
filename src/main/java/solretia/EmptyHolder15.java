/*
 * Only a private constructor, so no outside code can instantiate it.
 */
package solretia;

public class EmptyHolder15 {
    private EmptyHolder15() {
    }
}
