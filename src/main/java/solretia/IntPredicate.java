/*
 * Single-method callback that decides whether a given int value passes a test.
 */
package solretia;

public interface IntPredicate {
    boolean test(int value);
}
