/*
 * Three constants whose ordinals run from 0 for FIRST to 2 for THIRD.
 */
package solretia;

public enum Phase11 {
  FIRST,

  SECOND,

  THIRD
}
