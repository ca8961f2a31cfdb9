/*
 * Adapts checkReceiver to Function1; invoking it leaves the builder unchanged.
 */
package solretia

object CheckReceiverLambda : Function1<iey, Unit> {
    override fun invoke(builder: iey) {
        checkReceiver(builder)
    }

    fun checkReceiver(builder: iey) {
    }
}
