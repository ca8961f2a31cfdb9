/*
 * Two-valued enum, Start and End, carrying no properties or behaviour.
 */
package solretia

enum class SlotKind {
    Start,
    End,
}
