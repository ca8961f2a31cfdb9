/*
 * Declares an empty package-private interface with no members, usable only as a type tag.
 */
package solretia;

interface Marker31 {
}
