/*
 * Declares an empty package-private marker interface with no members.
 */
package solretia;

interface Marker3 {
}
