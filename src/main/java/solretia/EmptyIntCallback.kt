/*
 * Accepts any Number argument, truncates it to Int, and does nothing with it.
 */
package solretia

object EmptyIntCallback : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onValue((p1 as Number).toInt())
    }

    fun onValue(i: Int) {}
}
