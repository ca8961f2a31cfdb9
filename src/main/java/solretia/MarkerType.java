/*
 * Package-private interface that declares no members.
 */
package solretia;

interface MarkerType {}
