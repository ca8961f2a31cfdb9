/*
 * Lambda that creates a fresh ShapeScheme on each call.
 */
package solretia

internal val DefaultStateProvider = { ShapeScheme() }
