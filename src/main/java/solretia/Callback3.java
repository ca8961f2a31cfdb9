/*
 * Declares one action with no arguments and no result, for callers to run.
 */
package solretia;

public interface Callback3 {
  void execute();
}
