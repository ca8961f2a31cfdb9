/*
 * Enumeration of two constants with no fields; each carries only its name and ordinal.
 */
package solretia

enum class ChainOption {
  FIRST, SECOND
}
