/*
 * Action spec keyed by ResourceIds81.VALUE_HOLDER that uses the wrapped lambda as its action.
 */
package solretia

internal data class ValueHolder10(val value: () -> Unit) : ActionSpec(ResourceIds81.VALUE_HOLDER, action = value)
