/*
 * Package-private empty interface with no methods, usable only as a type marker inside solretia.
 */
package solretia;

interface Marker14 {
}
