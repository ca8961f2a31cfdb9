/*
 * Keeps a stack of screen entries, each pairing a class's simple name with the Intent that opened
 * it; entries are pushed on open, removed by equality and unwound by popUntil.
 */
package solretia

import android.content.Intent
import java.util.Stack

class BackStack2 {
    private val screenStack: Stack<ActivityIntent> = Stack()

    /**
     * Only the simple name is stored, so classes with the same simple name in different packages
     * match each other.
     */
    fun pushScreen(screen: Class<*>, intent: Intent) {
        val simpleName = screen.simpleName
        screenStack.push(ActivityIntent(simpleName, intent))
    }

    fun removeScreen(screen: Class<*>, intent: Intent) {
        val iterator = screenStack.iterator()
        while (iterator.hasNext()) {
            val entry: ActivityIntent = iterator.next()
            val simpleName = screen.simpleName
            // Matching uses ActivityIntent equality, and every matching entry is removed, not just
            // the first.
            if (entry == ActivityIntent(simpleName, intent)) {
                iterator.remove()
            }
        }
    }

    // Pops entries until one for the given screen is removed, then returns the new top, if any.
    fun popUntil(screen: Class<*>): ActivityIntent? {
        while (!screenStack.isEmpty()) {
            // If the screen is never found, the loop empties the whole stack and null is returned.
            if (screenStack.pop().activityName == screen.simpleName) {
                if (!screenStack.isEmpty()) {
                    return screenStack.peek()
                }
                break
            }
        }
        return null
    }
}
