/*
 * Marker interface that extends BaseMarker and adds no members.
 */
package solretia

interface ScopedMarker : BaseMarker
