/*
 * Combines AppDefaults under a new name and adds no members of its own.
 */
package solretia

interface KeyConfigMarker : AppDefaults
