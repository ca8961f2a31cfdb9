/*
 * Static factory that builds a Session3 for the given owner; itself never instantiated.
 */
package solretia

class SessionFactory4 private constructor() {
    companion object {
        @JvmStatic
        fun createSession(owner: Owner5)= Session3(owner)
    }
}
