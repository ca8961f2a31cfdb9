/*
 * Two-valued mode selector with constants FIRST and SECOND, in that order.
 */
package solretia;

public enum ModeType {
  FIRST, SECOND
}
