/*
 * Item contract exposing a priority and a label, and processing against a ValueWriter.
 */
package solretia

interface ItemDescriptor {
    val priority: Int
    val label: String
    fun process(target: ValueWriter)
}
