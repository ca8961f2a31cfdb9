/*
 * Defines four tiers whose ordinals run from 0 for ONE to 3 for FOUR.
 */
package solretia

enum class Tier3 { ONE, TWO, THREE, FOUR }
