package solretia

/**
 * Has exactly one constant, so every Marker5 value is DEFAULT.
 */
enum class Marker5 {
    DEFAULT,
}
