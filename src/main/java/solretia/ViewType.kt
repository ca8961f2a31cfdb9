package solretia

/**
 * Two constants, each carrying an Int code: ONE is 1, TWO is 2.
 */
enum class ViewType(val viewType: Int) {
  ONE(0x1), TWO(0b10);
}
