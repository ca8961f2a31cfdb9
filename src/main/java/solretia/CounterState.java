/*
 * Plain mutable holder of a count, offset, limit and enabled flag; setters store any value as
 * given, with no range checks or link between fields, and new instances start at zero and false.
 */
package solretia;

public class CounterState {
  private int count;
  private int offset;
  private int limit;

  private boolean enabled;

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public int getOffset() {
    return offset;
  }

  public void setOffset(int offset) {
    this.offset = offset;
  }

  public int getLimit() {
    return limit;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
