/*
 * Each create call builds a fresh P2PTemplateFragment; nothing is cached.
 */
package solretia

class ObjectFactory4 {
    fun create(): P2PTemplateFragment {
        return P2PTemplateFragment()
    }
}
