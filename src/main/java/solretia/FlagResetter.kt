/*
 * A function object that sets a NavArgumentBuilder2's default value to false; invoke only
 * delegates to resetFlag, so the object can be passed wherever a lambda is expected.
 */
package solretia

object FlagResetter : (NavArgumentBuilder2) -> Unit {
    override fun invoke(builder: NavArgumentBuilder2) {
        resetFlag(builder)
    }

    fun resetFlag(builder: NavArgumentBuilder2) {
        builder.defaultValue = false
    }
}
