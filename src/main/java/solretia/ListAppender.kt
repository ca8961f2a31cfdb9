/*
 * Function object that appends each string it receives to the list it was built with.
 */
package solretia

import kotlin.jvm.internal.Lambda

class ListAppender internal constructor(private val items: ArrayList<String>) :
    Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        items += it
    }
}
