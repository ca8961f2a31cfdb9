/*
 * A mutable holder for two public ints, both of which start at zero.
 */
package solretia;

public class IntPair { public int first, second; }
