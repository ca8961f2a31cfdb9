/*
 * Location types, each carrying a readable label that getName returns.
 */
package at.calnoren.bssbase.data.entities

enum class BssItemLocationTypeEnum(name: String) {
    IN_STORE("In store"),
    ONLINE("Online"),
    PHONE("Phone");

    val nameEnum = name

    fun getName() = nameEnum
}
