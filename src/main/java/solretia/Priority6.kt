/*
 * Three levels whose compareTo follows declaration order: LOW, then MEDIUM, then HIGH.
 */
package solretia

enum class Priority6 {
    LOW, MEDIUM, HIGH,
}
