/*
 * A singleton Card supplier that returns null on every call and never yields a card.
 */
package solretia

private object NullCardSupplier : () -> Card? {
    override fun invoke(): Card? = null
}
