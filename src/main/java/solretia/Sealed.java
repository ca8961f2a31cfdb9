/*
 * A marker interface with no methods.
 */
package solretia;

interface Sealed {
}
