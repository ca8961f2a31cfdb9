/*
 * Declares Destination as a sealed class with no members of its own.
 */
package solretia

sealed class Destination
