/*
 * Creates a fresh LanguageListFragment on every create call.
 */
package solretia

public class Factory2 {
    fun create(): LanguageListFragment = LanguageListFragment()
}
