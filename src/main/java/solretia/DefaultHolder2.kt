/*
 * Generic class with no members beyond an empty companion object.
 */
package solretia

public class DefaultHolder2<T> {

        public companion object
}
