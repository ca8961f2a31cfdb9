/*
 * Two-valued switch that picks between a primary and a secondary load.
 */
package solretia

enum class LoadMode {
    Primary,
    Secondary,
}
