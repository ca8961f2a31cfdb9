/*
 * ValueItem factory: each create method pairs the given ItemProvider with its own fixed
 * TemplateSortOrder, while getDefault returns ValueItem.DEFAULT without taking a provider.
 */
package solretia

object ValueFactory {

    fun getDefault(): ValueItem =
        ValueItem.DEFAULT

    @JvmStatic
    fun createPrimary(type: ItemProvider): ValueItem =
        ValueItem(TemplateSortOrder.FIRST, type)

    @JvmStatic
    fun createSecondary(type: ItemProvider): ValueItem =
        ValueItem(TemplateSortOrder.SECOND, type)

    @JvmStatic
    fun createTertiary(type: ItemProvider): ValueItem =
        ValueItem(TemplateSortOrder.THIRD, type)

    @JvmStatic
    fun noop() {
    }
}
