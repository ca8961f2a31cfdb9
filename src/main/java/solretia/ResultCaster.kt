/*
 * Maps an Observable5 to EventListener by a plain cast, so a value that is not an EventListener
 * throws ClassCastException.
 */
package solretia

object ResultCaster : Mapper<Observable5, EventListener> {
    override fun apply(value: Observable5): EventListener = value as EventListener
}
