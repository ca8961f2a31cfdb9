/*
 * Declares no members; implementing it adds a type, no methods.
 */
package solretia;

interface Marker23 {
}
