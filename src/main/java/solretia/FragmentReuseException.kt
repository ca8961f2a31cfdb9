/*
 * An exception that carries a fragment and its previous ID, with a message naming both.
 */
package solretia

class FragmentReuseException(
    fragment: csv,
    val previousFragmentId: String
) : ile(
    fragment,
    "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
)
