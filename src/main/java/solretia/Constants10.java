/*
 * Holds no members; the private constructor blocks instantiation.
 */
package solretia;

public final class Constants10 {

    private Constants10() {}
}
