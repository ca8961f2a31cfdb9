/*
 * A singleton predicate that returns true only when its argument is null.
 */
package solretia

object NullCheckPredicate : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value == null;
    }
}
