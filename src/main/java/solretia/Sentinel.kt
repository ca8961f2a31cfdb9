/*
 * Provides one shared BaseTokenState instance that adds no members of its own.
 */
package solretia

public object Sentinel : BaseTokenState() {
}
