/*
 * A two-valued state: ON or OFF.
 */
package solretia;

public enum ToggleState2 {

  ON,
  OFF;

}
