/*
 * Accepts every thread and every thread group, so filtering with it excludes nothing.
 */
package solretia;

public final class PermissiveThreadFilter implements ThreadFilter, ThreadGroupFilter {
  PermissiveThreadFilter() {
  }

  @Override
  public boolean accept(Thread thread) {
    return true;
  }

  @Override
  public boolean accept(ThreadGroup group) {
    return true;
  }
}
