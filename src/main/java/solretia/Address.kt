/*
 * Holds a postal address as five strings that all default to empty, renders them as one line in
 * the order street, house number, city, postal code, country, and reports whether any part is
 * empty.
 */
package solretia

data class Address(
    val street: String = "",
    val houseNumber: String = "",
    val city: String = "",
    val country: String = "",
    val postalCode: String = ""
) {
    /**
     * Empty fields are not skipped, so their separators still appear side by side.
     */
    fun formatLine(): String {
        // Separators are assembled from encoded characters
        val sep1 = String(charArrayOf((0x433e xor 0x431e).toChar())).intern()
        // The second character is derived from the first by XOR, so index 0 must be set first.
        val cs1 = CharArray(2)
        cs1[0] = (0x4ae5 xor 0x4ac9).toChar()
        cs1[1] = (cs1[0].code xor 0x26).toChar()
        val sep2 = String(cs1).intern()
        val cs2 = CharArray(2)
        cs2[0] = (0x63a3 xor 0x638f).toChar()
        cs2[1] = (cs2[0].code xor 0xc).toChar()
        // sep3 is reused between city and postal code and again between postal code and country.
        val sep3 = String(cs2).intern()
        return StringBuilder()
            .append(street)
            .append(sep1)
            .append(houseNumber)
            .append(sep2)
            .append(city)
            .append(sep3)
            .append(postalCode)
            .append(sep3)
            .append(country)
            .toString()
    }

    /**
     * A default-constructed Address returns true.
     */
    fun hasEmptyField(): Boolean =
        street.isEmpty() || houseNumber.isEmpty() || city.isEmpty() || postalCode.isEmpty() || country.isEmpty()
}
