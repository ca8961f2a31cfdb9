/*
 * Collects ActionEvent items into a mutable list, then passes that list to a new
 * ReadOnlyContentList on build.
 */
package solretia

@JsonDslMarker
public class ListBuilder2 {
    private val elements: MutableList<ActionEvent> = mutableListOf()

    public fun add(element: ActionEvent): Boolean = elements.add(element)

    public fun build(): ReadOnlyContentList = ReadOnlyContentList(elements)
}
