/*
 * Enum with two values naming a direction, Forward or Backward.
 */
package solretia;

public enum Direction {
    Forward,
    Backward,
}
