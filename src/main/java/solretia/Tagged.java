/*
 * Package-private interface with no methods; types only declare that they implement it.
 */
package solretia;

interface Tagged {
}
