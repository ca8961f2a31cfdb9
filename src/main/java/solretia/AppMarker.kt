/*
 * Interface that declares no members of its own and only extends Placeholder20.
 */
package solretia

interface AppMarker : Placeholder20
