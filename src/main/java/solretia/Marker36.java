/*
 * Declares an empty package-private interface with no methods.
 */
package solretia;

interface Marker36 {}
