/*
 * Declares only a private constructor, so the class cannot be created from outside or extended.
 */
package solretia;

public final class Util7 {
    private Util7() {}
}
