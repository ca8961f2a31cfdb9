/*
 * Participant field modes; getName returns a string identical to each constant's name.
 */
package at.calnoren.bssbase.data.entities

enum class BssItemParticipantFieldTypeEnum(name: String) {
    REQUIRED("REQUIRED"),
    OPTIONAL("OPTIONAL"),
    HIDDEN("HIDDEN");

    private val nameEnum = name

    fun getName() = nameEnum
}
