/*
 * Fifteen plain enum constants, OPTION_1 through OPTION_15, with no fields.
 */
package solretia

enum class Variant {
  OPTION_1, OPTION_2, OPTION_3, OPTION_4, OPTION_5,
  OPTION_6, OPTION_7, OPTION_8, OPTION_9, OPTION_10,
  OPTION_11, OPTION_12, OPTION_13, OPTION_14, OPTION_15
}
