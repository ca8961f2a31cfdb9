/*
 * Holds one SingleScheduler2 created at class initialization.
 */
package solretia;

public final class DefaultsHolder2 {
  static final Scheduler7 DEFAULT_INSTANCE = new SingleScheduler2();

  DefaultsHolder2() {}
}
