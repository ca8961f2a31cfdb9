package solretia;

/**
 * Three constants, declared in this order with ordinals 0, 1 and 2.
 */
public enum Kind5 {
  FIRST, SECOND, THIRD
}
