/*
 * Singleton navigation entry that adds nothing to BaseNavigationEntry's own behaviour.
 */
package solretia

public object Placeholder15 : BaseNavigationEntry()
