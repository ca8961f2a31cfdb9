/*
 * Tests whether the character at a given offset in an array is accepted.
 */
package app.text3;

public interface CharFilter {
    boolean accept(char[] chars, int offset);
}
