/*
 * Enumerates nine parse states; their ordinals follow the declaration order.
 */
package solretia;

public enum ParseState
{
  STATE_F,
  STATE_A,
  STATE_E,
  STATE_H,
  STATE_C,
  STATE_B,
  STATE_G,
  STATE_J,
  STATE_D
}
