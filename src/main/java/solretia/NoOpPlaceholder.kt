/*
 * A single shared ComponentBase instance that adds no members or behaviour of its own.
 */
package solretia

object NoOpPlaceholder : ComponentBase()
