/*
 * Item categories. getName returns a string equal to the constant name, which BssItemFilters
 * appends after its type prefix.
 */
package at.calnoren.bssbase.data.entities

enum class BssItemTypeEnum(name: String) {
    OFFER("OFFER"),
    COUPON("COUPON"),
    EVENT("EVENT"),
    INFO("INFO"),
    HINT("HINT"),
    TICKET("TICKET"),
    APPOINTMENT("APPOINTMENT"),
    OFFLINE_LOTTERY("OFFLINE_LOTTERY"),
    GOODIE("GOODIE"),
    OTHER("OTHER");

    private val nameEnum = name

    fun getName() = nameEnum
}
