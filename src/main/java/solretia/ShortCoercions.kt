/*
 * Narrows Byte, Short, Int and Long to UShort by keeping the low 16 bits, so 70000 becomes 4464
 * and -1 becomes 65535.
 */
package solretia

private inline fun asUShort(value: Byte): UShort = value.toShort().toUShort()

private inline fun asUShort(value: Short): UShort = value.toUShort()

private inline fun asUShort(value: Int): UShort = value.toShort().toUShort()

private inline fun asUShort(value: Long): UShort = value.toInt().toShort().toUShort()
