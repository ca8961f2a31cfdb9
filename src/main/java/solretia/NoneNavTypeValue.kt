/*
 * Singleton BaseState exposing the compile-time constant NO_ID, equal to zero.
 */
package solretia

object NoneNavTypeValue : BaseState() {
    const val NO_ID: Int = 0
}
