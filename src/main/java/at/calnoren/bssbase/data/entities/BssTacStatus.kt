package at.calnoren.bssbase.data.entities

/**
 * Enumeration to save the info if the user has accepted the terms and conditions and privacy policy.
 */
enum class BssTacStatus {

    /**
     * Entries are matched by ordinal in getByValue, so reordering or inserting entries changes how
     * stored numbers are read back.
     */
    NOT_ACCEPTED,

    ACCEPTED_OFFLINE,

    ACCEPTED;

    companion object {

        /**
         * Returns the enum by value.
         *
         * @param status the value.
         * @return the enum entry with the specific value.
         */
        fun getByValue(status: Int): BssTacStatus {
            // Matches the given number against ordinal: 0 is NOT_ACCEPTED, 1 is ACCEPTED_OFFLINE,
            // 2 is ACCEPTED.
            values().forEach { entry ->
                if (entry.ordinal == status) {
                    return entry
                }
            }
            // Any number outside the ordinal range, such as -1 or 3, falls back to NOT_ACCEPTED.
            return NOT_ACCEPTED
        }
    }
}
