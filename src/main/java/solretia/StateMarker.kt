/*
 * Interface that extends ScreenEvents and declares no members of its own.
 */
package solretia

interface StateMarker : ScreenEvents
