/*
 * Provides one shared ColorSource instance, constructed once from BaseStyleState.
 */
package solretia

object DefaultContext : ColorSource(BaseStyleState)
