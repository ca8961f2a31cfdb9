/*
 * Holds no members; its private constructor prevents instantiation.
 */
package solretia;

public final class ConstantsHolder5 {

    private ConstantsHolder5() {}
}
