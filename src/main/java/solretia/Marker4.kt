/*
 * Declares an empty marker interface with no members to implement.
 */
package solretia

interface Marker4
