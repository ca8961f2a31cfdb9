/*
 * Private enumeration of three constants, visible only within this file.
 */
package solretia

private enum class Phase3 {
  FIRST, SECOND, THIRD
}
