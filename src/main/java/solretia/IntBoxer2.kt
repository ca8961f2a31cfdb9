/*
 * Identity function on Int, so invoking it with 5 returns 5.
 */
package solretia

object IntBoxer2 : (Int) -> Int {

    override fun invoke(value: Int): Int = value
}
