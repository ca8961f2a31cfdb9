/*
 * A package-private interface with no members.
 */
package solretia;

interface MarkerInterface3 {
}
