/*
 * Declares a package-private interface with no members, usable only as a type.
 */
package solretia;

interface Marker12 {
}
